/*
 * Block node for a piped table. header holds the trimmed cell strings of the first line, and rows
 * holds one such list per body line. Rows may differ in length from the header.
 */
package markdown;

import java.util.ArrayList;

public final class Table implements Node {
    public final ArrayList header;
    public final ArrayList rows;

    public Table(ArrayList header, ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table table = (Table) obj;
        if (!this.header.equals(table.header) || !this.rows.equals(table.rows)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the header hash plus the rows hash.
        return this.rows.hashCode() + (this.header.hashCode() * 31);
    }

    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ")";
    }
}
