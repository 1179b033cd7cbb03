package app.vpn;

import m0.n2_2;

/**
 * Runs one of two unrelated bodies picked by kind: 0 builds the connection notice card, and any
 * other value measures a child against a minimum height read from onAction.
 */
public final class NoticeLambda implements y4.f {
    public final y4.a_2 onAction;
    public final int kind;

    public NoticeLambda(y4.a_2 first, int second) {
        this.kind = second;
        this.onAction = first;
    }

    @Override
    public final Object c(Object obj, Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                t.p_2 colAnimatedVisibilityScope = (t.p_2) obj;
                p0.r_2 rowScopeInstance = (p0.r_2) obj1;
                int i = (Integer) obj2;
                z4.j_2.e(colAnimatedVisibilityScope, "$this$Card");
                // Second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 0 or 17 give true.
                if (rowScopeInstance.N(i & 1, (i & 17) != 16)) {
                    n2_2.b("連線安全", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 1572870, 262078);
                    n2_2.b("• 所有 IPv4 與 IPv6 流量都經由 VPN 通道（IPv6 若連線地區不支援則直接阻擋，不會從原網路外洩）。", null, 0L, q0.l0_2.j(13), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24582, 262126);
                    n2_2.b("• DNS 查詢使用 ACME 伺服器指定的 DNS，經由通道傳送。", null, 0L, q0.l0_2.j(13), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24582, 262126);
                    // This bullet sends users to the system settings for blocking traffic while
                    // the tunnel is down.
                    n2_2.b("• 若需要「VPN 中斷時封鎖所有網路」，請在系統設定開啟「永久連線 VPN」與「封鎖未使用 VPN 的連線」。各品牌手機選項名稱可能不同；本 App 目前未自行實作斷線防護（Kill Switch）。", null, 0L, q0.l0_2.j(13), null, 0L, 0L, 0, false, 0, 0, null, rowScopeInstance, 24582, 262126);
                    // The card's button runs onAction as given.
                    m0.a_2.e(this.onAction, null, false, null, null, null, VpnScreens.noticeButtonContent, rowScopeInstance, 805306368, 510);
                } else {
                    rowScopeInstance.Q();
                }
                return l4.m_2.a;
            default:
                // Measures the child with the minimum height supplied by the provider
                y1.m0_2 measureScope = (y1.m0_2) obj;
                y1.j0_2 measurable = (y1.j0_2) obj1;
                x2.a_2 constraints = (x2.a_2) obj2;
                float minHeight = ((x2.f) this.onAction.a()).d;
                // A NaN height counts as 0; any other value goes through the measure scope before
                // being combined with the incoming constraints.
                int minHeightPx = x2.b_2.f(constraints.a, !x2.f.a(minHeight, Float.NaN) ? measureScope.O(minHeight) : 0);
                y1.t0_2 placeable = measurable.e(x2.a_2.a(constraints.a, 0, 0, minHeightPx, 0, 11));
                int width = placeable.d;
                int height = placeable.e;
                i0.f placement = new i0.f(placeable, 2);
                // The layout takes exactly the placeable's measured width and height.
                return measureScope.Y(width, height, m4.u_2.d, placement);
        }
    }
}
