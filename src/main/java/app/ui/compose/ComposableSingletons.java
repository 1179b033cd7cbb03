package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    /**
     * Each key is that of the foundation singleton lambda the field stands for (the second one is negative).
     */
    public static final ComposableLambdaImpl provideDropdown = new ComposableLambdaImpl(636288403, false, ScaffoldLambda.ProvideDropdown);

    public static final ComposableLambdaImpl defaultDropdown = new ComposableLambdaImpl(-1357803046, false, ScaffoldLambda.DefaultDropdown);
}
