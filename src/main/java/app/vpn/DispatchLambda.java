package app.vpn;

import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.CancellationException;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import app.ui.compose.Bridges;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.flow.MutableStateFlow;

// Merged one-argument lambdas: `kind` selects the body, `firstCapture` and `secondCapture` hold the captured values.
public final class DispatchLambda implements Function1 {

    /**
     * Selects the body invoke runs. Values 0 to 19 have their own case and anything else falls to the
     * default case, so a new kind needs its case added before default.
     */
    public final int kind;
    /**
     * Each case casts firstCapture and secondCapture to its own types. Pairing a kind with the wrong captures fails
     * with ClassCastException on the first call, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public DispatchLambda(int kind, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                final MutableState confirmText = (MutableState) firstCapture;
                final MutableState mismatch = (MutableState) secondCapture;

                final String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                confirmText.setValue(value);
                mismatch.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 onClick = (Function0) firstCapture;
                final Function0 closePredicate = (Function0) secondCapture;

                final TextContextMenuSession session = (TextContextMenuSession) arg;
                // The onClick callback runs on every path before the session is considered for
                // closing.
                onClick.invoke();
                // With no closePredicate check the session is always closed. Otherwise it is closed only when
                // closePredicate returns true.
                if (closePredicate != null) {
                    if (((Boolean) closePredicate.invoke()).booleanValue()) {
                        session.close();
                    }
                    return Unit.INSTANCE;
                }
                session.close();
                return Unit.INSTANCE;
            }
            case 2: {
                final HandlerContext handlerContext = (HandlerContext) firstCapture;
                final Runnable action = (Runnable) secondCapture;

                // The cause is not read, so the pending action is removed whether the job
                // completed or failed.
                final Throwable cause = (Throwable) arg;
                // Library-only body: it needs HandlerContext's private handler, so only the library's own
                // copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 3: {
                final InfiniteTransition infiniteTransition = (InfiniteTransition) firstCapture;
                final InfiniteTransition.TransitionAnimationState animationState = (InfiniteTransition.TransitionAnimationState) secondCapture;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                infiniteTransition.addAnimation$animation_core(animationState);
                // The returned onDispose result is built from the same infiniteTransition and animationState that were
                // registered above.
                return it.onDispose(() -> { infiniteTransition.removeAnimation$animation_core(animationState); return Unit.INSTANCE; });
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) firstCapture;
                final Transition transition = (Transition) secondCapture;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                // Library-only body: the frame loop it launches is animation-core's package-private
                // Transition$animateTo$1$1$1, so only the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 5: {
                final Transition transition = (Transition) firstCapture;
                final Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) secondCapture;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                transition.addAnimation$animation_core(animationState);
                return it.onDispose(() -> { transition.removeAnimation$animation_core(animationState); return Unit.INSTANCE; });
            }
            case 6: {
                final State radioColor = (State) firstCapture;
                final State dotRadius = (State) secondCapture;

                final DrawScope drawScope = (DrawScope) arg;
                // RadioButtonKt.RadioStrokeWidth is private: its value, 2.dp, is written out.
                final float strokeWidthPx = Bridges.toPx(drawScope, 2.0F);
                final long color = Bridges.colorValue(radioColor.getValue());
                final float size = Bridges.radioButtonIconSize();
                final float half = 2;
                // The ring is drawn at radius minus half the stroke so the stroke's outer edge
                // lands on radius. For example, size 24 and stroke 2 at density 1 give radius 12
                // and a ring path at 11.
                final float radius = Bridges.toPx(drawScope, size / half);
                final float strokeHalf = strokeWidthPx / half;

                // Outline ring, then a filled circle when the second size is positive
                Bridges.drawCircle(drawScope, color, radius - strokeHalf, Bridges.stroke(strokeWidthPx));
                // A zero or negative second size draws only the ring.
                if (Float.compare(((Dp) dotRadius.getValue()).getValue(), 0) > 0) {
                    Bridges.drawCircle(drawScope, Bridges.colorValue(radioColor.getValue()),
                            Bridges.toPx(drawScope, ((Dp) dotRadius.getValue()).getValue()) - strokeHalf, Fill.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final MutableWindowInsets safeInsets = (MutableWindowInsets) firstCapture;
                final WindowInsets contentWindowInsets = (WindowInsets) secondCapture;

                final WindowInsets consumedWindowInsets = (WindowInsets) arg;
                final WindowInsets remaining = WindowInsetsKt.exclude(contentWindowInsets, consumedWindowInsets);
                safeInsets.setInsets(remaining);
                return Unit.INSTANCE;
            }
            case 8: {
                final Outline outline = (Outline) firstCapture;
                final ColorProducer color = (ColorProducer) secondCapture;

                Bridges.drawOutline((DrawScope) arg, outline, Bridges.colorProducerValue(color));
                return Unit.INSTANCE;
            }
            case 9: {
                final State scale = (State) secondCapture;
                final MutableState size = (MutableState) firstCapture;

                final Size newSize = (Size) arg;
                final float factor = ((Number) scale.getValue()).floatValue();
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32. For example, 100 by 50 with factor 2 becomes 200 by 100.
                final float width = Float.intBitsToFloat((int) (newSize.getPackedValue() >> 32)) * factor;
                final float height = Float.intBitsToFloat((int) (newSize.getPackedValue() & 0xffffffffL)) * factor;
                // Only store a new packed size when a dimension changed
                if (Float.intBitsToFloat((int) (((Size) size.getValue()).getPackedValue() >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) size.getValue()).getPackedValue() & 0xffffffffL)) != height) {
                    // Masking the height stops its sign extension from overwriting the width bits
                    // when the two are combined.
                    final long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    size.setValue(Bridges.sizeBox(packed));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Shape shape = (Shape) firstCapture;
                final ColorProducer color = (ColorProducer) secondCapture;
                final CacheDrawScope cacheScope = (CacheDrawScope) arg;

                final Outline outline = Bridges.createOutline(shape, Bridges.drawCacheSize(cacheScope.getCacheParams$ui_release()), cacheScope.getCacheParams$ui_release().getLayoutDirection(), cacheScope);
                // The outline is created once per cache scope and reused by every kind 8 draw
                // built from it.
                final DispatchLambda draw = new DispatchLambda(8, outline, color);
                return cacheScope.onDrawBehind(draw);
            }
            case 11: {
                final Path path = (Path) firstCapture;
                final Brush brush = (Brush) secondCapture;

                final ContentDrawScope drawWithContent = (ContentDrawScope) arg;
                drawWithContent.drawContent();
                Bridges.drawPath(drawWithContent, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 12: {
                final Outline.Generic outline = (Outline.Generic) firstCapture;
                final Brush brush = (Brush) secondCapture;

                final ContentDrawScope drawWithContent = (ContentDrawScope) arg;
                drawWithContent.drawContent();
                Bridges.drawPath(drawWithContent, outline.getPath(), brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                final MutableInteractionSource interactionSource = (MutableInteractionSource) firstCapture;
                final Interaction interaction = (Interaction) secondCapture;

                interactionSource.tryEmit(interaction);
                return Unit.INSTANCE;
            }
            case 14: {
                final ControlledComposition composition = (ControlledComposition) firstCapture;
                final MutableScatterSet modifiedValues = (MutableScatterSet) secondCapture;

                composition.recordWriteOf(arg);
                if (modifiedValues != null) {
                    modifiedValues.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Recomposer recomposer = (Recomposer) firstCapture;
                // This is the captured close cause. It is attached to the error only when
                // non-null, and it becomes the stored cause.
                Throwable closeCause = (Throwable) secondCapture;

                Throwable cause = (Throwable) arg;
                // Recomposer's stateLock, closeCause and _state are private, so they are reached by reflection.
                final Object stateLock = recomposerField(recomposer, "stateLock");
                synchronized (stateLock) {
                    if (closeCause != null) {
                        if (cause != null) {
                            // A cancellation is not attached as a suppressed error
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ExceptionsKt.addSuppressed(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    // The cause and the ShutDown state are both written under recomposer.stateLock, so
                    // readers holding that lock see them change together.
                    setRecomposerField(recomposer, "closeCause", closeCause);
                    final MutableStateFlow stateFlow = (MutableStateFlow) recomposerField(recomposer, "_state");
                    stateFlow.setValue(Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final BringIntoViewRequestPriorityQueue queue = (BringIntoViewRequestPriorityQueue) firstCapture;
                final ContentInViewNode.Request request = (ContentInViewNode.Request) secondCapture;

                final Throwable cause = (Throwable) arg;
                // Library-only body: it removes the request from the queue's private requests vector, so
                // only the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 17: {
                final NestedScrollScope scrollScope = (NestedScrollScope) firstCapture;
                final ScrollingLogic scrollingLogic = (ScrollingLogic) secondCapture;

                final long delta = Bridges.dragDelta((DragEvent.DragDelta) arg);
                Bridges.scrollByWithOverscroll(scrollScope, Bridges.singleAxisOffset(scrollingLogic, delta), 1);
                return Unit.INSTANCE;
            }
            case 18: {
                final UpdatableAnimationState state = (UpdatableAnimationState) firstCapture;
                final Function1 onDelta = (Function1) secondCapture;

                ((Long) arg).longValue();
                // The amount is read and reset before onDelta runs, so anything added to state.value
                // during the callback survives for the next call.
                final float pending = state.getValue();
                state.setValue(0.0F);
                onDelta.invoke(pending);
                return Unit.INSTANCE;
            }
            case 19: {
                final Placeable placeable = (Placeable) secondCapture;

                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                // Library-only body: its node is foundation-layout's package-private OffsetNode, so only
                // the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 20: {
                final WindowInsetsHolder insetsHolder = (WindowInsetsHolder) firstCapture;
                final View view = (View) secondCapture;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                // The view listeners are attached only for the first user
                // The count grows on every call, so the listeners are attached again only if accessCount
                // returns to 0.
                insetsHolder.incrementAccessors(view);
                return it.onDispose(() -> { insetsHolder.decrementAccessors(view); return Unit.INSTANCE; });
            }
            default: {
                final MutableState state = (MutableState) firstCapture;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) secondCapture;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                return it.onDispose(() -> {
                    final PressInteraction.Press press = (PressInteraction.Press) state.getValue();
                    if (press != null) {
                        final PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                        if (interactionSource != null) {
                            interactionSource.tryEmit(cancel);
                        }
                        state.setValue(null);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * This builds kind 9. Here firstCapture is the size state and secondCapture the scale, which is the reverse of the
     * parameter order.
     */
    public DispatchLambda(TextFieldLabelPosition labelPosition, State scale, MutableState size) {
        this.kind = 9;
        this.secondCapture = scale;
        this.firstCapture = size;
    }

    /** Reads a private field of the Recomposer (kind 15). */
    private static Object recomposerField(Recomposer recomposer, String name) {
        try {
            Field field = Recomposer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(recomposer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a private field of the Recomposer (kind 15). */
    private static void setRecomposerField(Recomposer recomposer, String name, Object value) {
        try {
            Field field = Recomposer.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(recomposer, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
