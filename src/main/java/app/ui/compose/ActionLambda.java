/*
 * Dispatches one Function2 entry point to one of eleven bodies chosen by variant, and each body
 * casts the two captured objects and the two call arguments its own way. Most variants forward
 * straight to a Compose library composable with converted changed flags. Variant 2 picks the auth
 * or main screen from the observed UiState, variant 4 fills a text context menu builder, and the
 * default variant releases one slot value for a RememberManager. Library members Java cannot name
 * are reached through reflect, and every path that returns gives Unit.
 */
package app.ui.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;

import com.easylifehub.elhvpn.ui.MainActivity;

import app.vpn.UiState;
import app.vpn.VpnScreens;
import app.vpn.VpnViewModel;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 to 9 each have a case, and any other value, negative ones
     * included, runs the default slot-removal body.
     */
    public final int variant;
    /**
     * Its meaning depends on variant: the TextContextMenuData in variant 0, the UiState State in
     * variant 2, and the SlotWriter in the default variant.
     */
    public final Object $secondCapture;
    /**
     * Its meaning depends on variant: the TextContextMenuSession in variant 0, the MainActivity in
     * variant 2, and the RememberManager in the default variant.
     */
    public final Object $firstCapture;

    /**
     * The leading int is discarded, so this builds the same object as the three-argument
     * constructor given the other three arguments.
     */
    public ActionLambda(int ignored, int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.$firstCapture = firstCapture;
        this.$secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object secondCapture = this.$secondCapture;
        Object firstCapture = this.$firstCapture;
        switch (this.variant) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession) firstCapture;
                TextContextMenuData data = (TextContextMenuData) secondCapture;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The line above only checks that the flags argument is a non-null Integer and
                // drops its value, so a fixed 1 is converted instead. The owner holds static
                // functions, so reflect gets a null receiver, and the boxed flags fill the
                // primitive int parameter.
                reflect(DefaultTextContextMenuDropdownProvider_androidKt.class, "DefaultTextContextMenuDropdown",
                        new Class[] {TextContextMenuSession.class, TextContextMenuData.class, Composer.class, int.class},
                        null, session, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1:
                // getDeclaredMethod looks only at the runtime class of firstCapture, so IconBox
                // must be declared on that exact class and not inherited. firstCapture is both the
                // class searched and the receiver.
                reflect(firstCapture.getClass(), "IconBox", new Class[] {Drawable.class, Composer.class, int.class},
                        firstCapture, (Drawable) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 2: {
                State uiStateHolder = (State) secondCapture;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                int ignored = MainActivity.y;
                // shouldExecute gets false only when the low two bits of changed read binary 10,
                // for example changed 2. For 0, 1 or 3 it gets true, and bit 0 goes in as the
                // second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Ordinal 0 shows AuthScreen and ordinal 1 shows MainScaffold. Any other
                    // ordinal closes its group and then throws NoWhenBranchMatchedException. Each branch opens its own
                    // keyed group and closes it before leaving.
                    int screen = ((UiState) uiStateHolder.getValue()).screen.ordinal();
                    if (screen != 0) {
                        if (screen == 1) {
                            // Each branch has its own replace-group key, so the slots remembered
                            // here stay apart from those of the AuthScreen branch.
                            composer.startReplaceGroup(278498924);
                            UiState uiState = (UiState) uiStateHolder.getValue();
                            VpnViewModel viewModel = ((MainActivity) firstCapture).getViewModel();
                            // changedInstance compares the activity by identity with the value
                            // stored on the previous pass, so a new MainActivity instance forces
                            // the connect callback to be rebuilt.
                            boolean activityChanged = composer.changedInstance((MainActivity) firstCapture);
                            // changedInstance and rememberedValue use slots in call order. The
                            // sequence changed, remembered, changed, remembered must therefore be
                            // the same on every pass, or later reads get the wrong slot.
                            Object cachedConnect = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // On the first pass the slot holds the empty sentinel, so the lambda
                            // is always built then. Later passes reuse the stored Function0 unless
                            // the activity instance changed.
                            if (activityChanged || cachedConnect == empty) {
                                cachedConnect = (Function0) () -> {
                                    ((MainActivity) firstCapture).requestConnect();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(cachedConnect);
                            }
                            Function0 onConnect = (Function0) cachedConnect;
                            // A second identity check is needed because the first one's slot is
                            // already used. The settings callback gets its own changed slot and
                            // its own remembered slot.
                            boolean activityChangedAgain = composer.changedInstance((MainActivity) firstCapture);
                            Object cachedAction = composer.rememberedValue();
                            if (activityChangedAgain || cachedAction == empty) {
                                cachedAction = (Function0) () -> {
                                    ((MainActivity) firstCapture).openVpnSettings();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(cachedAction);
                            }
                            // MainScaffold receives the two remembered callbacks, connect first
                            // and then settings, with changed flags 0.
                            VpnScreens.MainScaffold(uiState, viewModel, onConnect, (Function0) cachedAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(278495412);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        composer.startReplaceGroup(278496974);
                        VpnScreens.AuthScreen((UiState) uiStateHolder.getValue(), ((MainActivity) firstCapture).getViewModel(), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3:
                // Flags 49 are converted for the changed argument, and the final 0 is passed as
                // the defaults argument.
                SimpleLayoutKt.SimpleLayout((Modifier) firstCapture, (Function2) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                break;
            case 4: {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) firstCapture;
                CoroutineScope scope = (CoroutineScope) secondCapture;
                TextContextMenuBuilderScope menuBuilder = (TextContextMenuBuilderScope) first;
                Context context = (Context) second;
                // Both text and selection may be null. The toolbar path needs API 28 or later,
                // text and selection present, and a PlatformSelectionBehaviorsImpl toolbar.
                boolean enabled = selectionManager.getEditable();
                // The selection offsets below are mapped with originalToTransformed, so they index
                // into this same text.
                AnnotatedString text = selectionManager.getTransformedText$foundation_release();
                TextRange selection = null;
                String textValue;
                if (text != null) {
                    textValue = text.getText();
                } else {
                    textValue = null;
                }
                // TextRange is a Kotlin inline value class, so this getter's JVM name carries a
                // suffix and Java can only call it by reflection. The result is a boxed range or
                // null.
                TextRange range = (TextRange) reflect(TextFieldSelectionManager.class, "getLatestSelection-MzsxiRA$foundation_release", new Class[0], selectionManager);
                if (range != null) {
                    // Map both packed ends of the range through the offset mapping
                    long packed = (Long) reflect(TextRange.class, "unbox-impl", new Class[0], range);
                    OffsetMapping offsetMapping = selectionManager.getOffsetMapping$foundation_release();
                    // The high 32 bits and low 32 bits are mapped separately and then repacked.
                    // For packed = (3L << 32) | 7, originalToTransformed is called with 3 and then 7.
                    long mapped = TextRangeKt.TextRange(offsetMapping.originalToTransformed((int) (packed >> 32)), offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
                    selection = (TextRange) reflect(TextRange.class, "box-impl", new Class[] {long.class}, null, mapped);
                }
                // This may be null, and the toolbar branch runs only when it is a
                // PlatformSelectionBehaviorsImpl.
                PlatformSelectionBehaviors selectionBehaviors = selectionManager.getPlatformSelectionBehaviors$foundation_release();
                // It is built before the branch so both paths use the same item source. The
                // toolbar path hands it over as a callback, while the other path invokes it at
                // once.
                Function1 items = builder -> reflect(TextFieldSelectionManager_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$8$lambda$7",
                        new Class[] {TextFieldSelectionManager.class, CoroutineScope.class, Context.class, TextContextMenuBuilderScope.class},
                        null, selectionManager, scope, context, builder);
                if (Build.VERSION.SDK_INT >= 28 && textValue != null && selection != null && selectionBehaviors != null && selectionBehaviors instanceof PlatformSelectionBehaviorsImpl) {
                    // The selection is unboxed again to the packed long the mangled method takes,
                    // and items goes in as its last argument instead of being invoked here.
                    reflect(PlatformSelectionBehaviorsImpl.class, "addSmartSelectionTextContextMenuItems-YmzfRxQ$foundation_release",
                            new Class[] {TextContextMenuBuilderScope.class, CharSequence.class, long.class, Function1.class},
                            selectionBehaviors, menuBuilder, textValue, reflect(TextRange.class, "unbox-impl", new Class[0], selection), items);
                    // Processed-text items are added after the smart-selection items, with enabled
                    // taken from the manager's editable flag.
                    reflect(ProcessText_androidKt.class, "addProcessedTextContextMenuItems-UAq72N0",
                            new Class[] {TextContextMenuBuilderScope.class, Context.class, boolean.class, CharSequence.class, long.class},
                            null, menuBuilder, context, enabled, textValue, reflect(TextRange.class, "unbox-impl", new Class[0], selection));
                } else {
                    // Without the toolbar path, items are added directly, and addProcessedTextContextMenuItems still runs
                    // when text and selection are both known.
                    items.invoke(menuBuilder);
                    if (textValue != null && selection != null) {
                        reflect(ProcessText_androidKt.class, "addProcessedTextContextMenuItems-UAq72N0",
                                new Class[] {TextContextMenuBuilderScope.class, Context.class, boolean.class, CharSequence.class, long.class},
                                null, menuBuilder, context, enabled, textValue, reflect(TextRange.class, "unbox-impl", new Class[0], selection));
                    }
                }
                break;
            }
            // Animates the transition toward secondCapture as the target state, converting flags
            // 49 for the call.
            case 5:
                ((Transition) firstCapture).animateTo$animation_core(secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            // This case and the next three convert fixed flags 1 before forwarding. The second
            // call argument is not read in these cases.
            case 6:
                ((DefaultNavigationBarOverride) firstCapture).NavigationBar((NavigationBarOverrideScope) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                TextKt.ProvideTextStyle((TextStyle) firstCapture, (Function2) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                CanvasKt.Canvas((Modifier) firstCapture, (Function1) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                ((ContextMenuScope) firstCapture).Content$foundation_release((ContextMenuColors) secondCapture, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default: {
                RememberManager rememberManager = (RememberManager) firstCapture;
                SlotWriter slots = (SlotWriter) secondCapture;
                // Called with a slot index and its value. A ComposeNodeLifecycleCallback value is passed to rememberManager.deactivating. A
                // RememberObserverHolder value whose wrapped is not a ReusableRememberObserver goes to removeData and then to rememberManager. A RecomposeScopeImpl
                // value goes to removeData and then has release() called. Anything else is ignored.
                int index = (Integer) first;
                if (second instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback node = (ComposeNodeLifecycleCallback) second;
                    rememberManager.deactivating(node);
                } else if (second instanceof RememberObserverHolder) {
                    RememberObserverHolder observerHolder = (RememberObserverHolder) second;
                    // A holder that wraps a ReusableRememberObserver keeps its slot data and gets
                    // no forgetting call.
                    if (!(observerHolder.getWrapped() instanceof ReusableRememberObserver)) {
                        // The index and value from invoke's arguments are passed unchanged to
                        // removeData, which is static and so takes a null receiver.
                        reflect(ComposerKt.class, "removeData", new Class[] {SlotWriter.class, int.class, Object.class}, null, slots, index, second);
                        rememberManager.forgetting(observerHolder);
                    }
                } else if (second instanceof RecomposeScopeImpl) {
                    reflect(ComposerKt.class, "removeData", new Class[] {SlotWriter.class, int.class, Object.class}, null, slots, index, second);
                    ((RecomposeScopeImpl) second).release();
                }
                break;
            }
        }
        return unit;
    }

    public ActionLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.$firstCapture = firstCapture;
        this.$secondCapture = secondCapture;
    }

    /**
     * Calls a library member that Java cannot name (private, in a class that is not public, or
     * with '-' in its JVM name) by reflection. A static member is called with a null receiver.
     */
    private static Object reflect(Class owner, String name, Class[] parameterTypes, Object receiver, Object... args) {
        // getDeclaredMethod searches only owner itself and not its superclasses. The lookup and
        // the setAccessible call are repeated on every invocation, with no caching.
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            // This is needed because the target is private or sits in a class that is not public;
            // without it, invoke throws IllegalAccessException.
            method.setAccessible(true);
            // For a static method the receiver is ignored. Boxed arguments are unboxed to
            // primitive parameter types, and a primitive result comes back boxed.
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            // Every checked reflective failure becomes an unchecked IllegalStateException with
            // that exception as its cause. This includes InvocationTargetException, which wraps an
            // exception thrown inside the called method.
            throw new IllegalStateException(e);
        }
    }
}
