// Stand-in for the minified w0.c_2, R8-merged material icon getters and caches. i and a_3 are the
// caches of Filled.PlayArrow and AutoMirrored.Filled.ArrowBack, private fields of material-icons
// that Java cannot reach: the callers build each icon once and keep it here. p is Filled.Mic.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField var i: ImageVector? = null
    @JvmField var a_3: ImageVector? = null

    private val mic: ImageVector by lazy {
        ImageVector.Builder("Filled.Mic", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString(
                    "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3z" +
                        "M17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11L5,11c0,3.41 2.72,6.23 6,6.72L11,21h2v-3.28" +
                        "c3.28,-0.48 6,-3.3 6,-6.72h-1.7z",
                ).toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    @JvmStatic fun p(): ImageVector = mic
}
