package app.vpn;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBalanceWalletKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.VpnKeyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot contents of VpnScreens, selected by kind: 0 to 2 are the labels of the e-mail,
 * reset-code and confirm fields, 3 to 8 the icons and labels of the Connect, Wallet and Settings
 * navigation items, 9 the report field's hint. The one-int constructor makes VpnHeader's restart
 * lambda instead.
 */
public final class SlotLambda implements Function2 {
   /** Kinds 0 to 9 compose a slot; -1 restarts VpnHeader. */
   public final int kind;
   /** The changed flags VpnHeader was called with (restart lambda only). */
   public final int changed;

   public SlotLambda(int kind, byte unused) {
      this.kind = kind;
      this.changed = 0;
   }

   public SlotLambda(int changed) {
      this.kind = -1;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      int flags = (Integer)arg2;
      if (this.kind == -1) {
         VpnScreens.VpnHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         switch (this.kind) {
            case 0:
               label("電子郵件", composer);
               break;
            case 1:
               label("驗證碼", composer);
               break;
            case 2:
               label("確認密碼", composer);
               break;
            case 3:
               Bridges.icon(VpnKeyKt.getVpnKey(Icons.Filled.INSTANCE), composer, 0);
               break;
            case 4:
               label("連線", composer);
               break;
            case 5:
               Bridges.icon(AccountBalanceWalletKt.getAccountBalanceWallet(Icons.Filled.INSTANCE), composer, 0);
               break;
            case 6:
               label("卡包", composer);
               break;
            case 7:
               Bridges.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), composer, 0);
               break;
            case 8:
               label("設定", composer);
               break;
            default:
               label("描述遇到的問題", composer);
               break;
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static void label(String text, Composer composer) {
      Bridges.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
   }
}
