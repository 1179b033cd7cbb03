/*
 * Compose content lambda whose mode is set by the constructor used: the two-argument one gives
 * mode 0, which draws a NavigationBar, and the three-argument one gives mode 1, which draws
 * AuthScreen. Both modes close over the same state and view model.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function2 {
   public final int mode;
   public final UiState state;
   public final VpnViewModel viewModel;

   /**
    * Selects mode 0, the navigation bar content.
    */
   public ScaffoldContent(UiState state, VpnViewModel viewModel) {
      this.mode = 0;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)arg;
            int changed = (Integer)flags;
            // The body is skipped only when the low two flag bits are 2 and the composer allows
            // it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Mode 0 nests a NavigationBarLambda in mode 1 inside NavigationBar.
               Bridges.navigationBar(
                     (Function3) ComposableLambdaKt.rememberComposableLambda(180387472, true, new NavigationBarLambda(this.state, this.viewModel, 1), composer, 54), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)arg;
            // Mode 1 ignores the incoming flags and passes updateChangedFlags(1) to AuthScreen.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            VpnScreens.AuthScreen(this.state, this.viewModel, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The int argument is not read; it only selects this constructor and so mode 1.
    */
   public ScaffoldContent(UiState state, VpnViewModel viewModel, int unused) {
      this.mode = 1;
      this.state = state;
      this.viewModel = viewModel;
   }
}
