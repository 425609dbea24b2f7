/*
 * Block node for a fenced region. parseBlocks stores the lines between the fences joined with
 * newlines, with indentation kept and trailing whitespace removed, so the text may be empty.
 * Equality, hashing and toString use text only.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;
import app.motion.Strings;

public final class CodeBlock implements Node {
    public final String text;

    public CodeBlock(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeBlock)) {
            return false;
        }
        CodeBlock codeBlock = (CodeBlock) obj;
        if (!Intrinsics.areEqual(this.text, codeBlock.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return Strings.concat("CodeBlock(text=", this.text, ")");
    }
}
