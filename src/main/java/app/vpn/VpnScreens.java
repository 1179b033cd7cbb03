/*
 * Builds the app's Compose screens by driving the Composer directly. Each public method opens a
 * restart group and folds its arguments' change flags into a dirty mask. It then either emits its
 * layout nodes or skips to the group's end, and finally registers a lambda that reruns it with the
 * same arguments. AuthScreen, ConnectionStatus, SettingsScreen and WalletScreen each emit one
 * full-size scrolling column from a shared UiState; those given a VpnViewModel hand user actions
 * to it through small remembered action objects. SectionCard, VpnHeader, ErrorMessages, RegionList
 * and LabeledValue are the pieces they nest, and the static slots supply fixed labels and icons.
 */
package app.vpn;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PowerSettingsNewKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;

import com.easylifehub.elhvpn.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.compose.Bridges;
import app.vpn.api.Entitlement;
import app.vpn.api.FreeStatus;
import app.vpn.api.Node;
import app.vpn.api.Plan;
import app.vpn.api.PlanInfo;
import app.vpn.theme.AppColors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose screens of the app: authentication, connection status, scaffold, settings and wallet.
 */
public abstract class VpnScreens
{
    /**
     * emailLabel to confirmLabel are the labels of the email, reset code and confirm fields in AuthScreen.
     * registerLinkText to backToLoginText are its link contents, buyButtonText is the wallet button content and aboutCard is the
     * last settings card.
     */
    public static final ComposableLambdaImpl emailLabel;
    public static final ComposableLambdaImpl resetCodeLabel;
    public static final ComposableLambdaImpl confirmLabel;
    public static final ComposableLambdaImpl registerLinkText;
    public static final ComposableLambdaImpl forgotLinkText;
    public static final ComposableLambdaImpl backToLoginText;
    public static final ComposableLambdaImpl connectIcon;
    public static final ComposableLambdaImpl connectLabel;
    public static final ComposableLambdaImpl walletIcon;
    public static final ComposableLambdaImpl walletLabel;
    public static final ComposableLambdaImpl settingsIcon;
    public static final ComposableLambdaImpl settingsLabel;
    public static final ComposableLambdaImpl resendVerificationText;
    public static final ComposableLambdaImpl verifiedText;
    public static final ComposableLambdaImpl buyButtonText;
    public static final ComposableLambdaImpl logoutText;
    public static final ComposableLambdaImpl vpnSettingsText;
    public static final ComposableLambdaImpl reportFieldLabel;
    public static final ComposableLambdaImpl reportButtonText;
    public static final ComposableLambdaImpl aboutCard;

