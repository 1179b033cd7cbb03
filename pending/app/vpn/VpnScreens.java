package app.vpn;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import app.vpn.api.Entitlement;
import app.vpn.api.FreeStatus;
import app.vpn.api.Node;
import app.vpn.api.Plan;
import app.vpn.api.PlanInfo;
import app.vpn.theme.AppColors;

import m0.f1_2;
import m0.l1_2;
import m0.n2_2;
import m0.o1_2;
import m0.z1_2;

import p0.c1_2;
import p0.p1_2;
import p0.u1_2;
import p0.x0_2;

/**
 * Compose screens of the app: authentication, connection status, scaffold, settings and wallet.
 */
public abstract class VpnScreens
{
    /**
     * slotA to slotC are the labels of the email, reset code and confirm fields in AuthScreen.
     * slotD to slotF are its link contents, slotO is the wallet button content and slotT is the
     * last settings card.
     */
    public static final x0.c_2 slotA;
    public static final x0.c_2 slotB;
    public static final x0.c_2 slotC;
    public static final x0.c_2 slotD;
    public static final x0.c_2 slotE;
    public static final x0.c_2 slotF;
    public static final x0.c_2 slotG;
    public static final x0.c_2 slotH;
    public static final x0.c_2 slotI;
    public static final x0.c_2 slotJ;
    public static final x0.c_2 slotK;
    public static final x0.c_2 slotL;
    public static final x0.c_2 slotM;
    public static final x0.c_2 slotN;
    public static final x0.c_2 slotO;
    public static final x0.c_2 slotP;
    public static final x0.c_2 slotQ;
    public static final x0.c_2 slotR;
    public static final x0.c_2 slotS;
    public static final x0.c_2 slotT;

    static {
        // Each slot pairs a fixed int key with a SlotLambda or a TextLambda chosen by index. The
        // same index is used by both kinds, as with SlotLambda(0) and TextLambda(0), so a slot is
        // told apart by kind plus index, not by index alone.
        slotA = new x0.c_2(-1284122968, false, new SlotLambda(0, (byte) 0));
        slotB = new x0.c_2(932818993, false, new SlotLambda(1, (byte) 0));
        slotC = new x0.c_2(423316704, false, new SlotLambda(2, (byte) 0));
        slotD = new x0.c_2(1791685864, false, new TextLambda(2));
        slotE = new x0.c_2(316149919, false, new TextLambda(3));
        slotF = new x0.c_2(2006002929, false, new TextLambda(4));
        slotG = new x0.c_2(-1760678411, false, new SlotLambda(3, (byte) 0));
        slotH = new x0.c_2(1094817106, false, new SlotLambda(4, (byte) 0));
        slotI = new x0.c_2(1185788012, false, new SlotLambda(5, (byte) 0));
        slotJ = new x0.c_2(832877705, false, new SlotLambda(6, (byte) 0));
        slotK = new x0.c_2(-896763347, false, new SlotLambda(7, (byte) 0));
        slotL = new x0.c_2(-1249673654, false, new SlotLambda(8, (byte) 0));
        slotM = new x0.c_2(-795834163, false, new TextLambda(5));
        slotN = new x0.c_2(-51691068, false, new TextLambda(6));
        slotO = new x0.c_2(346975136, false, new TextLambda(7));
        slotP = new x0.c_2(-201671481, false, new TextLambda(8));
        slotQ = new x0.c_2(1574460784, false, new TextLambda(9));
        slotR = new x0.c_2(-1895184173, false, new SlotLambda(9, (byte) 0));
        slotS = new x0.c_2(-82545457, false, new TextLambda(0));
        slotT = new x0.c_2(831114955, false, new TextLambda(1));
    }

