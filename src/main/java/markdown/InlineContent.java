package markdown;

/** A run of inline markup inside a block: plain text, bold, code, a link or italic. */
public sealed interface InlineContent permits Text, Bold, Code, Link, Italic {
}
