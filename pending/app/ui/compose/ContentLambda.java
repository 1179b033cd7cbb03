package app.ui.compose;

import a2.g0_2;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import m0.d2;
import m0.q1_2;
import m0.v0_2;
import m0.w0_2;

import o.n0_2;

import p0.p1_2;

import t.i0_2;
import t.j0_2;
import t.k0;
import t.p0_2;

/**
 * Variants 0–2 return a label string from the captured object. Variant 3 lays out a row for a w0_2
 * item, and variant 4 draws the indicator ripple. Any other variant throws whenever its body
 * composes.
 */
public final class ContentLambda implements y4.e_2 {
    public final int variant;
    public final Object $this_apply;

    public ContentLambda(int variant, Object value) {
        this.variant = variant;
        this.$this_apply = value;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        l4.m_2 unit = l4.m_2.a;
        Object captured = this.$this_apply;
        switch (this.variant) {
            case 0: {
                p0.r_2 composer = (p0.r_2) composerObject;
                ((Number) changedObject).intValue();
                // Each label read sits between V and p(false), with a separate key for each
                // variant.
                composer.V(666084174);
                String label = ((b0.d_2) captured).b;
                composer.p(false);
                return label;
            }
            case 1: {
                p0.r_2 composer = (p0.r_2) composerObject;
                ((Number) changedObject).intValue();
                composer.V(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(((TextClassification) captured).getLabel());
                composer.p(false);
                return label;
            }
            case 2: {
                p0.r_2 composer = (p0.r_2) composerObject;
                ((Number) changedObject).intValue();
                composer.V(-1376593684);
                // A null title throws NullPointerException on toString.
                String title = ((RemoteAction) captured).getTitle().toString();
                composer.p(false);
                return title;
            }
            case 3: {
                p0.r_2 composer = (p0.r_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                w0_2 item = (w0_2) captured;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    b1.p_2 baseModifier = androidx.compose.foundation.layout.b_2.a;
                    p0_2 padding = item.e;
                    ValueLambda paddingProvider = new ValueLambda(6, padding);
                    b1.p_2 modifier = i2.k_2.a(androidx.compose.foundation.layout.b_2.a(baseModifier.c(new b1.k_2(paddingProvider)), Float.NaN,
                            v0_2.a), new n0_2(6));
                    t.b_2 arrangement = t.g_2.a;
                    float spacing = v0_2.b;
                    // Children are separated by the spacing v0_2.b.
                    t.f spacedArrangement = new t.f(spacing, new l2.z_2(20));
                    b1.g_2 alignment = b1.c_2.n;
                    x0.c_2 content = item.f;
                    j0_2 measurePolicy = i0_2.a(spacedArrangement, alignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p1_2 localMap = composer.l();
                    b1.p_2 materialized = b1.a_2.c(modifier, composer);
                    a2.k_2.a.getClass();
                    g0_2 factory = a2.j_2.b;
                    // Create the row's layout node when inserting, otherwise reuse the existing one
                    composer.X();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.h0();
                    }
                    p0.y_2.t(measurePolicy, composer, a2.j_2.e);
                    p0.y_2.t(localMap, composer, a2.j_2.d);
                    a2.i_2 setCompositeKeyHash = a2.j_2.f;
                    // The hash is written on insert, or when the stored value differs from the
                    // current hash.
                    if (composer.S || !z4.j_2.a(composer.K(), compositeKeyHash)) {
                        a2.c_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    p0.y_2.t(materialized, composer, a2.j_2.c);
                    content.c(k0.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                p0.r_2 composer = (p0.r_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    t.i_2.a(androidx.compose.foundation.c_2.a(s1.c_2.x(androidx.compose.ui.layout.a_2.c(b1.m_2.a, "indicatorRipple"), d2.a(o0.l_2.d, composer)), (n0.f) captured, q1_2.a(0.0f, 7)), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                p0.r_2 composer = (p0.r_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // throw null raises NullPointerException, so only the else path returns for
                    // these variants.
                    throw null;
                }
                composer.Q();
                return unit;
            }
        }
    }
}
