/*
 * Supplies the bodies of composable slots as one Function3, where kind is fixed at construction
 * and picks the body on every invoke. Kinds 0 to 9 take a row or column scope, the Composer and
 * the changed flags, and then either emit their content through Bridges or skip the group. Kind 1
 * also calls VpnScreens.LabeledValue. Any other kind treats its three arguments as a MeasureScope,
 * a Measurable and Constraints, and returns a layout result. Besides kind, the only state is the
 * shared gray color.
 */
package app.vpn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas for buttons and a card, plus one layout measure lambda, selected by kind.
public final class ComposableTextLambda implements Function3 {

    /**
     * Read once during class initialization and shared by every instance. Only the two notices of
     * kind 1 use it, but the Bridges call runs as soon as the class loads.
     */
    private static final long GRAY = Bridges.colorGray();

    /**
     * Fixed for the life of the instance. Values 0 to 9 each have a case, and any other value,
     * negative ones included, reaches the measure body. A new text kind therefore needs its case
     * added before default.
     */
    public final int kind;

    public ComposableTextLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The three arguments are untyped, and each case casts them. A kind paired with the wrong
     * caller fails with ClassCastException on the first call, not at construction. The text kinds
     * return Unit, and the measure kind returns whatever measureScope.layout returns.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                // Throws with this receiver name in the message if the scope is null. The scope is
                // not read otherwise.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The first argument is false only when changed has the 16 bit set and the 1 bit
                // clear, such as 16 or 18. In that case shouldExecute can choose the skipToGroupEnd branch and emit no
                // text.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Every styling argument here is zero or null; the plain labels differ from
                    // one another only in their string.
                    Bridges.text("送出（附上連線診斷資訊）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // About card: title, version and notices.
            case 1: {
                // Kind 1 emits four children in a fixed order. As Card content, that order is
                // their top-to-bottom order on screen, so inserting a call here shifts everything
                // below it.
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Same skip test as kind 0. When it skips, none of the four children is emitted,
                // so they appear or are skipped together.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The title is the only text in the card that sets a weight, and it passes
                    // SemiBold.
                    Bridges.text("\u95dc\u65bc", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    // The version shown is the literal 1.0.0. Nothing here reads it from
                    // elsewhere, so it changes only when this literal is edited.
                    VpnScreens.LabeledValue(
                        "\u7248\u672c",
                        "1.0.0",
                        0L,
                        composer,
                        54,
                        4
                    );
                    // Both notices pass GRAY at 12 sp with the same mask 262122, so they render
                    // alike. The title and the version above pass no color.
                    Bridges.text(
                        "\u670d\u52d9\u689d\u6b3e\u8207\u96b1\u79c1\u653f\u7b56\uff1a\u8acb\u898b ExampleMart \u7db2\u7ad9\u3002",
                        null,
                        GRAY,
                        TextUnitKt.getSp(12),
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        262122,
                        composer,
                        0,
                        0
                    );
                    Bridges.text(
                        "\u672c\u670d\u52d9\u4e0d\u4fdd\u8b49\u53ef\u89e3\u9396\u7279\u5b9a\u5f71\u97f3\u5e73\u53f0\u7684\u5730\u5340\u9650\u5236\u3002",
                        null,
                        GRAY,
                        TextUnitKt.getSp(12),
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        262122,
                        composer,
                        0,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 2 to 6, 8 and 9 repeat kind 0 with another label string. Keeping them
            // otherwise identical gives every label the same skip behaviour.
            case 2: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("還沒有帳號？免費註冊", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("忘記密碼", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("返回登入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("重新寄送驗證信", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("我已完成驗證", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                // This is the only label whose receiver name in the null-check message is
                // $this$Button rather than $this$TextButton. Apart from that name and its string,
                // the body matches the other labels.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("到 ExampleMart 網站購買", null, 0L, 0L, null, 0L, 0L, 0, false, 0,0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("登出", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final RowScope buttonScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = ((Integer) arg3).intValue();

                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Bridges.text("開啟系統 VPN 設定", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Measures the single child and lays it out at the child's own size.
            default: {
                // Reached by every kind outside 0 to 9. The arguments here are the measure scope,
                // the single child and its incoming constraints.
                final MeasureScope measureScope = (MeasureScope) arg1;
                final Placeable placeable = Bridges.measure((Measurable) arg2, Bridges.constraintsValue((Constraints) arg3));
                final int width = placeable.getWidth();
                final int height = placeable.getHeight();
                // The empty map reports no alignment lines. The ruler block sets the badge end
                // ruler to the high 32 bits of the packed coordinates size, which in Compose's
                // IntSize packing is the width, and it sets the badge top ruler to 0. For a 48 by
                // 20 child, for example, the end ruler is 48.0 and the top ruler is 0. The child
                // is placed at the origin with zIndex 0, so the rulers meet at its top end corner.
                return measureScope.layout(
                    width,
                    height,
                    MapsKt.emptyMap(),
                    (RulerScope rulers) -> { rulers.provides(BadgeKt.getBadgeEndRuler(), (float) (int) (Bridges.coordinatesSize(rulers.getCoordinates()) >> 32)); rulers.provides(BadgeKt.getBadgeTopRuler(), 0.0F); return Unit.INSTANCE; },
                    (Placeable.PlacementScope scope) -> { scope.place(placeable, 0, 0, 0.0F); return Unit.INSTANCE; }
                );
            }
        }
    }
}
