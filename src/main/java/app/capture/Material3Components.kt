package app.capture

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3 TextButton and HorizontalDivider in the form the Java screens call them: without
 * TextButton's elevation, contentPadding and interactionSource, and the divider's thickness (dp)
 * and colour come unboxed. Each hands on to the real material3 function.
 */
object Material3Components {
    @JvmStatic
    @Composable
    fun TextButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = ButtonDefaults.textShape,
        colors: ButtonColors? = ButtonDefaults.textButtonColors(),
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape ?: ButtonDefaults.textShape,
            colors = colors ?: ButtonDefaults.textButtonColors(),
            border = border,
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun HorizontalDivider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}
