/*
 * Immutable inline node holding the text between a pair of backticks, as found by parseInlines.
 * The backticks are not stored, and equality, hashing and toString depend on text alone.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;
import app.motion.Strings;

public final class Code implements InlineContent {
    public final String text;

    public Code(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Code)) {
            return false;
        }
        Code code = (Code) obj;
        if (!Intrinsics.areEqual(this.text, code.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat("Code(text=", this.text, ")");
    }
}
