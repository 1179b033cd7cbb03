/*
 * Runs as a composable body taking the usual composer and changed-flags pair, and returns Unit.
 * Each composing pass remembers one placement callback and builds the modifier chain. It then
 * emits or reuses a single node with a Box measure policy. It sets measure policy, composition
 * locals, key hash and modifier in that order, then composes $content as the node's child.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits one layout node whose modifier is $modifier plus an onGloballyPositioned setter of $layoutCoordinates,
 * then invokes $content inside that node.
 */
public final class ComposeLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    /**
     * It receives the node's LayoutCoordinates through the onGloballyPositioned callback built
     * below.
     */
    public final MutableState $layoutCoordinates;
    public final Modifier $modifier;

    public ComposeLambda(Modifier modifier, MutableState layoutCoordinates, ComposableLambdaImpl content) {
        this.$modifier = modifier;
        this.$layoutCoordinates = layoutCoordinates;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags argument may be any Number rather than only an Integer, but null still throws
        // NullPointerException.
        int changed = ((Number) changedObject).intValue();
        // Skipping is offered only when the low two bits of changed are binary 10, for example
        // changed 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // onPlaced is built only while the slot still holds the Composer.Empty sentinel. Later
            // passes reuse the stored one even if $layoutCoordinates has changed.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = (Function1<LayoutCoordinates, Unit>) coordinates -> { this.$layoutCoordinates.setValue(coordinates); return Unit.INSTANCE; };
                composer.updateRememberedValue(cached);
            }
            Function1 onPlaced = (Function1) cached;
            Modifier placedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(this.$modifier, onPlaced);
            // Uses top-start alignment, with true passed as the propagate-min-constraints
            // argument.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // Long.hashCode folds the 64-bit composite key into an int by XORing its two halves.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer and its
            // current locals before the node receives the chain.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, placedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Create the layout node when inserting, otherwise reuse the existing one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied again only on insert, or when the remembered value differs
            // from this pass's hash boxed to Integer.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Bridges.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // It is invoked before endNode, so nodes emitted by $content become children of this
            // node; flags 0 are passed.
            this.$content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
