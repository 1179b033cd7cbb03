package app.vpn;

import java.time.format.DateTimeFormatter;

import app.vpn.api.FreeStatus;
import app.vpn.api.PlanInfo;
import app.vpn.theme.Theme;

import m0.n2_2;

public final class PlanCardContent implements y4.f {
    public final UiState state;
    public final PlanInfo plan;
    public final boolean showUsage;

    public PlanCardContent(UiState uiState, PlanInfo planInfo, boolean z) {
        this.state = uiState;
        this.plan = planInfo;
        this.showUsage = z;
    }

    @Override
    public final Object c(Object obj, Object obj1, Object obj2) {
        int i;
        t.p_2 colAnimatedVisibilityScope = (t.p_2) obj;
        p0.r_2 rowScopeInstance = (p0.r_2) obj1;
        i = ((Integer) obj2).intValue();
        z4.j_2.e(colAnimatedVisibilityScope, "$this$Card");
        if (rowScopeInstance.N(i & 1, (i & 17) != 16)) {
            n2_2.b("目前使用", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 1572870, 262078);
            // Free plan unless billing is paid or a paid balance is present
            if (!z4.j_2.a(this.state.billing, "paid") && (this.state.billing != null || (this.plan != null ? this.plan.remainingBytes : 0L) <= 0L) || this.plan == null) {
                // A null plan lands in the free branch but only shows the loading text.
                if (this.plan != null) {
                    // freeStatus is read without a null check.
                    FreeStatus freeStatus = this.plan.freeStatus;
                    rowScopeInstance.V(579686294);
                    VpnScreens.LabeledValue("方案", "每天免費連", 0L, rowScopeInstance, 54, 4);
                    DateTimeFormatter dateTimeFormatter = DisplayFormats.dateFormatter;
                    String c = DisplayFormats.formatDuration(freeStatus.secondsRemaining);
                    long j = Theme.accentColor;
                    VpnScreens.LabeledValue("今日剩餘時間", c, j, rowScopeInstance, 6, 0);
                    VpnScreens.LabeledValue("今日剩餘流量", DisplayFormats.formatBytes(freeStatus.bytesRemaining), j, rowScopeInstance, 6, 0);
                    VpnScreens.LabeledValue("重置時間", DisplayFormats.formatInstant(freeStatus.resetsAt), 0L, rowScopeInstance, 6, 4);
                    n2_2.b("免費額度以伺服器計時為準，時間或流量先到即停止。", null, i1.t_2.c, q0.l0_2.j(12), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24966, 262122);
                    rowScopeInstance.p(false);
                } else {
                    rowScopeInstance.V(580032502);
                    n2_2.b("載入中…", null, i1.t_2.c, 0L, null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 390, 262138);
                    rowScopeInstance.p(false);
                }
            } else {
                int i3 = this.plan.cardCount;
                rowScopeInstance.V(579345077);
                String str = this.plan.planName;
                DateTimeFormatter dateTimeFormatter2 = DisplayFormats.dateFormatter;
                // A missing plan name falls back to a default label.
                VpnScreens.LabeledValue("方案", str == null ? "付費卡包" : str, 0L, rowScopeInstance, 6, 4);
                VpnScreens.LabeledValue("剩餘流量", DisplayFormats.formatBytes(this.plan.remainingBytes), Theme.accentColor, rowScopeInstance, 6, 0);
                // A null expiry shows a fixed message instead of a formatted instant.
                VpnScreens.LabeledValue("到期時間", this.plan.expiresAt == null ? "首次連線後開始計時／無期限" : DisplayFormats.formatInstant(this.plan.expiresAt), 0L, rowScopeInstance, 6, 4);
                // The card count row appears only above one; 2 shows "2 張".
                if (i3 > 1) {
                    rowScopeInstance.V(-1920965495);
                    VpnScreens.LabeledValue("可用卡包", i3 + " 張", 0L, rowScopeInstance, 6, 4);
                } else {
                    rowScopeInstance.V(567662262);
                }
                // Two closes match the inner count group and the outer paid group.
                rowScopeInstance.p(false);
                rowScopeInstance.p(false);
            }
            if (this.showUsage) {
                rowScopeInstance.V(580126618);
                m0.a_2.d(androidx.compose.foundation.layout.a_2.d(b1.m_2.a, 0.0f, 8, 1), 0.0f, 0L, rowScopeInstance, 6);
                DateTimeFormatter dateTimeFormatter3 = DisplayFormats.dateFormatter;
                // Usage is received plus sent bytes, so 1000 and 500 are formatted as 1500.
                VpnScreens.LabeledValue("本次連線用量", DisplayFormats.formatBytes(this.state.sessionRx + this.state.sessionTx), 0L, rowScopeInstance, 6, 4);
            } else {
                rowScopeInstance.V(567662262);
            }
            // Closes the usage group opened in either branch above.
            rowScopeInstance.p(false);
        } else {
            rowScopeInstance.Q();
        }
        return l4.m_2.a;
    }
}
