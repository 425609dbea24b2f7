// Stand-in for the minified b1.a_2, compose ui-unit Constraints as the capture header reads them
// from its BoxWithConstraintsScope: Constraints and Dp are Kotlin value classes, so Java cannot
// call hasBoundedHeight or maxHeight. c is hasBoundedHeight; g the bounded maximum height in dp.
package b1

import androidx.compose.foundation.layout.BoxWithConstraintsScope

object a_2 {
    @JvmStatic
    fun c(scope: BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedHeight

    @JvmStatic
    fun g(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
