package app.vpn;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the auth screens' submit button: the screen's title. The button itself is disabled
 * while state.busy is set, so the text does not change with it.
 */
public final class TitleLambda implements Function3 {
   public final int kind;
   public final UiState state;
   public final String title;

   public TitleLambda(int kind, UiState state, String title) {
      this.kind = kind;
      this.state = state;
      this.title = title;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      RowScope buttonScope = (RowScope)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         Bridges.text(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
