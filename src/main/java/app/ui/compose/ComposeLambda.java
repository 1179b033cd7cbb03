package app.ui.compose;

import a2.g0_2;

import p0.c1_2;
import p0.p1_2;

import y1.k0;

/**
 * Emits one layout node whose modifier is $modifier plus an AccountActions built from $colors,
 * then invokes $content inside that node.
 */
public final class ComposeLambda implements y4.e_2 {
    public final x0.c_2 $content;
    public final c1_2 $colors;
    public final b1.p_2 $modifier;

    public ComposeLambda(b1.p_2 modifier, c1_2 colors, x0.c_2 content) {
        this.$modifier = modifier;
        this.$colors = colors;
        this.$content = content;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        p0.r_2 composer = (p0.r_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The body runs unless the low two bits of changed equal 2. For changed 0, 1 or 3 it
        // composes, and for 2 it takes the else branch.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // AccountActions is built only while the slot still holds the p0.l_2.a sentinel. Later
            // passes reuse the stored one even if $colors has changed.
            Object cached = composer.K();
            if (cached == p0.l_2.a) {
                cached = new AccountActions(this.$colors, 0);
                composer.e0(cached);
            }
            y4.c_2 onPlaced = (y4.c_2) cached;
            b1.p_2 placedModifier = androidx.compose.ui.layout.a_2.d(this.$modifier, onPlaced);
            k0 measurePolicy = t.i_2.d(b1.c_2.d, true);
            int compositeKeyHash = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(placedModifier, composer);
            a2.k_2.a.getClass();
            g0_2 factory = a2.j_2.b;
            // Create the layout node when inserting, otherwise reuse the existing one
            composer.X();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            p0.y_2.t(measurePolicy, composer, a2.j_2.e);
            p0.y_2.t(localMap, composer, a2.j_2.d);
            a2.i_2 setCompositeKeyHash = a2.j_2.f;
            // The composite key hash is written on insert, or when the value read back from the
            // slot differs from the current hash.
            if (composer.S || !z4.j_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                a2.c_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            p0.y_2.t(materialized, composer, a2.j_2.c);
            this.$content.d(composer, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        return l4.m_2.a;
    }
}
