/*
 * Bundles several small callbacks into one Function3: caseId picks the body, and state supplies
 * that body's single captured value. Cases 0 to 4 emit Compose card content: a daily time and byte
 * allowance, a purchased entitlement, a plan offer, an email-verification prompt with two
 * remembered button actions, and a padded column wrapping another composable. Case 5 applies a
 * requested selection to a text field's semantics node. Cases 6 to 9 forward a failure cause,
 * forward a drag position, unlock a mutex and release a semaphore, and any other caseId throws.
 * Cases 1, 2 and 4 apply the cached ComposeUiNode setters in the same order, after creating or
 * reusing a node and before emitting its children.
 */
package app.vpn;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Bridges;
import app.vpn.api.Entitlement;
import app.vpn.api.FreeStatus;
import app.vpn.api.Plan;
import app.vpn.theme.AppColors;
import app.vpn.theme.Theme;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class BillingCardLambda implements Function3 {
    /**
     * The node factory and the property setters below are read once from ComposeUiNode.Companion
     * when the class loads. Cases 1, 2 and 4 reuse them for every node they emit.
     */
    private static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();

    private static final Function2 SET_RESOLVED_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    private static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    /**
     * Cases 1 and 2 share this as their row modifier; each composition materializes it at the
     * node, not here.
     */
    private static final Modifier FILL_MAX_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    /**
     * SpaceBetween, used with the Top alignment below, pushes the first and last row children to
     * opposite edges and aligns them at the top.
     */
    private static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    private static final Alignment.Vertical TOP = Alignment.Companion.getTop();

    /**
     * Muted text color used by cases 1 and 2, read once from Bridges.
     */
    private static final long GRAY = Bridges.colorGray();

    /**
     * Selects the branch in invoke: 0 to 9 have bodies, and any other value reaches the default
     * branch, which throws.
     */
    public final int caseId;

    /**
     * Holds the captured value for the chosen case, and its runtime type must match that case's
     * cast: FreeStatus for 0, Entitlement for 1, Plan for 2, VpnViewModel for 3, ComposableLambda
     * for 4, the semantics node for 5, a Function1 for 6 and 7, MutexImpl for 8 and
     * SemaphoreAndMutexImpl for 9. Otherwise invoke fails with ClassCastException.
     */
    public final Object state;

    /**
     * Stores both values without checks, so a mismatched pair only fails when invoke runs.
     */
    public BillingCardLambda(int caseId, Object state) {
        this.caseId = caseId;
        this.state = state;
    }

    /**
     * The three arguments depend on caseId. For cases 0 to 4 they are the receiver scope, the
     * Composer and the changed flags; case 5 takes two selection offsets and a flag; cases 6, 8
     * and 9 take a cause first. Case 5 returns a Boolean, every other body returns Unit.INSTANCE,
     * and the default branch throws.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared label: case 1 shows it when a pending_activation entitlement has no expiresAt,
        // and case 2 shows it when a plan's activation is first_use.
        final String firstUseText = "首次連線時開始計時";
        switch (caseId) {
            case 0: {
                final FreeStatus freeStatus = (FreeStatus) state;
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                // Fails fast when the Card receiver scope is null, before any Composer call.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Content is emitted only when composer.shouldExecute returns true. Its first argument is
                // false only when changed has bit 0x10 set and bit 0x01 clear, e.g. 16; 0 or 17
                // give true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.text("每天免費連", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    // The daily allowance joins the formatted duration and byte amount with 或; the
                    // next line shows what is left of each, separated by a slash, using the same
                    // formatters.
                    VpnScreens.LabeledValue("每日額度", DisplayFormats.formatDuration(freeStatus.dailySeconds) + " 或 " + DisplayFormats.formatBytes(freeStatus.dailyBytes), 0L, composer, 6, 4);
                    VpnScreens.LabeledValue("今日剩餘", DisplayFormats.formatDuration(freeStatus.secondsRemaining) + " / " + DisplayFormats.formatBytes(freeStatus.bytesRemaining), 0L, composer, 6, 4);
                } else {
                    // Skipping leaves the previously emitted texts in place, so the FreeStatus
                    // fields are not read on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Entitlement entitlement = (Entitlement) state;
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Column holding the plan name and its status
                    Modifier fillWidth = FILL_MAX_WIDTH;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SPACE_BETWEEN, TOP, composer, 6);
                    // Folds the 64-bit composite key hash into an int by XOR of its halves, e.g.
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 nodeConstructor = CONSTRUCTOR;
                    // This startReusableNode() pairs with the composer.end(true) after the status text. Children
                    // emitted between them belong to this column.
                    composer.startReusableNode();
                    // The first composition creates a new node with CONSTRUCTOR; a recomposition
                    // reuses the existing node at this position.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are set before
                    // any child is emitted, so the children are laid out by this node's
                    // SpaceBetween row policy.
                    Bridges.updaterSet(composer, measurePolicy, SET_MEASURE_POLICY);
                    Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
                    Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
                    // keyHash is written when the node is new or when rememberedValue() holds a different value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bridges.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Bridges.updaterSet(composer, modifier, SET_MODIFIER);
                    // planName and status are read once and reused below. status must be non-null,
                    // since a switch on a null String throws NullPointerException and
                    // status.equals is called later.
                    String planName = entitlement.planName;
                    String status = entitlement.status;
                    Bridges.text(planName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    String statusText;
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
                        // Any status not listed is shown as its raw value, e.g. "trial" is
                        // displayed as trial.
                        default:
                            statusText = status;
                            break;
                    }
                    // Only "active" uses AppColors.success; every other status, including
                    // unknown ones, uses Color.Gray.
                    Bridges.text(statusText, null, status.equals("active") ? AppColors.success : GRAY, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                    // Closes the row node; the LabeledValue lines below are emitted after it, into
                    // the card's content rather than the row.
                    composer.endNode();
                    VpnScreens.LabeledValue("剩餘流量", DisplayFormats.formatBytes(entitlement.bytesRemaining) + " / " + DisplayFormats.formatBytes(entitlement.bytesTotal), 0L, composer, 6, 4);
                    // A null expiresAt shows firstUseText only for pending_activation and a dash
                    // for any other status; a non-null value goes through formatInstant.
                    VpnScreens.LabeledValue("到期", entitlement.expiresAt == null ? (status.equals("pending_activation") ? firstUseText : "—") : DisplayFormats.formatInstant(entitlement.expiresAt), 0L, composer, 6, 4);
                    VpnScreens.LabeledValue("購買時間", DisplayFormats.formatInstant(entitlement.createdAt), 0L, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Plan plan = (Plan) state;
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Column holding the plan name and its price
                    Modifier fillWidth = FILL_MAX_WIDTH;
                    // Same node sequence as case 1: a SpaceBetween row with the name at the start
                    // and the price at the end, closed by endNode before the quota texts.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SPACE_BETWEEN, TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 nodeConstructor = CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updaterSet(composer, measurePolicy, SET_MEASURE_POLICY);
                    Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
                    Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bridges.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Bridges.updaterSet(composer, modifier, SET_MODIFIER);
                    Bridges.text(plan.name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    // The price is plain concatenation, e.g. priceTwd 150 gives NT$150, drawn bold
                    // in Theme.accentColor.
                    Bridges.text("NT$" + plan.priceTwd, null, Theme.accentColor, 0L, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, null, 262074, composer, 0, 0);
                    composer.endNode();
                    String quotaText = DisplayFormats.formatBytes(plan.bytesQuota);
                    Number validitySeconds = plan.validitySeconds;
                    // Days use integer division, so fractions are dropped: 2592000 seconds gives "
                    // · 30 天" and 100000 gives 1 day. A null validitySeconds appends nothing.
                    String daysText = validitySeconds == null ? "" : " · " + validitySeconds.longValue() / 86400 + " 天";
                    long mutedColor = GRAY;
                    Bridges.text(quotaText + daysText, null, mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                    // activation must be non-null. first_use shows the shared firstUseText, and
                    // any other value shows the fixed alternative label, both at 12 sp.
                    Bridges.text(plan.activation.equals("first_use") ? firstUseText : "付款後立即生效", null, mutedColor, TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, 262122, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final VpnViewModel viewModel = (VpnViewModel) state;
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.text("請先完成 Email 驗證才能連線", null, AppColors.warning, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262074, composer, 0, 0);
                    // Each rememberedValue() call reads the next remembered slot in order, so the
                    // two remember blocks must keep their order and count between passes for each
                    // button to get back its own action.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object firstAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A NavigationAction is built only when composer.changedInstance reports a changed viewModel
                    // or rememberedValue() returns the Composer.Empty sentinel. Otherwise the earlier instance is
                    // reused, so the button gets the same action across passes.
                    if (viewModelChanged || firstAction == empty) {
                        // Code 7 pairs with the resendVerificationText button; code 8, below,
                        // pairs with verifiedText.
                        firstAction = new NavigationAction(viewModel, 7);
                        composer.updateRememberedValue(firstAction);
                    }
                    ButtonKt.TextButton((Function0) firstAction, null, false, null, null, null, null, null, null, (Function3) VpnScreens.resendVerificationText, composer, 805306368, 510);
                    boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                    Object secondAction = composer.rememberedValue();
                    if (viewModelChangedAgain || secondAction == empty) {
                        secondAction = new NavigationAction(viewModel, 8);
                        composer.updateRememberedValue(secondAction);
                    }
                    ButtonKt.TextButton((Function0) secondAction, null, false, null, null, null, null, null, null, (Function3) VpnScreens.verifiedText, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ComposableLambda content = (ComposableLambda) state;
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Padded layout node wrapping the card content
                    Modifier padded = Bridges.padding(Modifier.Companion, 16);
                    // The Top arrangement and Start alignment stack content's children downward
                    // from the top-left of the padded area.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The padding modifier is materialized against this composer before the node
                    // exists, then applied by SET_MODIFIER below.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 nodeConstructor = CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updaterSet(composer, measurePolicy, SET_MEASURE_POLICY);
                    Bridges.updaterSet(composer, localMap, SET_RESOLVED_COMPOSITION_LOCALS);
                    Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bridges.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Bridges.updaterSet(composer, modifier, SET_MODIFIER);
                    // content receives ColumnScopeInstance.INSTANCE as its scope, not the incoming cardScope.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final CoreTextFieldSemanticsModifierNode semanticsNode = (CoreTextFieldSemanticsModifierNode) state;
                // arg1 and arg2 are the requested selection start and end; they may arrive in
                // either order.
                int selectionStart = (Integer) arg1;
                int selectionEnd = (Integer) arg2;
                final boolean relativeToOriginalText = (Boolean) arg3;
                // Stays false on every path that does not push a new value through onValueChange.
                boolean result = false;
                // Offsets not relativeToOriginalText are first mapped through
                // semanticsNode.offsetMapping.transformedToOriginal. relativeToOriginalText offsets are used as given.
                if (!relativeToOriginalText) {
                    selectionStart = semanticsNode.getOffsetMapping().transformedToOriginal(selectionStart);
                }
                if (!relativeToOriginalText) {
                    selectionEnd = semanticsNode.getOffsetMapping().transformedToOriginal(selectionEnd);
                }
                // When enabled is false, or both ends equal the current range, nothing changes and false
                // is returned.
                if (semanticsNode.getEnabled()) {
                    // current selection is packed as start in the high and end in the low 32 bits
                    long currentRange = Bridges.textFieldSelection(semanticsNode.getValue());
                    // Unpacks the current range, e.g. 0x0000000300000007 gives start 3 and end 7;
                    // a request for exactly 3 and 7 changes nothing.
                    if (selectionStart != (int) (currentRange >> 32) || selectionEnd != (int) (currentRange & 0xffffffffL)) {
                        HandleState noHandle = HandleState.None;
                        // Both ends must lie between 0 and the text length, in either order. For
                        // text abc, (3, 1) passes, while (2, 4) or (-1, 2) fail, only leave
                        // selection mode and return false.
                        if (Math.min(selectionStart, selectionEnd) >= 0 && Math.max(selectionStart, selectionEnd) <= semanticsNode.getValue().getAnnotatedString().getText().length()) {
                            // manager.enterSelectionMode(true) runs only for a non-empty range that is not
                            // relativeToOriginalText. A collapsed range or relativeToOriginalText instead
                            // calls updateFloatingToolbar(false) and sets the handle to None.
                            if (!relativeToOriginalText && selectionStart != selectionEnd) {
                                semanticsNode.getManager().enterSelectionMode$foundation_release(true);
                            } else {
                                TextFieldSelectionManager manager = semanticsNode.getManager();
                                manager.exitSelectionMode$foundation_release();
                            }
                            // Keeps the annotated text unchanged and replaces only the selection
                            // with TextRange(start, end), then reports the change through the
                            // state's onValueChange callback.
                            semanticsNode.getState().getOnValueChange().invoke(Bridges.textFieldValue(semanticsNode.getValue().getAnnotatedString(), TextRangeKt.TextRange(selectionStart, selectionEnd)));
                            result = true;
                        } else {
                            TextFieldSelectionManager manager = semanticsNode.getManager();
                            manager.exitSelectionMode$foundation_release();
                        }
                    }
                }
                return result;
            }
            case 6: {
                final Function1 reporter = (Function1) state;
                final Throwable cause = (Throwable) arg1;
                final CoroutineContext context = (CoroutineContext) arg3;
                // The cause is passed to reporter unchanged, and the branch returns Unit whatever
                // reporter returns.
                reporter.invoke(cause);
                return Unit.INSTANCE;
            }
            case 7: {
                final Function1 onDragStart = (Function1) state;
                final PointerInputChange down = (PointerInputChange) arg1;
                final PointerInputChange slopTriggerChange = (PointerInputChange) arg2;
                final Offset overSlopOffset = (Offset) arg3;
                // Only slopTriggerChange.position is forwarded; down and overSlopOffset are ignored.
                long position = Bridges.pointerPosition(slopTriggerChange);
                onDragStart.invoke(Bridges.offsetBox(position));
                return Unit.INSTANCE;
            }
            case 8: {
                final MutexImpl lock = (MutexImpl) state;
                final Throwable cause = (Throwable) arg1;
                final Unit unit = (Unit) arg2;
                final CoroutineContext context = (CoroutineContext) arg3;
                // The field is cleared through the static updater before unlock(null) runs.
                final AtomicReferenceFieldUpdater ownerUpdater = ownerUpdater();
                ownerUpdater.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 9: {
                final SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) state;
                final Throwable cause = (Throwable) arg1;
                final Unit unit = (Unit) arg2;
                final CoroutineContext context = (CoroutineContext) arg3;
                // release() is called whether or not cause is null.
                semaphore.release();
                return Unit.INSTANCE;
            }
            default: {
                final MeasureScope measureScope = (MeasureScope) arg1;
                final Measurable measurable = (Measurable) arg2;
                final Constraints constraints = (Constraints) arg3;
                // Library-only body: the requested size is the minSize of foundation's package-private
                // TextFieldSize, so only the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
        }
    }

    /**
     * Fixes caseId to 8, so this instance always takes the MutexImpl branch. The owner argument is
     * not stored.
     */
    public BillingCardLambda(MutexImpl state, CancellableContinuation owner) {
        this.caseId = 8;
        this.state = state;
    }

    /** MutexImpl's owner updater is private and its accessor synthetic, so it is read by reflection (case 8). */
    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            // Looks up the static updater field by name; if MutexImpl has no such field, the
            // lookup throws and the exception is rethrown below.
            Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            // get(null) reads a static field, and setAccessible(true) must come first because the
            // field is private.
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            // The lookup runs on every case 8 call with nothing cached. A failure surfaces as
            // IllegalStateException before the owner is cleared or unlock runs, leaving the mutex
            // untouched.
            throw new IllegalStateException(e);
        }
    }
}
