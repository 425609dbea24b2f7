/*
 * Immutable inline node for text between single asterisks. parseInlines uses it for any chosen
 * match that is not bold, code or link. Equality and hashing use text only.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;
import app.motion.Strings;

public final class Italic implements InlineContent {
    public final String text;

    public Italic(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Italic)) {
            return false;
        }
        Italic italic = (Italic) obj;
        if (!Intrinsics.areEqual(this.text, italic.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat("Italic(text=", this.text, ")");
    }
}
