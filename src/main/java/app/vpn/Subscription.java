package app.vpn;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription {
   public final Object target;

   public Subscription(Object target) {
      this.target = target;
   }

   /**
    * Here target must be a Function2. Only one matching registration is removed, and a new list is
    * swapped in while z0.n_2.c is held.
    */
   public void unsubscribe() {
      Function2 observer = (Function2)this.target;
      synchronized (z0.n_2.c) {
         Object observers = z0.n_2.h;
         ArrayList list = new ArrayList<>(m4.n_2.Y((Iterable)observers));
         Iterator iterator = ((Iterable)observers).iterator();

         // Copy every observer except the first one equal to this one.
         boolean removed = false;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(item, observer)) {
               removed = true;
               keep = false;
            }

            if (keep) {
               list.add(item);
            }
         }

         z0.n_2.h = list;
      }
   }

   /**
    * Here target must be a MainActivity. Result code -1 (Android's RESULT_OK) launches
    * SuspendBlock in the view model's scope; anything else stops with a message.
    */
   public void onResult(Object result) {
      MainActivity activity = (MainActivity)this.target;
      e.a_2 activityResult = (e.a_2)result;
      int resultCode = activityResult.d;
      VpnViewModel viewModel = activity.viewModel();
      if (resultCode == -1) {
         i5.v_2.q(androidx.lifecycle.m0_2.g(viewModel), null, new SuspendBlock(viewModel, null), 3);
         return;
      }

      l5.d0_2 stateFlow = viewModel.stateFlow;
      Object value;
      // Mask 1047551 is 0xFFBFF, so every field is kept except phase (0x400). The loop rereads the
      // value and repeats until f accepts it.
      while (!stateFlow.f(value = stateFlow.getValue(),
            UiState.copy((UiState)value, null, null, false, null, null, null, false, null, null,
                  new Stopped("需要允許建立 VPN 連線才能使用"), null, null, null, 0L, 0L, false, null, null,
                  1047551))) {
      }
   }
}
