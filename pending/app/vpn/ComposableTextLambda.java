package app.vpn;

import m0.n2_2;

// Composable content lambdas for buttons and a card, plus one layout measure lambda, selected by kind.
public final class ComposableTextLambda implements y4.f {

    /**
     * Kinds 0 to 9 compose content. Any other value runs the measure body.
     */
    public final int kind;

    public ComposableTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                // The second argument is false only when changed has the 16 bit set and the 1 bit
                // clear, such as 16 or 18. In that case N can choose the Q branch and emit no
                // text.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("送出（附上連線診斷資訊）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            // About card: title, version and notices.
            case 1: {
                final t.p_2 Card = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(Card, "$this$Card");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("\u95dc\u65bc", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262078);
                    // The version shown is a fixed literal, so it changes only when this string is
                    // edited.
                    VpnScreens.LabeledValue(
                        "\u7248\u672c",
                        "1.0.0",
                        0L,
                        composer,
                        54,
                        4
                    );
                    // Both notices use the same color and a size of 12, which sets them apart from
                    // the title.
                    n2_2.b(
                        "\u670d\u52d9\u689d\u6b3e\u8207\u96b1\u79c1\u653f\u7b56\uff1a\u8acb\u898b ExampleMart \u7db2\u7ad9\u3002",
                        null,
                        i1.t_2.c,
                        q0.l0_2.j(12),
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24966,
                        262122
                    );
                    n2_2.b(
                        "\u672c\u670d\u52d9\u4e0d\u4fdd\u8b49\u53ef\u89e3\u9396\u7279\u5b9a\u5f71\u97f3\u5e73\u53f0\u7684\u5730\u5340\u9650\u5236\u3002",
                        null,
                        i1.t_2.c,
                        q0.l0_2.j(12),
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24966,
                        262122
                    );
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 2: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("還沒有帳號？免費註冊", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 3: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("忘記密碼", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 4: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("返回登入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 5: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("重新寄送驗證信", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 6: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("我已完成驗證", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 7: {
                final t.k0 Button = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(Button, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("到 ExampleMart 網站購買", null, 0L, 0L, null, 0L, 0L, 0, false, 0,0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 8: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("登出", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            case 9: {
                final t.k0 TextButton = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = ((Integer) arg3).intValue();

                z4.j_2.e(TextButton, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    n2_2.b("開啟系統 VPN 設定", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            // Measures the single child and lays it out at the child's own size.
            default: {
                final y1.m0_2 measure = (y1.m0_2) arg1;
                // The child is measured with the incoming constraints from arg3.
                final y1.t0_2 placeable = ((y1.j0_2) arg2).e(((x2.a_2) arg3).a);
                final int width = placeable.d;
                final int height = placeable.e;
                // The layout takes exactly the child's measured width and height, so this wrapper
                // adds no size of its own.
                return measure.D(
                    width,
                    height,
                    m4.u_2.d,
                    new l2.e0_2(21),
                    new i0.f(placeable, 1)
                );
            }
        }
    }
}
