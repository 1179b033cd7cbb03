/*
 * Builds the body of the current-plan card. It shows paid plan details, free daily quota, or a
 * loading line, and then optionally the traffic used in the session. The branch depends on the
 * billing field, the plan's presence and its remaining bytes. Each branch is wrapped in its own
 * replace group, so composition can swap between branches.
 */
package app.vpn;

import java.time.format.DateTimeFormatter;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Bridges;
import app.vpn.api.FreeStatus;
import app.vpn.api.PlanInfo;
import app.vpn.theme.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCardContent implements Function3 {
    public final UiState state;
    public final PlanInfo plan;
    public final boolean showUsage;

    public PlanCardContent(UiState uiState, PlanInfo planInfo, boolean z) {
        this.state = uiState;
        this.plan = planInfo;
        this.showUsage = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int i;
        ColumnScope colAnimatedVisibilityScope = (ColumnScope) obj;
        Composer rowScopeInstance = (Composer) obj1;
        i = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(colAnimatedVisibilityScope, "$this$Card");
        if (rowScopeInstance.shouldExecute((i & 17) != 16, i & 1)) {
            Bridges.text("目前使用", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, rowScopeInstance, 0, 0);
            // Free plan unless billing is paid or a paid balance is present
            if (!Intrinsics.areEqual(this.state.billing, "paid") && (this.state.billing != null || (this.plan != null ? this.plan.remainingBytes : 0L) <= 0L) || this.plan == null) {
                // Inside this branch, a null plan means the data has not arrived yet, so only the
                // loading text is shown.
                if (this.plan != null) {
                    FreeStatus freeStatus = this.plan.freeStatus;
                    rowScopeInstance.startReplaceGroup(579686294);
                    VpnScreens.LabeledValue("方案", "每天免費連", 0L, rowScopeInstance, 54, 4);
                    DateTimeFormatter dateTimeFormatter = DisplayFormats.dateFormatter;
                    String c = DisplayFormats.formatDuration(freeStatus.secondsRemaining);
                    long j = Theme.accentColor;
                    VpnScreens.LabeledValue("今日剩餘時間", c, j, rowScopeInstance, 6, 0);
                    VpnScreens.LabeledValue("今日剩餘流量", DisplayFormats.formatBytes(freeStatus.bytesRemaining), j, rowScopeInstance, 6, 0);
                    VpnScreens.LabeledValue("重置時間", DisplayFormats.formatInstant(freeStatus.resetsAt), 0L, rowScopeInstance, 6, 4);
                    Bridges.text("免費額度以伺服器計時為準，時間或流量先到即停止。", null, ColorKt.Color(0xFF888888), TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, 262122, rowScopeInstance, 0, 0);
                    rowScopeInstance.endReplaceGroup();
                } else {
                    rowScopeInstance.startReplaceGroup(580032502);
                    Bridges.text("載入中…", null, ColorKt.Color(0xFF888888), 0L, null, 0L, 0L, 0, false, 0, 0, null, 262138, rowScopeInstance, 0, 0);
                    rowScopeInstance.endReplaceGroup();
                }
            } else {
                // This branch opens two groups: this one and the card-count group below. Both are
                // closed by the two consecutive endReplaceGroup calls.
                int i3 = this.plan.cardCount;
                rowScopeInstance.startReplaceGroup(579345077);
                String str = this.plan.planName;
                DateTimeFormatter dateTimeFormatter2 = DisplayFormats.dateFormatter;
                VpnScreens.LabeledValue("方案", str == null ? "付費卡包" : str, 0L, rowScopeInstance, 6, 4);
                VpnScreens.LabeledValue("剩餘流量", DisplayFormats.formatBytes(this.plan.remainingBytes), Theme.accentColor, rowScopeInstance, 6, 0);
                // A null expiry shows a fixed message instead of a formatted instant.
                VpnScreens.LabeledValue("到期時間", this.plan.expiresAt == null ? "首次連線後開始計時／無期限" : DisplayFormats.formatInstant(this.plan.expiresAt), 0L, rowScopeInstance, 6, 4);
                // The count row appears only for more than one card. For example, 3 shows "3 張".
                // For 1 or 0, an empty group with a distinct key keeps the group nesting the same.
                if (i3 > 1) {
                    rowScopeInstance.startReplaceGroup(-1920965495);
                    VpnScreens.LabeledValue("可用卡包", i3 + " 張", 0L, rowScopeInstance, 6, 4);
                } else {
                    rowScopeInstance.startReplaceGroup(567662262);
                }
                rowScopeInstance.endReplaceGroup();
                rowScopeInstance.endReplaceGroup();
            }
            if (this.showUsage) {
                rowScopeInstance.startReplaceGroup(580126618);
                Bridges.horizontalDivider(Bridges.paddingVertical(Modifier.Companion, 8), rowScopeInstance, 6);
                DateTimeFormatter dateTimeFormatter3 = DisplayFormats.dateFormatter;
                // Received and sent byte counts are summed before formatting. For example, 600 and
                // 400 are shown as 1000 bytes formatted.
                VpnScreens.LabeledValue("本次連線用量", DisplayFormats.formatBytes(this.state.sessionRx + this.state.sessionTx), 0L, rowScopeInstance, 6, 4);
            } else {
                rowScopeInstance.startReplaceGroup(567662262);
            }
            // This closes whichever usage group was opened just above.
            rowScopeInstance.endReplaceGroup();
        } else {
            rowScopeInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
