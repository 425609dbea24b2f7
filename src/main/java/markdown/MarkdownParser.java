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

/**
 * Line-based parser. Each line becomes at most one block, except code fences and tables, which
 * consume several lines.
 */
public abstract class MarkdownParser {
    public static final Regex BOLD = new Regex("\\*\\*(.+?)\\*\\*");
    public static final Regex CODE = new Regex("`([^`]+)`");
    public static final Regex LINK = new Regex("(?<!!)\\[([^\\]]+)\\]\\((https?://[^\\s)]+)\\)");
    /**
     * The lookarounds stop a single * from matching either half of a ** pair, so bold text is
     * never split into italics.
     */
    public static final Regex ITALIC = new Regex("(?<!\\*)\\*([^*]+)\\*(?!\\*)");

    /**
     * Each line is tried in a fixed order: fence, heading, quote, bullet, numbered item, table,
     * paragraph. The first match wins, so "> - a" is a Quote. Blank lines produce no block.
     */
    public static ArrayList parseBlocks(String str) {
        List listLines;
        ArrayList arrayList = new ArrayList();
        // Collects the iterator's strings into a list so the loop below can index it and look
        // ahead to the next line.
        Iterator it2 = StringsKt.lines(str).iterator();
        if (!it2.hasNext()) {
            listLines = EmptyList.INSTANCE;
        } else {
            Object next = it2.next();
            if (!it2.hasNext()) {
                listLines = CollectionsKt.listOf(next);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(next);
                while (it2.hasNext()) {
                    arrayList2.add(it2.next());
                }
                listLines = arrayList2;
            }
        }
        int i = 0;
        while (i < listLines.size()) {
            String str2 = (String) listLines.get(i);
            // The fence may be indented. Anything after ``` on the opening line, such as a
            // language tag, is ignored.
            if (StringsKt.startsWith(StringsKt.trimStart(str2).toString(), "```", false)) {
                StringBuilder sb = new StringBuilder();
                i++;
                // Lines inside the fence are kept exactly as written, including indentation and
                // markup. An unclosed fence runs to the end of the input.
                while (i < listLines.size() && !StringsKt.startsWith(StringsKt.trimStart((String) listLines.get(i)).toString(), "```", false)) {
                    sb.append((String) listLines.get(i));
                    sb.append('\n');
                    i++;
                }
                // The closing fence is consumed only if one was found.
                if (i < listLines.size()) {
                    i++;
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // Drop trailing whitespace from the collected block
                CharSequence charSequenceSubSequence = "";
                // Scans back from the end for the last non-whitespace character. For example,
                // "a\n\n" becomes "a". An all-whitespace block becomes the empty string.
                int length = string.length() - 1;
                while (length >= 0) {
                    if (!CharsKt.isWhitespace(string.charAt(length))) {
                        charSequenceSubSequence = string.subSequence(0, length + 1);
                        break;
                    }
                    length--;
                }
                String string2 = charSequenceSubSequence.toString();
                arrayList.add(new CodeBlock(string2));
                // Skips the i++ at the bottom, because i already points past the closing fence.
                continue;
            } else {
                // Whitespace is required after the hashes, so "#tag", seven hashes, and indented
                // hashes all fall through to later checks.
                MatchResult matchResultFind = new Regex("^(#{1,6})\\s+(.*)$").find(str2, 0);
                if (matchResultFind != null) {
                    arrayList.add(new Heading(((String) ((List) matchResultFind.getGroupValues()).get(1)).length(), parseInlines((String) ((List) matchResultFind.getGroupValues()).get(2))));
                } else {
                    MatchResult matchResultFind2 = new Regex("^>\\s?(.*)$").find(str2, 0);
                    if (matchResultFind2 != null) {
                        arrayList.add(new Quote(parseInlines((String) ((List) matchResultFind2.getGroupValues()).get(1))));
                    } else {
                        // Leading indentation is allowed but discarded, so nested bullets come out
                        // flat.
                        MatchResult matchResultFind3 = new Regex("^\\s*[-*]\\s+(.*)$").find(str2, 0);
                        if (matchResultFind3 != null) {
                            arrayList.add(new ListItem(false, parseInlines((String) ((List) matchResultFind3.getGroupValues()).get(1)), null));
                        } else {
                            // The ordinal is the number as written, not the item's position. For
                            // example, "3. x" gives 3.
                            MatchResult matchResultFind4 = new Regex("^\\s*(\\d+)\\.\\s+(.*)$").find(str2, 0);
                            if (matchResultFind4 != null) {
                                arrayList.add(new ListItem(true, parseInlines((String) ((List) matchResultFind4.getGroupValues()).get(2)), StringsKt.toIntOrNull((String) ((List) matchResultFind4.getGroupValues()).get(1))));
                            } else {
                                String string3 = StringsKt.trim(str2).toString();
                                boolean zStartsWith = StringsKt.startsWith(string3, "|", false);
                                if (zStartsWith) {
                                    int i4 = i + 1;
                                    if (i4 < listLines.size()) {
                                        String string4 = StringsKt.trim((String) listLines.get(i4)).toString();
                                        // A table needs the current line to start with a pipe and
                                        // the next line to both start and end with one.
                                        if (StringsKt.startsWith(string4, "|", false) && string4.endsWith("|")) {
                                            String str3 = "|";
                                            String[] strArr = {str3};
                                            String str4 = strArr[0];
                                            List listParts;
                                            if (str4.length() == 0) {
                                                // The library's general split: the substrings between
                                                // the delimiter ranges.
                                                Iterable sequenceIterable = SequencesKt.asIterable(StringsKt.splitToSequence(string4, strArr, false, 0));
                                                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sequenceIterable, 10));
                                                listParts = arrayList3;
                                                Iterator it = sequenceIterable.iterator();
                                                while (it.hasNext()) {
                                                    arrayList3.add((String) it.next());
                                                }
                                            } else {
                                                // Splits on every pipe. For example, "|---|:---:|"
                                                // gives "", "---", ":---:", "".
                                                int iIndexOf = StringsKt.indexOf(string4, str4, 0, false);
                                                if (iIndexOf != -1) {
                                                    ArrayList arrayList4 = new ArrayList(10);
                                                    int i5 = 0;
                                                    do {
                                                        arrayList4.add(string4.subSequence(i5, iIndexOf).toString());
                                                        i5 = str4.length() + iIndexOf;
                                                        iIndexOf = StringsKt.indexOf(string4, str4, i5, false);
                                                    } while (iIndexOf != -1);
                                                    arrayList4.add(string4.subSequence(i5, string4.length()).toString());
                                                    listParts = arrayList4;
                                                } else {
                                                    listParts = CollectionsKt.listOf(string4.toString());
                                                }
                                            }
                                            // Cells of the separator row: everything between the outer pipes
                                            List listRest = CollectionsKt.drop(listParts, 1);
                                            // Drops the last part, clamped at zero. In the example
                                            // above, three remaining parts give count 2, so the
                                            // result is "---" and ":---:".
                                            int count = listRest.size() - 1;
                                            if (count < 0) {
                                                count = 0;
                                            }
                                            if (count < 0) {
                                                throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                                            }
                                            List listDropLast;
                                            if (count == 0) {
                                                listDropLast = EmptyList.INSTANCE;
                                            } else if (count >= listRest.size()) {
                                                listDropLast = CollectionsKt.toList(listRest);
                                            } else if (count != 1) {
                                                ArrayList arrayList5 = new ArrayList(count);
                                                Iterator it4 = listRest.iterator();
                                                int taken = 0;
                                                while (it4.hasNext()) {
                                                    arrayList5.add(it4.next());
                                                    if (++taken == count) {
                                                        break;
                                                    }
                                                }
                                                listDropLast = CollectionsKt.optimizeReadOnlyList(arrayList5);
                                            } else {
                                                listDropLast = CollectionsKt.listOf(CollectionsKt.first(listRest));
                                            }
                                            // A lone "|" leaves no cells. It is then not treated
                                            // as a separator, and the first line falls through to
                                            // paragraph handling.
                                            if (!listDropLast.isEmpty()) {
                                                // The second line is a separator only if every cell looks like ---, :--- or ---:
                                                boolean isSeparator = true;
                                                Iterator it3 = listDropLast.iterator();
                                                while (it3.hasNext()) {
                                                    String cell = StringsKt.trim((String) it3.next()).toString();
                                                    // Each cell needs at least three dashes, so "|--|"
                                                    // is not a separator. Alignment colons are accepted
                                                    // but not recorded in the Table.
                                                    Pattern pattern = Pattern.compile(":?-{3,}:?");
                                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                                    Intrinsics.checkNotNullParameter(cell, "input");
                                                    if (!pattern.matcher(cell).matches()) {
                                                        isSeparator = false;
                                                        break;
                                                    }
                                                }
                                                if (isSeparator) {
                                                    // The header comes from the first line. Adding 2
                                                    // skips both it and the separator row.
                                                    ArrayList arrayListParseTableRow = parseTableRow(str2);
                                                    i += 2;
                                                    ArrayList arrayList6 = new ArrayList();
                                                    // Body rows continue while a trimmed line starts
                                                    // with a pipe. They need not end with one. A blank
                                                    // or non-pipe line ends the table.
                                                    while (i < listLines.size() && StringsKt.startsWith(StringsKt.trim((String) listLines.get(i)).toString(), "|", false)) {
                                                        arrayList6.add(parseTableRow((String) listLines.get(i)));
                                                        i++;
                                                    }
                                                    arrayList.add(new Table(arrayListParseTableRow, arrayList6));
                                                    // Skips the i++ at the bottom, because i already
                                                    // points at the first line after the table.
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Pipe lines that fail the table checks also land here and become
                                // paragraphs.
                                if (!StringsKt.isBlank(str2)) {
                                    arrayList.add(new Paragraph(parseInlines(StringsKt.trim(str2).toString())));
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        return arrayList;
    }

    /**
     * Repeatedly takes the earliest match among the four patterns, emits the text before it as
     * Text, then continues after the match. Unpaired delimiters stay literal. Empty input gives an
     * empty list.
     */
    public static final ArrayList parseInlines(String text) {
        ArrayList arrayList = new ArrayList();
        String str = text;
        while (str.length() > 0) {
            // All four patterns are searched again on the remaining string on every pass.
            MatchResult[] matchResultArr = {BOLD.find(str, 0), CODE.find(str, 0), LINK.find(str, 0), ITALIC.find(str, 0)};
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < 4; i++) {
                MatchResult matchResult = matchResultArr[i];
                if (matchResult != null) {
                    arrayList2.add(matchResult);
                }
            }
            // Pick the match that starts first
            Iterator it = arrayList2.iterator();
            MatchResult next = !it.hasNext() ? null : (MatchResult) it.next();
            while (it.hasNext()) {
                MatchResult next2 = (MatchResult) it.next();
                int i2 = next.getRange().getFirst();
                int i3 = next2.getRange().getFirst();
                // The strict comparison keeps the earlier entry on a tie, so at the same start
                // position, array order decides.
                if (i2 > i3) {
                    next = next2;
                }
            }
            MatchResult matchResult2 = next;
            if (matchResult2 == null) {
                arrayList.add(new Text(str));
                return arrayList;
            }
            int i4 = matchResult2.getRange().getFirst();
            String strSubstring = str.substring(0, i4);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            if (strSubstring.length() > 0) {
                arrayList.add(new Text(strSubstring));
            }
            // The winner came from matchResultArr, so comparing it against the entries decides the
            // node type. Anything that is not bold, code or link becomes Italic.
            if (matchResult2.equals(matchResultArr[0])) {
                arrayList.add(new Bold((String) ((List) matchResult2.getGroupValues()).get(1)));
            } else if (matchResult2.equals(matchResultArr[1])) {
                arrayList.add(new Code((String) ((List) matchResult2.getGroupValues()).get(1)));
            } else if (matchResult2.equals(matchResultArr[2])) {
                arrayList.add(new Link((String) ((List) matchResult2.getGroupValues()).get(1), (String) ((List) matchResult2.getGroupValues()).get(2)));
            } else {
                arrayList.add(new Italic((String) ((List) matchResult2.getGroupValues()).get(1)));
            }
            // The range end is inclusive. For "a **b** c", the match covers 2..6, giving Text("a
            // "), Bold("b"), then " c" is parsed next.
            int i5 = matchResult2.getRange().getLast() + 1;
            String strSubstring2 = str.substring(i5);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            str = strSubstring2;
        }
        return arrayList;
    }

    /**
     * Strips one leading and one trailing pipe, splits on unescaped pipes, trims each cell, and
     * turns \| into |. For example, "| a | b\|c |" gives "a" and "b|c".
     */
    public static ArrayList parseTableRow(String str) {
        Iterable parts;
        String string = StringsKt.trim(str).toString();
        Intrinsics.checkNotNullParameter(string, "<this>");
        if (StringsKt.startsWith(string, "|", false)) {
            string = string.substring(1);
            Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
        }
        String strRemoveSuffix = StringsKt.removeSuffix(string, "|");
        // Split on pipes that are not escaped with a backslash
        Pattern pattern = Pattern.compile("(?<!\\\\)\\|");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(strRemoveSuffix);
        int i = 0;
        // A row with no inner pipe yields a single cell. For example, "|" becomes one empty cell.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(strRemoveSuffix.toString());
        } else {
            ArrayList arrayList2 = new ArrayList(10);
            do {
                arrayList2.add(strRemoveSuffix.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList2.add(strRemoveSuffix.subSequence(i, strRemoveSuffix.length()).toString());
            parts = arrayList2;
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList3.add(StringsKt.replace(StringsKt.trim((String) it.next()).toString(), "\\|", "|", false));
        }
        return arrayList3;
    }
}
