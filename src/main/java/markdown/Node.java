package markdown;

/** A block of a markdown message: heading, quote, list item, code block, table or paragraph. */
public sealed interface Node permits Heading, Quote, ListItem, CodeBlock, Table, Paragraph {
}
