package app.ui.compose;

/**
 * Both variants run identical code. The field only tells the two shared instances apart.
 */
public final class ScaffoldLambda implements y4.h_2 {
    public static final ScaffoldLambda Plain = new ScaffoldLambda(0);
    public static final ScaffoldLambda Inset = new ScaffoldLambda(1);
    public final int variant;

    @Override
    public final Object h(Object scopeObject, Object stateObject, Object actionObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                b0.g_2 scope = (b0.g_2) scopeObject;
                f0.e_2 state = (f0.e_2) stateObject;
                y4.a_2 action = (y4.a_2) actionObject;
                p0.r_2 composer = (p0.r_2) composerObject;
                int dirty = ((Number) changedObject).intValue();
                // Each parameter owns a group of dirty bits: scope uses mask 6, state 48 and
                // action 384. When a group is zero it is filled here: the higher bit if the
                // composer reports a change, the lower bit if not. Bits 8 and 64 choose h over f.
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((dirty & 64) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
                }
                if ((dirty & 384) == 0) {
                    dirty |= composer.h(action) ? 256 : 128;
                }
                // 1171 selects bits 1, 2, 16, 128 and 1024, and 1170 is the same set without bit
                // 1. For example, dirty 1170 takes the else branch, while 1171 or 1172 composes.
                if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 2 through 512 and drops bit 1 and everything
                    // from 1024 up.
                    ComposeHelpers.c((f0.b_2) scope, state, action, composer, dirty & 1022);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            default: {
                b0.g_2 scope = (b0.g_2) scopeObject;
                f0.e_2 state = (f0.e_2) stateObject;
                y4.a_2 action = (y4.a_2) actionObject;
                p0.r_2 composer = (p0.r_2) composerObject;
                int dirty = ((Number) changedObject).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((dirty & 64) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
                }
                if ((dirty & 384) == 0) {
                    dirty |= composer.h(action) ? 256 : 128;
                }
                if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
                    ComposeHelpers.c((f0.b_2) scope, state, action, composer, dirty & 1022);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
        }
    }

    public ScaffoldLambda(int variant) {
        this.variant = variant;
    }
}
