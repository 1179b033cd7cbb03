/*
 * Serves two unrelated roles, chosen by kind, and onAction is read differently in each. Kind 0
 * fills a card with connection-security notes and a button that runs onAction on click. Other
 * kinds act as a layout measure step. There, onAction is called for a Dp minimum height, the
 * single child is measured with that minimum, and the child is placed at the origin.
 */
package app.vpn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeLambda implements Function3 {
    public final Function0 onAction;
    public final int kind;

    public NoticeLambda(Function0 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // First argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 0 or 17 give true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("連線安全", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    Bridges.text("• 所有 IPv4 與 IPv6 流量都經由 VPN 通道（IPv6 若連線地區不支援則直接阻擋，不會從原網路外洩）。", null, 0L, TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, 262126, composer, 0, 0);
                    Bridges.text("• DNS 查詢使用 ACME 伺服器指定的 DNS，經由通道傳送。", null, 0L, TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, 262126, composer, 0, 0);
                    Bridges.text("• 若需要「VPN 中斷時封鎖所有網路」，請在系統設定開啟「永久連線 VPN」與「封鎖未使用 VPN 的連線」。各品牌手機選項名稱可能不同；本 App 目前未自行實作斷線防護（Kill Switch）。", null, 0L, TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, 262126, composer, 0, 0);
                    // Default mask 510 sets bits 1 through 8. This marks every parameter from
                    // modifier to interactionSource as defaulted, so the false passed for enabled
                    // is not used and the button stays clickable.
                    ButtonKt.TextButton(this.onAction, null, false, null, null, null, null, null, null, (Function3) VpnScreens.vpnSettingsText, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Measures the child with the minimum height supplied by the provider
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                // The provider is called on every measure, so a changed height takes effect on the
                // next measure pass.
                float minHeight = ((Dp) this.onAction.invoke()).getValue();
                // Float.compare against NaN returns 0 only for NaN, so an unspecified Dp gives a
                // minimum of 0 px. Otherwise the dp value is rounded to pixels for this density
                // and passed through constrainHeight with the incoming constraints. For example,
                // 48 dp at density 2 gives 96 px.
                int minHeightPx = Bridges.constrainHeight(Bridges.constraintsValue(constraints), !(Float.compare(minHeight, Float.NaN) == 0) ? Bridges.roundToPx(measureScope, minHeight) : 0);
                Placeable placeable = Bridges.measure(measurable, Bridges.constraintsCopy(Bridges.constraintsValue(constraints), 0, 0, minHeightPx, 0, 11));
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                Function1<Placeable.PlacementScope, Unit> placement = scope -> { scope.place(placeable, 0, 0, 0.0F); return Unit.INSTANCE; };
                // The layout takes the child's measured size, with no alignment lines. The child
                // is placed at (0, 0) with no z offset.
                return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
        }
    }
}
