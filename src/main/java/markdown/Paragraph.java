/*
 * Block node for one non-blank fallback line. inlines holds the parsed pieces. Equality, hashing
 * and toString delegate to that list, so two paragraphs with equal piece lists are equal.
 */
package markdown;

import java.util.ArrayList;

public final class Paragraph implements Node {
    public final ArrayList inlines;

    public Paragraph(ArrayList inlines) {
        this.inlines = inlines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        return this.inlines.equals(((Paragraph) obj).inlines);
    }

    public final int hashCode() {
        return this.inlines.hashCode();
    }

    public final String toString() {
        return "Paragraph(inlines=" + this.inlines + ")";
    }
}
