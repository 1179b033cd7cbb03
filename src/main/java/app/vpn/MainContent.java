package app.vpn;

import coroutine.b2_2;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m0.h2_2;

import p0.c1_2;
import p0.x0_2;

import theme.Theme;

import app.ui.compose.ActionLambda;

/**
 * Mode 0 wraps the app theme around a new instance in mode 1; any other mode builds the main
 * scaffold.
 */
public final class MainContent implements Function2 {
   public final int mode;
   public final MainActivity activity;

   public MainContent(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0: {
            p0.r_2 composer = (p0.r_2)arg;
            int changed = (Integer)flags;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               Theme.AppTheme(x0.h_2.d(225532440, new MainContent(activity, 1), composer), composer, 6);
            } else {
               composer.Q();
            }

            return unit;
         }
         default: {
            p0.r_2 composer = (p0.r_2)arg;
            int changed = (Integer)flags;
            if (composer.N(1 & changed, (changed & 3) != 2)) {
               // If any of these four keys (state, lifecycle, STARTED, context) changes, a new
               // effect object is stored below.
               Object[] keys = new Object[4];
               l5.d0_2 state = activity.viewModel().state;
               keys[0] = state;
               androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2)composer.j(s3.b_2.a);
               Object initialValue = state.getValue();
               androidx.lifecycle.w_2 lifecycle = lifecycleOwner.a();
               keys[1] = lifecycle;
               androidx.lifecycle.p_2 minState = androidx.lifecycle.p_2.STARTED;
               keys[2] = minState;
               p4.i_2 context = p4.i_2.d;
               keys[3] = context;
               boolean keysChanged = composer.h(lifecycle) | composer.d(3) | composer.h(context) | composer.h(state);
               Object remembered = composer.K();
               x0_2 empty = p0.l_2.a;
               // The collector is rebuilt when lifecycle, context or state changes, or when the
               // slot still holds the empty marker.
               if (keysChanged || remembered == empty) {
                  h0.c_2 collector = new h0.c_2(lifecycle, minState, context, state, null, 4);
                  composer.e0(collector);
                  remembered = collector;
               }

               Function2 collectBlock = (Function2)remembered;
               Object rememberedState = composer.K();
               // Seeded once from the state's value read above, and not reset when the keys change
               // later.
               if (rememberedState == empty) {
                  rememberedState = p0.y_2.o(initialValue);
                  composer.e0(rememberedState);
               }

               c1_2 produced = (c1_2)rememberedState;
               Object[] effectKeys = Arrays.copyOf(keys, 4);
               boolean blockChanged = composer.h(collectBlock);
               Object rememberedProducer = composer.K();
               // Rebuilt when blockChanged or on first run, which ties the producer to the current
               // collector.
               if (blockChanged || rememberedProducer == empty) {
                  rememberedProducer = new b2_2(collectBlock, produced, null, 8);
                  composer.e0(rememberedProducer);
               }

               Function2 producer = (Function2)rememberedProducer;
               p4.h_2 effectContext = composer.R;
               Object[] effectKeysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
               int length = effectKeysCopy.length;
               boolean anyChanged = false;
               for (int index = 0; index < length; index++) {
                  anyChanged |= composer.f(effectKeysCopy[index]);
               }

               Object rememberedEffect = composer.K();
               if (anyChanged || rememberedEffect == empty) {
                  composer.e0(new p0.v0_2(effectContext, producer));
               }

               // The content receives produced, not state, so it sees the values delivered through
               // the collector above.
               h2_2.a(androidx.compose.foundation.layout.b_2.b, null, ((m0.m_2)composer.j(m0.n_2.a)).n, 0L, 0.0F,
                     0.0F, x0.h_2.d(-2086858723, new ActionLambda(2, activity, produced), composer), composer,
                     12582918, 122);
            } else {
               composer.Q();
            }

            return unit;
         }
      }
   }
}
