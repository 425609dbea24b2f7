@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The static composable lambdas: each wraps one slot of the ComposableSingleton classes
// (CollectionContentLambda: RowScope and LazyItemScope bodies; BugDialogContent and
// CaptureDialogAction: bodies without a receiver). The key is the field's name.

private fun slot(name: String, body: Any): ComposableLambda = composableLambdaInstance(name.hashCode(), false, body)

/**
 * A slot that Java hands on as a Button or TextButton content (RowScope). A Kotlin `as` to a
 * function type would check the lambda's first arity (2), so the cast is left to the JVM.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> rowSlot(name: String, body: Any): T = slot(name, body) as T

lateinit var confirmButtonText: Function3<RowScope, Composer, Int, Unit>
lateinit var dismissButtonText: Function3<RowScope, Composer, Int, Unit>
lateinit var countStyle: Function3<RowScope, Composer, Int, Unit>
lateinit var secondaryButtonContent: Function3<RowScope, Composer, Int, Unit>
lateinit var grantInstallButtonContent: Function3<RowScope, Composer, Int, Unit>
lateinit var dismissHintButtonContent: Function3<RowScope, Composer, Int, Unit>
lateinit var boundaryItemContent: ComposableLambda
lateinit var failedLambda: ComposableLambda
lateinit var confirmingLambda: ComposableLambda
lateinit var fadeSpec: ComposableLambda
lateinit var secondRowIcon: ComposableLambda
lateinit var captureLambda: ComposableLambda
lateinit var feedbackLambda: ComposableLambda
lateinit var thirdRowIcon: ComposableLambda
lateinit var dismissLambda: ComposableLambda
lateinit var dialogToken: ComposableLambda
lateinit var secondMenuItemLabel: ComposableLambda
lateinit var dismissButtonContent: ComposableLambda
lateinit var PrimaryDialogButtonLabel: Function3<RowScope, Composer, Int, Unit>
lateinit var SecondaryDialogButtonLabel: Function3<RowScope, Composer, Int, Unit>
lateinit var TertiaryDialogButtonLabel: Function3<RowScope, Composer, Int, Unit>
lateinit var dialogResolution: ComposableLambda
lateinit var RecordsTitleItem: ComposableLambda
lateinit var EmptyRecordsItem: ComposableLambda
lateinit var OtherRecordsTitleItem: ComposableLambda
lateinit var headerActionContent: ComposableLambda
lateinit var iconButtonContent: ComposableLambda
lateinit var tokenFieldLabel: ComposableLambda
lateinit var bottomButtonContent: ComposableLambda
lateinit var updateButtonLabel: ComposableLambda
lateinit var closeLambda: ComposableLambda
lateinit var textButtonLabel: ComposableLambda
lateinit var dialogButtonLabel: ComposableLambda

// Java reads the lambdas as static fields; a multifile part keeps them only as lateinit fields,
// which the facade inherits (-Xmultifile-parts-inherit). They are set once, here.
@Suppress("unused")
private val slotsSet: Unit = run {
    // CaptureEditDialog buttons (CaptureContentLambda 6/7).
    confirmButtonText = rowSlot("confirmButtonText", CollectionContentLambda(6))
    dismissButtonText = rowSlot("dismissButtonText", CollectionContentLambda(7))

    // Update dialog (ActionHandler 2/5) and install-permission dialog (ActionHandler 7/8+).
    countStyle = rowSlot("countStyle", CollectionContentLambda(10))
    secondaryButtonContent = rowSlot("secondaryButtonContent", CollectionContentLambda(11))
    grantInstallButtonContent = rowSlot("grantInstallButtonContent", CollectionContentLambda(23))
    dismissHintButtonContent = rowSlot("dismissHintButtonContent", CollectionContentLambda(24))

    // The boundary item of the message list.
    boundaryItemContent = slot("boundaryItemContent", CollectionContentLambda(2))

    // Media sheet: headline and leading icon of the photo and video rows, headline, supporting text
    // and icon of the picker row, and the sheet's bottom button.
    failedLambda = slot("failedLambda", BugDialogContent(5, 0.toByte()))
    confirmingLambda = slot("confirmingLambda", BugDialogContent(6, 0.toByte()))
    fadeSpec = slot("fadeSpec", BugDialogContent(7, 0.toByte()))
    secondRowIcon = slot("secondRowIcon", BugDialogContent(9, 0.toByte()))
    captureLambda = slot("captureLambda", BugDialogContent(10, 0.toByte()))
    feedbackLambda = slot("feedbackLambda", BugDialogContent(8, 0.toByte()))
    thirdRowIcon = slot("thirdRowIcon", BugDialogContent(11, 0.toByte()))
    dismissLambda = slot("dismissLambda", CollectionContentLambda(5))

    // Patrol overflow menu items (ComposeScreenLambda 1).
    dialogToken = slot("dialogToken", BugDialogContent(20, 0.toByte()))
    secondMenuItemLabel = slot("secondMenuItemLabel", BugDialogContent(21, 0.toByte()))

    // The input bar's button beside the hold-to-talk card (ConfirmSubmitForm).
    dismissButtonContent = slot("dismissButtonContent", CollectionContentLambda(4))

    // Confirm buttons of the delete-patrol, clear-cache and log-out dialogs (DialogConfirmHandler).
    PrimaryDialogButtonLabel = rowSlot("PrimaryDialogButtonLabel", CollectionContentLambda(21))
    SecondaryDialogButtonLabel = rowSlot("SecondaryDialogButtonLabel", CollectionContentLambda(23))
    TertiaryDialogButtonLabel = rowSlot("TertiaryDialogButtonLabel", CollectionContentLambda(23))

    // Header items of the detail list and of the session list.
    dialogResolution = slot("dialogResolution", CollectionContentLambda(14))
    RecordsTitleItem = slot("RecordsTitleItem", CollectionContentLambda(18))
    EmptyRecordsItem = slot("EmptyRecordsItem", CollectionContentLambda(19))
    OtherRecordsTitleItem = slot("OtherRecordsTitleItem", CollectionContentLambda(20))

    // Token help and settings dialogs (TokenHelpContent, TokenScreenContent, UpdateBannerContent).
    headerActionContent = slot("headerActionContent", CaptureDialogAction(7))
    iconButtonContent = slot("iconButtonContent", BugDialogContent(26, 0.toByte()))
    tokenFieldLabel = slot("tokenFieldLabel", CaptureDialogAction(5))
    bottomButtonContent = slot("bottomButtonContent", CollectionContentLambda(23))
    updateButtonLabel = slot("updateButtonLabel", CollectionContentLambda(1))
    closeLambda = slot("closeLambda", CollectionContentLambda(22))
    textButtonLabel = slot("textButtonLabel", CollectionContentLambda(24))
    dialogButtonLabel = slot("dialogButtonLabel", CollectionContentLambda(7))
}

/** Runs a composable body on the composer a Java caller hands over. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The boundary between the received messages and those still pending: a divider across the list.
 * Java calls it as notice(changed, composer).
 */
@Suppress("UNUSED_PARAMETER")
fun notice(changed: Int, composer: Composer) = compose(composer) {
    HorizontalDivider(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}

/** An empty list: the title and, below it, the message, centred. */
@Composable
fun emptyState(title: String, message: String) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(
            message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** The same empty state under the name the markdown code calls. */
@Composable
fun showEmptyState(title: String, message: String) = emptyState(title, message)

/**
 * A count followed by its text, in one row. Java calls it as CountLabel(count, changed, composer,
 * modifier, text).
 */
@Suppress("UNUSED_PARAMETER")
fun CountLabel(count: Int, changed: Int, composer: Composer, modifier: Modifier, text: String) = compose(composer) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(count.toString(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
