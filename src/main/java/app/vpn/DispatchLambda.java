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

// Merged one-argument lambdas: `kind` selects the body, `s1` and `s2` hold the captured values.
public final class DispatchLambda implements Function1 {

    /**
     * Selects the body invoke runs. Values 0 to 19 have their own case and anything else falls to the
     * default case, so a new kind needs its case added before default.
     */
    public final int kind;
    /**
     * Each case casts s1 and s2 to its own types. Pairing a kind with the wrong captures fails
     * with ClassCastException on the first call, not at construction.
     */
    public final Object s1;
    public final Object s2;

    public DispatchLambda(int kind, Object s1, Object s2) {
        this.kind = kind;
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                final MutableState text = (MutableState) s1;
                final MutableState editing = (MutableState) s2;

                final String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                text.setValue(value);
                editing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 connectingTimer = (Function0) s1;
                final Function0 done = (Function0) s2;

                final TextContextMenuSession value = (TextContextMenuSession) arg;
                // The timer callback runs on every path before the value is considered for
                // closing.
                connectingTimer.invoke();
                // With no done check the value is always closed. Otherwise it is closed only when
                // done returns true.
                if (done != null) {
                    if (((Boolean) done.invoke()).booleanValue()) {
                        value.close();
                    }
                    return Unit.INSTANCE;
                }
                value.close();
                return Unit.INSTANCE;
            }
            case 2: {
                final HandlerContext window = (HandlerContext) s1;
                final Runnable action = (Runnable) s2;

                // The cause is not read, so the pending action is removed whether the job
                // completed or failed.
                final Throwable cause = (Throwable) arg;
                // Library-only body: it needs HandlerContext's private handler, so only the library's own
                // copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 3: {
                final InfiniteTransition eventListener = (InfiniteTransition) s1;
                final InfiniteTransition.TransitionAnimationState event = (InfiniteTransition.TransitionAnimationState) s2;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                eventListener.addAnimation$animation_core(event);
                // The returned onDispose result is built from the same listener and event that were
                // registered above.
                return it.onDispose(() -> { eventListener.removeAnimation$animation_core(event); return Unit.INSTANCE; });
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) s1;
                final Transition state = (Transition) s2;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                // Library-only body: the frame loop it launches is animation-core's package-private
                // Transition$animateTo$1$1$1, so only the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 5: {
                final Transition state = (Transition) s1;
                final Transition.TransitionAnimationState parent = (Transition.TransitionAnimationState) s2;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                state.addAnimation$animation_core(parent);
                return it.onDispose(() -> { state.removeAnimation$animation_core(parent); return Unit.INSTANCE; });
            }
            case 6: {
                final State animatedModel = (State) s1;
                final State lastModel = (State) s2;

                final DrawScope drawScope = (DrawScope) arg;
                // RadioButtonKt.RadioStrokeWidth is private: its value, 2.dp, is written out.
                final float strokeWidthPx = Bridges.toPx(drawScope, 2.0F);
                final long color = Bridges.colorValue(animatedModel.getValue());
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
                if (Float.compare(((Dp) lastModel.getValue()).getValue(), 0) > 0) {
                    Bridges.drawCircle(drawScope, Bridges.colorValue(animatedModel.getValue()),
                            Bridges.toPx(drawScope, ((Dp) lastModel.getValue()).getValue()) - strokeHalf, Fill.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final MutableWindowInsets animatedWidthDp = (MutableWindowInsets) s1;
                final WindowInsets indicatorPaddingDp = (WindowInsets) s2;

                final WindowInsets insets = (WindowInsets) arg;
                final WindowInsets s = WindowInsetsKt.exclude(indicatorPaddingDp, insets);
                animatedWidthDp.setInsets(s);
                return Unit.INSTANCE;
            }
            case 8: {
                final Outline dimensions = (Outline) s1;
                final ColorProducer boxScope = (ColorProducer) s2;

                Bridges.drawOutline((DrawScope) arg, dimensions, Bridges.colorProducerValue(boxScope));
                return Unit.INSTANCE;
            }
            case 9: {
                final State scale = (State) s2;
                final MutableState size = (MutableState) s1;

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
                final Shape dimensions = (Shape) s1;
                final ColorProducer boxScope = (ColorProducer) s2;
                final CacheDrawScope cacheScope = (CacheDrawScope) arg;

                final Outline painter = Bridges.createOutline(dimensions, Bridges.drawCacheSize(cacheScope.getCacheParams$ui_release()), cacheScope.getCacheParams$ui_release().getLayoutDirection(), cacheScope);
                // The painter is created once per cache scope and reused by every kind 8 draw
                // built from it.
                final DispatchLambda draw = new DispatchLambda(8, painter, boxScope);
                return cacheScope.onDrawBehind(draw);
            }
            case 11: {
                final Path path = (Path) s1;
                final Brush brush = (Brush) s2;

                final ContentDrawScope drawWithContent = (ContentDrawScope) arg;
                drawWithContent.drawContent();
                Bridges.drawPath(drawWithContent, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 12: {
                final Outline.Generic outline = (Outline.Generic) s1;
                final Brush brush = (Brush) s2;

                final ContentDrawScope drawWithContent = (ContentDrawScope) arg;
                drawWithContent.drawContent();
                Bridges.drawPath(drawWithContent, outline.getPath(), brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                final MutableInteractionSource interactionSource = (MutableInteractionSource) s1;
                final Interaction interaction = (Interaction) s2;

                final Throwable cause = (Throwable) arg;
                interactionSource.tryEmit(interaction);
                return Unit.INSTANCE;
            }
            case 14: {
                final ControlledComposition observer = (ControlledComposition) s1;
                final MutableScatterSet readSet = (MutableScatterSet) s2;

                observer.recordWriteOf(arg);
                if (readSet != null) {
                    readSet.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Recomposer recomposer = (Recomposer) s1;
                // This is the captured close cause. It is attached to the error only when
                // non-null, and it becomes the stored cause.
                Throwable closeCause = (Throwable) s2;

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
                final BringIntoViewRequestPriorityQueue node = (BringIntoViewRequestPriorityQueue) s1;
                final ContentInViewNode.Request request = (ContentInViewNode.Request) s2;

                final Throwable cause = (Throwable) arg;
                // Library-only body: it removes the request from the queue's private requests vector, so
                // only the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 17: {
                final NestedScrollScope scrollScope = (NestedScrollScope) s1;
                final ScrollingLogic scrollable = (ScrollingLogic) s2;

                final long delta = Bridges.dragDelta((DragEvent.DragDelta) arg);
                Bridges.scrollByWithOverscroll(scrollScope, Bridges.singleAxisOffset(scrollable, delta), 1);
                return Unit.INSTANCE;
            }
            case 18: {
                final UpdatableAnimationState state = (UpdatableAnimationState) s1;
                final Function1 onDelta = (Function1) s2;

                ((Long) arg).longValue();
                // The amount is read and reset before onDelta runs, so anything added to state.value
                // during the callback survives for the next call.
                final float pending = state.getValue();
                state.setValue(0.0F);
                onDelta.invoke(pending);
                return Unit.INSTANCE;
            }
            case 19: {
                final Placeable placeable = (Placeable) s2;

                final Placeable.PlacementScope layout = (Placeable.PlacementScope) arg;
                // Library-only body: its node is foundation-layout's package-private OffsetNode, so only
                // the library's own copy can run it.
                throw new IllegalStateException("library-only body");
            }
            case 20: {
                final WindowInsetsHolder insetsHolder = (WindowInsetsHolder) s1;
                final View view = (View) s2;

                final DisposableEffectScope it = (DisposableEffectScope) arg;
                // The view listeners are attached only for the first user
                // The count grows on every call, so the listeners are attached again only if accessCount
                // returns to 0.
                insetsHolder.incrementAccessors(view);
                return it.onDispose(() -> { insetsHolder.decrementAccessors(view); return Unit.INSTANCE; });
            }
            default: {
                final MutableState state = (MutableState) s1;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) s2;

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
     * This builds kind 9. Here s1 is the size state and s2 the scale, which is the reverse of the
     * parameter order.
     */
    public DispatchLambda(TextFieldLabelPosition owner, State scale, MutableState size) {
        this.kind = 9;
        this.s2 = scale;
        this.s1 = size;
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
