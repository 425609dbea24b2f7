// Stand-in for the minified w0.c_2 (R8-merged icon getters and caches). i and a_3 are the caches
// of Filled.PlayArrow and AutoMirrored.Filled.ArrowBack, private fields of material-icons that
// Java cannot reach: the callers build each icon once and keep it here.
package w0

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField var i: ImageVector? = null
    @JvmField var a_3: ImageVector? = null
}
