package app.ui.compose;

public abstract class ComposableSingletons {
    /**
     * The second field's name omits the minus sign of its key.
     */
    public static final x0.c_2 lambda$636288403 = new x0.c_2(636288403, false, ScaffoldLambda.Inset);

    public static final x0.c_2 lambda$1357803046 = new x0.c_2(-1357803046, false, ScaffoldLambda.Plain);
}
