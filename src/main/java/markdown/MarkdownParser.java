/*
 * Turns markdown text into a flat list of block nodes. parseBlocks walks the lines with a single
 * index and tests each line in a fixed order: fenced code, heading, quote, bullet, numbered item,
 * table, then paragraph. The first test that matches decides the node. Block text goes through
 * parseInlines, which cuts a string into Text and styled pieces using the four shared patterns.
 * Table lines go through parseTableRow. No state is kept between calls apart from these constant
 * patterns.
 */
package markdown;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MarkdownParser {
    /**
     * Non-greedy, so "**a** and **b**" matches "**a**" first instead of spanning both. Group 1 is
     * the inner text.
     */
    public static final Regex BOLD = new Regex("\\*\\*(.+?)\\*\\*");
    /**
     * Needs at least one character between the backticks, so an empty pair of backticks stays
     * plain text.
     */
    public static final Regex CODE = new Regex("`([^`]+)`");
    public static final Regex LINK = new Regex("(?<!!)\\[([^\\]]+)\\]\\((https?://[^\\s)]+)\\)");
    /**
     * The lookarounds reject a '*' that touches another '*', so the markers of bold text are not
     * read as italic.
     */
    public static final Regex ITALIC = new Regex("(?<!\\*)\\*([^*]+)\\*(?!\\*)");

    /**
     * Returns a new list. Each matched line or fenced region adds at most one node, and blank
     * lines outside fences add none.
     */
    public static ArrayList parseBlocks(String text) {
        List lines;
        ArrayList blocks = new ArrayList();
        // Copies the lines into a list that can be indexed. The three branches cover no lines, one
        // line and several lines.
        Iterator lineIterator = StringsKt.lines(text).iterator();
        if (!lineIterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object firstLine = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = CollectionsKt.listOf(firstLine);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(firstLine);
                while (lineIterator.hasNext()) {
                    collected.add(lineIterator.next());
                }
                lines = collected;
            }
        }
        // All branches share i. The code and table branches move it themselves and continue; every
        // other path reaches the single increment at the end of the loop.
        int i = 0;
        while (i < lines.size()) {
            String line = (String) lines.get(i);
            // A fence is recognised after leading whitespace is dropped. Any text after the
            // backticks on that line is ignored.
            if (StringsKt.startsWith(StringsKt.trimStart(line).toString(), "```", false)) {
                StringBuilder sb = new StringBuilder();
                i++;
                // Body lines are kept verbatim, indentation included. Without a closing fence the
                // block runs to the last line.
                while (i < lines.size() && !StringsKt.startsWith(StringsKt.trimStart((String) lines.get(i)).toString(), "```", false)) {
                    sb.append((String) lines.get(i));
                    sb.append('\n');
                    i++;
                }
                // Steps over the closing fence only when one was found, so i never passes
                // lines.size().
                if (i < lines.size()) {
                    i++;
                }
                String block = sb.toString();
                Intrinsics.checkNotNullExpressionValue(block, "toString(...)");
                // Drop trailing whitespace from the collected block
                CharSequence trimmed = "";
                // Scans back from the last character. If every character is whitespace, trimmed
                // stays empty and the block text is "".
                int end = block.length() - 1;
                while (end >= 0) {
                    if (!CharsKt.isWhitespace(block.charAt(end))) {
                        trimmed = block.subSequence(0, end + 1);
                        break;
                    }
                    end--;
                }
                String blockText = trimmed.toString();
                blocks.add(new CodeBlock(blockText));
                // i already points past the fence, so the shared increment must be skipped.
                continue;
            } else {
                // Needs 1 to 6 '#' at column 0, then whitespace. "## Title" gives level 2 with
                // inlines from "Title", while "#Title" and "####### x" fall through to the later
                // tests.
                MatchResult heading = new Regex("^(#{1,6})\\s+(.*)$").find(line, 0);
                if (heading != null) {
                    blocks.add(new Heading(heading.getGroupValues().get(1).length(), parseInlines(heading.getGroupValues().get(2))));
                } else {
                    // '>' must be at column 0, and one following space is dropped. Each quoted
                    // line becomes its own Quote.
                    MatchResult quote = new Regex("^>\\s?(.*)$").find(line, 0);
                    if (quote != null) {
                        blocks.add(new Quote(parseInlines(quote.getGroupValues().get(1))));
                    } else {
                        // Indentation is allowed but discarded. "**bold** text" is not a bullet
                        // because its first '*' is followed by '*', not by whitespace.
                        MatchResult bullet = new Regex("^\\s*[-*]\\s+(.*)$").find(line, 0);
                        if (bullet != null) {
                            blocks.add(new ListItem(false, parseInlines(bullet.getGroupValues().get(1)), null));
                        } else {
                            // "3. Step" gives ordinal 3. A number too large for an int gives
                            // ordinal null while ordered stays true.
                            MatchResult numbered = new Regex("^\\s*(\\d+)\\.\\s+(.*)$").find(line, 0);
                            if (numbered != null) {
                                blocks.add(new ListItem(true, parseInlines(numbered.getGroupValues().get(2)), StringsKt.toIntOrNull(numbered.getGroupValues().get(1))));
                            } else {
                                // A table needs this line to start with '|', and the next line to
                                // start and end with '|' and to be a separator row. Otherwise this
                                // line drops to the paragraph case.
                                String trimmedLine = StringsKt.trim(line).toString();
                                boolean startsWithPipe = StringsKt.startsWith(trimmedLine, "|", false);
                                if (startsWithPipe) {
                                    int nextIndex = i + 1;
                                    if (nextIndex < lines.size()) {
                                        String nextLine = StringsKt.trim((String) lines.get(nextIndex)).toString();
                                        if (StringsKt.startsWith(nextLine, "|", false) && nextLine.endsWith("|")) {
                                            String pipe = "|";
                                            String[] delimiters = {pipe};
                                            String delimiter = delimiters[0];
                                            List parts;
                                            if (delimiter.length() == 0) {
                                                // The library's general split: the substrings between
                                                // the delimiter ranges.
                                                Iterable pieces = SequencesKt.asIterable(StringsKt.splitToSequence(nextLine, delimiters, false, 0));
                                                ArrayList collectedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
                                                parts = collectedParts;
                                                Iterator it = pieces.iterator();
                                                while (it.hasNext()) {
                                                    collectedParts.add((String) it.next());
                                                }
                                            } else {
                                                // Splits on every pipe. For example, "|---|:---:|"
                                                // gives "", "---", ":---:", "".
                                                int pipeIndex = StringsKt.indexOf(nextLine, delimiter, 0, false);
                                                if (pipeIndex != -1) {
                                                    ArrayList splitParts = new ArrayList(10);
                                                    int start = 0;
                                                    do {
                                                        splitParts.add(nextLine.subSequence(start, pipeIndex).toString());
                                                        start = delimiter.length() + pipeIndex;
                                                        pipeIndex = StringsKt.indexOf(nextLine, delimiter, start, false);
                                                    } while (pipeIndex != -1);
                                                    splitParts.add(nextLine.subSequence(start, nextLine.length()).toString());
                                                    parts = splitParts;
                                                } else {
                                                    parts = CollectionsKt.listOf(nextLine.toString());
                                                }
                                            }
                                            // Cells of the separator row: everything between the outer pipes
                                            List rest = CollectionsKt.drop(parts, 1);
                                            // Drops the last part, clamped at zero. In the example
                                            // above, three remaining parts give count 2, so the
                                            // result is "---" and ":---:".
                                            int count = rest.size() - 1;
                                            if (count < 0) {
                                                count = 0;
                                            }
                                            if (count < 0) {
                                                throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                                            }
                                            // Keeps the first count entries of rest. The branches
                                            // handle none, all, exactly one, or a partial prefix.
                                            List cells;
                                            if (count == 0) {
                                                cells = EmptyList.INSTANCE;
                                            } else if (count >= rest.size()) {
                                                cells = CollectionsKt.toList(rest);
                                            } else if (count != 1) {
                                                ArrayList kept = new ArrayList(count);
                                                Iterator restIterator = rest.iterator();
                                                int taken = 0;
                                                while (restIterator.hasNext()) {
                                                    kept.add(restIterator.next());
                                                    if (++taken == count) {
                                                        break;
                                                    }
                                                }
                                                cells = CollectionsKt.optimizeReadOnlyList(kept);
                                            } else {
                                                cells = CollectionsKt.listOf(CollectionsKt.first(rest));
                                            }
                                            // A next line of just "|" leaves no cells, so it is
                                            // not treated as a separator.
                                            if (!cells.isEmpty()) {
                                                // The second line is a separator only if every cell looks like ---, :--- or ---:
                                                boolean isSeparator = true;
                                                Iterator cellIterator = cells.iterator();
                                                while (cellIterator.hasNext()) {
                                                    String cell = StringsKt.trim((String) cellIterator.next()).toString();
                                                    // Each cell needs at least three dashes, so with
                                                    // "|--|" as the second line the first line becomes a
                                                    // paragraph.
                                                    Pattern pattern = Pattern.compile(":?-{3,}:?");
                                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                                    Intrinsics.checkNotNullParameter(cell, "input");
                                                    if (!pattern.matcher(cell).matches()) {
                                                        isSeparator = false;
                                                        break;
                                                    }
                                                }
                                                if (isSeparator) {
                                                    // The header comes from the current line. Adding 2
                                                    // steps over both the header and the separator.
                                                    ArrayList header = parseTableRow(line);
                                                    i += 2;
                                                    ArrayList rows = new ArrayList();
                                                    // Body rows are taken while they start with '|'
                                                    // after trimming. They need no closing pipe, and
                                                    // their cell count is not checked against the
                                                    // header.
                                                    while (i < lines.size() && StringsKt.startsWith(StringsKt.trim((String) lines.get(i)).toString(), "|", false)) {
                                                        rows.add(parseTableRow((String) lines.get(i)));
                                                        i++;
                                                    }
                                                    blocks.add(new Table(header, rows));
                                                    // i already points at the first line that is not a
                                                    // row, so the shared increment is skipped.
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Fallback: each non-blank line becomes its own Paragraph with
                                // surrounding whitespace trimmed. Consecutive lines are not
                                // joined, and blank lines add nothing.
                                if (!StringsKt.isBlank(line)) {
                                    blocks.add(new Paragraph(parseInlines(StringsKt.trim(line).toString())));
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        return blocks;
    }

    /**
     * Each round runs the four patterns on the text not yet consumed. It emits any text before the
     * earliest match as Text, then the styled node, and continues after the match. For "a *b* `c`"
     * the result is Text("a "), Italic("b"), Text(" "), Code("c"). Empty input returns an empty
     * list.
     */
    public static final ArrayList parseInlines(String text) {
        ArrayList inlines = new ArrayList();
        String rest = text;
        while (rest.length() > 0) {
            // All four searches run again on the shortened rest, so a match found in one round but
            // not chosen is searched for again in the next.
            MatchResult[] matches = {BOLD.find(rest, 0), CODE.find(rest, 0), LINK.find(rest, 0), ITALIC.find(rest, 0)};
            ArrayList found = new ArrayList();
            for (int i = 0; i < 4; i++) {
                MatchResult result = matches[i];
                if (result != null) {
                    found.add(result);
                }
            }
            // Pick the match that starts first
            Iterator it = found.iterator();
            MatchResult earliest = !it.hasNext() ? null : (MatchResult) it.next();
            while (it.hasNext()) {
                MatchResult candidate = (MatchResult) it.next();
                int earliestStart = earliest.getRange().getFirst();
                int candidateStart = candidate.getRange().getFirst();
                // Only a strictly earlier start replaces the current pick. On a tie, the pattern
                // listed first in matches wins: bold, then code, then link, then italic.
                if (earliestStart > candidateStart) {
                    earliest = candidate;
                }
            }
            MatchResult match = earliest;
            // No pattern matches the remaining text, so all of it becomes one Text and the list is
            // returned.
            if (match == null) {
                inlines.add(new Text(rest));
                return inlines;
            }
            int start = match.getRange().getFirst();
            String before = rest.substring(0, start);
            Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
            if (before.length() > 0) {
                inlines.add(new Text(before));
            }
            // The winner came from matches, so comparing it against the entries decides the
            // node type. Anything that is not bold, code or link becomes Italic.
            if (match.equals(matches[0])) {
                inlines.add(new Bold(match.getGroupValues().get(1)));
            } else if (match.equals(matches[1])) {
                inlines.add(new Code(match.getGroupValues().get(1)));
            } else if (match.equals(matches[2])) {
                inlines.add(new Link(match.getGroupValues().get(1), match.getGroupValues().get(2)));
            } else {
                inlines.add(new Italic(match.getGroupValues().get(1)));
            }
            // getLast is inclusive, hence the + 1. Every match is at least three characters long,
            // so rest always shrinks and the loop ends.
            int end = match.getRange().getLast() + 1;
            String after = rest.substring(end);
            Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
            rest = after;
        }
        return inlines;
    }

    /**
     * Trims the row, strips one '|' from each end, splits on pipes not preceded by a backslash,
     * trims each cell and turns "\|" back into "|". For "| a | b\|c |" the cells are "a" and
     * "b|c".
     */
    public static ArrayList parseTableRow(String row) {
        Iterable parts;
        String trimmed = StringsKt.trim(row).toString();
        Intrinsics.checkNotNullParameter(trimmed, "<this>");
        if (StringsKt.startsWith(trimmed, "|", false)) {
            trimmed = trimmed.substring(1);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        }
        String inner = StringsKt.removeSuffix(trimmed, "|");
        // Split on pipes that are not escaped with a backslash
        Pattern pattern = Pattern.compile("(?<!\\\\)\\|");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(inner);
        int start = 0;
        // With no unescaped pipe, the whole inner text is one cell, so a row of just "|" gives a
        // single empty cell.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(inner.toString());
        } else {
            ArrayList cells = new ArrayList(10);
            do {
                cells.add(inner.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // Adds the text after the last pipe, so n unescaped pipes give n + 1 cells.
            cells.add(inner.subSequence(start, inner.length()).toString());
            parts = cells;
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // The escape is undone only after splitting, so an escaped pipe stays inside its cell.
            result.add(StringsKt.replace(StringsKt.trim((String) it.next()).toString(), "\\|", "|", false));
        }
        return result;
    }
}
