/*
 * Inline node that pairs the visible bracket text with its target URL. Two links are equal only
 * when both fields are equal.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;

public final class Link implements InlineContent {
    public final String text;
    public final String url;

    public Link(String text, String url) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(url, "url");
        this.text = text;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        Link link = (Link) obj;
        if (!Intrinsics.areEqual(this.text, link.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, link.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the text hash plus the URL hash, so swapping text and url generally changes the
        // hash.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Link(text=" + this.text + ", url=" + this.url + ")";
    }
}
