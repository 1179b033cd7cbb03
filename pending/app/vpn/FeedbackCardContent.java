package app.vpn;

import androidx.compose.foundation.layout.FillElement;

import m0.f1_2;
import m0.n2_2;

import p0.c1_2;
import p0.p2_2;
import p0.x0_2;

public final class FeedbackCardContent implements y4.f {
    public final VpnViewModel viewModel;
    public final UiState state;
    public final c1_2 feedbackText;

    public FeedbackCardContent(VpnViewModel vpnViewModel, UiState uiState, c1_2 stateVar) {
        this.viewModel = vpnViewModel;
        this.state = uiState;
        this.feedbackText = stateVar;
    }

    @Override
    public final Object c(Object obj, Object obj1, Object obj2) {
        int i;
        t.p_2 colAnimatedVisibilityScope = (t.p_2) obj;
        p0.r_2 rowScopeInstance = (p0.r_2) obj1;
        i = ((Integer) obj2).intValue();
        z4.j_2.e(colAnimatedVisibilityScope, "$this$Card");
        // Same flag test as the other cards: 16 skips the content, while 0 or 17 render it.
        if (rowScopeInstance.N(i & 1, (i & 17) != 16)) {
            n2_2.b("回報問題", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 1572870, 262078);
            String str = (String) this.feedbackText.getValue();
            FillElement fillModifier = androidx.compose.foundation.layout.b_2.a;
            Object remembered = rowScopeInstance.K();
            x0_2 empty = p0.l_2.a;
            // The value-change callback is built only while the slot still holds the empty marker,
            // so it survives later passes.
            if (remembered == empty) {
                remembered = new d0.l_2(this.feedbackText, 5);
                rowScopeInstance.e0(remembered);
            }
            y4.c_2 onValueChange = (y4.c_2) remembered;
            x0.c_2 label = VpnScreens.feedbackLabel;
            p2_2 textState = this.feedbackText;
            f1_2.a(str, onValueChange, fillModifier, false, null, null, label, false, null, null, null, false, 0, 0, null, null, rowScopeInstance, 12583344, 0, 8388472);
            VpnViewModel vpnViewModel = this.viewModel;
            int i2 = 5;
            // The submit callback is rebuilt whenever the view model changes, not only on the
            // first pass.
            i = rowScopeInstance.h(vpnViewModel) ? 1 : 0;
            Object onSubmit = rowScopeInstance.K();
            if (i != 0 || onSubmit == empty) {
                onSubmit = new a1.b_2(i2, vpnViewModel, textState);
                rowScopeInstance.e0(onSubmit);
            }
            // The button is disabled while state.busy is true, and also depending on the current
            // feedback text.
            m0.a_2.e((y4.a_2) onSubmit, null, !h5.h_2.g0((String) textState.getValue()) && !this.state.busy, null, null, null, VpnScreens.feedbackButtonContent, rowScopeInstance, 805306368, 506);
        } else {
            rowScopeInstance.Q();
        }
        return l4.m_2.a;
    }
}
