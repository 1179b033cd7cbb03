/*
 * Compose content lambda with two modes fixed at construction. Mode 0 applies AppTheme around a
 * remembered instance of this class in mode 1; mode 1 collects the view model's UI state with
 * lifecycle awareness and draws a full-size surface in the theme's background color, whose content
 * is an ActionLambda given the activity and that State. In the shown code mode 1 is only created
 * by mode 0, so its color scheme lookup sees the theme's values.
 */
package app.vpn;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.easylifehub.elhvpn.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.vpn.theme.Theme;

import app.ui.compose.ActionLambda;
import app.ui.compose.Bridges;

public final class MainContent implements Function2 {
   public final int mode;
   public final MainActivity activity;

   public MainContent(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0: {
            Composer composer = (Composer)arg;
            int changed = (Integer)flags;
            // When the low two flag bits are exactly 2 and the composer allows skipping, the body
            // is skipped and skipToGroupEnd keeps the last output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Theme.AppTheme(ComposableLambdaKt.rememberComposableLambda(225532440, true, new MainContent(activity, 1), composer, 54), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)arg;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
               // The view model's state is collected while the lifecycle is at least STARTED
               // (LocalLifecycleOwner, EmptyCoroutineContext); the first value is the state's
               // current value.
               State produced = FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().getUiState(),
                     (LifecycleOwner)null, null, null, composer, 0, 7);

               Bridges.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                     Bridges.colorSchemeBackground((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())),
                     (Function2) ComposableLambdaKt.rememberComposableLambda(-2086858723, true, new ActionLambda(2, activity, produced), composer, 54),
                     composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
