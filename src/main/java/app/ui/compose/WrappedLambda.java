/*
 * Binds up to three captured values and a stored flags int to a Compose library composable, so
 * that it can be invoked later as a plain Function2 of composer and flags. variant picks the
 * callee and the cast applied to each capture. Every variant reads the incoming flags argument
 * only to check its type, and builds the flags it passes on from $changed or from a fixed 1. The
 * two typed constructors fix variant 1 and variant 3, while the five-argument constructor takes
 * any variant.
 */
package app.ui.compose;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class WrappedLambda implements Function2 {
    /**
     * Values 0 to 4 have cases, and any other value runs the default, which treats $first as the
     * content lambda.
     */
    public final int variant;
    public final Object $third;
    /**
     * Holds the caller's changed flags for most variants, but the defaults mask for variant 3.
     */
    public final int $changed;
    public final Object $second;
    public final Object $first;

    /**
     * The caller must put values in the slots each case reads; for variant 2, for example, that is
     * an OffsetProvider, an Alignment and the content lambda, in that order.
     */
    public WrappedLambda(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$changed = changed;
    }

    /**
     * Always variant 1. The content lambda is stored in $third, and case 1 reads it back as
     * content.
     */
    public WrappedLambda(Modifier modifier, ProvidableCompositionLocal compositionLocal, ComposableLambdaImpl content, int changed) {
        this.variant = 1;
        this.$changed = changed;
        this.$first = modifier;
        this.$second = compositionLocal;
        this.$third = content;
    }

    /**
     * Always variant 3. The fourth argument is discarded. defaults is stored in $changed, which
     * case 3 passes as a separate last argument.
     */
    public WrappedLambda(Modifier modifier, ContextMenuColors colors, Function1 contextMenuBuilderBlock, int ignored, int defaults) {
        this.variant = 3;
        this.$first = modifier;
        this.$second = colors;
        this.$third = contextMenuBuilderBlock;
        this.$changed = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object third = this.$third;
        int changed = this.$changed;
        Object second = this.$second;
        Object first = this.$first;
        switch (this.variant) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession) first;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) second;
                Function0 anchorLayoutCoordinates = (Function0) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 1 is set before updateChangedFlags converts the flags. changedObject is only checked
                // to be an Integer, so null or another type throws.
                // OpenContextMenu is private to foundation; its singleton lambda 636288403 calls it.
                ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation_release().invoke(session, dataProvider, anchorLayoutCoordinates, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) second;
                ComposableLambdaImpl singleton = ComposableSingletons.provideDropdown;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObject;
                // Bit 0 is set before conversion here, as it is in variants 0, 2 and 4.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Integer) changedObject).getClass();
                // The Function5 passed here is the provideDropdown singleton, which wraps
                // ScaffoldLambda.ProvideDropdown.
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, compositionLocal, (Function5) singleton, (Function2) content, composer, flags);
                break;
            }
            case 2: {
                OffsetProvider positionProvider = (OffsetProvider) first;
                Alignment handleReferencePoint = (Alignment) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Integer) changedObject).getClass();
                // content is cast to Function2 for the popup body, and the Alignment goes in as
                // the handle reference point.
                AndroidSelectionHandles_androidKt.HandlePopup(positionProvider, handleReferencePoint, (Function2) content, composer, flags);
                break;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                Function1 contextMenuBuilderBlock = (Function1) third;
                Composer composer = (Composer) composerObject;
                // Uses a fixed 1 for the changed flags and never $changed, because $changed holds
                // this variant's defaults and goes in the final position.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) changedObject).getClass();
                ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier, colors, contextMenuBuilderBlock, composer, flags, this.$changed);
                break;
            }
            case 4: {
                ContextMenuColors colors = (ContextMenuColors) first;
                Modifier modifier = (Modifier) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Integer) changedObject).getClass();
                // The last argument, 0, is the defaults mask, so every parameter counts as
                // supplied by the caller.
                ContextMenuUi_androidKt.ContextMenuColumn(colors, modifier, (Function3) content, composer, flags, 0);
                break;
            }
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                Composer composer = (Composer) composerObject;
                // Here bit 0 is ORed in after updateChangedFlags rather than before, so with
                // changed 0 the flags become updateChangedFlags(0) | 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                ((Integer) changedObject).intValue();
                // $second and $third become the content's two leading arguments, passed ahead of
                // the composer and flags.
                content.invoke(second, third, composer, flags);
                break;
            }
        }
        return unit;
    }
}
