// TEMPORARY compile-only stand-in (delete on merge): the markdown inline classes (misc area) are
// not in the build yet. Only what app/query/QueryDispatcher case 16 reads: the type and `text`.
package markdown

interface InlineContent

class Text(@JvmField val text: String) : InlineContent

class Bold(@JvmField val text: String) : InlineContent

class Code(@JvmField val text: String) : InlineContent

class Italic(@JvmField val text: String) : InlineContent

class Link(@JvmField val text: String, @JvmField val url: String) : InlineContent
