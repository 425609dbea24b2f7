/*
 * Immutable record of a terminal outcome. id is the holder's version at commit, visit is the page
 * visit it belongs to, text is the shown message and details an optional diagnostic. equals and
 * hashCode cover all four fields, so two outcomes with the same text still differ by id and both
 * reach a state flow's collectors.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PageErrorEvent {
    public final long id;
    public final PageVisit visit;
    public final String text;
    public final String details;

    public PageErrorEvent(long id, PageVisit visit, String text, String details) {
        this.id = id;
        this.visit = visit;
        this.text = text;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageErrorEvent)) {
            return false;
        }
        PageErrorEvent event = (PageErrorEvent) other;
        if (id != event.id) {
            return false;
        }
        if (!Intrinsics.areEqual(visit, event.visit)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, event.text)) {
            return false;
        }
        return Intrinsics.areEqual(details, event.details);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (visit.hashCode() + result) * 31;
        result = (text.hashCode() + result) * 31;
        // details is the only nullable field and hashes to 0 when null. visit and text are
        // dereferenced, so they must be non-null.
        return result + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        return "PageErrorEvent(id=" + id + ", visit=" + visit + ", text=" + text + ", details=" + details + ")";
    }
}
