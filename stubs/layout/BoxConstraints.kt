// Stand-in for layout.BoxConstraints, compose ui-unit Constraints as the capture header reads them
// from its BoxWithConstraintsScope: Constraints and Dp are Kotlin value classes, so Java cannot
// call hasBoundedHeight or maxHeight. maxHeight is the bounded maximum height in dp.
package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

object BoxConstraints {
    @JvmStatic
    fun hasBoundedHeight(scope: BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedHeight

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
