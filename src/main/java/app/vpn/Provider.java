package app.vpn;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import androidx.compose.runtime.collection.MultiValueMap;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Provider implements Function0 {
   public final int kind;
   public final Object target;

   public Provider(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      // Kinds 0 to 2 return objects from the MainActivity target; any other kind treats the target
      // as Pending.
      switch (kind) {
         case 0:
            return ((MainActivity)target).getDefaultViewModelProviderFactory();
         case 1:
            return ((MainActivity)target).getViewModelStore();
         case 2:
            return ((MainActivity)target).getDefaultViewModelCreationExtras();
         default: {
            // Groups the references by key; keys seen more than once map to a list.
            List references = (List)reflect(target.getClass(), "getKeyInfos", target);
            int size = references.size();
            MutableScatterMap grouped = new MutableScatterMap(size);
            int count = references.size();
            for (int index = 0; index < count; index++) {
               KeyInfo reference = (KeyInfo)references.get(index);
               Object value = reference;
               Object keyObject = reference.getObjectKey();
               int key = reference.getKey();
               Object mapKey;
               // Entries with a non-null objectKey are keyed by the pair (key, objectKey), otherwise by key alone, so
               // equal key values with and without objectKey stay apart.
               if (keyObject != null) {
                  mapKey = new JoinedKey(key, keyObject);
               } else {
                  mapKey = key;
               }

               int slot = grouped.findInsertIndex(mapKey);
               boolean absent;
               if (slot < 0) {
                  absent = true;
               } else {
                  absent = false;
               }

               Object existing;
               if (absent) {
                  existing = null;
               } else {
                  existing = grouped.values[slot];
               }

               // The first entry for a key is stored bare, the second turns it into a two-item
               // list, and later ones are appended in input order.
               if (existing != null) {
                  if (existing instanceof MutableObjectList) {
                     MutableObjectList list = (MutableObjectList)existing;
                     list.add(value);
                     value = list;
                  } else {
                     MutableObjectList list = new MutableObjectList(2);
                     list.add(existing);
                     list.add(value);
                     value = list;
                  }
               }

               if (absent) {
                  // A negative slot holds the insertion index as its complement; for example, -3
                  // means index 2.
                  int insertAt = ~slot;
                  grouped.keys[insertAt] = mapKey;
                  grouped.values[insertAt] = value;
               } else {
                  grouped.values[slot] = value;
               }
            }

            return reflect(MultiValueMap.class, "box-impl", null, grouped);
         }
      }
   }

   /**
    * Pending is not public and MultiValueMap's box method has a name javac cannot write, so both
    * are called by reflection.
    */
   private static Object reflect(Class owner, String name, Object receiver, Object... args) {
      try {
         for (Method method : owner.getMethods()) {
            if (method.getName().equals(name)) {
               method.setAccessible(true);
               return method.invoke(receiver, args);
            }
         }
         throw new NoSuchMethodException(name);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
