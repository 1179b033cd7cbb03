package app.ui.compose;

public final class ParamLambda implements y4.e_2 {
    public final int variant;
    public final long $durationMillis;
    public final int $slots;
    public final int $changed;

    public ParamLambda(int slots, int changed, int variant, long durationMillis) {
        this.variant = variant;
        this.$slots = slots;
        this.$durationMillis = durationMillis;
        this.$changed = changed;
    }

    /**
     * Both variants make the same call. changedObject is only type-checked, and $changed with bit
     * 1 set supplies the flags.
     */
    @Override
    public final Object d(Object composerObject, Object changedObject) {
        int flags;
        p0.r_2 composer = (p0.r_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.variant) {
            case 0:
                flags = p0.y_2.v(this.$changed | 1);
                ComposeHelpers.b(this.$slots, this.$durationMillis, composer, flags);
                break;
            default:
                flags = p0.y_2.v(this.$changed | 1);
                ComposeHelpers.b(this.$slots, this.$durationMillis, composer, flags);
                break;
        }
        return l4.m_2.a;
    }
}
