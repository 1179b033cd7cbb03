package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor used sets the mode: the three-argument one gives 1, and its int is ignored.
 */
public final class ScaffoldContent implements Function2 {
   public final int mode;
   public final UiState state;
   public final VpnViewModel viewModel;

   public ScaffoldContent(UiState state, VpnViewModel viewModel) {
      this.mode = 0;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.mode) {
         case 0: {
            p0.r_2 composer = (p0.r_2)arg;
            int changed = (Integer)flags;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Mode 0 nests a ContentNode in mode 1 inside m0.v0_2.
               m0.v0_2.a(null, 0L, 0L, 0.0F, null,
                     x0.h_2.d(180387472, new ContentNode(this.state, this.viewModel, 1), composer), composer, 196608);
            } else {
               composer.Q();
            }

            return Unit.INSTANCE;
         }
         default: {
            p0.r_2 composer = (p0.r_2)arg;
            // Mode 1 ignores the incoming flags and passes p0.y_2.v(1) to AuthScreen.
            int updatedFlags = p0.y_2.v(1);
            VpnScreens.AuthScreen(this.state, this.viewModel, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   public ScaffoldContent(UiState state, VpnViewModel viewModel, int unused) {
      this.mode = 1;
      this.state = state;
      this.viewModel = viewModel;
   }
}
