/*
 * Builds the body of the exit-region card. It first resolves a node: the connected node, or else
 * the node in the list whose id matches the selected id. If a node is found and showRegion is set,
 * it shows that node's flag, country and city. Otherwise it shows RegionList, which lets the user
 * pick a node through the view model's selectNode.
 */
package app.vpn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Bridges;
import app.vpn.api.Node;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RegionCardContent implements Function3 {
    public final UiState state;
    public final boolean showRegion;
    public final boolean working;
    public final VpnViewModel viewModel;

    public RegionCardContent(UiState state, boolean showRegion, boolean working, VpnViewModel viewModel) {
        this.state = state;
        this.showRegion = showRegion;
        this.working = working;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 17) != 16, 1 & ((Integer) changedArg).intValue())) {
            UiState state = this.state;
            Node node = state.connectedNode;
            if (node == null) {
                // Falls back to the selected node
                for (Node next : (List<Node>) state.nodes) {
                    // A null selected id matches nothing, so node stays null and the list is
                    // shown. For example, with selected id 7 and node ids 3 and 7, the second node
                    // is chosen.
                    Long selectedId = state.selectedNodeId;
                    if (selectedId != null && next.id == selectedId.longValue()) {
                        node = next;
                        break;
                    }
                }
            }
            Bridges.text("出口地區", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
            // A missing node shows the list even when showRegion is true.
            if (this.showRegion && node != null) {
                String countryCode = node.countryCode;
                // Each branch opens with startReplaceGroup under its own key and closes with end(false); keep them
                // paired when editing.
                composer.startReplaceGroup(584446194);
                // The line joins the flag emoji, country name and city with single spaces.
                Bridges.text(DisplayFormats.flagEmoji(countryCode) + " " + DisplayFormats.countryName(countryCode) + " " + node.city, null, 0L, TextUnitKt.getSp(18), null, 0L, 0L, 0, false, 0, 0, null, 262126, composer, 0, 0);
                Bridges.text("您的網路流量目前從這個地區連上網路", null, ColorKt.Color(0xFF888888), TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, 262122, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(584666046);
                List nodes = this.state.nodes;
                Long selectedNodeId = this.state.selectedNodeId;
                // The list is enabled only while the card is not working.
                boolean enabled = !this.working;
                VpnViewModel vpnViewModel = this.viewModel;
                // The selection lambda is rebuilt when the view model instance changes or the slot
                // is empty. Otherwise the remembered one is reused.
                boolean changed = composer.changedInstance(vpnViewModel);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = (Function1) id -> {
                        vpnViewModel.selectNode((Long) id);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSelect);
                }
                // Changed flags of 0 are passed, so RegionList compares its own inputs instead of
                // taking them as unchanged.
                VpnScreens.RegionList(nodes, selectedNodeId, enabled, (Function1) onSelect, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
