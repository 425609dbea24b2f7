/*
 * Holds three final ints fixed at construction; nothing here reads or combines them.
 */
package app.capture.db;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