    // Library values that R8 had turned into static field reads, cached once and read where the first commit read
    // those fields.
    private static final Object EMPTY = Composer.Companion.getEmpty();
    /**
     * Each layout node in this class is set up with this node constructor and four appliers,
     * applied in this order after the node is created or reused: measure policy, composition
     * locals, composite key hash and modifier.
     */
    private static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    private static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_RESOLVED_COMPOSITION_LOCALS =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    private static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    private static final Arrangement.Vertical ARRANGEMENT_TOP = Arrangement.INSTANCE.getTop();
    private static final Arrangement.Horizontal ARRANGEMENT_START = Arrangement.INSTANCE.getStart();
    private static final Alignment.Horizontal ALIGNMENT_START = Alignment.Companion.getStart();
    private static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    private static final Alignment CENTER = Alignment.Companion.getCenter();
    /**
     * These modifiers, shapes and weights are built once and shared by every call instead of being
     * rebuilt on each recomposition.
     */
    private static final Modifier FILL_MAX_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    private static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1f);
    private static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    private static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    private static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    private static final FontWeight BOLD = FontWeight.Companion.getBold();

    /** The header's shield vector, built on first use (VpnHeader). */
    private static ImageVector shieldVector;

    static {
        // Each slot pairs a fixed int key with a SlotLambda or a ComposableTextLambda chosen by index. The
        // same index is used by both kinds, as with SlotLambda(0) and ComposableTextLambda(0), so a slot is
        // told apart by kind plus index, not by index alone.
        emailLabel = new ComposableLambdaImpl(-1284122968, false, new SlotLambda(0, (byte) 0));
        resetCodeLabel = new ComposableLambdaImpl(932818993, false, new SlotLambda(1, (byte) 0));
        confirmLabel = new ComposableLambdaImpl(423316704, false, new SlotLambda(2, (byte) 0));
        registerLinkText = new ComposableLambdaImpl(1791685864, false, new ComposableTextLambda(2));
        forgotLinkText = new ComposableLambdaImpl(316149919, false, new ComposableTextLambda(3));
        backToLoginText = new ComposableLambdaImpl(2006002929, false, new ComposableTextLambda(4));
        connectIcon = new ComposableLambdaImpl(-1760678411, false, new SlotLambda(3, (byte) 0));
        connectLabel = new ComposableLambdaImpl(1094817106, false, new SlotLambda(4, (byte) 0));
        walletIcon = new ComposableLambdaImpl(1185788012, false, new SlotLambda(5, (byte) 0));
        walletLabel = new ComposableLambdaImpl(832877705, false, new SlotLambda(6, (byte) 0));
        settingsIcon = new ComposableLambdaImpl(-896763347, false, new SlotLambda(7, (byte) 0));
        settingsLabel = new ComposableLambdaImpl(-1249673654, false, new SlotLambda(8, (byte) 0));
        resendVerificationText = new ComposableLambdaImpl(-795834163, false, new ComposableTextLambda(5));
        verifiedText = new ComposableLambdaImpl(-51691068, false, new ComposableTextLambda(6));
        buyButtonText = new ComposableLambdaImpl(346975136, false, new ComposableTextLambda(7));
        logoutText = new ComposableLambdaImpl(-201671481, false, new ComposableTextLambda(8));
        vpnSettingsText = new ComposableLambdaImpl(1574460784, false, new ComposableTextLambda(9));
        reportFieldLabel = new ComposableLambdaImpl(-1895184173, false, new SlotLambda(9, (byte) 0));
        reportButtonText = new ComposableLambdaImpl(-82545457, false, new ComposableTextLambda(0));
        aboutCard = new ComposableLambdaImpl(831114955, false, new ComposableTextLambda(1));
    }

    /**
     * Renders the form for state.authMode: the header and a title, then an email field (a reset
     * code field in Reset) and a password field hidden in Forgot. Register and Reset add a confirm
     * field with a mismatch line. Messages, the submit button and the mode links follow, plus a
     * terms note in Register. The field texts live in remembered MutableStates rather than in
     * UiState, and SubmitAction receives all five states together with state and vm.
     */
    public static final void AuthScreen(UiState state, VpnViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "s");
        AuthScreen authMode = state.authMode;
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(2136003581);
        // Adds 4 or 2 for state and 32 or 16 for vm to the caller's flags. Example: with changed 0
        // and neither argument changed, dirty is 2 | 16 = 18, dirty & 0x13 equals 18 and the body
        // may be skipped. Any reported change, or bit 0 set by the caller, makes the test true and
        // the body runs.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1))
        {
            // The five remember blocks read slots by position, so they must run in this same order
            // on every pass and never conditionally. Putting a new one between them would hand
            // each later block another block's stored state.
            Object emailCached = composer.rememberedValue();
            Object empty = EMPTY;
            if (emailCached == empty)
            {
                // Seeded from state.email only when the slot is first filled. Later changes to
                // state.email do not reach this field while it stays in the composition.
                emailCached = Bridges.mutableStateOf(state.email);
                composer.updateRememberedValue(emailCached);
            }

            MutableState emailState = (MutableState) emailCached;
            Object passwordCached = composer.rememberedValue();
            if (passwordCached == empty)
            {
                // Password, confirm and reset code texts start empty on first composition and are
                // never seeded from state.
                passwordCached = Bridges.mutableStateOf("");
                composer.updateRememberedValue(passwordCached);
            }

            MutableState passwordState = (MutableState) passwordCached;
            Object confirmCached = composer.rememberedValue();
            if (confirmCached == empty)
            {
                confirmCached = Bridges.mutableStateOf("");
                composer.updateRememberedValue(confirmCached);
            }

            MutableState confirmState = (MutableState) confirmCached;
            Object mismatchCached = composer.rememberedValue();
            if (mismatchCached == empty)
            {
                // Starts false. It is handed to the confirm field's DispatchLambda and to
                // SubmitAction, and read below to set the confirm field's error flag and to show
                // the mismatch line.
                mismatchCached = Bridges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(mismatchCached);
            }

            MutableState mismatchState = (MutableState) mismatchCached;
            Object codeCached = composer.rememberedValue();
            if (codeCached == empty)
            {
                codeCached = Bridges.mutableStateOf("");
                composer.updateRememberedValue(codeCached);
            }

            MutableState codeState = (MutableState) codeCached;
            // registering and resetting ask for the password twice
            boolean needsConfirm = authMode == AuthScreen.Register || authMode == AuthScreen.Reset;
            // Fills the screen, scrolls vertically with a scroll state remembered from position 0,
            // and is padded by 24.
            Modifier columnModifier = Bridges.padding(ScrollKt.verticalScroll(FILL_MAX_SIZE,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 24);
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, ALIGNMENT_START, composer, 0);
            // Folds the 64-bit composite key hash into an int with Long.hashCode, the type the
            // SET_COMPOSITE_KEY_HASH applier takes.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            // Opens the column's layout node. createNode builds it when the composer is inserting,
            // and useNode reuses the existing node on later passes. It stays open until the
            // endNode at the end of the body, and every node emitted in between becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, columnPolicy, SET_MEASURE_POLICY);
            Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            // The key hash is remembered in the next slot and applied only when inserting or when
            // it differs from the stored one, so an unchanged node does not run the setter again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey))
            {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, materialized, SET_MODIFIER);
            // Called with flags 0, which makes VpnHeader's own skip test false, so the header can
            // be skipped whenever the composer allows.
            VpnHeader(composer, 0);
            String title;
            // Picks the title by declaration position, not by constant. Reordering the AuthScreen
            // constants changes which title a mode shows, and any ordinal above 3 throws.
            switch (authMode.ordinal())
            {
                // Ordinals 0 to 3 give the titles for log in, create account, forgot password and
                // set new password.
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
                    throw new NoWhenBranchMatchedException();
            }

            // The title is drawn at 20 sp, semi-bold. The same string is later passed to
            // TitleLambda for the submit button's text.
            Bridges.text(title, null, 0L, TextUnitKt.getSp(20), SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, 262062, composer, 0, 0);
            float spacing = 8;
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(Bridges.height(base, spacing), composer, 0);
            // email field, or the reset code field when resetting
            if (authMode != AuthScreen.Reset)
            {
                // Every branch here opens with startReplaceGroup and closes with endReplaceGroup. Both sides of the if
                // therefore leave the same nesting.
                composer.startReplaceGroup(1972284511);
                // The email field is bound to emailState, spans the full width and is labelled by
                // the static emailLabel slot. Its change handler is remembered without keys
                // because it captures only emailState, which keeps its identity for the life of
                // the slot.
                String email = (String) emailState.getValue();
                KeyboardOptions emailKeyboard = Bridges.keyboardOptions(6);
                Modifier fillWidth = FILL_MAX_WIDTH;
                Object onEmailChange = composer.rememberedValue();
                if (onEmailChange == empty)
                {
                    onEmailChange = (Function1<String, Unit>) v -> { emailState.setValue(v); return Unit.INSTANCE; };
                    composer.updateRememberedValue(onEmailChange);
                }
                OutlinedTextFieldKt.OutlinedTextField(
                email,
                (Function1) onEmailChange,
                fillWidth,
                false,
                false,
                null,
                (Function2) emailLabel,
                null,
                null,
                null,
                null,
                null,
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
                null,
                composer,
                1573296,
                12779520,
                0,
                8224696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1972518127);
                // The reset code field follows the email field's pattern but is bound to codeState
                // and passes no keyboard options.
                String code = (String) codeState.getValue();
                Modifier fillWidth = FILL_MAX_WIDTH;
                Object onCodeChange = composer.rememberedValue();
                if (onCodeChange == empty)
                {
                    onCodeChange = (Function1<String, Unit>) v -> { codeState.setValue(v); return Unit.INSTANCE; };
                    composer.updateRememberedValue(onCodeChange);
                }
                OutlinedTextFieldKt.OutlinedTextField(
                code,
                (Function1) onCodeChange,
                fillWidth,
                false,
                false,
                null,
                (Function2) resetCodeLabel,
                null,
                null,
                null,
                null,
                null,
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
                null,
                composer,
                1573296,
                12582912,
                0,
                8257464);
                composer.endReplaceGroup();
            }
            // The password field is hidden only in Forgot. The else branch still opens a group so
            // the shared endReplaceGroup() after the if closes one group either way.
            if (authMode != AuthScreen.Forgot) {
                composer.startReplaceGroup(1972719069);
                // Masked with PasswordVisualTransformation and labelled by a remembered lambda
                // that receives state, unlike the other fields, whose labels are static slots.
                String password = (String) passwordState.getValue();
                PasswordVisualTransformation passwordMask = new PasswordVisualTransformation();
                KeyboardOptions passwordKeyboard = Bridges.keyboardOptions(7);
                Modifier fillWidth = FILL_MAX_WIDTH;
                Object onPasswordChange = composer.rememberedValue();
                if (onPasswordChange == empty)
                {
                    onPasswordChange = (Function1<String, Unit>) v -> { passwordState.setValue(v); return Unit.INSTANCE; };
                    composer.updateRememberedValue(onPasswordChange);
                }

                OutlinedTextFieldKt.OutlinedTextField(
                password,
                (Function1) onPasswordChange,
                fillWidth,
                false,
                false,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-525173025, true, new PasswordLabelLambda(state), composer, 54), // password
                null,
                null,
                null,
                null,
                null,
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
                null,
                composer,
                1573296,
                12779520,
                0,
                8208312);
            } else {
                composer.startReplaceGroup(1967909295);
            }
            composer.endReplaceGroup();
            // needsConfirm is true only for Register and Reset. In Login and Forgot the else
            // branch opens an empty group, so the endReplaceGroup after the if still closes
            // exactly one group.
            if (needsConfirm) {
                composer.startReplaceGroup(1973094076);
                String confirm = (String) confirmState.getValue();
                PasswordVisualTransformation confirmMask = new PasswordVisualTransformation();
                // mismatch is passed as the field's isError argument, so the confirm field is
                // drawn in its error state whenever the mismatch line below is shown.
                boolean mismatch = (Boolean) mismatchState.getValue();
                KeyboardOptions confirmKeyboard = Bridges.keyboardOptions(7);
                Modifier fillWidth = FILL_MAX_WIDTH;
                Object onConfirmChange = composer.rememberedValue();
                if (onConfirmChange == empty)
                {
                    // Built once from confirmState and mismatchState. No key is needed because
                    // both states keep their identity across passes.
                    onConfirmChange = new DispatchLambda(0, confirmState, mismatchState);
                    composer.updateRememberedValue(onConfirmChange);
                }

                OutlinedTextFieldKt.OutlinedTextField(
                confirm,
                (Function1) onConfirmChange,
                fillWidth,
                false,
                false,
                null,
                (Function2) confirmLabel,
                null,
                null,
                null,
                null,
                null,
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
                null,
                composer,
                1573296,
                12779520,
                0,
                8200120);
                // Shows an error-coloured line, padded 6 vertically, saying the two passwords
                // differ and asking the user to check again. Both this test and the local mismatch
                // read the same state in the same pass.
                if ((Boolean) mismatchState.getValue()) {
                    composer.startReplaceGroup(1973450297);
                    long errorColor = AppColors.error;
                    Bridges.text("兩次輸入的密碼不一致，請重新確認", Bridges.paddingVertical(base, 6), errorColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262136, composer, 0, 0);
                } else {
                    composer.startReplaceGroup(1967909295);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1967909295);
            }
            composer.endReplaceGroup();
            // error and info messages
            ErrorMessages(state, composer, dirty & 0xe);
            SpacerKt.Spacer(Bridges.height(base, spacing), composer, 0);
            // The submit button is disabled while state.busy is set, so it cannot be pressed again
            // until busy clears.
            boolean enabled = !state.busy;
            Modifier buttonModifier = Bridges.height(FILL_MAX_WIDTH, 50);
            // SubmitAction is rebuilt whenever needsConfirm, state or vm changes, so a click
            // always uses the current mode and state. The three changed calls are joined with |
            // rather than ||, so each always runs and the composer reads its slots in the same
            // order on every pass.
            boolean submitChanged = composer.changed(needsConfirm) | composer.changedInstance(state) | composer.changedInstance(vm);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                SubmitAction submit = new SubmitAction(needsConfirm, state, vm, passwordState, confirmState, mismatchState, emailState, codeState);
                composer.updateRememberedValue(submit);
                onSubmit = submit;
            }

            // submit button
            ButtonKt.Button(
            (Function0) onSubmit,
            buttonModifier,
            enabled,
            null,
            null,
            null,
            null,
            null,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-1722610717, true, new TitleLambda(0, state, title), composer, 54), // button text
            composer,
            805306416,
            504);
            // A 12 gap separates the submit button from the mode links.
            SpacerKt.Spacer(Bridges.height(base, 12), composer, 0);
            // Login gets two links, register and forgot password, while every other mode gets a
            // single back-to-login link. Each NavigationAction is remembered and rebuilt only when
            // vm changes. The int passed with vm is the only thing that differs between the links'
            // actions.
            switch (authMode)
            {
                case Login: {
                    composer.startReplaceGroup(1974346166);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object onFirstLink = composer.rememberedValue();
                    if (vmChanged || onFirstLink == empty) {
                        onFirstLink = new NavigationAction(vm, 9);
                        composer.updateRememberedValue(onFirstLink);
                    }

                    ButtonKt.TextButton((Function0) onFirstLink, null, false, null, null, null, null, null, null, (Function3) registerLinkText, composer, 805306368, 510);
                    boolean vmChangedAgain = composer.changedInstance(vm);
                    Object onSecondLink = composer.rememberedValue();
                    if (vmChangedAgain || onSecondLink == empty) {
                        onSecondLink = new NavigationAction(vm, 10);
                        composer.updateRememberedValue(onSecondLink);
                    }

                    ButtonKt.TextButton((Function0) onSecondLink, null, false, null, null, null, null, null, null, (Function3) forgotLinkText, composer, 805306368, 510);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    composer.startReplaceGroup(-2014514926);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object onBack = composer.rememberedValue();
                    if (vmChanged || onBack == empty)
                    {
                        onBack = new NavigationAction(vm, 2);
                        composer.updateRememberedValue(onBack);
                    }

                    ButtonKt.TextButton((Function0) onBack, null, false, null, null, null, null, null, null, (Function3) backToLoginText, composer, 805306368, 510);
                    composer.endReplaceGroup();
                    break;
                }
            }
            // Only Register shows a grey 12 sp note saying that registering means agreeing to the
            // terms of service and privacy policy. Other modes open and close an empty group in
            // its place.
            if (authMode == AuthScreen.Register) {
                composer.startReplaceGroup(1974678703);
                long smallSize = TextUnitKt.getSp(12);
                Bridges.text("註冊即表示您同意服務條款與隱私政策。", null, ColorKt.Color(0xFF888888), smallSize, null, 0L, 0L, 0, false, 0, 0, null, 262122, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1967909295);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1967909295);
            composer.endReplaceGroup();
            // Closes the column node opened at the top of the body.
            composer.endNode();
        } else {
            // When the skip test fails, the stored output is kept as is and none of the remembered
            // slots above are read or written.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope is
        // given ScaffoldContent, built from the same state, vm and changed, to run when the scope
        // is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldContent(state, vm, changed));
        }
    }

    /**
     * Emits the centred header. It shows a 72 circle in primary holding a 40 shield icon, then the
     * app name in primary at 26 sp bold, and a tagline about a free daily connection in success at
     * 16 sp. A grey 12 sp line lists no auto-renewal, small prepayments, clear usage and one-tap
     * connect. With no inputs, only the caller's flags decide skipping: flags 0 make the test
     * false.
     */
    public static final void VpnHeader(Composer composer, int changed) {
        composer.startRestartGroup(57969428);
        if (composer.shouldExecute(changed != 0, changed & 1))
        {
            Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
            // The full-width column is padded 32 on one side and 16 on the other, leaving space
            // above the logo and below the taglines.
            Modifier headerModifier = Bridges.paddingSides(FILL_MAX_WIDTH, 0.0F, 32,
                    0.0F, 16, 5);
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = SET_MEASURE_POLICY;
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = SET_RESOLVED_COMPOSITION_LOCALS;
            Bridges.updaterSet(composer, localMap, setLocals);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Function2 setModifier = SET_MODIFIER;
            Bridges.updaterSet(composer, materialized, setModifier);

            // logo box
            Modifier.Companion base = Modifier.Companion;
            // A 72 square clipped to CIRCLE and filled with primary. The 40 icon inside it is
            // tinted with success.
            Modifier logoClip = ClipKt.clip(Bridges.size(base, 72), CIRCLE);
            long primary = AppColors.primary;
            Modifier logoModifier = Bridges.backgroundShape(logoClip, primary, RECTANGLE);
            // The box centres its single child, the shield icon, inside the 72 circle.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CENTER, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            // The logo box is a child node opened inside the header column, and it is set up with
            // the same constructor and appliers.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Bridges.updaterSet(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey);
                composer.apply(boxKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, boxMaterialized, setModifier);
            // shield icon of the logo, built once and cached
            ImageVector shield = shieldVector;
            if (shield == null)
            {
                ImageVector.Builder builder = Bridges.imageVectorBuilder("Filled.Shield", 24.0F, 24.0F, 24.0F, 24.0F, false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = Bridges.solidColor(ColorKt.Color(0xFF000000));
                ArrayList pathNodes = new ArrayList<>(32);
                // Traces the shield from the top point (12,1) to (3,5), down 6 to (3,11), and
                // along a curve to the bottom point (12,23). A second curve rises to (21,11), a
                // vertical line goes up to (21,5), and a step of (-9,-4) returns to (12,1) before
                // the path closes.
                pathNodes.add(new PathNode.MoveTo(12.0F, 1.0F));
                pathNodes.add(new PathNode.LineTo(3.0F, 5.0F));
                pathNodes.add(new PathNode.RelativeVerticalTo(6.0F));
                pathNodes.add(new PathNode.RelativeCurveTo(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
                pathNodes.add(new PathNode.RelativeCurveTo(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
                pathNodes.add(new PathNode.VerticalTo(5.0F));
                pathNodes.add(new PathNode.RelativeLineTo(-9.0F, -4.0F));
                pathNodes.add(PathNode.Close.INSTANCE);
                Bridges.addPath(builder, pathNodes, fill);
                shield = builder.build();
                shieldVector = shield;
            }

            long success = AppColors.success;
            // The logo box opened above closes after the icon with endNode(), before the texts are
            // placed in the outer column.
            Bridges.icon(shield, Bridges.size(base, 40), success, composer, 0);
            composer.endNode();
            SpacerKt.Spacer(Bridges.height(base, 12), composer, 0);
            Bridges.text("Acme Tunnel", null, primary, TextUnitKt.getSp(26), BOLD, 0L, 0L, 0, false, 0, 0, null, 262058, composer, 0, 0);
            Bridges.text("每天免費連", null, success, TextUnitKt.getSp(16), SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, 262058, composer, 0, 0);
            long smallSize = TextUnitKt.getSp(12);
            Bridges.text("無自動續扣 · 小額預付 · 用量透明 · 一鍵連線", null, ColorKt.Color(0xFF888888), smallSize, null, 0L, 0L, 0, false, 0, 0, null, 262122, composer, 0, 0);
            // Closes the header column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns the header through a SlotLambda built from changed.
            scope.updateScope(new SlotLambda(changed));
        }
    }

    /**
     * Card-style wrapper around the given content.
     */
    public static final void SectionCard(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1814349735);
        // Callers in this class pass 6, so changed & 3 is 2 and the test is false. The card is
        // therefore skipped whenever the composer permits skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // An ElevatedCard at full width, with 6 vertical padding and corners rounded by 16.
            // The given content is wrapped in a remembered BillingCardLambda(4, content).
            CardKt.ElevatedCard(
            Bridges.paddingVertical(FILL_MAX_WIDTH, 6),
            Bridges.roundedCornerShape(16),
            null,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-283973492, true, new BillingCardLambda(4, content), composer, 54),
            composer,
            24582,
            12
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRecomposeAction(content, changed, 0));
        }
    }

    /**
     * Renders the status column: a notice card, a 190 ring with a 150 disc whose colours and
     * contents follow state.phase, a coloured status line, region and plan cards, and the
     * messages. Tapping the ring runs a ConditionalAction built from connected, vm and onConnect.
     * The ring ignores taps while the phase is Working.
     */
    public static final void ConnectionStatus(UiState state, VpnViewModel vm, Function0 onConnect, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "s");
        Phase phase = state.phase;
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        composer.startRestartGroup(726238866);
        // state adds 4 or 2, vm adds 32 or 16 and onConnect adds 256 or 128. With all three
        // unchanged and changed 0, dirty is 2 | 16 | 128 = 146, which equals dirty & 0x93 and lets
        // the body skip.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16) | (composer.changedInstance(onConnect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1))
        {
            // connected and working are decided once here. They then drive the ring colour, the
            // disc colour, the click action, the disc contents and the status text below.
            boolean connected = phase instanceof ConnectedState;
            boolean working = phase instanceof Working;
            Modifier columnModifier = Bridges.padding(ScrollKt.verticalScroll(FILL_MAX_SIZE,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16);
            Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = SET_MEASURE_POLICY;
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = SET_RESOLVED_COMPOSITION_LOCALS;
            Bridges.updaterSet(composer, localMap, setLocals);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey))
            {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Function2 setModifier = SET_MODIFIER;
            Bridges.updaterSet(composer, materialized, setModifier);
            // The notice card is drawn unless state.emailVerified is set. The else branch opens an
            // empty group to keep nesting even.
            if (!state.emailVerified) {
                composer.startReplaceGroup(-877702717);
                // The notice card's content is a remembered BillingCardLambda(3, vm).
                SectionCard(ComposableLambdaKt.rememberComposableLambda(-673084528, true, new BillingCardLambda(3, vm), composer, 54), composer, 6);
            } else {
                composer.startReplaceGroup(-886838758);
            }

            composer.endReplaceGroup();
            float spacing = 12;
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(Bridges.height(base, spacing), composer, 0);
            // connect ring, tinted by the connection phase
            long ringColor = connected ? AppColors.success : working ? AppColors.warning : ColorKt.Color(0xFFCCCCCC);
            Modifier ringSize = Bridges.size(base, 190);
            RoundedCornerShape circle = CIRCLE;
            Modifier ringClip = ClipKt.clip(ringSize, circle);
            // Example: when connected, the ring is the success colour at 0.18 alpha. While working
            // it is the warning colour, and in any other phase it is light grey, both at the same
            // alpha.
            long ringTint = Bridges.colorWithAlpha(ringColor, 0.18F);
            Shape rectangle = RECTANGLE;
            Modifier ringBackground = Bridges.backgroundShape(ringClip, ringTint, rectangle);
            // Taps are ignored while the phase is Working, so the spinner state cannot be
            // interrupted by a second tap.
            boolean clickable = !working;
            // (dirty & 0x380) == 256 is true when onConnect was reported changed. The terms are
            // joined with | so that every changed call still runs, in the same order, on each
            // pass.
            boolean clickChanged = composer.changed(connected) | composer.changedInstance(vm) | (dirty & 0x380) == 256;
            Object onRingClick = composer.rememberedValue();
            if (clickChanged || onRingClick == EMPTY)
            {
                onRingClick = new ConditionalAction(connected, vm, onConnect);
                composer.updateRememberedValue(onRingClick);
            }

            // Applied after the clip and the tinted background, with clickable deciding whether
            // taps reach onRingClick.
            Modifier ringModifier = Bridges.clickable(ringBackground, clickable, null, (Function0) onRingClick, 14);
            Alignment center = CENTER;
            MeasurePolicy ringPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int ringKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ringLocals = composer.getCurrentCompositionLocalMap();
            Modifier ringMaterialized = ComposedModifierKt.materializeModifier(composer, ringModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, ringPolicy, setPolicy);
            Bridges.updaterSet(composer, ringLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ringKey)) {
                composer.updateRememberedValue(ringKey);
                composer.apply(ringKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, ringMaterialized, setModifier);
            // inner disc of the ring
            Modifier discModifier = Bridges.backgroundShape(ClipKt.clip(Bridges.size(base, 150),
                    circle), connected ? AppColors.success : AppColors.primary, rectangle);
            MeasurePolicy discPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int discKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap discLocals = composer.getCurrentCompositionLocalMap();
            Modifier discMaterialized = ComposedModifierKt.materializeModifier(composer, discModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, discPolicy, setPolicy);
            Bridges.updaterSet(composer, discLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), discKey)) {
                composer.updateRememberedValue(discKey);
                composer.apply(discKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, discMaterialized, setModifier);
            // While working, the disc holds only CircularProgressIndicator. Otherwise it holds the power icon and the
            // label column.
            if (working) {
                composer.startReplaceGroup(-1644036702);
                // While working, the disc holds a white spinner and nothing else, not even the
                // label column.
                Bridges.circularProgress(ColorKt.Color(0xFFFFFFFF), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1644034254);
                MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
                int labelKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }

                Bridges.updaterSet(composer, labelPolicy, setPolicy);
                Bridges.updaterSet(composer, labelLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelKey)) {
                    composer.updateRememberedValue(labelKey);
                    composer.apply(labelKey, setCompositeKey);
                }

                Bridges.updaterSet(composer, labelMaterialized, setModifier);
                // A 52 white power icon sits above a bold 18 sp white label, which reads
                // disconnect when connected and connect otherwise.
                ImageVector powerIcon = PowerSettingsNewKt.getPowerSettingsNew(Icons.Filled.INSTANCE);
                long white = ColorKt.Color(0xFFFFFFFF);
                Bridges.icon(powerIcon, Bridges.size(base, 52), white, composer, 0);
                String ringLabel = connected ? "中斷" : "連線";
                Bridges.text(ringLabel, null, white, TextUnitKt.getSp(18), BOLD, 0L, 0L, 0, false, 0, 0, null, 262058, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Each startReusableNode() opened in this method (column, ring, disc and label column) is matched by
            // one endNode(). These two close the disc, then the ring.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(Bridges.height(base, spacing), composer, 0);
            // status text and its color
            Pair status;
            // Idle shows grey not-connected text, and Working shows its own message in the warning
            // colour. When connected the line says traffic is encrypted in success, or, if
            // state.handshakeStale is set, says the network is unstable and retrying in warning.
            // Stopped shows its message in the error colour. Any other Phase throws
            // NoWhenBranchMatchedException.
            if (phase instanceof Idle) {
                Color idleColor = (Color) Bridges.colorBox(ColorKt.Color(0xFF888888));
                status = new Pair("尚未連線", idleColor);
            } else if (working) {
                String message = ((Working) phase).message;
                Color workingColor = (Color) Bridges.colorBox(AppColors.warning);
                status = new Pair(message, workingColor);
            } else if (connected) {
                boolean retrying = state.handshakeStale;
                String message = retrying ?
                "已連線（網路不穩，正在重試）" : "已連線，流量已加密";
                long color = retrying ? AppColors.warning : AppColors.success;
                status = new Pair(message, Bridges.colorBox(color));
            } else {
                if (!(phase instanceof Stopped)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ((Stopped) phase).message;
                Color stoppedColor = (Color) Bridges.colorBox(AppColors.error);
                status = new Pair(message, stoppedColor);
            }

            String statusText = (String) status.getFirst();
            // colorValue unwraps the colour that colorBox wrapped so it could travel in the Pair.
            long statusColor = Bridges.colorValue(status.getSecond());
            FontWeight semiBold = SEMI_BOLD;
            Bridges.text(statusText, null, statusColor, TextUnitKt.getSp(16), semiBold, 0L, 0L, 0, false, 0, 0, null, 262058, composer, 0, 0);
            // region card
            SectionCard(ComposableLambdaKt.rememberComposableLambda(608993525, true, new RegionCardContent(state, connected, working, vm), composer, 54), composer, 6);

            // plan card
            PlanInfo planInfo = state.status;
            // The plan card's content receives state, state.status and connected, while the region
            // card above also receives working and vm.
            SectionCard(ComposableLambdaKt.rememberComposableLambda(-1610935700, true, new PlanCardContent(state, planInfo, connected), composer, 54), composer, 6);
            // dirty & 0xe forwards only state's change bits, since state is the first argument of
            // ErrorMessages.
            ErrorMessages(state, composer, dirty & 0xe);
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 1 separates this RecomposeAction from the one SettingsScreen builds
            // with 0.
            scope.updateScope(new RecomposeAction(state, vm, onConnect, changed, 1));
        }
    }

    /**
     * Hands Bridges.scaffold two remembered lambdas: a two-argument one built from state and vm,
     * and a three-argument one that also holds onConnect and openVpnSettings. It emits nothing
     * else itself, so what appears is decided by those lambdas.
     */
    public static final void MainScaffold(UiState state, VpnViewModel vm, Function0 onConnect, Function0 openVpnSettings, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "s");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        Intrinsics.checkNotNullParameter(openVpnSettings, "openVpnSettings");
        composer.startRestartGroup(1101840612);
        // With all four arguments unchanged and changed 0, dirty is 2 | 16 | 128 | 1024 = 1170.
        // That equals dirty & 0x493, so the body may be skipped.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16) | (composer.changedInstance(onConnect) ? 256 : 128) | (composer.changedInstance(openVpnSettings) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1))
        {
            Bridges.scaffold(
            (Function2) ComposableLambdaKt.rememberComposableLambda(1044806377, true, new ScaffoldContent(state, vm), composer, 54),
            (Function3) ComposableLambdaKt.rememberComposableLambda(-164754893, true, new PaddedContent(state, vm, onConnect, openVpnSettings), composer, 54),
            composer,
            0
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardContentLambda(state, vm, onConnect, openVpnSettings, changed));
        }
    }

    /**
     * Shows state.error in the error colour and then state.info in primary, each padded 6
     * vertically. Either, both or neither may be shown. A message's two group keys differ only in
     * the last digit, so switching it between null and present replaces that part of the
     * composition instead of reusing it.
     */
    public static final void ErrorMessages(UiState state, Composer composer, int changed) {
        composer.startRestartGroup(-1640548748);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1))
        {
            String error = state.error;
            Modifier.Companion base = Modifier.Companion;
            if (error == null)
            {
                composer.startReplaceGroup(-1154848385);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1154848384);
                long errorColor = AppColors.error;
                Bridges.text(error, Bridges.paddingVertical(base, 6), errorColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262136, composer, 0, 0);
                composer.endReplaceGroup();
            }

            String info = state.info;
            if (info == null) {
                composer.startReplaceGroup(-1154758175);
            } else {
                composer.startReplaceGroup(-1154758174);
                long infoColor = AppColors.primary;
                Bridges.text(info, Bridges.paddingVertical(base, 6), infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262136, composer, 0, 0);
            }

            // Closes whichever info group was opened; the error groups are closed inside their own
            // branches.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PasswordLabelLambda(state, changed, 1));
        }
    }

    /**
     * Lists a radio row for automatic choice, selected when selectedId is null, then one row per
     * Node, selected when selectedId equals its id. Every row and radio responds only when enabled
     * is true and calls onSelect through a remembered action. An empty list shows only an
     * error-coloured line saying no regions are available, and returns early.
     */
    public static final void RegionList(List list, Long selectedId, boolean enabled, Function1 onSelect, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(973400014);
        // All four arguments unchanged gives 2 | 16 | 128 | 1024 = 1170, the value the skip test
        // compares against under mask 0x493.
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        ScopeUpdateScope scope;
        ListRecomposeAction recompose;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1))
        {
            // The early exit still calls endRestartGroup and registers the scope before returning,
            // so the restart group opened above stays balanced. The non-empty path opens and
            // closes its own empty group under another key.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1059241454);
                Bridges.text("目前沒有可用的連線地區", null, AppColors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ListRecomposeAction(list, selectedId, enabled, onSelect, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1072039308);
            composer.endReplaceGroup();
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, ALIGNMENT_START, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = SET_MEASURE_POLICY;
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = SET_RESOLVED_COMPOSITION_LOCALS;
            Bridges.updaterSet(composer, localMap, setLocals);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Function2 setModifier = SET_MODIFIER;
            Bridges.updaterSet(composer, materialized, setModifier);
            // "automatic" row
            Modifier fillWidth = FILL_MAX_WIDTH;
            // callbackBits == 2048 means onSelect was reported changed, and every remembered
            // action built from onSelect is then rebuilt.
            int callbackBits = dirty & 0x1c00;
            boolean callbackChanged = callbackBits == 2048;
            Object onAutoRowClick = composer.rememberedValue();
            Object empty = EMPTY;
            if (callbackChanged || onAutoRowClick == empty) {
                // The row and radio actions for the automatic choice are built from onSelect alone
                // and carry no node.
                onAutoRowClick = new CallbackAction(onSelect, 0);
                composer.updateRememberedValue(onAutoRowClick);
            }

            Modifier autoRowClickable = Bridges.clickable(fillWidth, enabled, null, (Function0) onAutoRowClick, 14);
            float rowPadding = 6;
            Modifier autoRowModifier = Bridges.paddingVertical(autoRowClickable, rowPadding);
            MeasurePolicy autoRowPolicy = RowKt.rowMeasurePolicy(ARRANGEMENT_START, centerVertically, composer, 48);
            int autoRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap autoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier autoRowMaterialized = ComposedModifierKt.materializeModifier(composer, autoRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, autoRowPolicy, setPolicy);
            Bridges.updaterSet(composer, autoRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), autoRowKey)) {
                composer.updateRememberedValue(autoRowKey);
                composer.apply(autoRowKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, autoRowMaterialized, setModifier);
            // A null selectedId means the automatic choice, so this radio is on exactly when no
            // node is selected.
            boolean autoSelected = selectedId == null;
            boolean radioCallbackChanged = callbackBits == 2048;
            Object onAutoRadioClick = composer.rememberedValue();
            if (radioCallbackChanged || onAutoRadioClick == empty) {
                onAutoRadioClick = new CallbackAction(onSelect, 1);
                composer.updateRememberedValue(onAutoRadioClick);
            }

            // Shifts the field held at 0x380 in dirty, enabled's bits, up to 0x1c00, the field of
            // RadioButton's fourth argument, which is also enabled.
            int radioFlags = dirty << 3 & 0x1c00;
            RadioButtonKt.RadioButton(autoSelected, (Function0) onAutoRadioClick, null, enabled, null, null, composer, radioFlags, 52);
            Bridges.text("自動選擇最佳地區", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            composer.endNode();
            // Rows carry no keys, so each row's remembered actions are matched by position in list
            // order. A different node at the same position is caught only by
            // composer.changed(node).
            composer.startReplaceGroup(2092917480);
            // one row per region node
            for (Node node : (List<Node>) list) {
                Modifier rowFill = FILL_MAX_WIDTH;
                // Using | keeps composer.changed(node) evaluated on every pass, so each row reads
                // the same slots whether or not onSelect changed.
                boolean rowChanged = callbackBits == 2048 | composer.changed(node);
                Object onRowClick = composer.rememberedValue();
                if (rowChanged || onRowClick == empty) {
                    onRowClick = new RegionSelectAction(onSelect, node, 0);
                    composer.updateRememberedValue(onRowClick);
                }

                // Each row is full width, clickable only when enabled, and padded 6 vertically,
                // like the automatic row.
                Modifier rowModifier = Bridges.paddingVertical(Bridges.clickable(rowFill, enabled, null,
                        (Function0) onRowClick, 14), rowPadding);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ARRANGEMENT_START, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowConstructor = CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }

                Bridges.updaterSet(composer, rowPolicy, SET_MEASURE_POLICY);
                Bridges.updaterSet(composer, rowLocals, SET_RESOLVED_COMPOSITION_LOCALS);
                Function2 setRowKey = SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    composer.updateRememberedValue(rowKey);
                    composer.apply(rowKey, setRowKey);
                }

                Bridges.updaterSet(composer, rowMaterialized, SET_MODIFIER);
                long nodeId = node.id;
                String countryCode = node.countryCode;
                // Example: a selectedId of 7 selects only the node whose id is 7. A null
                // selectedId leaves every node row unselected and turns on the automatic radio
                // instead.
                boolean selected = selectedId != null && selectedId.longValue() == nodeId;
                boolean radioChanged = callbackBits == 2048 | composer.changed(node);
                Object onRadioClick = composer.rememberedValue();
                if (radioChanged || onRadioClick == empty)
                {
                    onRadioClick = new RegionSelectAction(onSelect, node, 1);
                    composer.updateRememberedValue(onRadioClick);
                }

                RadioButtonKt.RadioButton(selected, (Function0) onRadioClick, null, enabled, null, null, composer, radioFlags, 52);
                // The row label joins the country's flag emoji, country name and city with spaces.
                Bridges.text(DisplayFormats.flagEmoji(countryCode) + " " + DisplayFormats.countryName(countryCode) + " " + node.city, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }

                // A spacer with weight 1 takes the remaining width, pushing the status text to the
                // row's end.
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                boolean online = node.online;
                // Online nodes show a normal label in the success colour, and offline nodes a
                // maintenance label in the error colour, both at 12 sp.
                Bridges.text(online ? "正常" : "維護中", null, online ? AppColors.success : AppColors.error, TextUnitKt.getSp(12), null,
                        0L, 0L, 0, false, 0, 0, null, 262122, composer, 0, 0);
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 marks the normal exit; the early empty-list exit registers the same action
        // with 0.
        recompose = new ListRecomposeAction(list, selectedId, enabled, onSelect, changed, 1);
        scope.updateScope(recompose);
    }

    /**
     * Draws a full-width row with the label in grey at one end and the value in semi-bold
     * valueColor at the other. The row uses SpaceBetween and 3 vertical padding. Bit 4 of defaults
     * marks valueColor as defaulted, and Color.Unspecified is then drawn instead.
     */
    public static final void LabeledValue(String label, String value, long valueColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-801905626);
        int dirty;
        // The composer is asked about value only when the caller left value's field (0x30) empty;
        // otherwise the caller's bits for value are kept as given.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(value) ? 32 : 16);
        } else {
            dirty = changed;
        }

        int colorDefault = defaults & 4;
        int flags;
        if (colorDefault != 0) {
            // With the default color, the color bits are forced to 0x180 instead of being checked,
            // and Color.Unspecified is used below.
            flags = dirty | 0x180;
        } else {
            flags = dirty | (composer.changed(valueColor) ? 256 : 128);
        }

        // Example: changed 2, with value and valueColor both unchanged, gives 2 | 16 | 128 = 146.
        // That equals flags & 0x93, so the body may be skipped. Label has no check of its own, so
        // its bit comes only from the caller.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1))
        {
            // Replaced only for drawing and for the scope registered below; a defaulted colour
            // becomes Color.Unspecified.
            valueColor = colorDefault != 0 ? Bridges.colorUnspecified() : valueColor;

            // label/value row
            Modifier rowModifier = Bridges.paddingVertical(FILL_MAX_WIDTH, 3);
            // SpaceBetween places the label at the start and the value at the end, aligned to the
            // top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, rowPolicy, SET_MEASURE_POLICY);
            Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey))
            {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, materialized, SET_MODIFIER);
            Bridges.text(label, null, ColorKt.Color(0xFF888888), 0L, null, 0L, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
            Bridges.text(value, null, valueColor, 0L, SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, 262074, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRowWrapper(label, value, valueColor, changed, defaults, 0));
        }
    }

    /**
     * Shows a settings title and four SectionCards in order, then the messages. The first card is
     * built from state and vm, the second holds openVpnSettings, the third holds vm, state and a
     * remembered input text, and the last is the fixed aboutCard.
     */
    public static final void SettingsScreen(UiState state, VpnViewModel vm, Function0 openVpnSettings, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "s");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(openVpnSettings, "openVpnSettings");
        composer.startRestartGroup(-711872345);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16) | (composer.changedInstance(openVpnSettings) ? 256 : 128);
        // state adds 4 or 2, vm 32 or 16 and openVpnSettings 256 or 128. All unchanged gives 146,
        // the value matched under mask 0x93.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1))
        {
            // Remembered once with no key, so the typed text survives recompositions but starts
            // empty again if this screen leaves the composition.
            Object inputCached = composer.rememberedValue();
            if (inputCached == EMPTY)
            {
                inputCached = Bridges.mutableStateOf("");
                composer.updateRememberedValue(inputCached);
            }

            // The input text starts empty and is created once. It is then handed to
            // FeedbackCardContent together with vm and state.
            MutableState inputState = (MutableState) inputCached;
            Modifier columnModifier = Bridges.padding(ScrollKt.verticalScroll(FILL_MAX_SIZE,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16);
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, ALIGNMENT_START, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, columnPolicy, SET_MEASURE_POLICY);
            Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey))
            {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, materialized, SET_MODIFIER);
            // The settings title is drawn at 20 sp, bold.
            Bridges.text("設定", null, 0L, TextUnitKt.getSp(20), BOLD, 0L, 0L, 0, false, 0, 0, null, 262062, composer, 0, 0);
            SectionCard(ComposableLambdaKt.rememberComposableLambda(-51510620, true, new NavigationBarLambda(state, vm, 0), composer, 54), composer, 6);
            SectionCard(ComposableLambdaKt.rememberComposableLambda(-149839859, true, new NoticeLambda(openVpnSettings, 0), composer, 54), composer, 6);
            SectionCard(ComposableLambdaKt.rememberComposableLambda(-1806846100, true, new FeedbackCardContent(vm, state, inputState), composer, 54), composer, 6);
            // aboutCard is a fixed card with no state of its own.
            SectionCard(aboutCard, composer, 6);
            // As in the other screens, only state's change bits are forwarded to ErrorMessages.
            ErrorMessages(state, composer, dirty & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 separates this use of RecomposeAction from the one in
            // ConnectionStatus, which passes 1.
            scope.updateScope(new RecomposeAction(state, vm, openVpnSettings, changed, 0));
        }
    }

    /**
     * Shows a wallet title and a free quota card when state.status carries a freeStatus. Next
     * comes a no-paid-plans line, or one card per entitlement, then a plan prices heading with one
     * card per plan. A full-width button whose action opens the shop with the current Context
     * follows, with a note that every plan is a one-time purchase without automatic renewal.
     */
    public static final void WalletScreen(UiState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "s");
        List entitlements = state.entitlements;
        composer.startRestartGroup(1965211240);
        // Only state is an argument, so 4 or 2 is the whole contribution and the skip test reads
        // bits 0 and 1.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1))
        {
            Modifier columnModifier = Bridges.padding(ScrollKt.verticalScroll(FILL_MAX_SIZE,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16);
            Arrangement.Vertical arrangement = ARRANGEMENT_TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, ALIGNMENT_START, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Bridges.updaterSet(composer, columnPolicy, SET_MEASURE_POLICY);
            Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
            Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey))
            {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }

            Bridges.updaterSet(composer, materialized, SET_MODIFIER);
            Bridges.text("我的卡包", null, 0L, TextUnitKt.getSp(20), BOLD, 0L, 0L, 0, false, 0, 0, null, 262062, composer, 0, 0);
            PlanInfo planInfo = state.status;
            // A null state.status and a status without freeStatus both leave out the card, with an
            // empty group under the neighbouring key.
            FreeStatus freeStatus = planInfo != null ? planInfo.freeStatus : null;
            if (freeStatus == null) {
                composer.startReplaceGroup(-1405666974);
            } else {
                composer.startReplaceGroup(-1405666973);
                // The free quota card's content is a remembered BillingCardLambda(0, freeStatus).
                SectionCard(ComposableLambdaKt.rememberComposableLambda(1963881856, true, new BillingCardLambda(0, freeStatus), composer, 54), composer, 6);
            }
            composer.endReplaceGroup();
            boolean noEntitlements = entitlements.isEmpty();
            Modifier.Companion base = Modifier.Companion;
            // The no-paid-plans line is grey and padded 8 vertically, and shows only when
            // state.entitlements is empty.
            if (noEntitlements) {
                composer.startReplaceGroup(-1405317262);
                long gray = ColorKt.Color(0xFF888888);
                Bridges.text(
                "目前沒有付費方案",
                Bridges.paddingVertical(base, 8),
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
                262136,
                composer,
                0,
                0
                );
            } else {
                composer.startReplaceGroup(-1419588732);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1153707505);
            // One card per entitlement, with no item keys, so cards are matched by position in
            // list order.
            for (Entitlement entitlement : (List<Entitlement>) entitlements) {
                SectionCard(ComposableLambdaKt.rememberComposableLambda(-1191550175, true, new BillingCardLambda(1, entitlement), composer, 54), composer, 6);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1404486803);
            // LocalContext is read with consume, so this composition is tied to the Context
            // provided above it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SpacerKt.Spacer(Bridges.height(base, 12), composer, 0);
            Bridges.text("方案價格", null, 0L, TextUnitKt.getSp(18), BOLD, 0L, 0L, 0, false, 0, 0, null, 262062, composer, 0, 0);
            composer.startReplaceGroup(-1153676598);
            for (Plan plan : (List<Plan>) state.plans) {
                // One price card per plan in state.plans, built from BillingCardLambda(2, plan).
                SectionCard(ComposableLambdaKt.rememberComposableLambda(494378891, true, new BillingCardLambda(2, plan), composer, 54), composer, 6);
            }

            composer.endReplaceGroup();

            // Rebuilt whenever the Context instance changes, so openShop always receives the
            // Context of the current pass.
            boolean contextChanged = composer.changedInstance(context);
            Object onBuy = composer.rememberedValue();
            if (contextChanged || onBuy == EMPTY) {
                onBuy = (Function0<Unit>) () -> { MainActivity.openShop(context); return Unit.INSTANCE; };
                composer.updateRememberedValue(onBuy);
            }

            Modifier fillWidth = FILL_MAX_WIDTH;
            float topPadding = 8;
            // The button spans the full width with 8 padding on top, and its text comes from the
            // static buyButtonText slot.
            ButtonKt.Button((Function0) onBuy,
            Bridges.paddingSides(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            (Function3) buyButtonText,
            composer,
            805306416,
            508
            );
            long smallSize = TextUnitKt.getSp(12);
            long gray = ColorKt.Color(0xFF888888);
            // The grey 12 sp footnote gets the same 8 top padding as the button above it.
            Bridges.text("所有方案皆為單次購買，不會自動續扣。",
            Bridges.paddingSides(base, 0.0F, topPadding, 0.0F, 0.0F, 13),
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
            262120,
            composer,
            0,
            0);
            // Closes the group opened before the prices section, which began with the Context
            // read.
            composer.endReplaceGroup();
            // Closes the wallet column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 separates this use from ErrorMessages, which builds the same class
            // with 1.
            scope.updateScope(new PasswordLabelLambda(state, changed, 0));
        }
    }
}
