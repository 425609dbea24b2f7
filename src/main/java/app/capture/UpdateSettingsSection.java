/*
 * Three-argument composable lambda: the receiver first, then the Composer and the flags. Both
 * variants share a view model and a State. Variant 0 shows an action button backed by a remembered
 * ViewModelActionRunner, plus a centred placeholder text when the State's list is empty. The
 * default variant renders the update setting row. It collects download progress and update info
 * from the view model, derives a summary, an icon and an enabled flag from them and from the
 * State's boolean, and attaches a remembered ActionRunnable as the click action. The State
 * therefore holds a List for variant 0 and a Boolean for the default.
 */
package app.capture;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import app.motion.Strings;
import app.sync.UpdateInfo;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSettingsSection implements Function3 {
   public final int variant;
   public final CaptureViewModel viewModel;
   public final State state;

   public UpdateSettingsSection(CaptureViewModel viewModel, State state, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Unit unit = Unit.INSTANCE;
      // This is Compose's marker for a remembered slot that has never been written; it identifies
      // first composition below.
      Object empty = Composer.Companion.getEmpty();
      State state = this.state;
      CaptureViewModel viewModel = this.viewModel;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            // With changed = 16, (16 & 0x11) is 16, so the first argument is false and the
            // composer may skip to the group end.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object action = composer.rememberedValue();
               // A runner is built only when viewModelChanged is true or rememberedValue() returned the empty
               // sentinel. Otherwise the earlier instance is reused across passes.
               if (viewModelChanged || action == empty) {
                  action = new ViewModelActionRunner(viewModel, 8);
                  composer.updateRememberedValue(action);
               }
               CaptureScreens.ActionButton((Function0) action, composer, 0);
               // The State is read as a List here; any other value would fail the cast.
               if (((List) state.getValue()).isEmpty()) {
                  // Each branch passes its own constant to startReplaceGroup, and both are closed by
                  // the single endReplaceGroup below. Keep that pairing if branches are added.
                  composer.startReplaceGroup(-1028505542);
                  Modifier modifier = layout.Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16, 1);
                  TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                  // The colour comes from onSurfaceVariant of the current scheme, so under
                  // InspectionTheme it follows the scheme built there.
                  material.Texts.text("还没有巡检记录\n从一次新的巡检任务开始", modifier, material.SchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, new text.TextAlignOf(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 65016);
               } else {
                  // The non-empty branch opens an empty group, so both states keep one group in
                  // this position and switching between them replaces its contents.
                  composer.startReplaceGroup(-1033897775);
               }
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Each collected State triggers a recomposition of this lambda when its flow emits.
               State downloadProgress = SnapshotStateKt.collectAsState(viewModel.downloadProgress, null, composer, 0, 1);
               State updateInfo = SnapshotStateKt.collectAsState(viewModel.updateInfo, null, composer, 0, 1);
               String summary;
               // Branch priority is: an active download, then an available update, then a running
               // check, then idle.
               if ((Pair) downloadProgress.getValue() != null) {
                  Pair progress = (Pair) downloadProgress.getValue();
                  Intrinsics.checkNotNull(progress);
                  long downloaded = ((Number) progress.getFirst()).longValue();
                  // An unknown total (null) counts as 0, like a total below 1.
                  long total = progress.getSecond() != null ? ((Number) progress.getSecond()).longValue() : 0L;
                  // The total is clamped to at least 1, so the division never divides by zero.
                  // Integer division truncates: 512 of 2048 gives 25%, and 1 of 3 gives 33%.
                  summary = "正在下载 " + downloaded * 100 / (total < 1L ? 1L : total) + "%";
               } else if ((UpdateInfo) updateInfo.getValue() != null) {
                  UpdateInfo info = (UpdateInfo) updateInfo.getValue();
                  summary = Strings.concat("发现新版本 ", info != null ? info.versionName : null, " · 点击下载安装");
               } else if ((Boolean) state.getValue()) {
                  summary = "正在检查…";
               } else {
                  summary = "检查服务端是否有新版本";
               }

               // Icons are built once and cached by their library getters
               ImageVector icon;
               if ((Pair) downloadProgress.getValue() != null) {
                  icon = DownloadKt.getDownload(Icons.Filled.INSTANCE);
               } else {
                  icon = SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE);
               }

               // The row is disabled while a download is active or while the State reports a check
               // running, so a tap cannot start a second one.
               boolean enabled = (Pair) downloadProgress.getValue() == null && !(Boolean) state.getValue();
               // The non-short-circuit | makes both changed calls run on every pass. Each one uses
               // a slot, so skipping one would misalign the slots that follow.
               boolean invalid = composer.changed(updateInfo) | composer.changedInstance(viewModel);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // The updateInfo State object is passed, not its current value.
                  onClick = new ActionRunnable(4, viewModel, updateInfo);
                  composer.updateRememberedValue(onClick);
               }
               CaptureScreens.SettingRow("检查更新", summary, icon, enabled, null, (Function0) onClick, composer, 6, 16);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
