// Stand-in for icons.IconCache, the caches of material-icons (private fields that Java cannot
// reach) for Filled.MoreVert, PhotoCamera, Add, PhotoLibrary and PlayArrow and for
// AutoMirrored.Filled.ArrowBack: the callers build each icon once and keep it here.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField var moreVert: ImageVector? = null
    @JvmField var photoCamera: ImageVector? = null
    @JvmField var add: ImageVector? = null
    @JvmField var photoLibrary: ImageVector? = null
    @JvmField var playArrow: ImageVector? = null
    @JvmField var arrowBack: ImageVector? = null
}
