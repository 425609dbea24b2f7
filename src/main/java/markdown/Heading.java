/*
 * Block node for a line that starts with '#': level counts the leading '#' characters, and inlines
 * holds the parsed rest of the line.
 */
package markdown;

import java.util.ArrayList;

public final class Heading implements Node {
    public final int level;
    public final ArrayList inlines;

    /**
     * Level is not checked here; parseBlocks only passes values from 1 to 6, from its #{1,6}
     * pattern.
     */
    public Heading(int level, ArrayList inlines) {
        this.level = level;
        this.inlines = inlines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        if (this.level != heading.level || !this.inlines.equals(heading.inlines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31. For level 2 this is 62 plus the inlines hash, so
        // equal headings hash alike.
        return this.inlines.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", inlines=" + this.inlines + ")";
    }
}