    /**
     * Shows one of four forms picked by state.authMode. Login has email and password, Register
     * adds a confirm field, Forgot has only email, and Reset has code, password and confirm.
     */
    public static final void AuthScreen(AccountState state, VpnViewModel vm, p0.r_2 composer, int changed) {
        z4.j_2.e(state, "s");
        AuthMode authMode = state.authMode;
        z4.j_2.e(vm, "vm");
        composer.W(2136003581);
        // The state check adds 4 or 2 and the vm check adds 32 or 16. With changed 0 and both
        // checks false, dirty is 2|16 = 18, and 18 & 0x13 is 18, so the second argument is false.
        // A true state check gives 4|16 = 20, and 20 & 0x13 = 16, so it is true.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(vm) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18))
        {
            // Each of the five reads below is cast to the type created for it in the same step.
            // These read-or-create steps must keep their order and count, or a cast receives
            // another step's object.
            Object emailCached = composer.K();
            x0_2 empty = p0.l_2.a;
            if (emailCached == empty)
            {
                // state.email is copied only when this state is first created. Later changes to
                // state.email do not replace what the user has typed.
                emailCached = p0.y_2.o(state.email);
                composer.e0(emailCached);
            }

            c1_2 emailState = (c1_2) emailCached;
            Object passwordCached = composer.K();
            if (passwordCached == empty)
            {
                // Password, confirm and code always start empty, whatever the state holds.
                passwordCached = p0.y_2.o("");
                composer.e0(passwordCached);
            }

            c1_2 passwordState = (c1_2) passwordCached;
            Object confirmCached = composer.K();
            if (confirmCached == empty)
            {
                confirmCached = p0.y_2.o("");
                composer.e0(confirmCached);
            }

            c1_2 confirmState = (c1_2) confirmCached;
            Object mismatchCached = composer.K();
            if (mismatchCached == empty)
            {
                // Starts false. The flag is read by the confirm field and the error line, and it
                // is also handed to SubmitAction.
                mismatchCached = p0.y_2.o(Boolean.FALSE);
                composer.e0(mismatchCached);
            }

            c1_2 mismatchState = (c1_2) mismatchCached;
            Object codeCached = composer.K();
            if (codeCached == empty)
            {
                codeCached = p0.y_2.o("");
                composer.e0(codeCached);
            }

            c1_2 codeState = (c1_2) codeCached;
            // registering and resetting ask for the password twice
            boolean needsConfirm = authMode == AuthMode.Register || authMode == AuthMode.Reset;
            b1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.b,
                    androidx.compose.foundation.a_2.f(composer)), 24);
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(b1.c_2.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(columnPolicy, composer, a2.j_2.e);
            p0.y_2.t(localMap, composer, a2.j_2.d);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey))
            {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            p0.y_2.t(materialized, composer, a2.j_2.c);
            VpnHeader(composer, 0);
            String title;
            // Picks the title by declaration position, not by constant. Reordering the AuthMode
            // constants changes which title a mode shows, and any ordinal above 3 throws.
            switch (authMode.ordinal())
            {
                case 0:
                    title = "登入";
                break;
                case 1:
                    title = "建立帳號";
                break;
                case 2:
                    title = "忘記密碼";
                break;
                case 3:
                    title = "設定新密碼";
                break;
                default:
                    throw new a4.c_2();
            }

            n2_2.b(title, null, 0L, q0.l0_2.j(20), p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 262062);
            float spacing = 8;
            b1.m_2 base = b1.m_2.a;
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, spacing), composer);
            // email field, or the reset code field when resetting
            if (authMode != AuthMode.Reset)
            {
                // Every branch here opens with V and closes with p(false). Both sides of the if
                // therefore leave the same nesting.
                composer.V(1972284511);
                String email = (String) emailState.getValue();
                y.q0_2 emailKeyboard = new y.q0_2(6, 123);
                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                Object onEmailChange = composer.K();
                if (onEmailChange == empty)
                {
                    // Created once and never rebuilt, because it captures only emailState, which
                    // is also created once.
                    onEmailChange = new d0.l_2(emailState, 3);
                    composer.e0(onEmailChange);
                }
                f1_2.a(
                email,
                (y4.c_2) onEmailChange,
                fillWidth,
                false,
                null,
                slotA,
                null,
                false,
                null,
                emailKeyboard,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573296,
                12779520,
                8224696);
                composer.p(false);
            } else {
                composer.V(1972518127);
                String code = (String) codeState.getValue();
                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                Object onCodeChange = composer.K();
                if (onCodeChange == empty)
                {
                    // Like the email handler, this captures only the cached codeState, so it needs
                    // no change check.
                    onCodeChange = new d0.l_2(codeState, 4);
                    composer.e0(onCodeChange);
                }
                f1_2.a(
                code,
                (y4.c_2) onCodeChange,
                fillWidth,
                false,
                null,
                slotB,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573296,
                12582912,
                8257464);
                composer.p(false);
            }
            // The password field is hidden only in Forgot. The else branch still opens a group so
            // the shared p(false) after the if closes one group either way.
            if (authMode != AuthMode.Forgot) {
                composer.V(1972719069);
                String password = (String) passwordState.getValue();
                q2.s_2 passwordMask = new q2.s_2();
                y.q0_2 passwordKeyboard = new y.q0_2(7, 123);
                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                Object onPasswordChange = composer.K();
                if (onPasswordChange == empty)
                {
                    onPasswordChange = new d0.l_2(passwordState, 6);
                    composer.e0(onPasswordChange);
                }

                f1_2.a(
                password,
                (y4.c_2) onPasswordChange,
                fillWidth,
                false,
                null,
                x0.h_2.d(-525173025, new PasswordLabelLambda(state), composer), // password
                null,
                false,
                passwordMask,
                passwordKeyboard,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573296,
                12779520,
                8208312);
            } else {
                composer.V(1967909295);
            }
            composer.p(false);
            // The confirm field appears only when needsConfirm is true, that is in Register and
            // Reset.
            if (needsConfirm) {
                composer.V(1973094076);
                String confirm = (String) confirmState.getValue();
                q2.s_2 confirmMask = new q2.s_2();
                boolean mismatch = (Boolean) mismatchState.getValue();
                y.q0_2 confirmKeyboard = new y.q0_2(7, 123);
                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                Object onConfirmChange = composer.K();
                if (onConfirmChange == empty)
                {
                    // This handler captures both the confirm text and the mismatch flag. Both are
                    // cached above, so one handler serves every pass.
                    onConfirmChange = new DispatchLambda(0, confirmState, mismatchState);
                    composer.e0(onConfirmChange);
                }

                f1_2.a(
                confirm,
                (y4.c_2) onConfirmChange,
                fillWidth,
                false,
                null,
                slotC,
                null,
                mismatch,
                confirmMask,
                confirmKeyboard,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573296,
                12779520,
                8200120);
                // The error line under the confirm field is shown only while the mismatch flag is
                // true. Its empty branch keeps the group count equal.
                if ((Boolean) mismatchState.getValue()) {
                    composer.V(1973450297);
                    long errorColor = AppColors.error;
                    n2_2.b("兩次輸入的密碼不一致，請重新確認", androidx.compose.foundation.layout.a_2.d(base, 0.0F, 6, 1), errorColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 262136);
                } else {
                    composer.V(1967909295);
                }
                composer.p(false);
            } else {
                composer.V(1967909295);
            }
            composer.p(false);
            // error and info messages
            ErrorMessages(state, composer, dirty & 0xe);
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, spacing), composer);
            // The submit button stays disabled for as long as state.busy is true.
            boolean enabled = !state.busy;
            b1.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 50);
            // The submit action is rebuilt when needsConfirm, state or vm differs. The field
            // states it captures are the cached ones, so they need no check of their own.
            boolean submitChanged = composer.g(needsConfirm) | composer.h(state) | composer.h(vm);
            Object onSubmit = composer.K();
            if (submitChanged || onSubmit == empty) {
                SubmitAction submit = new SubmitAction(needsConfirm, state, vm, passwordState, confirmState, mismatchState, emailState, codeState);
                composer.e0(submit);
                onSubmit = submit;
            }

            // submit button
            m0.a_2.a(
            (y4.a_2) onSubmit,
            buttonModifier,
            enabled,
            null,
            null,
            null,
            null,
            x0.h_2.d(-1722610717, new TitleLambda(0, state, title), composer), // button text
            composer,
            805306416,
            504);
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, 12), composer);
            // Login shows two links, built with NavigationAction 9 and 10. Every other mode shows
            // a single link built with NavigationAction 2.
            switch (authMode)
            {
                case Login: {
                    composer.V(1974346166);
                    boolean vmChanged = composer.h(vm);
                    Object onFirstLink = composer.K();
                    // Each link action is rebuilt when vm changes, so it never holds an older view
                    // model.
                    if (vmChanged || onFirstLink == empty) {
                        onFirstLink = new NavigationAction(vm, 9);
                        composer.e0(onFirstLink);
                    }

                    m0.a_2.e((y4.a_2) onFirstLink, null, false, null, null, null, slotD, composer, 805306368, 510);
                    boolean vmChangedAgain = composer.h(vm);
                    Object onSecondLink = composer.K();
                    if (vmChangedAgain || onSecondLink == empty) {
                        onSecondLink = new NavigationAction(vm, 10);
                        composer.e0(onSecondLink);
                    }

                    m0.a_2.e((y4.a_2) onSecondLink, null, false, null, null, null, slotE, composer, 805306368, 510);
                    composer.p(false);
                    break;
                }
                default: {
                    composer.V(-2014514926);
                    boolean vmChanged = composer.h(vm);
                    Object onBack = composer.K();
                    if (vmChanged || onBack == empty)
                    {
                        onBack = new NavigationAction(vm, 2);
                        composer.e0(onBack);
                    }

                    m0.a_2.e((y4.a_2) onBack, null, false, null, null, null, slotF, composer, 805306368, 510);
                    composer.p(false);
                    break;
                }
            }
            // The terms notice appears only in Register.
            if (authMode == AuthMode.Register) {
                composer.V(1974678703);
                long smallSize = q0.l0_2.j(12);
                n2_2.b("註冊即表示您同意服務條款與隱私政策。", null, i1.t_2.c, smallSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
                composer.p(false);
            } else {
                composer.V(1967909295);
                composer.p(false);
            }
            composer.V(1967909295);
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }

        // The object stored here gets the original changed value, not dirty.
        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScaffoldContent(state, vm, changed);
        }
    }

    /**
     * Draws the logo, the app name and the taglines. Its only input is changed: with changed 0,
     * changed & 1 is 0 and changed != 0 is false.
     */
    public static final void VpnHeader(p0.r_2 composer, int changed) {
        composer.W(57969428);
        if (composer.N(changed & 1, changed != 0))
        {
            b1.f centerHorizontally = b1.c_2.p;
            b1.p_2 headerModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a, 0.0F, 32,
                    0.0F, 16, 5);
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(headerModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            a2.i_2 setPolicy = a2.j_2.e;
            p0.y_2.t(columnPolicy, composer, setPolicy);
            a2.i_2 setLocals = a2.j_2.d;
            p0.y_2.t(localMap, composer, setLocals);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey)) {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            a2.i_2 setModifier = a2.j_2.c;
            p0.y_2.t(materialized, composer, setModifier);

            // logo box
            b1.m_2 base = b1.m_2.a;
            // A 72 square clipped to x.e_2.a and filled with primary. The 40 icon inside it is
            // tinted with success.
            b1.p_2 logoClip = s1.c_2.x(androidx.compose.foundation.layout.b_2.f(base, 72), x.e_2.a);
            long primary = AppColors.primary;
            b1.p_2 logoModifier = androidx.compose.foundation.a_2.a(logoClip, primary, i1.h0_2.a);
            y1.k0 boxPolicy = t.i_2.d(b1.c_2.h, false);
            int boxKey = Long.hashCode(composer.T);
            p1_2 boxLocals = composer.l();
            b1.p_2 boxMaterialized = b1.a_2.c(logoModifier, composer);
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(boxPolicy, composer, setPolicy);
            p0.y_2.t(boxLocals, composer, setLocals);
            if (composer.S || !z4.j_2.a(composer.K(), boxKey)) {
                a2.c_2.l(boxKey, composer, boxKey, setCompositeKey);
            }

            p0.y_2.t(boxMaterialized, composer, setModifier);
            // shield icon of the logo, built once and cached
            o1.f shield = a.a_2.a_3;
            // The vector is built only while the static field is null. Every later header reuses
            // the same object, so edits to the path show only in a fresh process.
            if (shield == null)
            {
                o1.e_2 builder = new o1.e_2("Filled.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = o1.h0_2.a;
                i1.m0_2 fill = new i1.m0_2(i1.t_2.b);
                // 32 is only the starting capacity. Eight nodes are added.
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new o1.n_2(12.0F, 1.0F));
                pathNodes.add(new o1.m_2(3.0F, 5.0F));
                pathNodes.add(new o1.z_2(6.0F));
                pathNodes.add(new o1.s_2(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
                pathNodes.add(new o1.s_2(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
                pathNodes.add(new o1.a0_2(5.0F));
                pathNodes.add(new o1.u_2(-9.0F, -4.0F));
                pathNodes.add(o1.j_2.c);
                o1.e_2.a(builder, pathNodes, fill);
                shield = builder.b();
                a.a_2.a_3 = shield;
            }

            long success = AppColors.success;
            // The logo box opened above closes after the icon with p(true), before the texts are
            // placed in the outer column.
            m0.a0_2.b(shield, androidx.compose.foundation.layout.b_2.f(base, 40), success, composer, 432, 0);
            composer.p(true);
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, 12), composer);
            n2_2.b("Acme Tunnel", null, primary, q0.l0_2.j(26), p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262058);
            n2_2.b("每天免費連", null, success, q0.l0_2.j(16), p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262058);
            long smallSize = q0.l0_2.j(12);
            n2_2.b("無自動續扣 · 小額預付 · 用量透明 · 一鍵連線", null, i1.t_2.c, smallSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
            composer.p(true);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SlotLambda(changed);
        }
    }

    /**
     * Card-style wrapper around the given content.
     */
    public static final void SectionCard(x0.c_2 content, p0.r_2 composer, int changed) {
        // Callers in this class all pass 6, so changed & 1 is 0 and changed & 3 is 2.
        composer.W(1814349735);
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            m0.a_2.c(
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.b_2.a, 0.0F, 6, 1),
            x.e_2.a(16),
            null,
            null,
            x0.h_2.d(-283973492, new BillingCardLambda(4, content), composer),
            composer,
            24582
            );
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconRecomposeAction(content, changed, 0);
        }
    }

    /**
     * The status page shows, top to bottom: an optional notice card, the connect ring, the status
     * line, the region card, the plan card and the messages.
     */
    public static final void ConnectionStatus(AccountState state, VpnViewModel vm, y4.a_2 onConnect, p0.r_2 composer, int changed) {
        z4.j_2.e(state, "s");
        Phase phase = state.phase;
        z4.j_2.e(vm, "vm");
        z4.j_2.e(onConnect, "onConnect");
        composer.W(726238866);
        // The three checks add 4/2, 32/16 and 256/128. 0x93 = 147 covers bit 1 and the bits 2, 16
        // and 128. With changed 0 and no check true, dirty & 0x93 is 146 and the body is skipped.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(vm) ? 32 : 16) | (composer.h(onConnect) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146))
        {
            // connected and working are derived once and reused by the ring color, the
            // clickability, the disc and the status line, so all four agree.
            boolean connected = phase instanceof ConnectedState;
            boolean working = phase instanceof Working;
            b1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.b,
                    androidx.compose.foundation.a_2.f(composer)), 16);
            b1.f centerHorizontally = b1.c_2.p;
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            a2.i_2 setPolicy = a2.j_2.e;
            p0.y_2.t(columnPolicy, composer, setPolicy);
            a2.i_2 setLocals = a2.j_2.d;
            p0.y_2.t(localMap, composer, setLocals);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey))
            {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            a2.i_2 setModifier = a2.j_2.c;
            p0.y_2.t(materialized, composer, setModifier);
            // The notice card is drawn unless state.noticeHidden is set. The else branch opens an
            // empty group to keep nesting even.
            if (!state.noticeHidden) {
                composer.V(-877702717);
                SectionCard(x0.h_2.d(-673084528, new BillingCardLambda(3, vm), composer), composer, 6);
            } else {
                composer.V(-886838758);
            }

            composer.p(false);
            float spacing = 12;
            b1.m_2 base = b1.m_2.a;
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, spacing), composer);
            // connect ring, tinted by the connection phase
            long ringColor = connected ? AppColors.success : working ? AppColors.warning : i1.t_2.d;
            b1.p_2 ringSize = androidx.compose.foundation.layout.b_2.f(base, 190);
            x.d_2 circle = x.e_2.a;
            b1.p_2 ringClip = s1.c_2.x(ringSize, circle);
            long ringTint = i1.t_2.b(0.18F, ringColor);
            i1.g0_2 rectangle = i1.h0_2.a;
            b1.p_2 ringBackground = androidx.compose.foundation.a_2.a(ringClip, ringTint, rectangle);
            // The ring is not clickable while a phase change is in progress, so a tap then does
            // nothing.
            boolean clickable = !working;
            // (dirty & 0x380) == 256 holds only when the onConnect check added 256 and changed set
            // no other bit in 128..512. A false check gives 128, which does not rebuild on its
            // own.
            boolean clickChanged = composer.g(connected) | composer.h(vm) | (dirty & 0x380) == 256;
            Object onRingClick = composer.K();
            if (clickChanged || onRingClick == p0.l_2.a)
            {
                onRingClick = new ConditionalAction(connected, vm, onConnect);
                composer.e0(onRingClick);
            }

            b1.p_2 ringModifier = androidx.compose.foundation.a_2.c(ringBackground, clickable, null, (y4.a_2) onRingClick, 14);
            b1.h_2 center = b1.c_2.h;
            y1.k0 ringPolicy = t.i_2.d(center, false);
            int ringKey = Long.hashCode(composer.T);
            p1_2 ringLocals = composer.l();
            b1.p_2 ringMaterialized = b1.a_2.c(ringModifier, composer);
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(ringPolicy, composer, setPolicy);
            p0.y_2.t(ringLocals, composer, setLocals);
            if (composer.S || !z4.j_2.a(composer.K(), ringKey)) {
                a2.c_2.l(ringKey, composer, ringKey, setCompositeKey);
            }

            p0.y_2.t(ringMaterialized, composer, setModifier);
            // inner disc of the ring
            b1.p_2 discModifier = androidx.compose.foundation.a_2.a(s1.c_2.x(androidx.compose.foundation.layout.b_2.f(base, 150),
                    circle), connected ? AppColors.success : AppColors.primary, rectangle);
            y1.k0 discPolicy = t.i_2.d(center, false);
            int discKey = Long.hashCode(composer.T);
            p1_2 discLocals = composer.l();
            b1.p_2 discMaterialized = b1.a_2.c(discModifier, composer);
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(discPolicy, composer, setPolicy);
            p0.y_2.t(discLocals, composer, setLocals);
            if (composer.S || !z4.j_2.a(composer.K(), discKey)) {
                a2.c_2.l(discKey, composer, discKey, setCompositeKey);
            }

            p0.y_2.t(discMaterialized, composer, setModifier);
            // While working, the disc holds only l1_2.a. Otherwise it holds the power icon and the
            // label column.
            if (working) {
                composer.V(-1644036702);
                l1_2.a(null, i1.t_2.e, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.p(false);
            } else {
                composer.V(-1644034254);
                t.o_2 labelPolicy = t.m_2.a(centerHorizontally, composer, 48);
                int labelKey = Long.hashCode(composer.T);
                p1_2 labelLocals = composer.l();
                b1.p_2 labelMaterialized = b1.a_2.c(base, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.h0();
                }

                p0.y_2.t(labelPolicy, composer, setPolicy);
                p0.y_2.t(labelLocals, composer, setLocals);
                if (composer.S || !z4.j_2.a(composer.K(), labelKey)) {
                    a2.c_2.l(labelKey, composer, labelKey, setCompositeKey);
                }

                p0.y_2.t(labelMaterialized, composer, setModifier);
                o1.f powerIcon = b5.a_2.x();
                long white = i1.t_2.e;
                m0.a0_2.b(powerIcon, androidx.compose.foundation.layout.b_2.f(base, 52), white, composer, 3504, 0);
                // The label follows connected, not the full phase. Idle and Stopped share the same
                // label.
                String ringLabel = connected ? "中斷" : "連線";
                n2_2.b(ringLabel, null, white, q0.l0_2.j(18), p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 262058);
                composer.p(true);
                composer.p(false);
            }

            // Each X() opened in this method (column, ring, disc and label column) is matched by
            // one p(true). These two close the disc, then the ring.
            composer.p(true);
            composer.p(true);
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, spacing), composer);
            // status text and its color
            l4.g_2 status;
            // The checks run in this order, and a phase that is none of Idle, Working,
            // ConnectedState or Stopped throws.
            if (phase instanceof Idle) {
                i1.t_2 idleColor = new i1.t_2(i1.t_2.c);
                status = new l4.g_2("尚未連線", idleColor);
            } else if (working) {
                String message = ((Working) phase).message;
                i1.t_2 workingColor = new i1.t_2(AppColors.warning);
                status = new l4.g_2(message, workingColor);
            } else if (connected) {
                // A stale handshake keeps the connected state but switches to the retry message
                // and the warning color.
                boolean retrying = state.handshakeStale;
                String message = retrying ?
                "已連線（網路不穩，正在重試）" : "已連線，流量已加密";
                long color = retrying ? AppColors.warning : AppColors.success;
                status = new l4.g_2(message, new i1.t_2(color));
            } else {
                if (!(phase instanceof Stopped)) {
                    throw new a4.c_2();
                }
                String message = ((Stopped) phase).message;
                i1.t_2 stoppedColor = new i1.t_2(AppColors.error);
                status = new l4.g_2(message, stoppedColor);
            }

            String statusText = (String) status.d;
            long statusColor = ((i1.t_2) status.e).a;
            p2.k_2 medium = p2.k_2.h;
            n2_2.b(statusText, null, statusColor, q0.l0_2.j(16), medium, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 262058);
            // region card
            SectionCard(x0.h_2.d(608993525, new RegionCardContent(state, connected, working, vm), composer), composer, 6);

            // plan card
            PlanInfo planInfo = state.planInfo;
            SectionCard(x0.h_2.d(-1610935700, new PlanCardContent(state, planInfo, connected), composer), composer, 6);
            ErrorMessages(state, composer, dirty & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecomposeAction(state, vm, onConnect, changed, 1);
        }
    }

    /**
     * This is the top-level frame with a top slot and a body slot. The body receives both
     * callbacks.
     */
    public static final void MainScaffold(AccountState state, VpnViewModel vm, y4.a_2 onConnect, y4.a_2 openVpnSettings, p0.r_2 composer, int changed) {
        z4.j_2.e(state, "s");
        z4.j_2.e(vm, "vm");
        z4.j_2.e(onConnect, "onConnect");
        z4.j_2.e(openVpnSettings, "openVpnSettings");
        composer.W(1101840612);
        // 0x493 = 1171 is bit 1 plus the four "unchanged" bits 2, 16, 128 and 1024. When all four
        // checks are false with changed 0, dirty & 0x493 is 1170.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(vm) ? 32 : 16) | (composer.h(onConnect) ? 256 : 128) | (composer.h(openVpnSettings) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170))
        {
            z1_2.a(
            null,
            null,
            x0.h_2.d(1044806377, new ScaffoldContent(state, vm), composer),
            null,
            null,
            0,
            0L,
            0L,
            null,
            x0.h_2.d(-164754893, new PaddedContent(state, vm, onConnect, openVpnSettings), composer),
            composer,
            805306752
            );
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CardContentLambda(state, vm, onConnect, openVpnSettings, changed);
        }
    }

    /**
     * Error is drawn above info, and either one is skipped when null. Both can show at once.
     */
    public static final void ErrorMessages(AccountState state, p0.r_2 composer, int changed) {
        composer.W(-1640548748);
        // Only state is checked, so callers pass just its bits, such as dirty & 0xe.
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2))
        {
            String error = state.error;
            b1.m_2 base = b1.m_2.a;
            if (error == null)
            {
                composer.V(-1154848385);
                composer.p(false);
            } else {
                composer.V(-1154848384);
                long errorColor = AppColors.error;
                n2_2.b(error, androidx.compose.foundation.layout.a_2.d(base, 0.0F, 6, 1), errorColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 262136);
                composer.p(false);
            }

            String info = state.info;
            if (info == null) {
                composer.V(-1154758175);
            } else {
                composer.V(-1154758174);
                long infoColor = AppColors.primary;
                n2_2.b(info, androidx.compose.foundation.layout.a_2.d(base, 0.0F, 6, 1), infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 262136);
            }

            composer.p(false);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PasswordLabelLambda(state, changed, 1);
        }
    }

    /**
     * Draws an "automatic" row followed by one row per node. A null selectedId means the automatic
     * row is selected.
     */
    public static final void RegionList(List list, Long selectedId, boolean enabled, y4.c_2 onSelect, p0.r_2 composer, int changed) {
        b1.g_2 centerVertically = b1.c_2.n;
        composer.W(973400014);
        int dirty = changed | (composer.h(list) ? 4 : 2) | (composer.f(selectedId) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        u1_2 scope;
        ListRecomposeAction recompose;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170))
        {
            // With an empty list, only the message is drawn and the method returns before the
            // column. The automatic row is not offered either. The object is still stored in the
            // scope before returning.
            if (list.isEmpty()) {
                composer.V(-1059241454);
                n2_2.b("目前沒有可用的連線地區", null, AppColors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262138);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    recompose = new ListRecomposeAction(list, selectedId, enabled, onSelect, changed, 0);
                    scope.d = recompose;
                    return;
                }
                return;
            }
            composer.V(-1072039308);
            composer.p(false);
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(b1.c_2.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(b1.m_2.a, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            a2.i_2 setPolicy = a2.j_2.e;
            p0.y_2.t(columnPolicy, composer, setPolicy);
            a2.i_2 setLocals = a2.j_2.d;
            p0.y_2.t(localMap, composer, setLocals);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey)) {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            a2.i_2 setModifier = a2.j_2.c;
            p0.y_2.t(materialized, composer, setModifier);
            // "automatic" row
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            // The onSelect check adds 2048 or 1024, and 0x1c00 = 7168 covers 1024..4096.
            // callbackBits == 2048 is true only when onSelect differs.
            int callbackBits = dirty & 0x1c00;
            boolean callbackChanged = callbackBits == 2048;
            Object onAutoRowClick = composer.K();
            x0_2 empty = p0.l_2.a;
            if (callbackChanged || onAutoRowClick == empty) {
                onAutoRowClick = new CallbackAction(onSelect, 0);
                composer.e0(onAutoRowClick);
            }

            // Both the row and its radio button are disabled together when enabled is false.
            b1.p_2 autoRowClickable = androidx.compose.foundation.a_2.c(fillWidth, enabled, null, (y4.a_2) onAutoRowClick, 14);
            float rowPadding = 6;
            b1.p_2 autoRowModifier = androidx.compose.foundation.layout.a_2.d(autoRowClickable, 0.0F, rowPadding, 1);
            t.j0_2 autoRowPolicy = t.i0_2.a(t.g_2.a, centerVertically, composer, 48);
            int autoRowKey = Long.hashCode(composer.T);
            p1_2 autoRowLocals = composer.l();
            b1.p_2 autoRowMaterialized = b1.a_2.c(autoRowModifier, composer);
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(autoRowPolicy, composer, setPolicy);
            p0.y_2.t(autoRowLocals, composer, setLocals);
            if (composer.S || !z4.j_2.a(composer.K(), autoRowKey)) {
                a2.c_2.l(autoRowKey, composer, autoRowKey, setCompositeKey);
            }

            p0.y_2.t(autoRowMaterialized, composer, setModifier);
            // The automatic row is selected exactly when selectedId is null.
            boolean autoSelected = selectedId == null;
            boolean radioCallbackChanged = callbackBits == 2048;
            Object onAutoRadioClick = composer.K();
            if (radioCallbackChanged || onAutoRadioClick == empty) {
                onAutoRadioClick = new CallbackAction(onSelect, 1);
                composer.e0(onAutoRadioClick);
            }

            // The enabled bits 0x380 are shifted up three places into 0x1c00. For example, 256
            // becomes 2048 and 128 becomes 1024. The onSelect bits move to 0xe000 and are masked
            // away.
            int radioFlags = dirty << 3 & 0x1c00;
            o1_2.a(autoSelected, (y4.a_2) onAutoRadioClick, null, enabled, null, composer, radioFlags);
            n2_2.b("自動選擇最佳地區", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
            composer.p(true);
            composer.V(2092917480);
            // one row per region node
            for (Node node : (List<Node>) list) {
                FillElement rowFill = androidx.compose.foundation.layout.b_2.a;
                // Rebuilt when onSelect differs or node is not the one seen before. The row and
                // radio handlers share onSelect and node and differ only in their int.
                boolean rowChanged = callbackBits == 2048 | composer.f(node);
                Object onRowClick = composer.K();
                if (rowChanged || onRowClick == empty) {
                    onRowClick = new RegionSelectAction(onSelect, node, 0);
                    composer.e0(onRowClick);
                }

                b1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.c(rowFill, enabled, null,
                        (y4.a_2) onRowClick, 14), 0.0F, rowPadding, 1);
                t.j0_2 rowPolicy = t.i0_2.a(t.g_2.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                p1_2 rowLocals = composer.l();
                b1.p_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
                a2.k_2.a.getClass();
                a2.g0_2 rowConstructor = a2.j_2.b;
                composer.X();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.h0();
                }

                p0.y_2.t(rowPolicy, composer, a2.j_2.e);
                p0.y_2.t(rowLocals, composer, a2.j_2.d);
                a2.i_2 setRowKey = a2.j_2.f;
                if (composer.S || !z4.j_2.a(composer.K(), rowKey)) {
                    a2.c_2.l(rowKey, composer, rowKey, setRowKey);
                }

                p0.y_2.t(rowMaterialized, composer, a2.j_2.c);
                long nodeId = node.id;
                String countryCode = node.countryCode;
                // The null check comes first because selectedId is unboxed. While the automatic
                // row is chosen, no node row is selected.
                boolean selected = selectedId != null && selectedId.longValue() == nodeId;
                boolean radioChanged = callbackBits == 2048 | composer.f(node);
                Object onRadioClick = composer.K();
                if (radioChanged || onRadioClick == empty)
                {
                    onRadioClick = new RegionSelectAction(onSelect, node, 1);
                    composer.e0(onRadioClick);
                }

                o1_2.a(selected, (y4.a_2) onRadioClick, null, enabled, null, composer, radioFlags);
                // The row text joins the flag, the country name and the city, separated by single
                // spaces. It is built on every pass.
                n2_2.b(DisplayFormats.flagEmoji(countryCode) + " " + DisplayFormats.countryName(countryCode) + " " + node.city, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        0, 262142);
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }

                // A weight-1 spacer takes the remaining width, pushing the status text to the
                // row's end.
                t.c_2.a(new LayoutWeightElement(1.0F, true), composer);
                boolean online = node.online;
                // Online nodes show the success color and offline ones the error color, with
                // different texts.
                n2_2.b(online ? "正常" : "維護中", null, online ? AppColors.success : AppColors.error, q0.l0_2.j(12), null,
                        0L, 0L, 0, false, 0, 0, null, composer, 24576, 262122);
                composer.p(true);
            }

            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }

        scope = composer.r();
        if (scope == null) {
            return;
        }
        recompose = new ListRecomposeAction(list, selectedId, enabled, onSelect, changed, 1);
        scope.d = recompose;
    }

    /**
     * label is never checked. value is checked only when the caller left bits 0x30 clear. Bit 4 of
     * defaults means the caller gave no color.
     */
    public static final void LabeledValue(String label, String value, long valueColor, p0.r_2 composer, int changed, int defaults) {
        composer.W(-801905626);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.f(value) ? 32 : 16);
        } else {
            dirty = changed;
        }

        int colorDefault = defaults & 4;
        int flags;
        if (colorDefault != 0) {
            // With the default color, the color bits are forced to 0x180 instead of being checked,
            // and i1.t_2.i is used below.
            flags = dirty | 0x180;
        } else {
            flags = dirty | (composer.e(valueColor) ? 256 : 128);
        }

        if (composer.N(flags & 1, (flags & 0x93) != 146))
        {
            valueColor = colorDefault != 0 ? i1.t_2.i : valueColor;

            // label/value row
            b1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.b_2.a, 0.0F, 3, 1);
            t.j0_2 rowPolicy = t.i0_2.a(t.g_2.d, b1.c_2.m, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(rowModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(rowPolicy, composer, a2.j_2.e);
            p0.y_2.t(localMap, composer, a2.j_2.d);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey))
            {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            p0.y_2.t(materialized, composer, a2.j_2.c);
            n2_2.b(label, null, i1.t_2.c, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 262138);
            // flags >> 3 & 0xe moves the value bits 16/32 down to 2/4 for the value text, for
            // example 32 becomes 4. flags & 0x380 passes the color bits unchanged.
            n2_2.b(value, null, valueColor, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, flags >> 3 & 0xe | 0x180000 | flags & 0x380, 262074);
            composer.p(true);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            // The stored object receives valueColor after the default has been applied.
            scope.d = new TextRowWrapper(label, value, valueColor, changed, defaults, 0);
        }
    }

    /**
     * The settings page is a title and four cards in fixed order (account, a card with
     * openVpnSettings, an input card and a static card), followed by messages.
     */
    public static final void SettingsScreen(AccountState state, VpnViewModel vm, y4.a_2 openVpnSettings, p0.r_2 composer, int changed) {
        z4.j_2.e(state, "s");
        z4.j_2.e(vm, "vm");
        z4.j_2.e(openVpnSettings, "openVpnSettings");
        composer.W(-711872345);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(vm) ? 32 : 16) | (composer.h(openVpnSettings) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146))
        {
            Object inputCached = composer.K();
            if (inputCached == p0.l_2.a)
            {
                inputCached = p0.y_2.o("");
                composer.e0(inputCached);
            }

            // The input text starts empty and is created once. It is then handed to
            // SettingsInputCard together with vm and state.
            c1_2 inputState = (c1_2) inputCached;
            b1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.b,
                    androidx.compose.foundation.a_2.f(composer)), 16);
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(b1.c_2.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(columnPolicy, composer, a2.j_2.e);
            p0.y_2.t(localMap, composer, a2.j_2.d);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey))
            {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            p0.y_2.t(materialized, composer, a2.j_2.c);
            n2_2.b("設定", null, 0L, q0.l0_2.j(20), p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262062);
            SectionCard(x0.h_2.d(-51510620, new AccountCardContent(state, vm, 0), composer), composer, 6);
            SectionCard(x0.h_2.d(-149839859, new NavigationBarLambda(openVpnSettings, 0), composer), composer, 6);
            SectionCard(x0.h_2.d(-1806846100, new SettingsInputCard(vm, state, inputState), composer), composer, 6);
            // slotT is a fixed card with no state of its own.
            SectionCard(slotT, composer, 6);
            ErrorMessages(state, composer, dirty & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecomposeAction(state, vm, openVpnSettings, changed, 0);
        }
    }

    public static final void WalletScreen(AccountState state, p0.r_2 composer, int changed) {
        z4.j_2.e(state, "s");
        // entitlements must not be null, because isEmpty and the loop below run on it.
        List entitlements = state.entitlements;
        composer.W(1965211240);
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2))
        {
            b1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.b,
                    androidx.compose.foundation.a_2.f(composer)), 16);
            t.b_2 arrangement = t.g_2.a;
            t.o_2 columnPolicy = t.m_2.a(b1.c_2.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            b1.p_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.k_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.j_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }

            p0.y_2.t(columnPolicy, composer, a2.j_2.e);
            p0.y_2.t(localMap, composer, a2.j_2.d);
            a2.i_2 setCompositeKey = a2.j_2.f;
            if (composer.S || !z4.j_2.a(composer.K(), compositeKey))
            {
                a2.c_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            p0.y_2.t(materialized, composer, a2.j_2.c);
            n2_2.b("我的卡包", null, 0L, q0.l0_2.j(20), p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262062);
            PlanInfo planInfo = state.planInfo;
            // The free card is shown only when planInfo and its freeStatus are both non-null.
            FreeStatus freeStatus = planInfo != null ? planInfo.freeStatus : null;
            if (freeStatus == null) {
                composer.V(-1405666974);
            } else {
                composer.V(-1405666973);
                SectionCard(x0.h_2.d(1963881856, new BillingCardLambda(0, freeStatus), composer), composer, 6);
            }
            composer.p(false);
            // An empty list shows a gray notice, and the loop below then draws no cards.
            boolean noEntitlements = entitlements.isEmpty();
            b1.m_2 base = b1.m_2.a;
            if (noEntitlements) {
                composer.V(-1405317262);
                long gray = i1.t_2.c;
                n2_2.b(
                "目前沒有付費方案",
                androidx.compose.foundation.layout.a_2.d(base, 0.0F, 8, 1),
                gray,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                438,
                262136
                );
            } else {
                composer.V(-1419588732);
            }

            composer.p(false);
            composer.V(-1153707505);
            // One card is drawn per entitlement, in list order.
            for (Entitlement entitlement : (List<Entitlement>) entitlements) {
                SectionCard(x0.h_2.d(-1191550175, new BillingCardLambda(1, entitlement), composer), composer, 6);
            }

            composer.p(false);
            composer.V(-1404486803);
            // The context is read inside this group. The buy action is rebuilt whenever it
            // changes.
            Context context = (Context) composer.j(b2.t0_2.b);
            t.c_2.a(androidx.compose.foundation.layout.b_2.b(base, 12), composer);
            n2_2.b("方案價格", null, 0L, q0.l0_2.j(18), p2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262062);
            composer.V(-1153676598);
            // state.plans must be non-null. An empty list draws no price cards, but the heading
            // and the buy button still appear.
            for (Plan plan : (List<Plan>) state.plans) {
                SectionCard(x0.h_2.d(494378891, new BillingCardLambda(2, plan), composer), composer, 6);
            }

            composer.p(false);

            boolean contextChanged = composer.h(context);
            Object onBuy = composer.K();
            if (contextChanged || onBuy == p0.l_2.a) {
                onBuy = new d0.c_2(5, context);
                composer.e0(onBuy);
            }

            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            float topPadding = 8;
            m0.a_2.a((y4.a_2) onBuy,
            androidx.compose.foundation.layout.a_2.e(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13),
            false,
            null,
            null,
            null,
            null,
            slotO,
            composer,
            805306416,
            508
            );
            long smallSize = q0.l0_2.j(12);
            long gray = i1.t_2.c;
            // The footnote uses the same top padding as the button above it.
            n2_2.b("所有方案皆為單次購買，不會自動續扣。",
            androidx.compose.foundation.layout.a_2.e(base, 0.0F, topPadding, 0.0F, 0.0F, 13),
            gray,
            smallSize,
            null,
            0L,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            25014,
            262120);
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }

        u1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PasswordLabelLambda(state, changed, 0);
        }
    }
}
