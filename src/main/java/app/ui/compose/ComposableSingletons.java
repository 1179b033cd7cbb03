package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    /**
     * The second field's name omits the minus sign of its key.
     */
    public static final ComposableLambdaImpl lambda$636288403 = new ComposableLambdaImpl(636288403, false, ScaffoldLambda.Inset);

    public static final ComposableLambdaImpl lambda$1357803046 = new ComposableLambdaImpl(-1357803046, false, ScaffoldLambda.Plain);
}
