package app.vpn;

import app.vpn.api.Node;

import java.util.List;

import m0.n2_2;

public final class RegionCardContent implements y4.f {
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
    public final Object c(Object obj, Object obj1, Object obj2) {
        t.p_2 colAnimatedVisibilityScope = (t.p_2) obj;
        p0.r_2 rowScopeInstance = (p0.r_2) obj1;
        int i = 1;
        z4.j_2.e(colAnimatedVisibilityScope, "$this$Card");
        if (rowScopeInstance.N(i & ((Integer) obj2).intValue(), (((Integer) obj2).intValue() & 17) != 16)) {
            UiState state = this.state;
            Node node = state.connectedNode;
            // No connected node means the card shows the selected node instead.
            if (node == null) {
                // Falls back to the selected node
                for (Node next : state.nodes) {
                    Long selectedId = state.selectedNodeId;
                    // The node stays null when selectedNodeId is null or matches no node in the
                    // list.
                    if (selectedId != null && next.id == selectedId.longValue()) {
                        node = next;
                        break;
                    }
                }
            }
            n2_2.b("出口地區", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 1572870, 262078);
            // The region line shows only with showRegion set and a node found; otherwise the
            // region list appears.
            if (this.showRegion && node != null) {
                String str = node.countryCode;
                // Each branch opens with V under its own key and closes with p(false); keep them
                // paired when editing.
                rowScopeInstance.V(584446194);
                n2_2.b(DisplayFormats.flagEmoji(str) + " " + DisplayFormats.countryName(str) + " " + node.city, null, 0L, q0.l0_2.j(18), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24576, 262126);
                n2_2.b("您的網路流量目前從這個地區連上網路", null, i1.t_2.c, q0.l0_2.j(12), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24966, 262122);
                rowScopeInstance.p(false);
            } else {
                rowScopeInstance.V(584666046);
                List list = this.state.nodes;
                Long l = this.state.selectedNodeId;
                // The list is enabled only while the card is not collapsed.
                boolean z2 = !this.collapsed;
                VpnViewModel vpnViewModel = this.viewModel;
                boolean changed = rowScopeInstance.h(vpnViewModel);
                Object obj3 = rowScopeInstance.K();
                // The selection callback is rebuilt when the view model changes or the slot is
                // still empty.
                if (changed || obj3 == p0.l_2.a) {
                    obj3 = new d0.b0_2(5, vpnViewModel);
                    rowScopeInstance.e0(obj3);
                }
                VpnScreens.RegionList(list, l, z2, (y4.c_2) obj3, rowScopeInstance, 0);
                rowScopeInstance.p(false);
            }
        } else {
            rowScopeInstance.Q();
        }
        return l4.m_2.a;
    }
}
