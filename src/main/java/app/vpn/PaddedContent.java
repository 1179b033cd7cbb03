/*
 * Slot content that receives PaddingValues, emits one layout node padded by them, and fills it
 * with the screen for state.tab: connection status, wallet, or settings. The node is built by hand
 * through the composer in a fixed order: start a reusable node, create or reuse it, set measure
 * policy, composition locals, key hash and modifier, emit the chosen screen, then end the node.
 * The connect content goes only to ConnectionStatus and the settings content only to
 * SettingsScreen.
 */
package app.vpn;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose.Bridges;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedContent implements Function3 {
   public final UiState state;
   public final VpnViewModel viewModel;
   public final Function0 connectContent;
   public final Function0 settingsContent;

   public PaddedContent(UiState state, VpnViewModel viewModel, Function0 connectContent, Function0 settingsContent) {
      this.state = state;
      this.viewModel = viewModel;
      this.connectContent = connectContent;
      this.settingsContent = settingsContent;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object flags) {
      PaddingValues padding = (PaddingValues)arg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)flags;
      // When the caller left the bits under mask 6 clear, they are filled from padding: 4 if
      // composer.changed(padding) is true, otherwise 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 lets the composer skip. For example
      // changed = 18 already has its padding bits set, so no recheck runs above, and the body may
      // be skipped.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
         // Children are stacked at the top start, with propagateMinConstraints false.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // This hash is stored on the node and remembered, so the comparison below rewrites it
         // only when the key hash changes.
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // Composed modifiers are resolved against this composer before being set on the node as
         // the last property update.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // On first composition the node is created; on recomposition the existing node at this
         // slot is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The hash is written when inserting is set or when the stored value differs from the hash of
         // composer.compositeKeyHashCode.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            Bridges.applyKeyHash(hashCode, composer, hashCode, setHash);
         }

         Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         UiState state = this.state;
         // The ordinals follow Tab: 0 is Connect, 1 is Wallet, 2 is Settings. Any other value
         // throws NoWhenBranchMatchedException.
         int ordinal = state.tab.ordinal();
         VpnViewModel viewModel = this.viewModel;
         // Each tab uses its own replace-group key, so switching tabs replaces the group rather
         // than matching one screen's slots to another's.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Every branch, including this throwing one, calls end(false) after its startReplaceGroup; keep
                  // that pairing when adding tabs.
                  composer.startReplaceGroup(-2060938700);
                  composer.endReplaceGroup();
                  throw new NoWhenBranchMatchedException();
               }

               composer.startReplaceGroup(-2060934064);
               VpnScreens.SettingsScreen(state, viewModel, this.settingsContent, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2060935527);
               VpnScreens.WalletScreen(state, composer, 0);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-2060937399);
            VpnScreens.ConnectionStatus(state, viewModel, this.connectContent, composer, 0);
            composer.endReplaceGroup();
         }

         // Closes with end(true) after whichever tab screen was emitted.
         composer.endNode();
      } else {
         // Skipping leaves the previously emitted node and screen in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
