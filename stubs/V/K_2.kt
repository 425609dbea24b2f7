// Stand-in for the minified V.K_2, a facade that R8 merged from Kotlin, Room and Compose
// functions. Kept here: y, compose ui-geometry Size.center (Kotlin-mangled), and c, the project's
// markdown renderer markdown.MarkdownText in R8's argument order. Its other members are called
// under their real names.
package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import markdown.MarkdownText

object K_2 {
    /** The centre (packed Offset) of a size given as its packed value. */
    @JvmStatic
    fun y(size: Long): Long = Size(size).center.packedValue

    /** MarkdownText(markdown, modifier); bit 2 of default leaves the modifier at its default. */
    @JvmStatic
    fun c(changed: Int, default: Int, composer: Composer, modifier: Modifier?, markdown: String) {
        val content: @Composable () -> Unit = {
            MarkdownText(markdown, if (default and 2 != 0 || modifier == null) Modifier else modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
