/*
 * Renders a markdown string as Compose UI. MarkdownText parses the text with
 * MarkdownParser.parseBlocks and hands the block list to MarkdownBlocks, which stacks the blocks
 * in a Column and picks a layout for each block type. Headings, quotes, list items and paragraphs
 * turn their inline runs into one AnnotatedString through inlineText, so bold, italic, code and
 * link styling all sit inside a single Text. Code blocks keep their raw text, and tables go to
 * TableGrid. Theme colors are read once in MarkdownBlocks and passed down, so inlineText needs no
 * composable context.
 */
package markdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/** A markdown message body: the text parsed by [MarkdownParser], each block drawn in order. */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier) {
    // Keyed on markdown, the parse runs again only when the text changes; a recomposition with the
    // same string reuses the block list.
    val blocks = remember(markdown) { MarkdownParser.parseBlocks(markdown) }
    MarkdownBlocks(blocks, modifier)
}

/** Draws parsed blocks one under the other. */
@Composable
fun MarkdownBlocks(blocks: List<*>, modifier: Modifier = Modifier) {
    // The list is untyped, so each element is matched by its runtime type below.
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val codeBackground = colors.surfaceVariant
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (block in blocks) {
            // This when is a statement with no else branch, so an element that is none of the six
            // block types draws nothing.
            when (block) {
                is Heading -> Text(
                    inlineText(block.inlines, codeBackground, colors.primary),
                    style = when (block.level) {
                        // Levels 1 and 2 have their own title styles; any other level, such as 0
                        // or 4, falls to titleSmall.
                        1 -> typography.titleLarge
                        2 -> typography.titleMedium
                        else -> typography.titleSmall
                    },
                    fontWeight = FontWeight.Bold,
                )
                is Quote -> Row(Modifier.height(IntrinsicSize.Min)) {
                    // The Row is sized to IntrinsicSize.Min, so this bar's fillMaxHeight stretches
                    // it to the height of the quote text beside it.
                    Box(Modifier.width(3.dp).fillMaxHeight().background(colors.outlineVariant))
                    Text(
                        inlineText(block.inlines, codeBackground, colors.primary),
                        Modifier.padding(start = 8.dp),
                        color = colors.onSurfaceVariant,
                        style = typography.bodyLarge,
                    )
                }
                is ListItem -> Row {
                    // An ordered item with ordinal 3 shows "3."; an unordered item, or an ordered
                    // one whose ordinal is null, shows a bullet.
                    Text(
                        if (block.ordered && block.ordinal != null) "${block.ordinal}." else "•",
                        Modifier.padding(end = 6.dp),
                        style = typography.bodyLarge,
                    )
                    Text(inlineText(block.inlines, codeBackground, colors.primary), style = typography.bodyLarge)
                }
                is CodeBlock -> Text(
                    block.text,
                    Modifier.fillMaxWidth()
                        .background(codeBackground, RoundedCornerShape(6.dp))
                        .horizontalScroll(rememberScrollState())
                        .padding(8.dp),
                    fontFamily = FontFamily.Monospace,
                    softWrap = false,
                    style = typography.bodyMedium,
                )
                is Table -> TableGrid(block, colors.outlineVariant)
                is Paragraph -> Text(inlineText(block.inlines, codeBackground, colors.primary), style = typography.bodyLarge)
            }
        }
    }
}

/** The table as a grid: the header row in bold, then the body rows; short rows get empty cells. */
@Composable
private fun TableGrid(table: Table, lineColor: Color) {
    // The header goes first, so row index 0 is the one drawn in bold.
    val rows = listOf(table.header) + table.rows
    // The list always holds the header, so maxOf has at least one row. For example, a header of 3
    // cells and a body row of 2 give 3 columns.
    val columns = rows.maxOf { (it as List<*>).size }
    Column(Modifier.border(1.dp, lineColor)) {
        rows.forEachIndexed { index, row ->
            val cells = row as List<*>
            // With the row at IntrinsicSize.Min and each cell filling its height, every cell in a
            // row is as tall as the tallest one, so the borders line up.
            Row(Modifier.height(IntrinsicSize.Min)) {
                for (column in 0 until columns) {
                    // Every column gets weight 1, so the columns share the width equally whatever
                    // their content. A short row's missing cells come back null from getOrNull and
                    // are drawn as empty text.
                    Text(
                        cells.getOrNull(column) as String? ?: "",
                        Modifier.weight(1f).fillMaxHeight().border(0.5.dp, lineColor).padding(6.dp),
                        fontWeight = if (index == 0) FontWeight.Bold else null,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/** Inline runs as one styled string; a link is clickable and opens its http(s) address. */
private fun inlineText(inlines: List<*>, codeBackground: Color, linkColor: Color): AnnotatedString =
    buildAnnotatedString {
        // Runs are appended in order, and each style or link covers only its own run's text. An
        // element that matches no inline type adds nothing.
        for (inline in inlines) {
            when (inline) {
                is markdown.Text -> append(inline.text)
                is Bold -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(inline.text) }
                is Italic -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(inline.text) }
                is Code -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackground)) {
                    // Inline code reuses the code block background, so it matches the look of
                    // CodeBlock.
                    append(inline.text)
                }
                is Link -> withLink(
                    LinkAnnotation.Url(
                        inline.url,
                        TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
                    ),
                ) { append(inline.text) }
            }
        }
    }
