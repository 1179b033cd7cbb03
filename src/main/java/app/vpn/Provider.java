package app.vpn;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import p0.o1_2;

public final class Provider implements Function0 {
   public final int kind;
   public final Object activity;

   public Provider(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.activity;
      // Kinds 0 to 2 return objects from the MainActivity target; any other kind treats the target
      // as o1_2.
      switch (kind) {
         case 0:
            return (androidx.lifecycle.v0_2)((MainActivity)target).u.getValue();
         case 1:
            return ((MainActivity)target).d();
         case 2:
            return ((MainActivity)target).c();
         default: {
            // Groups the references by key; keys seen more than once map to a list.
            ArrayList references = ((o1_2)target).a_3;
            int size = references.size();
            j.k0 grouped = new j.k0(size);
            int count = references.size();
            for (int index = 0; index < count; index++) {
               p0.s0_2 reference = (p0.s0_2)references.get(index);
               Object value = reference;
               Object keyObject = reference.b;
               int key = reference.a;
               Object mapKey;
               // Entries with a non-null b are keyed by the pair (a, b), otherwise by a alone, so
               // equal a values with and without b stay apart.
               if (keyObject != null) {
                  mapKey = new p0.r0_2(key, reference.b);
               } else {
                  mapKey = key;
               }

               int slot = grouped.f(mapKey);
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
                  existing = grouped.c[slot];
               }

               // The first entry for a key is stored bare, the second turns it into a two-item
               // list, and later ones are appended in input order.
               if (existing != null) {
                  if (existing instanceof j.g0_2) {
                     j.g0_2 list = (j.g0_2)existing;
                     list.a(value);
                     value = list;
                  } else {
                     Object[] emptyObjects = j.p0_2.a;
                     j.g0_2 list = new j.g0_2(2);
                     list.a(existing);
                     list.a(value);
                     value = list;
                  }
               }

               if (absent) {
                  // A negative slot holds the insertion index as its complement; for example, -3
                  // means index 2.
                  int insertAt = ~slot;
                  grouped.b[insertAt] = mapKey;
                  grouped.c[insertAt] = value;
               } else {
                  grouped.c[slot] = value;
               }
            }

            return new r0.a_2(grouped);
         }
      }
   }
}
