// Stand-in for the minified D2.a_2 (R8-merged LazyDsl and icon caches). h, i and b_2 are the
// caches of Filled.MoreVert, Filled.PhotoCamera and Filled.Add, private fields of material-icons
// that Java cannot reach: the callers build each icon once and keep it here.
package D2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var h: ImageVector? = null
    @JvmField var i: ImageVector? = null
    @JvmField var b_2: ImageVector? = null
}
