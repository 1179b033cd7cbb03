package app.vpn.theme;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.compose.Bridges;
import app.vpn.IconRecomposeAction;

import kotlin.jvm.functions.Function2;

/**
 * The app theme: Material 3 with the app's primary and error colours, plus the accent colour
 * that prices and remaining allowances are shown in.
 */
public final class Theme {
   /** Prices and remaining allowance (purple, apart from the status colours). */
   public static final long accentColor = ColorKt.Color(0xFF7B1FA2);

   private Theme() {
   }

   /** Wraps content in MaterialTheme; IconRecomposeAction (kind 1) is its restart lambda. */
   public static final void AppTheme(Function2 content, Composer composer, int changed) {
      composer = composer.startRestartGroup(-1553384214);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty |= composer.changedInstance(content) ? 4 : 2;
      }

      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         MaterialThemeKt.MaterialTheme(Bridges.lightColorScheme(AppColors.primary, AppColors.error), null, null, content,
               composer, (dirty << 9) & 7168, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IconRecomposeAction((ComposableLambda)content, changed, 1));
      }
   }
}
