package app.ui.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.lifecycle.n0_2;

import com.easylifehub.elhvpn.ui.MainActivity;

import app.vpn.UiState;
import app.vpn.VpnScreens;
import app.vpn.VpnViewModel;

import j0.f1_2;

import l2.f0_2;
import l2.o0_2;

import m.d1_2;

import m0.n2_2;

import p0.a2_2;
import p0.h2_2;
import p0.p2_2;
import p0.q2_2;
import p0.u1_2;
import p0.x0_2;

/**
 * Each variant runs one of eleven unrelated actions. The captured fields are cast per variant. In
 * variant 4 and the default, the call arguments are not a composer and flags.
 */
public final class ActionLambda implements y4.e_2 {
    public final int variant;
    public final Object $activity;
    public final Object $viewModel;

    /**
     * The first argument is discarded. Otherwise this matches the three-argument constructor.
     */
    public ActionLambda(int ignored, int variant, Object viewModel, Object activity) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$activity = activity;
    }

    @Override
    public final Object d(Object first, Object second) {
        l4.m_2 unit = l4.m_2.a;
        Object secondCapture = this.$activity;
        Object firstCapture = this.$viewModel;
        switch (this.variant) {
            case 0: {
                f0.b_2 scope = (f0.b_2) firstCapture;
                b0.c_2 item = (b0.c_2) secondCapture;
                p0.r_2 composer = (p0.r_2) first;
                ((Integer) second).getClass();
                ComposeHelpers.a(scope, item, composer, p0.y_2.v(1));
                break;
            }
            case 1:
                ((DrawableRenderer) firstCapture).a((Drawable) secondCapture, (p0.r_2) first, p0.y_2.v(49));
                break;
            case 2: {
                p2_2 uiStateHolder = (p2_2) secondCapture;
                p0.r_2 composer = (p0.r_2) first;
                int changed = ((Integer) second).intValue();
                int ignored = MainActivity.y;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Ordinal 0 shows AuthScreen and ordinal 1 shows MainScaffold. Any other
                    // ordinal closes its group and then throws a4.c_2. Each branch opens its own
                    // keyed group and closes it before leaving.
                    int screen = ((UiState) uiStateHolder.getValue()).screen.ordinal();
                    if (screen != 0) {
                        if (screen == 1) {
                            composer.V(278498924);
                            UiState uiState = (UiState) uiStateHolder.getValue();
                            VpnViewModel viewModel = ((MainActivity) firstCapture).getViewModel();
                            boolean activityChanged = composer.h((MainActivity) firstCapture);
                            Object cachedConnect = composer.K();
                            x0_2 empty = p0.l_2.a;
                            // The connect callback is rebuilt when the activity differs from the
                            // remembered one or the slot is still empty, so it targets the current
                            // activity.
                            if (activityChanged || cachedConnect == empty) {
                                cachedConnect = new b2.q_2(0, (MainActivity) firstCapture, MainActivity.class, "requestConnect", "requestConnect()V", 0, 0, 2);
                                composer.e0(cachedConnect);
                            }
                            y4.a_2 onConnect = (y4.a_2) ((z4.h_2) cachedConnect);
                            // This is checked again because the second callback has its own slot.
                            boolean activityChangedAgain = composer.h((MainActivity) firstCapture);
                            Object cachedAction = composer.K();
                            if (activityChangedAgain || cachedAction == empty) {
                                cachedAction = new n0_2((MainActivity) firstCapture, 5);
                                composer.e0(cachedAction);
                            }
                            VpnScreens.MainScaffold(uiState, viewModel, onConnect, (y4.a_2) cachedAction, composer, 0);
                            composer.p(false);
                        } else {
                            composer.V(278495412);
                            composer.p(false);
                            throw new a4.c_2();
                        }
                    } else {
                        composer.V(278496974);
                        VpnScreens.AuthScreen((UiState) uiStateHolder.getValue(), ((MainActivity) firstCapture).getViewModel(), composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            case 3:
                a.a_2.d((b1.p_2) firstCapture, (x0.c_2) secondCapture, (p0.r_2) first, p0.y_2.v(49));
                break;
            case 4: {
                f1_2 selectionManager = (f1_2) firstCapture;
                i5.s_2 scope = (i5.s_2) secondCapture;
                a0.a_2 menuBuilder = (a0.a_2) first;
                Context context = (Context) second;
                // Both text and selection may be null. The toolbar path needs API 28 or later,
                // text and selection present, and a j0.t_2 toolbar.
                boolean enabled = (Boolean) selectionManager.m.getValue();
                l2.h_2 text = selectionManager.l();
                l2.n0_2 selection = null;
                String textValue;
                if (text != null) {
                    textValue = text.e;
                } else {
                    textValue = null;
                }
                l2.n0_2 range = selectionManager.w;
                if (range != null) {
                    // Map both packed ends of the range through the offset mapping
                    long packed = range.a;
                    q2.r_2 offsetMapping = selectionManager.b;
                    // The high 32 bits and low 32 bits are mapped separately and then repacked.
                    // For packed = (3L << 32) | 7, k is called with 3 and then 7.
                    long mapped = f0_2.b(offsetMapping.k((int) (packed >> 32)), offsetMapping.k((int) (packed & 0xffffffffL)));
                    selection = new l2.n0_2(mapped);
                }
                j0.o_2 toolbar = selectionManager.j;
                TextMenuItems items = new TextMenuItems(selectionManager, scope, context);
                q2_2 compositionLocal = j0.v_2.a;
                if (Build.VERSION.SDK_INT >= 28 && textValue != null && selection != null && toolbar != null && toolbar instanceof j0.t_2) {
                    ((j0.t_2) toolbar).b(menuBuilder, textValue, selection.a, items);
                    z.b_2.a(menuBuilder, context, enabled, textValue, selection.a);
                } else {
                    // Without the toolbar path, items are added directly, and z.b_2.a still runs
                    // when text and selection are both known.
                    items.g(menuBuilder);
                    if (textValue != null && selection != null) {
                        z.b_2.a(menuBuilder, context, enabled, textValue, selection.a);
                    }
                }
                break;
            }
            case 5:
                ((d1_2) firstCapture).a((n0.d_2) secondCapture, (p0.r_2) first, p0.y_2.v(49));
                break;
            case 6:
                ((m0.s_2) firstCapture).a((m0.w0_2) secondCapture, (p0.r_2) first, p0.y_2.v(1));
                break;
            case 7:
                n2_2.a((o0_2) firstCapture, (x0.c_2) secondCapture, (p0.r_2) first, p0.y_2.v(1));
                break;
            case 8:
                b5.a_2.a((b1.p_2) firstCapture, (y4.c_2) secondCapture, (p0.r_2) first, p0.y_2.v(1));
                break;
            case 9:
                ((p.e_2) firstCapture).a((p.c_2) secondCapture, (p0.r_2) first, p0.y_2.v(1));
                break;
            default: {
                x0.i_2 holder = (x0.i_2) firstCapture;
                h2_2 slots = (h2_2) secondCapture;
                // Called with a slot index and its value. A p0.j_2 value is passed to holder.f. An
                // a2_2 value whose a is not a p0.o_2 goes to p0.s_2.f and then to holder. A u1_2
                // value goes to p0.s_2.f and then has d() called. Anything else is ignored.
                int index = (Integer) first;
                if (second instanceof p0.j_2) {
                    p0.j_2 node = (p0.j_2) second;
                    holder.f.b(node);
                } else if (second instanceof a2_2) {
                    a2_2 scopeHolder = (a2_2) second;
                    if (!(scopeHolder.a instanceof p0.o_2)) {
                        p0.s_2.f(slots, index, second);
                        holder.d(scopeHolder);
                    }
                } else if (second instanceof u1_2) {
                    p0.s_2.f(slots, index, second);
                    ((u1_2) second).d();
                }
                break;
            }
        }
        return unit;
    }

    public ActionLambda(int variant, Object viewModel, Object activity) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$activity = activity;
    }
}
