package app.vpn;

import android.view.View;

import java.util.concurrent.CancellationException;

import m.a1_2;
import m.d1_2;

import m0.j2_2;
import m0.l2_2;
import m0.o1_2;

import p0.c1_2;
import p0.p2_2;
import p0.v1_2;
import p0.y1_2;

import q.a2_2;
import q.l1_2;
import q.n1_2;

import s1.c_2;

// Merged one-argument lambdas: `kind` selects the body, `s1` and `s2` hold the captured values.
public final class DispatchLambda implements y4.c_2 {

    /**
     * Selects the body g runs. Values 0 to 19 have their own case and anything else falls to the
     * default case, so a new kind needs its case added before default.
     */
    public final int kind;
    /**
     * Each case casts s1 and s2 to its own types. Pairing a kind with the wrong captures fails
     * with ClassCastException on the first call, not at construction.
     */
    public final Object s1;
    public final Object s2;

    public DispatchLambda(int kind, Object s1, Object s2) {
        this.kind = kind;
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 0: {
                final c1_2 text = (c1_2) s1;
                final c1_2 editing = (c1_2) s2;

                final String value = (String) arg;
                z4.j_2.e(value, "it");
                text.setValue(value);
                editing.setValue(Boolean.FALSE);
                return l4.m_2.a;
            }
            case 1: {
                final y4.a_2 connectingTimer = (y4.a_2) s1;
                final y4.a_2 done = (y4.a_2) s2;

                final b0.g_2 value = (b0.g_2) arg;
                // The timer callback runs on every path before the value is considered for
                // closing.
                connectingTimer.a();
                // With no done check the value is always closed. Otherwise it is closed only when
                // done returns true.
                if (done != null) {
                    if (((Boolean) done.a()).booleanValue()) {
                        value.close();
                    }
                    return l4.m_2.a;
                }
                value.close();
                return l4.m_2.a;
            }
            case 2: {
                final j5.d_2 window = (j5.d_2) s1;
                final b.h_2 action = (b.h_2) s2;

                // The cause is not read, so the pending action is removed whether the job
                // completed or failed.
                final Throwable cause = (Throwable) arg;
                window.f.removeCallbacks(action);
                return l4.m_2.a;
            }
            case 3: {
                final m.d0_2 eventListener = (m.d0_2) s1;
                final m.a0_2 event = (m.a0_2) s2;

                final p0.j0_2 it = (p0.j0_2) arg;
                eventListener.a.b(event);
                eventListener.b.setValue(Boolean.TRUE);
                // The returned b2.q0_2 is built from the same listener and event that were
                // registered above.
                return new b2.q0_2(2, eventListener, event);
            }
            case 4: {
                final i5.s_2 scope = (i5.s_2) s1;
                final d1_2 state = (d1_2) s2;

                final p0.j0_2 it = (p0.j0_2) arg;
                i5.v_2.q(scope, null, new l0.g_2(state, null), 1);
                return new m.c1_2();
            }
            case 5: {
                final d1_2 state = (d1_2) s1;
                final a1_2 parent = (a1_2) s2;

                final p0.j0_2 it = (p0.j0_2) arg;
                state.g.add(parent);
                return new b2.q0_2(3, state, parent);
            }
            case 6: {
                final p2_2 animatedModel = (p2_2) s1;
                final p2_2 lastModel = (p2_2) s2;

                final k1.d_2 drawScope = (k1.d_2) arg;
                final float strokeWidthPx = drawScope.w(o1_2.c);
                final long color = ((i1.t_2) animatedModel.getValue()).a;
                final float size = o0.p_2.c;
                final float half = 2;
                // The ring is drawn at radius minus half the stroke so the stroke's outer edge
                // lands on radius. For example, size 24 and stroke 2 at density 1 give radius 12
                // and a ring path at 11.
                final float radius = drawScope.w(size / half);
                final float strokeHalf = strokeWidthPx / half;

                // Outline ring, then a filled circle when the second size is positive
                k1.d_2.G(drawScope, color, radius - strokeHalf, 0L, new k1.h_2(strokeWidthPx, 0.0F, 0, 0, 30), 108);
                // A zero or negative second size draws only the ring.
                if (Float.compare(((x2.f) lastModel.getValue()).d, 0) > 0) {
                    k1.d_2.G(drawScope, ((i1.t_2) animatedModel.getValue()).a,
                            drawScope.w(((x2.f) lastModel.getValue()).d) - strokeHalf, 0L, k1.g_2.a, 108);
                }
                return l4.m_2.a;
            }
            case 7: {
                final n0.g_2 animatedWidthDp = (n0.g_2) s1;
                final t.p0_2 indicatorPaddingDp = (t.p0_2) s2;

                final t.p0_2 insets = (t.p0_2) arg;
                final t.s_2 s = new t.s_2(indicatorPaddingDp, insets);
                animatedWidthDp.a.setValue(s);
                return l4.m_2.a;
            }
            case 8: {
                final i1.h0_2 dimensions = (i1.h0_2) s1;
                final j2_2 boxScope = (j2_2) s2;

                i1.h0_2.k((k1.d_2) arg, dimensions, boxScope.a());
                return l4.m_2.a;
            }
            case 9: {
                final p2_2 scale = (p2_2) s2;
                final c1_2 size = (c1_2) s1;

                final h1.e_2 newSize = (h1.e_2) arg;
                final float factor = ((Number) scale.getValue()).floatValue();
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32. For example, 100 by 50 with factor 2 becomes 200 by 100.
                final float width = Float.intBitsToFloat((int) (newSize.a_3 >> 32)) * factor;
                final float height = Float.intBitsToFloat((int) (newSize.a_3 & 0xffffffffL)) * factor;
                // Only store a new packed size when a dimension changed
                if (Float.intBitsToFloat((int) (((h1.e_2) size.getValue()).a_3 >> 32)) != width
                        || Float.intBitsToFloat((int) (((h1.e_2) size.getValue()).a_3 & 0xffffffffL)) != height) {
                    // Masking the height stops its sign extension from overwriting the width bits
                    // when the two are combined.
                    final long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    size.setValue(new h1.e_2(packed));
                }
                return l4.m_2.a;
            }
            case 10: {
                final i1.k0 dimensions = (i1.k0) s1;
                final j2_2 boxScope = (j2_2) s2;
                final f1.c_2 cacheScope = (f1.c_2) arg;

                final i1.h0_2 painter = dimensions.a(cacheScope.d.c(), cacheScope.d.getLayoutDirection(), cacheScope);
                // The painter is created once per cache scope and reused by every kind 8 draw
                // built from it.
                final DispatchLambda draw = new DispatchLambda(8, painter, boxScope);
                return cacheScope.a(new a2.a_2(10, draw));
            }
            case 11: {
                final i1.j_2 path = (i1.j_2) s1;
                final i1.p_2 brush = (i1.p_2) s2;

                final a2.r0_2 drawWithContent = (a2.r0_2) arg;
                drawWithContent.a();
                k1.d_2.K(drawWithContent, path, brush, 0.0F, null, 60);
                return l4.m_2.a;
            }
            case 12: {
                final i1.d0_2 outline = (i1.d0_2) s1;
                final i1.p_2 brush = (i1.p_2) s2;

                final a2.r0_2 drawWithContent = (a2.r0_2) arg;
                drawWithContent.a();
                k1.d_2.K(drawWithContent, outline.e, brush, 0.0F, null, 60);
                return l4.m_2.a;
            }
            case 13: {
                final r.j_2 interactionSource = (r.j_2) s1;
                final r.h_2 interaction = (r.h_2) s2;

                final Throwable cause = (Throwable) arg;
                interactionSource.c(interaction);
                return l4.m_2.a;
            }
            case 14: {
                final p0.x_2 observer = (p0.x_2) s1;
                final j.l0_2 readSet = (j.l0_2) s2;

                observer.z(arg);
                if (readSet != null) {
                    readSet.a(arg);
                }
                return l4.m_2.a;
            }
            case 15: {
                final y1_2 recomposer = (y1_2) s1;
                // This is the captured close cause. It is attached to the error only when
                // non-null, and it becomes the stored cause.
                Throwable closeCause = (Throwable) s2;

                Throwable cause = (Throwable) arg;
                synchronized (recomposer.b) {
                    if (closeCause != null) {
                        if (cause != null) {
                            // A cancellation is not attached as a suppressed error
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                c_2.r(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    // The cause and the ShutDown state are both written under recomposer.b, so
                    // readers holding that lock see them change together.
                    recomposer.d = closeCause;
                    final l5.d0_2 stateFlow = recomposer.t;
                    stateFlow.i(null, v1_2.ShutDown);
                }
                return l4.m_2.a;
            }
            case 16: {
                final q.a_2 node = (q.a_2) s1;
                final q.g_2 request = (q.g_2) s2;

                final Throwable cause = (Throwable) arg;
                ((r0.b_2) node.d).j(request);
                return l4.m_2.a;
            }
            case 17: {
                final l1_2 scrollScope = (l1_2) s1;
                final n1_2 scrollable = (n1_2) s2;

                final long delta = ((q.m_2) arg).a;
                scrollScope.a(scrollable.d == q.q0_2.Horizontal ? h1.b_2.a(delta, 0.0F, 1) : h1.b_2.a(delta, 0.0F, 2), 1);
                return l4.m_2.a;
            }
            case 18: {
                final a2_2 state = (a2_2) s1;
                final y4.c_2 onDelta = (y4.c_2) s2;

                ((Long) arg).longValue();
                // The amount is read and reset before onDelta runs, so anything added to state.e
                // during the callback survives for the next call.
                final float pending = state.e;
                state.e = 0.0F;
                onDelta.g(pending);
                return l4.m_2.a;
            }
            case 19: {
                final t.c0_2 offsetNode = (t.c0_2) s1;
                final y1.t0_2 placeable = (y1.t0_2) s2;

                final y1.s0_2 layout = (y1.s0_2) arg;
                // offsetNode.v picks which placement call is used. Both take r and s after
                // layout.O converts them.
                if (offsetNode.v) {
                    y1.s0_2.k(layout, placeable, layout.O(offsetNode.r), layout.O(offsetNode.s));
                } else {
                    y1.s0_2.g(layout, placeable, layout.O(offsetNode.r), layout.O(offsetNode.s));
                }
                return l4.m_2.a;
            }
            case 20: {
                final t.q0_2 insetsHolder = (t.q0_2) s1;
                final View view = (View) s2;

                final p0.j0_2 it = (p0.j0_2) arg;
                final t.v_2 listener = insetsHolder.t_3;
                // The view listeners are attached only for the first user
                if (insetsHolder.s == 0) {
                    final int ignored = k3.o_2.a;
                    k3.j_2.b(view, listener);
                    // Only an attached view requests insets now. The attach-state listener is
                    // registered either way.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    k3.o_2.a(view, listener);
                }
                // The count grows on every call, so the listeners are attached again only if s
                // returns to 0.
                insetsHolder.s++;
                return new b2.q0_2(4, insetsHolder, view);
            }
            default: {
                final c1_2 state = (c1_2) s1;
                final r.j_2 interactionSource = (r.j_2) s2;

                final p0.j0_2 it = (p0.j0_2) arg;
                return new b2.q0_2(5, state, interactionSource);
            }
        }
    }

    /**
     * This builds kind 9. Here s1 is the size state and s2 the scale, which is the reverse of the
     * parameter order.
     */
    public DispatchLambda(l2_2 owner, a1_2 scale, c1_2 size) {
        this.kind = 9;
        this.s2 = scale;
        this.s1 = size;
    }
}
