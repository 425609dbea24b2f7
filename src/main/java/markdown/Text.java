/*
 * Inline node for plain text outside any styled match, or for a whole string with no match.
 * parseInlines never creates it for an empty stretch. Equality and hashing use text only.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;
import app.motion.Strings;

public final class Text implements InlineContent {
    public final String text;

    public Text(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text text = (Text) obj;
        if (!Intrinsics.areEqual(this.text, text.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat("Text(text=", this.text, ")");
    }
}
