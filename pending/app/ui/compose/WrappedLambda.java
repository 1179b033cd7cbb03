package app.ui.compose;

import p0.s1_2;

/**
 * Re-invokes one of six composables with captured arguments. The variant picks the target and how
 * the three Object fields are cast.
 */
public final class WrappedLambda implements y4.e_2 {
    public final int variant;
    public final Object $onClick;
    public final int $changed;
    public final Object $state;
    public final Object $modifier;

    public WrappedLambda(Object modifier, Object state, Object onClick, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$state = state;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    /**
     * Always variant 1. The content lambda is stored in $onClick, and case 1 reads it back as
     * content.
     */
    public WrappedLambda(b1.p_2 modifier, s1_2 state, x0.c_2 content, int changed) {
        this.variant = 1;
        x0.c_2 singleton = ComposableSingletons.lambda$636288403;
        this.$changed = changed;
        this.$modifier = modifier;
        this.$state = state;
        this.$onClick = content;
    }

    /**
     * Always variant 3. The fourth argument is discarded. changed is stored in $changed, which
     * case 3 passes as a separate last argument.
     */
    public WrappedLambda(b1.p_2 modifier, p.c_2 state, y4.c_2 onClick, int ignored, int changed) {
        this.variant = 3;
        this.$modifier = modifier;
        this.$state = state;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        l4.m_2 unit = l4.m_2.a;
        Object third = this.$onClick;
        int changed = this.$changed;
        Object second = this.$state;
        Object first = this.$modifier;
        switch (this.variant) {
            case 0: {
                f0.b_2 scope = (f0.b_2) first;
                f0.e_2 state = (f0.e_2) second;
                y4.a_2 action = (y4.a_2) third;
                p0.r_2 composer = (p0.r_2) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 1 is set before p0.y_2.v converts the flags. changedObject is only checked
                // to be an Integer, so null or another type throws.
                ComposeHelpers.c(scope, state, action, composer, p0.y_2.v(changed | 1));
                break;
            }
            case 1: {
                b1.p_2 modifier = (b1.p_2) first;
                s1_2 state = (s1_2) second;
                x0.c_2 singleton = ComposableSingletons.lambda$636288403;
                x0.c_2 content = (x0.c_2) third;
                p0.r_2 composer = (p0.r_2) composerObject;
                int flags = p0.y_2.v(changed | 1);
                ((Integer) changedObject).getClass();
                b5.a_2.c(modifier, state, content, composer, flags);
                break;
            }
            case 2: {
                j0.n_2 handle = (j0.n_2) first;
                b1.d_2 alignment = (b1.d_2) second;
                x0.c_2 content = (x0.c_2) third;
                p0.r_2 composer = (p0.r_2) composerObject;
                int flags = p0.y_2.v(changed | 1);
                ((Integer) changedObject).getClass();
                a.a_2.a(handle, alignment, content, composer, flags);
                break;
            }
            case 3: {
                b1.p_2 modifier = (b1.p_2) first;
                p.c_2 state = (p.c_2) second;
                y4.c_2 onClick = (y4.c_2) third;
                p0.r_2 composer = (p0.r_2) composerObject;
                // Unlike the other cases, the flags come from the constant 1 alone.
                int flags = p0.y_2.v(1);
                ((Integer) changedObject).getClass();
                p.g_2.b(modifier, state, onClick, composer, flags, this.$changed);
                break;
            }
            case 4: {
                p.c_2 state = (p.c_2) first;
                b1.p_2 modifier = (b1.p_2) second;
                x0.c_2 content = (x0.c_2) third;
                p0.r_2 composer = (p0.r_2) composerObject;
                int flags = p0.y_2.v(changed | 1);
                ((Integer) changedObject).getClass();
                p.g_2.a(state, modifier, content, composer, flags);
                break;
            }
            default: {
                x0.c_2 content = (x0.c_2) first;
                p0.r_2 composer = (p0.r_2) composerObject;
                // Here bit 1 is ORed after conversion rather than before. The first field is the
                // content, and the other two are forwarded as its arguments.
                int flags = p0.y_2.v(changed) | 1;
                ((Integer) changedObject).intValue();
                content.f(second, third, composer, flags);
                break;
            }
        }
        return unit;
    }
}
