/*
 * Block node for one bullet or numbered line. Each list line becomes its own ListItem, with no
 * nesting and no grouping into a list.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListItem implements Node {
    public final boolean ordered;
    public final ArrayList inlines;
    /**
     * Null for bullets. For numbered lines it is the parsed number, or null when the digits do not
     * fit in an int, so ordered can be true while ordinal is null.
     */
    public final Integer ordinal;

    public ListItem(boolean ordered, ArrayList inlines, Integer ordinal) {
        this.ordered = ordered;
        this.inlines = inlines;
        this.ordinal = ordinal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        if (this.ordered == listItem.ordered && this.inlines.equals(listItem.inlines) && Intrinsics.areEqual(this.ordinal, listItem.ordinal)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds ordered, inlines and ordinal with multiplier 31 each step; a null ordinal adds 0.
        int hash = (this.inlines.hashCode() + (Boolean.hashCode(this.ordered) * 31)) * 31;
        Integer ordinal = this.ordinal;
        return hash + (ordinal == null ? 0 : ordinal.hashCode());
    }

    public final String toString() {
        return "ListItem(ordered=" + this.ordered + ", inlines=" + this.inlines + ", ordinal=" + this.ordinal + ")";
    }
}
