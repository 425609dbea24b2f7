/*
 * Immutable inline node for the text that parseInlines finds between double asterisks, without the
 * asterisks. The constructor rejects a null text, which lets hashCode call text.hashCode() without
 * a null check. Equality and hashing use text only.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;
import app.motion.Strings;

public final class Bold implements InlineContent {
    public final String text;

    public Bold(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bold)) {
            return false;
        }
        Bold bold = (Bold) obj;
        if (!Intrinsics.areEqual(this.text, bold.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat("Bold(text=", this.text, ")");
    }
}
