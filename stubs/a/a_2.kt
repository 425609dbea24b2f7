// Stand-in for the minified a.a_2 (R8-merged icon getters and caches). i is the cache of
// Filled.PhotoLibrary, a private field of material-icons-extended that Java cannot reach: the
// caller builds the icon once and keeps it here.
package a

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var i: ImageVector? = null
}
