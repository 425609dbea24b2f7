/*
 * Block node for one line that starts with '>'. inlines is the parsed text after the marker.
 * Equality and hashing delegate to that list, so they follow the equality of the inline nodes
 * inside it.
 */
package markdown;

import java.util.ArrayList;

public final class Quote implements Node {
    public final ArrayList inlines;

    public Quote(ArrayList inlines) {
        this.inlines = inlines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        return this.inlines.equals(((Quote) obj).inlines);
    }

    public final int hashCode() {
        return this.inlines.hashCode();
    }

    public final String toString() {
        return "Quote(inlines=" + this.inlines + ")";
    }
}
