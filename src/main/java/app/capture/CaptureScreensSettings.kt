/*
 * Builds the settings screen's parts: a page title row, a clickable settings row that dims when
 * disabled (also reachable under two alias names), a card that groups rows, the settings dialogs
 * and the token help page. This file is one part of the multifile class CaptureScreens, so its
 * top-level functions are reached through that one class. SettingsDialog and TokenHelpPage share a
 * MutableState<String?> tag. The tag's value picks which dialog is shown, and writing null closes
 * it. Most button labels and texts come from numbered lambda classes, invoked on currentComposer
 * with a changed value of 0.
 */
@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The title row of a page (the token help page): the title, then the page's actions at the end. */
@Composable
fun PageHeader(title: String, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit) {
    // The end padding (4dp) is smaller than the start padding (16dp). spacedBy puts 8dp between
    // the title and each action.
    Row(
        modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the actions leave, so the actions sit at the
        // end and a long title narrows instead of pushing them out.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        // The actions run in the Row's RowScope, so they can use weight or align themselves.
        actions()
    }
}

/**
 * One clickable settings row: the icon, the title over its subtitle, and optional trailing content
 * (a switch, an action). A disabled row is dimmed and ignores taps.
 */
@Composable
fun SettingRow(
    title: String,
    subtitle: String,
    icon: ImageVector,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // When disabled, clickable(enabled = false) drops the row's own tap, and alpha 0.38 dims the
    // whole item, including the icon and any trailing content.
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.38f),
        supportingContent = { Text(subtitle) },
        leadingContent = { Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary) },
        trailingContent = trailing,
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surface),
    )
}

/** SettingRow under the name the account settings group calls. */
@Composable
fun SettingsItem(
    title: String,
    subtitle: String,
    icon: ImageVector,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) = SettingRow(title, subtitle, icon, enabled, trailing, onClick)

/** SettingRow under the name its restart lambda (LabeledActionContent) calls. */
@Composable
fun LabeledAction(
    title: String,
    subtitle: String,
    icon: ImageVector,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) = SettingRow(title, subtitle, icon, enabled, trailing, onClick)

/** A group of the settings screen: its rows on a card. */
@Composable
internal fun SettingsGroup(content: @Composable ColumnScope.() -> Unit) {
    // content is passed straight through as the Card's ColumnScope body, so the rows stack
    // vertically inside one card.
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        content = content,
    )
}

/**
 * The dialog a settings row opened (the dialog state's tag): the sign-out and clear-cache
 * confirmations, the resolution choice and the token entry, whose save needs a non-blank token.
 */
@Composable
internal fun SettingsDialog(dialog: MutableState<String?>, viewModel: CaptureViewModel, resolution: String?) {
    // Writing null makes the when below match no branch, so the next recomposition shows no
    // dialog.
    val close = { dialog.value = null }
    // A null tag or any string other than these four shows nothing.
    when (dialog.value) {
        "logout" -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { DialogConfirmHandler(3, dialog, viewModel).invoke(currentComposer, 0) },
            dismissButton = { UpdateBannerContent(dialog, 3).invoke(currentComposer, 0) },
            title = { CaptureDialogAction(0).invoke(currentComposer, 0) },
            text = { CaptureDialogAction(1).invoke(currentComposer, 0) },
        )
        "clear" -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { DialogConfirmHandler(2, dialog, viewModel).invoke(currentComposer, 0) },
            dismissButton = { UpdateBannerContent(dialog, 7).invoke(currentComposer, 0) },
            title = { BugDialogContent(28, 0.toByte()).invoke(currentComposer, 0) },
            text = { BugDialogContent(29, 0.toByte()).invoke(currentComposer, 0) },
        )
        "resolution" -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { UpdateBannerContent(dialog, 2).invoke(currentComposer, 0) },
            title = { BugDialogContent(27, 0.toByte()).invoke(currentComposer, 0) },
            text = {
                Column {
                    // The options are fixed strings. A tap on a row hands that option and the
                    // dialog state to SessionAction with the view model.
                    for (option in listOf("480P", "720P", "1080P")) {
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = SessionAction(viewModel, option, dialog)::invoke).padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null resolution counts as 1080P, so with no saved value the 1080P
                            // option shows as selected. onClick = null leaves the tap to the Row's
                            // clickable.
                            RadioButton(selected = option == (resolution ?: "1080P"), onClick = null)
                            Text(option, Modifier.padding(start = 12.dp))
                        }
                    }
                }
            },
        )
        "token" -> {
            // rememberSaveable keeps the typed token across configuration changes while this
            // branch is composed. Once the dialog closes and the branch leaves composition, the
            // value is dropped, so reopening starts empty.
            val token = rememberSaveable { mutableStateOf("") }
            // Save stays disabled for blank input: "" or "   " cannot be saved. A non-blank token
            // is passed to saveBugToken as typed, without trimming, and then the dialog closes.
            AlertDialog(
                onDismissRequest = close,
                confirmButton = {
                    TextButton(onClick = { viewModel.saveBugToken(token.value); close() }, enabled = token.value.isNotBlank()) {
                        // The label lambda takes the TextButton's RowScope as its receiver, so
                        // this is handed in explicitly.
                        CollectionContentLambda(23).invoke(this, currentComposer, 0)
                    }
                },
                dismissButton = { UpdateBannerContent(dialog, 6).invoke(currentComposer, 0) },
                title = { CaptureDialogAction(4).invoke(currentComposer, 0) },
                text = { UpdateBannerContent(token, 5).invoke(currentComposer, 0) },
            )
        }
    }
}

/** The token help page: its zoomable example image (pinch, pan, double tap); back closes it. */
@Composable
internal fun TokenHelpPage(dialog: MutableState<String?>) {
    // The scale starts at 1 and the offset at Offset.Zero. Plain remember resets both when the
    // page leaves composition or is recreated.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf<Any?>(Offset.Zero) }
    // Each gesture step's zoom, pan and rotation deltas are forwarded to RetryButtonContent
    // together with the scale and offset states it updates.
    val transform = rememberTransformableState { zoom, pan, rotation ->
        RetryButtonContent(scale, offset, 2).invoke(zoom, pan, rotation)
    }
    // The same scale and offset states go to the content that draws the image, so it reads what
    // the gesture handler writes. The transformable state is passed along with them.
    TokenScreenContent(HelpTokenSetter(dialog, 1), transform, scale, offset, 0).invoke(currentComposer, 0)
}
