/*
 * Immutable record of a non-terminal progress message: an id from the holder's version counter,
 * the visit it belongs to, and the text. Equality includes the id, so posting the same text twice
 * gives unequal values and a state flow emits both.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PageMessage {
    public final long id;
    public final PageVisit visit;
    public final String text;

    public PageMessage(long id, PageVisit visit, String text) {
        this.id = id;
        this.visit = visit;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageMessage)) {
            return false;
        }
        PageMessage message = (PageMessage) other;
        if (id != message.id) {
            return false;
        }
        if (!Intrinsics.areEqual(visit, message.visit)) {
            return false;
        }
        return Intrinsics.areEqual(text, message.text);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (visit.hashCode() + result) * 31;
        // visit and text are dereferenced here, so neither may be null.
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageMessage(id=" + id + ", visit=" + visit + ", text=" + text + ")";
    }
}
