/*
 * Turns a single captured object into composed output through one invoke, with variant choosing
 * the cast and the body. The label variants return a String instead of Unit and never consult the
 * changed flags. The layout variants check those flags, then either compose or call
 * skipToGroupEnd, and return Unit. The row variant follows the same node sequence as
 * ComposeLambda: create or reuse the node, set policy, locals, key hash and modifier, compose the
 * children, end the node.
 */
package app.ui.compose;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.internal.MappedInteractionSource;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variants 0–2 return a label string from the captured object. Variant 3 lays out a row for a NavigationBarOverrideScope
 * item, and variant 4 draws the indicator ripple. Any other variant throws whenever its body
 * composes.
 */
public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 4 have cases, and any other value reaches the throwing default.
     */
    public final int variant;
    public final Object $captured;

    public ContentLambda(int variant, Object captured) {
        this.variant = variant;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.$captured;
        switch (this.variant) {
            case 0: {
                // The flags value is unused in the three label variants, but reading it still
                // rejects a null or non-Number argument.
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Each label read sits between startReplaceGroup and end(false), with a separate key for each
                // variant.
                composer.startReplaceGroup(666084174);
                String label = ((TextContextMenuItem) captured).getLabel();
                composer.endReplaceGroup();
                return label;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                composer.startReplaceGroup(950061013);
                // getLabel gives a CharSequence, and String.valueOf turns a null label into the
                // text 'null' instead of throwing.
                String label = String.valueOf(((TextClassification) captured).getLabel());
                composer.endReplaceGroup();
                return label;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1376593684);
                // toString turns the title CharSequence into the String this variant returns.
                String title = ((RemoteAction) captured).getTitle().toString();
                composer.endReplaceGroup();
                return title;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NavigationBarOverrideScope barScope = (NavigationBarOverrideScope) captured;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    WindowInsets windowInsets = barScope.getWindowInsets();
                    // The chain order is fillMaxWidth, then windowInsetsPadding, then
                    // defaultMinSize with a NaN width and a height from
                    // Bridges.navigationBarHeight, with selectableGroup last.
                    Modifier modifier = SelectableGroupKt.selectableGroup(Bridges.defaultMinSize(WindowInsetsPaddingKt.windowInsetsPadding(baseModifier, windowInsets), Float.NaN,
                            Bridges.navigationBarHeight()));
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    float spacing = NavigationBarKt.getNavigationBarItemHorizontalPadding();
                    // Children are separated by the spacing NavigationBarItemHorizontalPadding.
                    Arrangement.HorizontalOrVertical spacedArrangement = Bridges.spacedBy(spacing);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Function3 content = barScope.getContent();
                    // Builds the row measure policy from the spaced arrangement and vertical
                    // centering, with 54 as its changed flags.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, alignment, composer, 54);
                    // As in ComposeLambda, Long.hashCode folds the 64-bit key into an int.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Create the row's layout node when inserting, otherwise reuse the existing one
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // compositeKeyHash is autoboxed to Integer here for areEqual, which is the
                    // same comparison ComposeLambda writes with Integer.valueOf.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Bridges.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The item content runs inside the row node, with RowScopeInstance as its
                    // receiver and flags 6, before endNode closes the node.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading from the inside out: layoutId tags the box as indicatorRipple, clip
                    // uses the full-corner shape token, and indication draws Bridges.ripple driven
                    // by the captured interaction source. The shape lookup gets flags 6 and Box
                    // gets 0.
                    BoxKt.Box(IndicationKt.indication(ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), ShapesKt.getValue(ShapeKeyTokens.CornerFull, composer, 6)), (MappedInteractionSource) captured, Bridges.ripple()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw null;
                }
                // Reached only when shouldExecute returns false.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
