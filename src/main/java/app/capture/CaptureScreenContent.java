/*
 * Renders the body of a capture screen inside a BoxWithConstraints scope as a full-size column.
 * The column holds a scrollable header capped by the available height, then a divider, then a
 * weighted lower area. The header shows session details or intro prompts, an optional caption, an
 * organizing status card or a hint, and a warning with a retry button when the capture status is
 * partial_failed. The lower area is a lazy list of upload items in background-check mode and a
 * padded hint box otherwise. Every input is a final field set once in the constructor, and each
 * node and replace group opened on the composer is closed on the branch that opened it.
 */
package app.capture;

import app.motion.MotionHolder;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.motion.Strings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.Iterator;

import app.capture.db.CaptureEntity;
import app.capture.db.MessageEntity;
import app.capture.db.SessionRecord;

public final class CaptureScreenContent implements Function3 {
    /**
     * Chooses between background-check mode (status card, hint and item list) and intro mode
     * (logo, prompts and a static hint box).
     */
    public final boolean isBackgroundCheck;
    public final LazyListState listState;
    /**
     * Upload items that are scanned for a set pendingReceipt flag and handed to the list content.
     * During the scan each element is cast to MessageEntity.
     */
    public final ArrayList uploadItems;
    public final MotionHolder playback;
    public final CaptureViewModel viewModel;
    /**
     * May be null. Every status read goes through a null check that yields a null status, and a
     * null status matches neither processing nor partial_failed.
     */
    public final CaptureEntity capture;
    public final NetworkStatus networkState;
    /**
     * Together with isOrganizing, this picks the status card's message and its processing flag.
     */
    public final boolean uploadAllowed;
    public final boolean isOrganizing;
    public final State sessionState;
    /**
     * Holds a String or null, and a non-null value disables the retry button.
     */
    public final State noteState;
    /**
     * Not read in this class; it is handed to PendingCaptureHandler when the list content is
     * rebuilt.
     */
    public final MutableState expandedState;

