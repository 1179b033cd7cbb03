package app.vpn;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class Subscription {
   public final Object target;

   public Subscription(Object target) {
      this.target = target;
   }

   /**
    * Here target must be a Function2. Only one matching registration is removed, and a new list is
    * swapped in while SnapshotKt.lock is held.
    */
   public void unsubscribe() {
      Function2 observer = (Function2)this.target;
      synchronized (SnapshotKt.getLock()) {
         Object observers = applyObservers(null, false);
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)observers, 10));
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

         applyObservers(list, true);
      }
   }

   /**
    * SnapshotKt.applyObservers is private and its accessors are synthetic, which javac cannot
    * name, so they are called by reflection: reads when write is false, otherwise stores list.
    */
   private static Object applyObservers(Object list, boolean write) {
      try {
         return write
               ? SnapshotKt.class.getMethod("access$setApplyObservers$p", java.util.List.class).invoke(null, list)
               : SnapshotKt.class.getMethod("access$getApplyObservers$p").invoke(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Here target must be a MainActivity. Result code -1 (Android's RESULT_OK) launches
    * the connect flow in the view model's scope; anything else stops with a message.
    */
   public void onResult(Object result) {
      MainActivity activity = (MainActivity)this.target;
      ActivityResult activityResult = (ActivityResult)result;
      int resultCode = activityResult.getResultCode();
      VpnViewModel viewModel = activity.getViewModel();
      if (resultCode == -1) {
         viewModel.startConnect();
         return;
      }

      MutableStateFlow stateFlow = viewModel._uiState;
      Object value;
      // Mask 1047551 is 0xFFBFF, so every field is kept except phase (0x400). The loop rereads the
      // value and repeats until compareAndSet accepts it.
      while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
            UiState.copy((UiState)value, null, null, false, null, null, null, false, null, null,
                  new Stopped("需要允許建立 VPN 連線才能使用"), null, null, null, 0L, 0L, false, null, null,
                  1047551))) {
      }
   }
}
