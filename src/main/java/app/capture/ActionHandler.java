/*
 * Turns one view model into eight two-argument callbacks, and the variant chosen at construction
 * picks which one runs. Variants 0, 1, 4 and 6 pass the Composer on to a CaptureScreens screen
 * function. Variants 2, 5, 7 and the default case each compose a TextButton whose click action is
 * remembered per view model. Variant 3 takes a done and total count, publishes them as the
 * download progress pair and refreshes a system notification. Every path returns Unit, so callers
 * use the result only as a completion value.
 */
package app.capture;

import android.app.NotificationManager;
import android.content.Context;

import com.dornetec.test.data.UpdateDownloadService;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sync.MediaUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function2 {
    /**
     * Chooses the branch of invoke. The values 0 to 7 each have their own case, and any other
     * value falls into the default dismiss-hint button.
     */
    public final int variant;
    public final CaptureViewModel $viewModel;

    public ActionHandler(CaptureViewModel viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    /**
     * The middle int is discarded and only the last argument sets the variant, so both
     * constructors give the same handler for the same variant.
     */
    public ActionHandler(CaptureViewModel viewModel, int ignored, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                ((Integer) second).intValue();
                CaptureScreens.FeedbackContent(this.$viewModel, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) second).intValue();
                CaptureScreens.CaptureListScreen(this.$viewModel, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // The first argument is true unless the low two bits equal 2. When shouldExecute
                // returns false the else branch must call skipToGroupEnd, so the composer's groups
                // stay balanced.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changedInstance(this.$viewModel);
                    Object remembered = composer.rememberedValue();
                    // The runner is rebuilt only when the view model instance changed or nothing
                    // has been remembered yet. Otherwise the same object is reused, so the
                    // TextButton gets a stable onClick across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelActionRunner(this.$viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Material3Components.TextButton((Function0) remembered, null, false, null, null, null, CaptureScreens.countStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Long done = (Long) first;
                // The done count must be non-null; a null throws before the progress state or the
                // notification is touched. The total may be null while the size is unknown.
                Intrinsics.checkNotNull(done);
                Long total = (Long) second;
                CaptureViewModel captureViewModel = this.$viewModel;
                // The progress pair is written before the notification is posted, so a throw while
                // posting still leaves downloadProgress current. The total half of the pair may be
                // null.
                captureViewModel.downloadProgress.setValue(new Pair(done, total));
                Context context = captureViewModel.app;
                // Throws when the view model's app context is null, before any system service
                // lookup.
                Intrinsics.checkNotNullParameter(context, "context");
                // The notification id is reused on every call, so each update replaces the previous
                // progress notification instead of adding another.
                context.getSystemService(NotificationManager.class).notify(UpdateDownloadService.NOTIFICATION_ID, MediaUtils.buildProgressNotification(context, done, total));
                return Unit.INSTANCE;
            case 4:
                ((Integer) second).intValue();
                CaptureScreens.InspectionDetailContent(this.$viewModel, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) first;
                int flags2 = ((Integer) second).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    boolean changed2 = composer2.changedInstance(this.$viewModel);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Uses the same remember pattern as variant 2, with runner variant 7 and
                        // the secondary button content.
                        remembered2 = new ViewModelActionRunner(this.$viewModel, 7);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Material3Components.TextButton((Function0) remembered2, null, false, null, null, null, CaptureScreens.secondaryButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ((Integer) second).intValue();
                CaptureScreens.SettingsScreen(this.$viewModel, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer3 = (Composer) first;
                int flags3 = ((Integer) second).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    boolean changed3 = composer3.changedInstance(this.$viewModel);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        // Wraps grantInstallPermission as a no-argument function reference. It is
                        // remembered like the runners above and rebuilt only when the view model
                        // instance changes.
                        remembered3 = new FunctionReferenceAdapter(0, this.$viewModel, CaptureViewModel.class, "grantInstallPermission", "grantInstallPermission()V", 0, 0, 11);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Material3Components.TextButton((Function0) remembered3, null, false, null, null, null, CaptureScreens.grantInstallButtonContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) first;
                int flags4 = ((Integer) second).intValue();
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    boolean changed4 = composer4.changedInstance(this.$viewModel);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        // Works like variant 7, but the remembered reference calls
                        // dismissInstallPermissionHint.
                        remembered4 = new FunctionReferenceAdapter(0, this.$viewModel, CaptureViewModel.class, "dismissInstallPermissionHint", "dismissInstallPermissionHint()V", 0, 0, 12);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Material3Components.TextButton((Function0) remembered4, null, false, null, null, null, CaptureScreens.dismissHintButtonContent, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