    /**
     * sessionState and noteState arrive as MutableState but are stored as State, so this class
     * only reads them.
     */
    public CaptureScreenContent(boolean isBackgroundCheck, LazyListState listState, ArrayList uploadItems, MotionHolder playback,
            CaptureViewModel viewModel, CaptureEntity capture, NetworkStatus networkState, boolean uploadAllowed,
            boolean isOrganizing, MutableState sessionState, MutableState noteState, MutableState expandedState) {
        this.isBackgroundCheck = isBackgroundCheck;
        this.listState = listState;
        this.uploadItems = uploadItems;
        this.playback = playback;
        this.viewModel = viewModel;
        this.capture = capture;
        this.networkState = networkState;
        this.uploadAllowed = uploadAllowed;
        this.isOrganizing = isOrganizing;
        this.sessionState = sessionState;
        this.noteState = noteState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Read first and used twice: for the status message and for the retry button's enabled
        // flag.
        boolean connected = this.networkState.connected;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 6 carry no verdict for the scope, record 4 if composer.changed reports it changed,
        // otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the bits under 0x13 equal exactly 18; otherwise composer.skipToGroupEnd() is
        // called and nothing is emitted.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The header is capped at 60% of the bounded maximum height, in dp. Example: a bounded maximum of 800 gives 480. With unbounded height the cap
            // is infinity.
            float maxHeaderHeight = (layout.BoxConstraints.hasBoundedHeight(scope) ? layout.BoxConstraints.maxHeight(scope) : Float.POSITIVE_INFINITY) * 0.6F;
            Modifier fillElement = layout.SizeModifiers.fillMaxSize;
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The same node sequence repeats for the column, header and box: a new node is built
            // only when composer.getInserting() is set, otherwise the existing one is reused. Then policy,
            // locals, key hash and modifier are set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updaters.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updaters.set(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updaters.set(setModifier, composer, columnModifier);
            // In chain order the modifier applies full width, a height between 0 and
            // maxHeaderHeight, vertical scrolling with a remembered state starting at 0, a
            // surface-colored rectangle background and 16 dp padding. Because heightIn comes
            // before verticalScroll, taller content scrolls inside the cap instead of pushing the
            // lower area down.
            Modifier headerModifier = layout.Paddings.padding(foundation.Modifiers.background(ScrollKt.verticalScroll(layout.SizeModifiers.heightIn(layout.SizeModifiers.fillMaxWidth,
                    0.0F, maxHeaderHeight, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), material.SchemeColors.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), RectangleShapeKt.getRectangleShape()), 16);
            // Header children are spaced 12 dp apart and use the same start alignment as the outer
            // column.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedBy(12), alignment, composer, 6);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(setPolicy, composer, headerPolicy);
            runtime.Updaters.set(setLocals, composer, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Strings.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            runtime.Updaters.set(setModifier, composer, headerNodeModifier);
            State session = sessionState;
            // A null record gives a null title, which sends the header to the intro branch.
            SessionRecord sessionRecord = (SessionRecord) session.getValue();
            String title;
            if (sessionRecord != null) {
                title = sessionRecord.title;
            } else {
                title = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Copied once into a local and reused for the logo, heading, status area and
            // lower-area choices.
            boolean isBackgroundCheck = this.isBackgroundCheck;
            // Session details appear only for a non-null title that isBlank rejects. Any other
            // title falls back to the intro prompts.
            if (title != null && !StringsKt.isBlank(title)) {
                // Each branch calls composer.startReplaceGroup with its own key and closes with composer.endReplaceGroup().
                // Keys must stay distinct between branches.
                composer.startReplaceGroup(-586257115);
                SessionRecord sessionRecord2 = (SessionRecord) session.getValue();
                // The non-null check above used an earlier read of the same state. checkNotNull
                // throws NullPointerException if this read returns null.
                Intrinsics.checkNotNull(sessionRecord2);
                String currentTitle = sessionRecord2.title;
                Intrinsics.checkNotNull(currentTitle);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                // The title is drawn in the titleLarge style with semibold weight.
                material.Texts.text(currentTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                SessionRecord sessionRecord3 = (SessionRecord) session.getValue();
                // Each row re-reads the session state and passes a null value when the record is
                // missing. The rows show model, vin and testGoal in that order.
                CaptureScreens.ValueRow("\u6d4b\u8bd5\u8f66\u578b", sessionRecord3 != null ? sessionRecord3.model : null, composer, 6);
                SessionRecord sessionRecord4 = (SessionRecord) session.getValue();
                CaptureScreens.ValueRow("\u8f66\u8f86 VIN", sessionRecord4 != null ? sessionRecord4.vin : null, composer, 6);
                SessionRecord sessionRecord5 = (SessionRecord) session.getValue();
                CaptureScreens.ValueRow("\u6d4b\u8bd5\u76ee\u6807", sessionRecord5 != null ? sessionRecord5.testGoal : null, composer, 6);
                composer.endReplaceGroup();
            } else {
                // The intro group holds the optional logo, the heading and the numbered prompts.
                // It is used whenever the title is null or blank.
                composer.startReplaceGroup(-586707483);
                // The empty else branch still makes a start/end group pair, so both paths issue matching
                // calls.
                if (!isBackgroundCheck) {
                    composer.startReplaceGroup(950906280);
                    // The logo appears only in intro mode. It is 144 dp square and centered
                    // horizontally in the start-aligned header through HorizontalAlignElement.
                    Painter icon = PainterResources_androidKt.painterResource(com.dornetec.test.R.drawable.app_logo, composer, 0);
                    Modifier iconModifier = layout.SizeModifiers.size(modifierCompanion, 144);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    ImageKt.Image(icon, "\u5544\u6728\u9e1f", iconModifier.then(new HorizontalAlignElement(centerHorizontally)), null, null, 0.0F, null, composer, 48,
                            120);
                    composer.endReplaceGroup();
                } else {
                    // Every empty group in this method uses this same key.
                    composer.startReplaceGroup(-591389847);
                    composer.endReplaceGroup();
                }
                // The heading is one of two fixed strings chosen by mode and is drawn in the
                // titleMedium style.
                String heading = isBackgroundCheck ? "\u5de1\u68c0\u80cc\u666f"
                        : "\u51fa\u53d1\u524d\uff0c\u548c\u5544\u6728\u9e1f\u8bf4\u8bf4\u8fd9\u6b21\u5de1\u68c0";
                material.Texts.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 0,
                        0, 65534);
                // Three fixed prompts are drawn in bodyLarge, each with a 1-based number and two
                // spaces before its text. For example, the second prompt reads "2  " followed by
                // its text.
                Iterator iterator = CollectionsKt.listOf(new String[]{"\u8fd9\u6b21\u6d4b\u8bd5\u4ec0\u4e48\u8f66\u578b",
                        "\u8f66\u8f86 VIN \u662f\u4ec0\u4e48", "\u4e3b\u8981\u6d4b\u8bd5\u76ee\u6807\u4e0e\u76ee\u7684"})
                        .iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object question = iterator.next();
                    int number = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    material.Texts.text(number + "  " + (String) question, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 0, 0, 65534);
                    index = number;
                }
                composer.endReplaceGroup();
            }
            SessionRecord sessionRecord6 = (SessionRecord) session.getValue();
            String caption;
            // A null record, null caption or a caption that isBlank accepts all collapse to null.
            // The keys ending ...592 and ...591 separate the hidden and shown paths, and one
            // endReplaceGroup() closes either.
            if (sessionRecord6 == null || (caption = sessionRecord6.clarification) == null || StringsKt.isBlank(caption)) {
                caption = null;
            }
            if (caption == null) {
                composer.startReplaceGroup(-585872592);
            } else {
                composer.startReplaceGroup(-585872591);
                // Only a caption with at least one non-whitespace character reaches showCaption.
                CaptureScreens.showCaption(caption, null, false, composer, 0, 6);
            }
            composer.endReplaceGroup();
            ArrayList items = uploadItems;
            CaptureEntity captureEntity = this.capture;
            // Two labeled blocks route the status area. break statusShown skips both the card and
            // the hint. break noProgress falls through to the hint branch below.
            statusShown: {
                noProgress: {
                    // The organizing card is shown while the task is processing or an upload item is still pending.
                    if (isBackgroundCheck && !Intrinsics.areEqual(captureEntity != null ? captureEntity.status : null, "partial_failed")) {
                        if (!Intrinsics.areEqual(captureEntity != null ? captureEntity.status : null, "processing")) {
                            if (items.isEmpty()) {
                                break noProgress;
                            }
                            int size = items.size();
                            int position = 0;
                            Object item;
                            // The loop reads an item, advances position, and repeats while that
                            // item's pendingReceipt is false. It exits to the card at the first
                            // pending item, or breaks noProgress once position reaches size.
                            // Example: for items with flags [false, true], the loop stops after
                            // the second read and shows the card.
                            do {
                                if (position >= size) {
                                    break noProgress;
                                }
                                item = items.get(position);
                                position++;
                            } while (!((MessageEntity) item).pendingReceipt);
                        }
                        composer.startReplaceGroup(-585698433);
                        boolean uploadAllowed = this.uploadAllowed;
                        boolean isOrganizing = this.isOrganizing;
                        // Message priority is no connection first, then uploadAllowed false, then
                        // isOrganizing, then the default.
                        String message = !connected
                                ? "\u7b49\u5f85\u7f51\u7edc\uff0c\u80cc\u666f\u5df2\u4fdd\u5b58\u5728\u672c\u673a"
                                : !uploadAllowed ? "\u7b49\u5f85 Wi-Fi\uff0c\u80cc\u666f\u5df2\u4fdd\u5b58\u5728\u672c\u673a"
                                : isOrganizing
                                ? "\u6682\u65f6\u65e0\u6cd5\u66f4\u65b0\u6574\u7406\u72b6\u6001\uff0c\u60a8\u53ef\u4ee5\u7ee7\u7eed\u91c7\u96c6"
                                : "\u5544\u6728\u9e1f\u6b63\u5728\u6574\u7406\uff0c\u60a8\u53ef\u4ee5\u76f4\u63a5\u8fdb\u884c\u91c7\u96c6";
                        // processing depends only on uploadAllowed and isOrganizing, so it can be true
                        // while the no-connection message is shown.
                        boolean processing = uploadAllowed && !isOrganizing;
                        // Apart from message and processing, every CaptureUiState argument here is
                        // a constant.
                        CaptureScreens.ResultSection(new CaptureUiState(true, 0, false, false, message, processing, null), composer, 0);
                        composer.endReplaceGroup();
                        // This leaves statusShown after endReplaceGroup, so the hint group is
                        // skipped and exactly one status group is emitted.
                        break statusShown;
                    }
                }
                // Reached when noProgress breaks or when the outer test fails. In background mode
                // with status partial_failed, the hint shows here and the warning and retry button
                // follow below.
                if (isBackgroundCheck) {
                    composer.startReplaceGroup(-585326185);
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    material.Texts.text("\u7ee7\u7eed\u62cd\u7167\u6216\u8bf4\u8bdd\uff0c\u53ef\u8ffd\u52a0\u6216\u7ea0\u6b63\u80cc\u666f",
                            null, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                            65530);
                } else {
                    composer.startReplaceGroup(-591389847);
                }
                composer.endReplaceGroup();
            }
            boolean partialFailed = Intrinsics.areEqual(captureEntity != null ? captureEntity.status : null, "partial_failed");
            CaptureViewModel captureViewModel = this.viewModel;
            // The empty marker means nothing has been remembered in the slot yet. Comparing
            // against it decides whether to build the remembered retry action.
            Object emptySlot = Composer.Companion.getEmpty();
            if (partialFailed) {
                composer.startReplaceGroup(-585149113);
                material.Texts.text("\u6700\u65b0\u8865\u5145\u5c1a\u672a\u6574\u7406\u5b8c\u6210\uff0c\u4e4b\u524d\u7684\u7ed3\u679c\u4ec5\u4f9b\u53c2\u8003",
                        null, material.SchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131066);
                State note = noteState;
                // Retry is enabled only while connected and while the note state is null.
                boolean retryEnabled = connected && (String) note.getValue() == null;
                boolean viewModelChanged = composer.changedInstance(captureViewModel);
                Object retryAction = composer.rememberedValue();
                // The action is rebuilt only when the view model instance changed or nothing was
                // remembered, so the button otherwise keeps the same action object across
                // recompositions.
                if (viewModelChanged || retryAction == emptySlot) {
                    retryAction = new CaptureViewModelAction(captureViewModel, 5);
                    composer.updateRememberedValue(retryAction);
                }
                // The button's label comes from RetryButtonContent, built from the capture and the
                // note state and remembered under a fixed key.
                ButtonKt.TextButton((Function0) retryAction, null, retryEnabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1177993239, true, new RetryButtonContent(captureEntity, note), composer, 54), composer,
                        805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-591389847);
                composer.endReplaceGroup();
            }
            // Closes the header node. The divider and the lower area that follow are children of
            // the outer column.
            composer.endNode();
            // The divider between the header and the lower area uses the outlineVariant color.
            material.Dividers.horizontalDivider(null, 0.0F, material.SchemeColors.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 0, 3);
            if (isBackgroundCheck) {
                composer.startReplaceGroup(-337546490);
                // Weight 1 with fill true gives the list all the height left after the header and
                // divider. Example: a bounded maximum of 800 caps the header at 480, which leaves
                // the list at least 320 minus the divider's height.
                Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(layout.SizeModifiers.fillMaxWidth);
                boolean itemsChanged = composer.changedInstance(items);
                MotionHolder playback = this.playback;
                // The remembered list content is rebuilt when items, playback or the view model
                // changes.
                boolean invalid = itemsChanged | composer.changed(playback) | composer.changedInstance(captureViewModel);
                Object listContent = composer.rememberedValue();
                if (invalid || listContent == emptySlot) {
                    MutableState expanded = this.expandedState;
                    listContent = new PendingCaptureHandler(items, playback, captureViewModel, expanded);
                    composer.updateRememberedValue(listContent);
                }
                // The list scrolls with the listState passed to this instance, not with a state
                // remembered here.
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(543315730);
                // In intro mode the same weighted slot holds a top-start box with a hint text
                // padded by 24 dp, instead of a list.
                Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(layout.SizeModifiers.fillMaxWidth);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                runtime.Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
                Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    Strings.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                runtime.Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, boxNodeModifier);
                material.Texts.text("\u62cd\u7167\u6216\u8bf4\u8bdd\uff0c\u5544\u6728\u9e1f\u4f1a\u81ea\u52a8\u6574\u7406\u5de1\u68c0\u80cc\u666f",
                        layout.Paddings.padding(modifierCompanion, 24), material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                // endNode() closes the box node, then endReplaceGroup() closes the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column node, opened before the header.
            composer.endNode();
        } else {
            // Skipping jumps past this whole group, so the previously composed content stays as it
            // was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
