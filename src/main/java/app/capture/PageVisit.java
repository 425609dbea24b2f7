/*
 * Immutable identity of one page visit: a key plus a numeric id. Value equality on both fields
 * lets PageStateHolder tell whether a transaction still belongs to the current visit.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PageVisit {
    public final String key;
    public final long id;

    public PageVisit(String key, long id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageVisit)) {
            return false;
        }
        PageVisit visit = (PageVisit) other;
        if (!Intrinsics.areEqual(key, visit.key)) {
            return false;
        }
        return id == visit.id;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced here, so it must be non-null.
        int result = key.hashCode() * 31;
        return Long.hashCode(id) + result;
    }

    @Override
    public final String toString() {
        return "PageVisit(key=" + key + ", id=" + id + ")";
    }
}
