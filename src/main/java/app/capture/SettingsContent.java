/*
 * Renders one settings item per variant, as the class comment describes, and reuses remembered
 * click actions across recompositions. The continue card counts all captures, counts separately
 * those whose status is neither confirmed nor submitted, and wires a continue action plus a second
 * view model action. The cleanup row derives both its subtitle and its enabled flag from one
 * Boolean state. A divider and a storage usage card follow the row.
 */
package app.capture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CleaningServicesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.capture.db.CaptureEntity;
import app.capture.db.SessionRecord;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content with two layouts chosen by variant: 0 renders the continue card for a session, 1
 * the cache-cleanup row. Both constructors fill the same three fields with different types. In
 * variant 0, $state holds the capture list, $value the session and $source the
 * view model. In variant 1, $state holds a Boolean, $value the state reset by the row, and
 * $source the storage usage.
 */
public final class SettingsContent implements Function3 {
    public final int variant;
    public final State $state;
    public final Object $source;
    public final Object $value;

    public SettingsContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.$value = mutableState;
        this.$state = mutableState2;
        this.$source = mutableState3;
    }

    public SettingsContent(SessionRecord sessionRecord, CaptureViewModel captureViewModel, State state) {
        this.variant = 0;
        this.$value = sessionRecord;
        this.$source = captureViewModel;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SessionRecord sessionRecord = (SessionRecord) this.$value;
                CaptureViewModel captureViewModel = (CaptureViewModel) this.$source;
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When shouldExecute returns false, the whole card is skipped and skipToGroupEnd
                // keeps the composer's groups balanced.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // size comes from one read of the list state and the pending count from a
                    // second read of the same state.
                    int size = ((List) this.$state.getValue()).size();
                    List list2 = (List) this.$state.getValue();
                    int pendingCount;
                    // Example: statuses confirmed, draft, submitted and null give a size of 4 and
                    // a pendingCount of 2. Any status outside the two final ones counts as
                    // pending, including null.
                    if (list2 != null && list2.isEmpty()) {
                        pendingCount = 0;
                    } else {
                        Iterator it = list2.iterator();
                        pendingCount = 0;
                        while (it.hasNext()) {
                            CaptureEntity captureEntity = (CaptureEntity) it.next();
                            // The overflow check throws only if the counter wraps past
                            // Integer.MAX_VALUE. The list of final statuses is rebuilt for each
                            // capture.
                            if (!CollectionsKt.listOf(new String[]{"confirmed", "submitted"}).contains(captureEntity.status) && ++pendingCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // The continue action is rebuilt when either the view model or the session
                    // record changes, so it always refers to the session being shown.
                    boolean changed = composer.changedInstance(captureViewModel) | composer.changed(sessionRecord);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SessionContinueAction(captureViewModel, sessionRecord, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // The second action depends only on the view model, so a change of session
                    // keeps the remembered runner.
                    boolean changed2 = composer.changedInstance(captureViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ViewModelActionRunner(captureViewModel, 9);
                        composer.updateRememberedValue(remembered2);
                    }
                    // size is the total number of captures and pendingCount the unfinished ones,
                    // passed in that order.
                    CaptureScreens.ContinueCard(sessionRecord, size, pendingCount, action, (Function0) remembered2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                MutableState mutableState = (MutableState) this.$value;
                State usageState = (State) this.$source;
                ColumnScope settingsGroupScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(settingsGroupScope, "$this$SettingsGroup");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // One Boolean drives both the subtitle and enabled, so the row is disabled
                    // exactly while the in-progress subtitle is shown.
                    String subtitle = ((Boolean) this.$state.getValue()).booleanValue() ? "正在清理…" : "保留未发布内容与文字草稿";
                    // The icon is built once on a 24x24 viewport by its library getter and cached
                    // there. Later compositions reuse the cached instance.
                    ImageVector imageVector = CleaningServicesKt.getCleaningServices(Icons.Filled.INSTANCE);
                    boolean enabled = !((Boolean) this.$state.getValue()).booleanValue();
                    // The action is keyed on the state object alone, so recompositions that only
                    // change the state's value keep the same reset action.
                    boolean changed3 = composer2.changed(mutableState);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new StateResetAction(mutableState, 23);
                        composer2.updateRememberedValue(remembered3);
                    }
                    CaptureScreens.SettingRow("清理已发布缓存", subtitle, imageVector, enabled, null, (Function0) remembered3, composer2, 6, 16);
                    // The divider and the usage card sit in the same group as the row, so they are
                    // skipped together with it.
                    Material3Components.HorizontalDivider(layout.Paddings.padding(Modifier.Companion, 16, 0.0f, 2), 0.0f, 0L, composer2, 6, 6);
                    CaptureScreens.StorageUsageCard((Long) usageState.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
