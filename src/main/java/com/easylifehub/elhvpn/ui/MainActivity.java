package com.easylifehub.elhvpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import app.vpn.MainContent;
import app.vpn.Provider;
import app.vpn.Subscription;
import app.vpn.VpnViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The only activity: it shows MainContent and asks for the VPN permission before connecting.
 */
public final class MainActivity extends ComponentActivity {
   /** Read (and ignored) by the screen switch in ActionLambda. */
   public static int y;

   /** The shop site; the wallet's buy button opens it in the browser. */
   public static final String SHOP_URL = "https://vpn.example/";

   /** The view model, created on first use from the activity's store, factory and extras. */
   private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VpnViewModel.class),
         new Provider(1, this), new Provider(0, this), new Provider(2, this));

   /** Launches the system's VPN permission dialog; the answer goes to Subscription.onResult. */
   private final ActivityResultLauncher<Intent> vpnPermission =
         registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Subscription(this)::onResult);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1129376543, true, new MainContent(this, 0)));
   }

   public final VpnViewModel getViewModel() {
      return (VpnViewModel)this.viewModel.getValue();
   }

   /**
    * Connects once the app may run a VPN: asks for the permission first when the system says it
    * is missing, otherwise starts the connection at once.
    */
   public final void requestConnect() {
      Intent intent = VpnService.prepare(this);
      if (intent != null) {
         this.vpnPermission.launch(intent);
      } else {
         getViewModel().startConnect();
      }
   }

   /** Opens the system's VPN settings (always-on VPN, block connections without VPN). */
   public final void openVpnSettings() {
      startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
   }

   /** Opens the shop site in the browser. */
   public static void openShop(Context context) {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SHOP_URL)));
   }
}
