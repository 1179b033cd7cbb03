package app.vpn;

import androidx.compose.foundation.layout.FillElement;

import j0.f1_2;

import m0.n2_2;

import app.vpn.api.Entitlement;
import app.vpn.api.FreeStatus;
import app.vpn.api.Plan;

import p0.p1_2;
import p0.x0_2;

import theme.StatusColors;

import y.l1_2;

/**
 * One class serves many callbacks. caseId picks the branch and fixes what state must hold:
 * FreeStatus for 0, Entitlement for 1, Plan for 2, VpnViewModel for 3. Any other type throws
 * ClassCastException.
 */
public final class BillingCardLambda implements y4.f {
    public final int caseId;

    public final Object state;

    public BillingCardLambda(int caseId, Object state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        final String firstUseText = "首次連線時開始計時";
        switch (caseId) {
            case 0: {
                final FreeStatus freeStatus = (FreeStatus) state;
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$Card");
                // Content is emitted only when composer.N returns true. Its second argument is
                // false only when changed has bit 0x10 set and bit 0x01 clear, e.g. 16; 0 or 17
                // give true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    n2_2.b("每天免費連", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262078);
                    VpnScreens.LabeledValue("每日額度", DisplayFormats.formatDuration(freeStatus.dailySeconds) + " 或 " + DisplayFormats.formatBytes(freeStatus.dailyBytes), 0L, composer, 6, 4);
                    VpnScreens.LabeledValue("今日剩餘", DisplayFormats.formatDuration(freeStatus.secondsRemaining) + " / " + DisplayFormats.formatBytes(freeStatus.bytesRemaining), 0L, composer, 6, 4);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 1: {
                final Entitlement entitlement = (Entitlement) state;
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$Card");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Column holding the plan name and its status
                    FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                    t.j0_2 measurePolicy = t.i0_2.a(t.g_2.d, b1.c_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    p1_2 localMap = composer.l();
                    b1.p_2 modifier = b1.a_2.c(fillWidth, composer);
                    a2.g0_2 nodeConstructor = a2.j_2.b;
                    // This X() pairs with the composer.p(true) after the status text. Children
                    // emitted between them belong to this column.
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    p0.y_2.t(measurePolicy, composer, a2.j_2.e);
                    p0.y_2.t(localMap, composer, a2.j_2.d);
                    a2.i_2 setKeyHash = a2.j_2.f;
                    // keyHash is written when the node is new or when K() holds a different value.
                    if (composer.S || !z4.j_2.a(composer.K(), keyHash)) {
                        a2.c_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.y_2.t(modifier, composer, a2.j_2.c);
                    String planName = entitlement.planName;
                    String status = entitlement.status;
                    n2_2.b(planName, null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 262078);
                    String statusText;
                    // A status with no mapping is shown as its raw string.
                    switch (status) {
                        case "suspended":
                            statusText = "付款爭議處理中，暫停使用";
                            break;
                        case "active":
                            statusText = "使用中";
                            break;
                        case "expired":
                            statusText = "已到期";
                            break;
                        case "pending_activation":
                            statusText = "尚未啟用";
                            break;
                        case "revoked":
                            statusText = "已撤銷/退款";
                            break;
                        case "exhausted":
                            statusText = "流量已用完";
                            break;
                        default:
                            statusText = status;
                            break;
                    }
                    // Only "active" uses StatusColors.Active; every other status, including
                    // unknown ones, uses i1.t_2.c.
                    n2_2.b(statusText, null, status.equals("active") ? StatusColors.Active : i1.t_2.c, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
                    composer.p(true);
                    VpnScreens.LabeledValue("剩餘流量", DisplayFormats.formatBytes(entitlement.bytesRemaining) + " / " + DisplayFormats.formatBytes(entitlement.bytesTotal), 0L, composer, 6, 4);
                    // A null expiresAt shows the first-connection text for pending_activation and
                    // a dash for any other status.
                    VpnScreens.LabeledValue("到期", entitlement.expiresAt == null ? (status.equals("pending_activation") ? firstUseText : "—") : DisplayFormats.formatInstant(entitlement.expiresAt), 0L, composer, 6, 4);
                    VpnScreens.LabeledValue("購買時間", DisplayFormats.formatInstant(entitlement.createdAt), 0L, composer, 6, 4);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 2: {
                final Plan plan = (Plan) state;
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$Card");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Column holding the plan name and its price
                    FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                    t.j0_2 measurePolicy = t.i0_2.a(t.g_2.d, b1.c_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    p1_2 localMap = composer.l();
                    b1.p_2 modifier = b1.a_2.c(fillWidth, composer);
                    a2.g0_2 nodeConstructor = a2.j_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    p0.y_2.t(measurePolicy, composer, a2.j_2.e);
                    p0.y_2.t(localMap, composer, a2.j_2.d);
                    a2.i_2 setKeyHash = a2.j_2.f;
                    if (composer.S || !z4.j_2.a(composer.K(), keyHash)) {
                        a2.c_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.y_2.t(modifier, composer, a2.j_2.c);
                    n2_2.b(plan.name, null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 262078);
                    n2_2.b("NT$" + plan.priceTwd, null, StatusColors.Price, 0L, p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 262074);
                    composer.p(true);
                    String quotaText = DisplayFormats.formatBytes(plan.bytesQuota);
                    Number validitySeconds = plan.validitySeconds;
                    // Days come from integer division, so 2592000 s gives " · 30 天" and 129600 s
                    // gives " · 1 天". A null validity drops the suffix entirely.
                    String daysText = validitySeconds == null ? "" : " · " + validitySeconds.longValue() / 86400 + " 天";
                    long mutedColor = i1.t_2.c;
                    n2_2.b(quotaText + daysText, null, mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 262138);
                    // Any activation value other than "first_use" is labelled as taking effect
                    // right after payment.
                    n2_2.b(plan.activation.equals("first_use") ? firstUseText : "付款後立即生效", null, mutedColor, q0.l0_2.j(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 3: {
                final VpnViewModel viewModel = (VpnViewModel) state;
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$Card");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    n2_2.b("請先完成 Email 驗證才能連線", null, StatusColors.Warning, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262074);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object firstAction = composer.K();
                    x0_2 empty = p0.l_2.a;
                    // A NavigationAction is built only when composer.h reports a changed viewModel
                    // or K() returns the p0.l_2.a sentinel. Otherwise the earlier instance is
                    // reused, so the button gets the same action across passes.
                    if (viewModelChanged || firstAction == empty) {
                        // Codes 7 and 8 tell the two buttons' actions apart.
                        firstAction = new NavigationAction(viewModel, 7);
                        composer.e0(firstAction);
                    }
                    m0.a_2.e((y4.a_2) firstAction, null, false, null, null, null, VpnScreens.verifyCardFirstButton, composer, 805306368, 510);
                    boolean viewModelChangedAgain = composer.h(viewModel);
                    Object secondAction = composer.K();
                    if (viewModelChangedAgain || secondAction == empty) {
                        secondAction = new NavigationAction(viewModel, 8);
                        composer.e0(secondAction);
                    }
                    m0.a_2.e((y4.a_2) secondAction, null, false, null, null, null, VpnScreens.verifyCardSecondButton, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 4: {
                final x0.c_2 content = (x0.c_2) state;
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$ElevatedCard");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Padded layout node wrapping the card content
                    b1.p_2 padded = androidx.compose.foundation.layout.a_2.c(b1.m_2.a, 16);
                    t.o_2 measurePolicy = t.m_2.a(b1.c_2.o, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p1_2 localMap = composer.l();
                    b1.p_2 modifier = b1.a_2.c(padded, composer);
                    a2.g0_2 nodeConstructor = a2.j_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    p0.y_2.t(measurePolicy, composer, a2.j_2.e);
                    p0.y_2.t(localMap, composer, a2.j_2.d);
                    a2.i_2 setKeyHash = a2.j_2.f;
                    if (composer.S || !z4.j_2.a(composer.K(), keyHash)) {
                        a2.c_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.y_2.t(modifier, composer, a2.j_2.c);
                    // content receives t.p_2.a as its scope, not the incoming cardScope.
                    content.c(t.p_2.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 5: {
                final h0.h_2 selectionState = (h0.h_2) state;
                int selectionStart = (Integer) arg1;
                int selectionEnd = (Integer) arg2;
                final boolean isFromSoftKeyboard = (Boolean) arg3;
                boolean result = false;
                // Offsets from anything but the soft keyboard are first mapped through
                // selectionState.y.j. Soft-keyboard offsets are used as given.
                if (!isFromSoftKeyboard) {
                    selectionStart = selectionState.y.j(selectionStart);
                }
                if (!isFromSoftKeyboard) {
                    selectionEnd = selectionState.y.j(selectionEnd);
                }
                // When w is false, or both ends equal the current range, nothing changes and false
                // is returned.
                if (selectionState.w) {
                    // current selection is packed as start in the high and end in the low 32 bits
                    long currentRange = selectionState.u.b;
                    // For example, currentRange 0x0000000300000007 means start 3 and end 7.
                    if (selectionStart != (int) (currentRange >> 32) || selectionEnd != (int) (currentRange & 0xffffffffL)) {
                        y.h0_2 noHandle = y.h0_2.None;
                        // An end may equal the text length, e.g. 0..5 on a 5-character text. A
                        // negative end or one past the length only resets the toolbar and returns
                        // false.
                        if (Math.min(selectionStart, selectionEnd) >= 0 && Math.max(selectionStart, selectionEnd) <= selectionState.u.a.e.length()) {
                            // z.h(true) runs only for a non-empty range that did not come from the
                            // soft keyboard. A collapsed range or soft-keyboard input instead
                            // calls s(false) and sets the handle to None.
                            if (!isFromSoftKeyboard && selectionStart != selectionEnd) {
                                selectionState.z.h(true);
                            } else {
                                f1_2 toolbar = selectionState.z;
                                toolbar.s(false);
                                toolbar.p(noHandle);
                            }
                            // The new value keeps the current text and replaces only the selection
                            // range.
                            selectionState.v.v.g(new q2.y_2(selectionState.u.a, l2.f0_2.b(selectionStart, selectionEnd), null));
                            result = true;
                        } else {
                            f1_2 toolbar = selectionState.z;
                            toolbar.s(false);
                            toolbar.p(noHandle);
                        }
                    }
                }
                return result;
            }
            case 6: {
                final d0.b0_2 reporter = (d0.b0_2) state;
                final Throwable cause = (Throwable) arg1;
                final p4.h_2 context = (p4.h_2) arg3;
                // Only the Throwable is passed on; the context argument is not used.
                reporter.g(cause);
                return l4.m_2.a;
            }
            case 7: {
                final j0.d0_2 scroller = (j0.d0_2) state;
                final u1.t_2 previous = (u1.t_2) arg1;
                final u1.t_2 current = (u1.t_2) arg2;
                final h1.b_2 offset = (h1.b_2) arg3;
                // Only current.c is forwarded; previous and offset are ignored.
                long position = current.c;
                scroller.e.c(position);
                return l4.m_2.a;
            }
            case 8: {
                final q5.c_2 lock = (q5.c_2) state;
                final Throwable cause = (Throwable) arg1;
                final l4.m_2 unit = (l4.m_2) arg2;
                final p4.h_2 context = (p4.h_2) arg3;
                // The field is cleared through the static updater before f(null) runs.
                q5.c_2.g.set(lock, null);
                lock.f(null);
                return l4.m_2.a;
            }
            case 9: {
                final q5.g_2 permits = (q5.g_2) state;
                final Throwable cause = (Throwable) arg1;
                final l4.m_2 unit = (l4.m_2) arg2;
                final p4.h_2 context = (p4.h_2) arg3;
                // b() is called whether or not cause is null.
                permits.b();
                return l4.m_2.a;
            }
            default: {
                final l1_2 request = (l1_2) state;
                final y1.m0_2 measureScope = (y1.m0_2) arg1;
                final y1.j0_2 measurable = (y1.j0_2) arg2;
                final x2.a_2 constraints = (x2.a_2) arg3;
                // requested size: width in the high and height in the low 32 bits
                long size = request.f;
                long packed = constraints.a;
                int minWidth = x2.a_2.j(packed);
                long packedAgain = constraints.a;
                // Each requested dimension goes through a.a_2.r together with the matching bounds
                // of the incoming constraints before the child is measured.
                y1.t0_2 placeable = measurable.e(x2.a_2.a(packed, a.a_2.r((int) (size >> 32), minWidth, x2.a_2.h(packedAgain)), 0,
                        a.a_2.r((int) (0xffffffffL & size), x2.a_2.i(packedAgain), x2.a_2.g(packedAgain)), 0, 10));
                int width = placeable.d;
                int height = placeable.e;
                i0.f placement = new i0.f(placeable, 7);
                // The reported size is the placeable's measured size, which can differ from the
                // request.
                return measureScope.Y(width, height, m4.u_2.d, placement);
            }
        }
    }

    /**
     * Fixes caseId to 8, so this instance always takes the q5.c_2 branch. The owner argument is
     * not stored.
     */
    public BillingCardLambda(q5.c_2 state, q5.b_2 owner) {
        this.caseId = 8;
        this.state = state;
    }
}
