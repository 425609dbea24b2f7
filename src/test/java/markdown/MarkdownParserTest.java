/*
 * Compares parser output with whole expected lists through assertEquals, so every node type must
 * have value equality. parseBlocks splits text into block nodes, and parseInlines splits one line
 * into text and style nodes.
 */
package markdown;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** MarkdownParser's line and inline rules, one test per construct group. */
public class MarkdownParserTest {
    private static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Paragraph para(String text) {
        return new Paragraph(list(new Text(text)));
    }

    @Test
    public void headingsAndParagraphs() {
        // Seven hashes, a hash with no space after it and a bare --- all stay paragraphs; \r\n and
        // a lone \r end lines just as \n does.
        assertEquals(
                list(new Heading(2, list(new Text("Sub "), new Italic("it"), new Text(" and "), new Bold("b"))),
                        para("---"), para("####### seven"), para("#tag")),
                MarkdownParser.parseBlocks("## Sub *it* and **b**\n\n---\r\n####### seven\r#tag"));
    }

    @Test
    public void quotes() {
        // "> - a" keeps "- a" as plain text, and ">b" with no space is still a quote.
        assertEquals(list(new Quote(list(new Text("- a"))), new Quote(list(new Text("b")))),
                MarkdownParser.parseBlocks("> - a\n>b"));
    }

    @Test
    public void bulletAndNumberedItems() {
        // An indented "* b" stays a bullet, "3." keeps its number 3, and the 11-digit number gives
        // a numbered item with null.
        assertEquals(
                list(new ListItem(false, list(new Text("a")), null), new ListItem(false, list(new Text("b")), null),
                        new ListItem(true, list(new Text("c")), 3), new ListItem(true, list(new Text("big")), null)),
                MarkdownParser.parseBlocks("- a\n  * b\n3. c\n99999999999. big"));
    }

    @Test
    public void fencedCodeIncludingAnUnclosedFence() {
        // The info string and the blank line before the closing fence are dropped; an indented
        // fence that is never closed runs to the end.
        assertEquals(list(new CodeBlock("  x **y**"), para("after"), new CodeBlock("# open")),
                MarkdownParser.parseBlocks("```kotlin\n  x **y**\n\n```\nafter\n ```\n# open\n"));
    }

    @Test
    public void pipeTables() {
        assertEquals(
                list(new Table(list("a", "b"), list(list("1", "x|y"))), para("|x|"), para("|--|")),
                MarkdownParser.parseBlocks("| a | b |\n|---|:---:|\n| 1 | x\\|y |\n\n|x|\n|--|"));
        // A backslash-escaped pipe stays inside its cell.
        assertEquals(list("a", "b|c"), MarkdownParser.parseTableRow("| a | b\\|c |"));
    }

    @Test
    public void inlines() {
        // Image syntax, a non-http link and an unclosed ** all stay plain text.
        assertEquals(
                list(new Text("a "), new Bold("b"), new Text(" "), new Code("c"), new Text(" "),
                        new Link("d", "https://e.f"), new Text(" ![img](http://i) "), new Italic("g"),
                        new Text(" [h](ftp://x) **open")),
                MarkdownParser.parseInlines("a **b** `c` [d](https://e.f) ![img](http://i) *g* [h](ftp://x) **open"));
    }
}
