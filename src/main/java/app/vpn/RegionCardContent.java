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
    public final boolean collapsed;
    public final VpnViewModel viewModel;

    public RegionCardContent(UiState uiState, boolean z, boolean z2, VpnViewModel vpnViewModel) {
        this.state = uiState;
        this.showRegion = z;
        this.collapsed = z2;
        this.viewModel = vpnViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ColumnScope colAnimatedVisibilityScope = (ColumnScope) obj;
        Composer rowScopeInstance = (Composer) obj1;
        int i = 1;
        Intrinsics.checkNotNullParameter(colAnimatedVisibilityScope, "$this$Card");
        if (rowScopeInstance.shouldExecute((((Integer) obj2).intValue() & 17) != 16, i & ((Integer) obj2).intValue())) {
            UiState state = this.state;
            Node node = state.connectedNode;
            // No connected node means the card shows the selected node instead.
            if (node == null) {
                // Falls back to the selected node
                for (Node next : (List<Node>) state.nodes) {
                    Long selectedId = state.selectedNodeId;
                    // The node stays null when selectedNodeId is null or matches no node in the
                    // list.
                    if (selectedId != null && next.id == selectedId.longValue()) {
                        node = next;
                        break;
                    }
                }
            }
            Bridges.text("出口地區", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, rowScopeInstance, 0, 0);
            // The region line shows only with showRegion set and a node found; otherwise the
            // region list appears.
            if (this.showRegion && node != null) {
                String str = node.countryCode;
                // Each branch opens with startReplaceGroup under its own key and closes with end(false); keep them
                // paired when editing.
                rowScopeInstance.startReplaceGroup(584446194);
                Bridges.text(DisplayFormats.flagEmoji(str) + " " + DisplayFormats.countryName(str) + " " + node.city, null, 0L, TextUnitKt.getSp(18), null, 0L, 0L, 0, false, 0, 0, null, 262126, rowScopeInstance, 0, 0);
                Bridges.text("您的網路流量目前從這個地區連上網路", null, ColorKt.Color(0xFF888888), TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, 262122, rowScopeInstance, 0, 0);
                rowScopeInstance.endReplaceGroup();
            } else {
                rowScopeInstance.startReplaceGroup(584666046);
                List list = this.state.nodes;
                Long l = this.state.selectedNodeId;
                // The list is enabled only while the card is not collapsed.
                boolean z2 = !this.collapsed;
                VpnViewModel vpnViewModel = this.viewModel;
                boolean changed = rowScopeInstance.changedInstance(vpnViewModel);
                Object obj3 = rowScopeInstance.rememberedValue();
                // The selection callback is rebuilt when the view model changes or the slot is
                // still empty.
                if (changed || obj3 == Composer.Companion.getEmpty()) {
                    obj3 = (Function1) id -> {
                        vpnViewModel.selectNode((Long) id);
                        return Unit.INSTANCE;
                    };
                    rowScopeInstance.updateRememberedValue(obj3);
                }
                VpnScreens.RegionList(list, l, z2, (Function1) obj3, rowScopeInstance, 0);
                rowScopeInstance.endReplaceGroup();
            }
        } else {
            rowScopeInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
