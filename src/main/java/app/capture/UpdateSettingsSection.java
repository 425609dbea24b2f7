package app.capture;

import app.motion.Strings;
import app.sync.UpdateInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Variant 0 shows an action button and, for an empty history, a placeholder. Any other value shows
 * the update-check settings row.
 */
public final class UpdateSettingsSection implements A2.f_2 {
   public final int variant;
   public final CaptureViewModel viewModel;
   public final U.R0_2 state;

   public UpdateSettingsSection(CaptureViewModel viewModel, U.R0_2 state, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object h(Object o, Object o1, Object o2) {
      m2.m_2 unit = m2.m_2.a;
      U.S_2 empty = U.k_2.a;
      U.R0_2 state = this.state;
      CaptureViewModel viewModel = this.viewModel;
      switch (variant) {
         case 0: {
            U.o_2 composer = (U.o_2) o1;
            int changed = (Integer) o2;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               boolean viewModelChanged = composer.i(viewModel);
               Object action = composer.L();
               // A runner is built only when viewModelChanged is true or L() returned the empty
               // sentinel. Otherwise the earlier instance is reused across passes.
               if (viewModelChanged || action == empty) {
                  action = new ViewModelActionRunner(viewModel, 8);
                  composer.g0(action);
               }
               CaptureScreens.ActionButton((A2.a_2) action, composer, 0);
               // In this variant state must hold a List. An empty list shows the placeholder text.
               if (((List) state.getValue()).isEmpty()) {
                  // Each branch passes its own constant to W, and both are closed by the single
                  // p(false) below. Keep that pairing if branches are added.
                  composer.W(-1028505542);
                  g0.r_2 modifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 16, 1);
                  P0.L_2 style = ((R.I2_2) composer.k(R.J2_2.a)).l;
                  R.D2_2.b("还没有巡检记录\n从一次新的巡检任务开始", modifier, ((R.F_2) composer.k(R.H_2.a)).s, 0L, null, null, 0L, new a1.k_2(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 65016);
               } else {
                  composer.W(-1033897775);
               }
               composer.p(false);
            } else {
               composer.R();
            }

            return unit;
         }
         default: {
            U.o_2 composer = (U.o_2) o1;
            int changed = (Integer) o2;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               U.R0_2 downloadProgress = U.b.m(viewModel.downloadProgress, composer);
               U.R0_2 updateInfo = U.b.m(viewModel.updateInfo, composer);
               String summary;
               // Priority is a running download first, then an available update, then a check in
               // progress, then the idle text.
               if ((m2.g_2) downloadProgress.getValue() != null) {
                  m2.g_2 progress = (m2.g_2) downloadProgress.getValue();
                  B2.k_2.b(progress);
                  long downloaded = ((Number) progress.a).longValue();
                  long total = ((Number) progress.b).longValue();
                  // Integer percent, truncated. For example, 512 of 2048 gives 51200 / 2048 = 25,
                  // and 1 of 3 gives 33. A total below 1 is treated as 1, so it never divides by
                  // zero.
                  summary = "正在下载 " + downloaded * 100 / (total < 1L ? 1L : total) + "%";
               } else if ((UpdateInfo) updateInfo.getValue() != null) {
                  UpdateInfo info = (UpdateInfo) updateInfo.getValue();
                  summary = Strings.concat("发现新版本 ", info != null ? info.versionName : null, " · 点击下载安装");
               } else if ((Boolean) state.getValue()) {
                  summary = "正在检查…";
               } else {
                  summary = "检查服务端是否有新版本";
               }

               // Icons are built once and cached
               s0.f_2 icon;
               // The icon follows the same download check as the summary text.
               if ((m2.g_2) downloadProgress.getValue() != null) {
                  icon = w0.c_2.d;
                  // Each icon is cached in a static field. The vector is built only when that
                  // field is still null and is reused afterwards.
                  if (icon == null) {
                     s0.e_2 builder = new s0.e_2("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = s0.G_2.a;
                     n0.H_2 fill = new n0.H_2(n0.o_2.b);
                     l1.d_2 path = new l1.d_2(8);
                     path.O(5.0F, 20.0F);
                     path.K(14.0F);
                     path.Y(-2.0F);
                     path.J(5.0F);
                     path.X(20.0F);
                     path.y();
                     path.O(19.0F, 9.0F);
                     path.K(-4.0F);
                     path.X(3.0F);
                     path.J(9.0F);
                     path.Y(6.0F);
                     path.J(5.0F);
                     path.N(7.0F, 7.0F);
                     path.M(19.0F, 9.0F);
                     path.y();
                     s0.e_2.a(builder, (ArrayList) path.b_2, fill);
                     icon = builder.b();
                     w0.c_2.d = icon;
                  }
               } else {
                  icon = a.a_2.j;
                  if (icon == null) {
                     s0.e_2 builder = new s0.e_2("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = s0.G_2.a;
                     n0.H_2 fill = new n0.H_2(n0.o_2.b);
                     l1.d_2 path = new l1.d_2(8);
                     path.O(17.0F, 1.01F);
                     path.M(7.0F, 1.0F);
                     path.B(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.Y(18.0F);
                     path.B(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.K(10.0F);
                     path.B(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.M(19.0F, 3.0F);
                     path.B(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                     path.y();
                     path.O(17.0F, 19.0F);
                     path.M(7.0F, 19.0F);
                     path.M(7.0F, 5.0F);
                     path.K(10.0F);
                     path.Y(14.0F);
                     path.y();
                     path.O(16.0F, 13.0F);
                     path.K(-3.0F);
                     path.M(13.0F, 8.0F);
                     path.K(-2.0F);
                     path.Y(5.0F);
                     path.M(8.0F, 13.0F);
                     path.N(4.0F, 4.0F);
                     path.N(4.0F, -4.0F);
                     path.y();
                     s0.e_2.a(builder, (ArrayList) path.b_2, fill);
                     icon = builder.b();
                     a.a_2.j = icon;
                  }
               }

               // The row is disabled while downloading or while state is true. An available update
               // alone leaves it enabled.
               boolean enabled = (m2.g_2) downloadProgress.getValue() == null && !(Boolean) state.getValue();
               // The non-short-circuit | makes both checks run on every pass.
               boolean invalid = composer.g(updateInfo) | composer.i(viewModel);
               Object onClick = composer.L();
               // The click action is rebuilt only when either check reports a change or nothing is
               // stored yet.
               if (invalid || onClick == empty) {
                  onClick = new ActionLambda(4, viewModel, updateInfo);
                  composer.g0(onClick);
               }
               CaptureScreens.SettingRow("检查更新", summary, icon, enabled, null, (A2.a_2) onClick, composer, 6, 16);
            } else {
               composer.R();
            }

            return unit;
         }
      }
   }
}
