/*
 * Runs sixteen coroutine bodies from one SuspendLambda subclass, with stateId picking the body.
 * Each body is a state machine run by hand: label records the step reached, and the firstArg,
 * secondArg and thirdArg slots hold the captured values plus anything that must survive a
 * suspension. A caller goes through invoke, which uses create to build a fresh copy and then
 * starts it with a Unit result. Whenever a suspending call returns COROUTINE_SUSPENDED, the body
 * returns that marker at once. The later resume calls invokeSuspend again, and the stored label
 * sends it to the next step. The private references at the top turn typed suspend functions into
 * plain FunctionN values, so a body can pass this instance as the trailing continuation argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.localRectOf
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProduceStateScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.globalSnapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.GlobalSnapshotManager
import app.vpn.DispatchLambda
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAllImpl
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The library bytecode calls these suspend functions with the lambda itself as the continuation.
// Kotlin source reaches that raw form through a typed suspend reference invoked as a FunctionN.
private val coroutineScopeRef: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
private val coroutineScopeCall = coroutineScopeRef as (Any?, Any?) -> Any?
private val withContextRef: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
/**
 * Arguments are context, block and continuation. State 15 uses this when its context is not
 * EmptyCoroutineContext.
 */
private val withContextCall = withContextRef as (Any?, Any?, Any?) -> Any?
private val delayRef: suspend (Long) -> Unit = ::delay
/**
 * Arguments are the delay in milliseconds and the continuation. The result is Unit or
 * COROUTINE_SUSPENDED. State 5 uses it for the press indication delay.
 */
private val delayCall = delayRef as (Any?, Any?) -> Any?
private val emitAllRef: suspend (FlowCollector<Any?>, ReceiveChannel<Any?>, Boolean) -> Unit =
    { collector, channel, consume -> collector.emitAllImpl(channel, consume) }
/**
 * emitAllImpl is an extension, so a lambda wraps it to give a plain four-argument form: collector,
 * channel, consume flag and continuation. State 4 passes true as the consume flag.
 */
private val emitAllCall = emitAllRef as (Any?, Any?, Any?, Any?) -> Any?
private val mutateWithRef: suspend (MutatorMutex, Any?, MutatePriority, suspend Any?.() -> Any?) -> Any? =
    { mutex, receiver, priority, block -> mutex.mutateWith(receiver, priority, block) }
/**
 * Arguments are mutex, receiver, priority, block and continuation. State 10 uses this to run its
 * scroll block under the scroll mutex.
 */
private val mutateWithCall = mutateWithRef as (Any?, Any?, Any?, Any?, Any?) -> Any?
private fun throwOnFailure(result: Result<Any?>) = result.throwOnFailure()
/**
 * Calls a no-argument suspend lambda in its raw form, with the continuation as its only argument.
 * The result is the lambda's return value or COROUTINE_SUSPENDED. States 1 and 2 use it for the
 * optional show and hide hooks.
 */
private fun (suspend () -> Unit).startWith(continuation: Any?): Any? = (this as (Any?) -> Any?)(continuation)

/**
 * Several suspend lambdas merged into one class; [stateId] selects the body that [invokeSuspend] runs
 * and the captured values that [create] copies into a fresh instance.
 */
@Suppress("UNCHECKED_CAST")
class MergedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // 0 means the body has not started. Before each suspending call, a body writes the label that
    // its resume must take, because locals are lost when invokeSuspend returns. A label the body
    // does not expect throws IllegalStateException.
    @JvmField
    var label = 0

    /**
     * Values 0 to 15 select their own body; any other value runs the last one. create copies such a
     * value as 16.
     */
    @JvmField
    val stateId: Int

    // Declared var because states 0 and 14 overwrite it while running. State 0 keeps the channel
    // iterator here across suspensions.
    @JvmField
    var secondArg: Any? = null

    // Set only by the constructors. create passes it unchanged to the copy, so every copy of a
    // lambda shares the same third captured value.
    @JvmField
    val thirdArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * State 14: awaits the job, then runs the block with the scope that create stores in firstArg.
     */
    constructor(job: Job, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // firstArg stays null here. create fills it with the invoke argument, which body 14 treats
        // as its CoroutineScope.
        stateId = 14
        secondArg = job
        thirdArg = block
    }

    // create uses this constructor for states 1, 5, 6, 10, 15 and unknown ids. All three slots
    // come from the instance, so those states ignore the value passed to invoke.
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        stateId: Int,
    ) : super(2, completion) {
        this.stateId = stateId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * firstArg is left null. States built this way receive it from create.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    // Only the channel is captured. Body 0 fills firstArg and secondArg later with the channel and
    // its iterator, so a resume can reload them.
    constructor(channel: Channel<*>, completion: Continuation<Any?>?) : super(2, completion) {
        stateId = 0
        thirdArg = channel
    }

    /**
     * State 13: runs the block with the pressScope and an offset derived from the change's position.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, pressScope: PressGestureScopeImpl, change: PointerInputChange, completion: Continuation<Any?>?) : super(2, completion) {
        // All three slots are filled from the gesture, so create ignores the invoke argument for
        // this state.
        stateId = 13
        firstArg = block
        secondArg = pressScope
        thirdArg = change
    }

    /**
     * Each call runs on a fresh copy built by create, never on this instance, so label and saved fields
     * start clean. The copy starts with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, or the cast throws. For example, body 9 calls
        // block.invoke(scrollScope, this): p1 becomes the copy's firstArg when its state stores
        // the value, and the body's result or the suspension marker is returned.
        return (create(p1, p2 as Continuation<*>) as MergedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    // Builds a copy with the same captured slots, the new completion and label 0. States 3, 4, 7,
    // 8, 9, 11, 12 and 14 put value into firstArg as the body's receiver; the other states drop
    // it. For example, state 3 invoked with a CoroutineScope gets that scope in firstArg, and body
    // 3 reads it as the scope to launch animations on.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (stateId) {
            // The copy receives only the channel; the working slots start empty.
            0 -> MergedSuspendLambda(thirdArg as Channel<*>, completion)
            1 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 1)
            // firstArg stays null for state 2; body 2 only writes it, to hold a pending failure at
            // label 4.
            2 -> MergedSuspendLambda(secondArg, thirdArg, completion, 2)
            3 -> MergedSuspendLambda(secondArg, thirdArg, completion, 3).also { it.firstArg = value }
            4 -> MergedSuspendLambda(secondArg, thirdArg, completion, 4).also { it.firstArg = value }
            5 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 5)
            6 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 6)
            7 -> MergedSuspendLambda(secondArg, thirdArg, completion, 7).also { it.firstArg = value }
            8 -> MergedSuspendLambda(secondArg, thirdArg, completion, 8).also { it.firstArg = value }
            9 -> MergedSuspendLambda(secondArg, thirdArg, completion, 9).also { it.firstArg = value }
            10 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 10)
            11 -> MergedSuspendLambda(secondArg, thirdArg, completion, 11).also { it.firstArg = value }
            12 -> MergedSuspendLambda(secondArg, thirdArg, completion, 12).also { it.firstArg = value }
            // Goes through the typed constructor, so a slot holding another type fails with
            // ClassCastException here rather than inside the body.
            13 -> MergedSuspendLambda(firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as PressGestureScopeImpl, thirdArg as PointerInputChange, completion)
            // The invoke argument becomes the scope that body 14 hands to its block after the
            // join.
            14 -> MergedSuspendLambda(secondArg as Job, thirdArg as Function2<Any?, Any?, Any?>, completion).also { it.firstArg = value }
            15 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 15)
            else -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 16)
        }
    }

    // Entered with label 0 from invoke, or later with the outcome of the call that suspended. Each
    // branch either finishes with Unit, returns COROUTINE_SUSPENDED, or throws.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // On a resume this holds the Boolean that hasNext delivered; on first entry it is
                // overwritten before use.
                var current = result.value
                // Only label 1 is a valid resume point, since that is the only label this body
                // sets.
                val resumed = label != 0
                if (resumed && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                lateinit var iterator: ChannelIterator<Any?>
                val channel: ReceiveChannel<Any?>
                // Locals do not survive a suspension, so the channel and iterator are read back
                // from the slots where they were saved.
                if (resumed) {
                    iterator = secondArg as ChannelIterator<Any?>
                    channel = firstArg as ReceiveChannel<Any?>
                } else {
                    // A failure passed in at first entry is thrown before the try, so in that case
                    // the channel is not cancelled.
                    throwOnFailure(result)
                    channel = thirdArg as Channel<Any?>
                }
                try {
                    if (resumed) {
                        // On a resume, a failed hasNext throws inside the try, which cancels the
                        // channel before rethrowing.
                        throwOnFailure(result)
                    } else {
                        // The iterator and channel are stored, and label is set, before hasNext
                        // runs, because hasNext may suspend.
                        iterator = (channel as Channel<Any?>).iterator()
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        // The bound hasNext is called in raw form with this as continuation. It
                        // returns a Boolean, or COROUTINE_SUSPENDED while waiting for an element.
                        val hasNextCall = iterator::hasNext as (Any?) -> Any?
                        current = hasNextCall(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // The loop ends only when hasNext yields false, that is, when the channel is
                    // closed. Each loop iteration handles one received element.
                    while (current as Boolean) {
                        iterator.next()
                        // The received element's value is discarded; each one only triggers the
                        // reset of the sent flag and a snapshot check.
                        GlobalSnapshotManager.sent.set(false)
                        // Only the check runs under the snapshots.lock lock; advanceGlobalSnapshot() runs after the
                        // lock is released.
                        val hasPendingChanges = synchronized(lock) {
                            // A null or empty modified set means no pending writes, so the advance
                            // is skipped.
                            val snapshot = globalSnapshot.modified
                            snapshot != null && snapshot.isNotEmpty()
                        }
                        if (hasPendingChanges) {
                            advanceGlobalSnapshot()
                        }
                        // Saved again on every pass because the next hasNext may suspend, and the
                        // resume reloads from these slots.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        val hasNextCall = iterator::hasNext as (Any?) -> Any?
                        current = hasNextCall(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The channel is cancelled with the failure before it is rethrown.
                    var cause = e as? CancellationException
                    // Any other exception is wrapped in a CancellationException. For example, an
                    // IllegalStateException from advanceGlobalSnapshot cancels the channel with a
                    // wrapper whose cause is that exception, and the original exception is still
                    // what propagates.
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // Reached when hasNext returns false. The channel is cancelled with no cause
                // before the body finishes.
                channel.cancel(null)
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 1 means onPreShowContextMenu finished; label 2 means showTextContextMenu
                // finished, and the body ends.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(result)
                        return Unit
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // When onPreShowContextMenu is null, label stays 0 and control goes straight
                    // to showing the menu.
                    val before = (firstArg as TextContextMenuGestureNode).onPreShowContextMenu
                    if (before != null) {
                        label = 1
                        if (before.startWith(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val provider = secondArg as TextContextMenuProvider
                val dataProvider = thirdArg as TextContextMenuDataProvider
                // Set before the call so that a resume after showTextContextMenu returns Unit
                // instead of showing again.
                label = 2
                // Called in raw form: the data provider from thirdArg, then this as continuation.
                val showCall = provider::showTextContextMenu as (Any?, Any?) -> Any?
                if (showCall(dataProvider, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            2 -> {
                val unit = Unit
                // Read on every entry, resumes included, because both the failure path and the
                // hide step need the node.
                val node = secondArg as TextContextMenuToolbarHandlerNode
                val suspended = COROUTINE_SUSPENDED
                // Labels 0 to 2 take the main path below. Label 3 is a resume after onHide on
                // normal completion. Label 4 is a resume after onHide on the failure path, where
                // the failure saved in firstArg is rethrown.
                when (label) {
                    0, 1, 2 -> {
                    }

                    3 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    4 -> {
                        val error = firstArg as Throwable
                        // If onHide itself failed, its exception is thrown instead of the saved
                        // one.
                        throwOnFailure(result)
                        throw error
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A failure passed in at first entry is thrown outside the try, so onHide does not
                // run for it.
                if (label == 0) {
                    throwOnFailure(result)
                }
                try {
                    // A failed showTextContextMenu surfaces here inside the try, so the catch runs
                    // onHide before rethrowing.
                    if (label == 2) {
                        throwOnFailure(result)
                    } else {
                        if (label == 1) {
                            throwOnFailure(result)
                        } else {
                            // When onShow is null, label stays 0 and the body goes directly to
                            // showing the menu.
                            val before = node.onShow
                            if (before != null) {
                                label = 1
                                if (before.startWith(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // The provider comes from thirdArg. The node itself is passed as the data
                        // argument to showTextContextMenu.
                        val provider = thirdArg as TextContextMenuProvider
                        label = 2
                        val showCall = provider::showTextContextMenu as (Any?, Any?) -> Any?
                        if (showCall(node, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The closing step runs before the failure is rethrown; if it suspends, the resume at
                    // label 4 rethrows it.
                    val after = node.onHide
                    if (after != null) {
                        // The failure is saved only when an onHide hook exists, since only then
                        // can a suspension separate it from the rethrow.
                        firstArg = e
                        label = 4
                        if (after.startWith(this) === suspended) {
                            return suspended
                        }
                    }
                    throw e
                }
                // With no onHide hook, a normal completion ends here.
                val after = node.onHide ?: return unit
                // Set before onHide so a resume lands on label 3 and returns Unit.
                label = 3
                if (after.startWith(this) === suspended) {
                    return suspended
                }
                return unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val state = secondArg as State<Offset>
                    // snapshotFlow reads state.value inside a snapshot and emits each new value
                    // when the state changes.
                    val source = { state.value }
                    val flow = snapshotFlow(source)
                    val animatable = thirdArg as Animatable<Offset, *>
                    val collector = FlowCollector<Offset> { target ->
                        if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                            scope.launch { animatable.animateTo(target, MagnifierSpringSpec) }
                        } else {
                            animatable.snapTo(target)
                        }
                    }
                    // Collection is the only suspension point here, so a resume at label 1 just
                    // returns Unit.
                    label = 1
                    val collectCall = flow::collect as (Any?, Any?) -> Any?
                    if (collectCall(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as FlowCollector<Any?>
                    val flow = thirdArg as ChannelFlow<Any?>
                    val context = flow.context
                    // Capacity -3 is mapped to -2, and every other value passes through. For
                    // example, -3 becomes -2, while 5 stays 5 and 0 stays 0.
                    val requestedCapacity = flow.capacity
                    val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
                    val overflow = flow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val block = flow.collectToFun
                    val channel = Channel<Any?>(capacity, overflow)
                    // The producer runs in this merged context, built from the collecting scope's
                    // context and the flow's own context.
                    val combined = foldCopies(scope.coroutineContext, context, true)
                    val dispatcher = Dispatchers.Default
                    // The dispatcher is added only when the combined context is not already it and
                    // has no element under the ContinuationInterceptor key.
                    val producerContext =
                        if (combined !== dispatcher && combined.get(ContinuationInterceptor) == null) combined.plus(dispatcher) else combined
                    val producer = ProducerCoroutine(producerContext, channel)
                    // With ATOMIC start, the producer cannot be cancelled before it begins
                    // running. It runs collectToFun with itself as receiver and writes into
                    // channel.
                    producer.start(start, producer, block)
                    label = 1
                    // The producer is passed as the ReceiveChannel to drain into collector, with
                    // consume set to true. The body finishes once emitAll returns.
                    val emitted = emitAllCall(collector, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            5 -> {
                // Read before the label checks because both the label 2 resume and the direct path
                // store it on the node.
                val interaction = secondArg as PressInteraction.Press
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means emit finished, so only the node update is left.
                        throwOnFailure(result)
                        (thirdArg as AbstractClickableNode).pressInteraction = interaction
                        return Unit
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The delay comes before the interaction is passed to source. pressInteraction is set on both
                    // the direct and the resumed path.
                    val delayTime = TapIndicationDelay
                    label = 1
                    if (delayCall(delayTime, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either directly after a delay that did not suspend, or on a resume at
                // label 1.
                val source = firstArg as MutableInteractionSource
                label = 2
                val emitCall = source::emit as (Any?, Any?) -> Any?
                if (emitCall(interaction, this) === suspended) {
                    return suspended
                }
                (thirdArg as AbstractClickableNode).pressInteraction = interaction
                return Unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val source = firstArg as MutableInteractionSource
                    val interaction = secondArg as Interaction
                    label = 1
                    val emitCall = source::emit as (Any?, Any?) -> Any?
                    if (emitCall(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle may be null. It is disposed only after emit completes; a failed emit
                // throws before disposal.
                val handle = thirdArg as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val block = secondArg as Function3<Any?, Any?, Any?, Any?>
                val parentFrameClock = thirdArg as MonotonicFrameClock
                label = 1
                // Its return value is ignored. Completion arrives only through a resume at label
                // 1, which returns Unit.
                block.invoke(scope, parentFrameClock, this)
                // This call never completes without suspending.
                return COROUTINE_SUSPENDED
            }

            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    // The block's receiver wraps the MutableState from thirdArg together with the
                    // scope's context, so the block can write the produced value.
                    val receiver = ProduceStateScopeImpl(thirdArg as MutableState<Any?>, scope.coroutineContext)
                    label = 1
                    if (block.invoke(receiver, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            9 -> {
                // Read on every entry, resumes included, so every exit path can clear the
                // scrolling flag.
                val activeState = (secondArg as DefaultScrollableState).isScrollingState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume clears the flag before rethrowing.
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        activeState.value = false
                        throw e
                    }
                } else {
                    throwOnFailure(result)
                    val scrollScope = firstArg as ScrollScope
                    // Set only after the initial failure check. From then on, direct completion,
                    // resume and failure each set it back to false.
                    activeState.value = true
                    try {
                        // Invoked through invoke, so each scroll scope runs a fresh copy of the captured
                        // lambda.
                        val block = thirdArg as MergedSuspendLambda
                        label = 1
                        if (block.invoke(scrollScope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        activeState.value = false
                        throw e
                    }
                }
                activeState.value = false
                return Unit
            }

            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scrollableState = firstArg as DefaultScrollableState
                    val scrollMutex = scrollableState.scrollMutex
                    val scrollScope = scrollableState.scrollScope
                    val priority = secondArg as MutatePriority
                    // Wraps the captured block as a state-9 lambda with scrollableState as secondArg. On each
                    // invocation, create puts the scroll scope into its firstArg.
                    val inner = MergedSuspendLambda(scrollableState, thirdArg, null, 9)
                    label = 1
                    // mutateWith runs inner under scrollMutex at the given priority, with
                    // scrollScope as its receiver. A higher-priority mutation can cancel it there.
                    if (mutateWithCall(scrollMutex, scrollScope, priority, inner, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = firstArg as NestedScrollScope
                    val handler = secondArg as Function2<Any?, Any?, Any?>
                    val owner = thirdArg as ScrollingLogic
                    // The handler receives this wrapper, built from the scope and owner, as its
                    // first argument.
                    val wrapper = DispatchLambda(17, scope, owner)
                    label = 1
                    if (handler.invoke(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scrollScope = firstArg as ScrollScope
                    val owner = secondArg as ScrollingLogic
                    // owner.outerStateScope holds scrollScope before the block runs with owner.nestedScrollScope.
                    owner.outerStateScope = scrollScope
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    // The block runs with the nested scroll scope, not with the scrollScope
                    // received from create.
                    val scope = owner.nestedScrollScope
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val pressScope = secondArg as PressGestureScopeImpl
                    // The block receives the pointer's position as its offset argument.
                    val position = (thirdArg as PointerInputChange).position
                    label = 1
                    if (block.invoke(pressScope, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(result)
                        return Unit
                    }
                    // On a label 1 resume the join has finished, and the scope is read back from
                    // firstArg, where it was saved before suspending.
                    scope = firstArg as CoroutineScope
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    scope = firstArg as CoroutineScope
                    val job = secondArg as Job
                    // Written back so the scope survives the join's suspension.
                    firstArg = scope
                    label = 1
                    val joinCall = job::join as (Any?) -> Any?
                    if (joinCall(this) === suspended) {
                        return suspended
                    }
                }
                val block = thirdArg as Function2<Any?, Any?, Any?>
                // A resume at label 2 needs no scope, so the slot is cleared before the block
                // runs.
                firstArg = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            15 -> {
                // All three are read on every entry, but only the first-entry path uses them.
                val target = thirdArg as ProduceStateScope<Any?>
                val flow = secondArg as Flow<Any?>
                val context = firstArg as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // When the context equals EmptyCoroutineContext, the flow is collected here directly (label
                    // 1). Any other context runs the collection through withContext (label 2). Both
                    // resume the same way.
                    if (context == EmptyCoroutineContext) {
                        // Each emitted value overwrites target.value, so the state holds the
                        // latest emission.
                        val collector = FlowCollector<Any?> { target.value = it }
                        label = 1
                        val collectCall = flow::collect as (Any?, Any?) -> Any?
                        if (collectCall(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Writes each emission to target.value in the same way as the direct path,
                        // but runs inside withContext under context.
                        val block: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
                        label = 2
                        if (withContextCall(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Stays Unit unless the request waits, in which case the suspension marker is
                // returned.
                var returnValue: Any = Unit
                val node = firstArg as BringIntoViewResponderNode
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The responder must be a ContentInViewNode, or the cast throws.
                    val container = node.responder as ContentInViewNode
                    val childCoordinates = secondArg as LayoutCoordinates
                    val boundsProvider = thirdArg as () -> Rect?
                    val request = {
                        if (!node.isAttached || !node.hasBeenPlaced) {
                            // A detached or unplaced node yields null, which ends the request
                            // without waiting.
                            null
                        } else {
                            val parent = node.requireLayoutCoordinates()
                            // An unattached child also yields null, and in that case
                            // boundsProvider is never called.
                            val child = childCoordinates.takeIf { it.isAttached }
                            val rect = if (child != null) boundsProvider() else null
                            // The child's bounds are converted into the node's own coordinates.
                            if (child == null || rect == null) null else parent.localRectOf(child, rect)
                        }
                    }
                    // Set before any wait so that a resume returns Unit.
                    label = 1
                    // Bounds are null, or isMaxVisible accepts them for container.viewportSize: the call finishes
                    // without waiting or queuing.
                    val bounds = request() as Rect?
                    var waitResult: Any?
                    if (bounds != null && !with(container) { bounds.isMaxVisible(container.viewportSize) }) {
                        // This continuation resumes the body once the request completes or is
                        // cancelled.
                        val continuation = CancellableContinuationImpl<Unit>(this.intercepted(), 1)
                        continuation.initCancellability()
                        val entry = ContentInViewNode.Request(request, continuation)
                        val queueHolder = container.bringIntoViewRequests
                        val queue = queueHolder.requests as MutableVector<ContentInViewNode.Request>
                        // Bounds are computed again. If they have become null, the continuation
                        // resumes at once and nothing is queued.
                        val currentBounds = request() as Rect?
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // A cancellation handler built from the queue holder and the entry is
                            // registered before the entry is inserted.
                            continuation.invokeOnCancellation(DispatchLambda(16, queueHolder, entry) as (Throwable?) -> Unit)
                            // The scan starts at the newest entry, the last index, and moves
                            // toward the oldest.
                            val range = 0 until queue.size
                            val first = range.first
                            var index = range.last
                            // Insert the request after the newest queued request whose bounds contain it.
                            run insertion@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (queue.content[index] as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                                        if (existing != null) {
                                            val overlap = currentBounds.intersect(existing)
                                            // The intersection equals the new bounds, so the
                                            // existing bounds contain them. For example, existing
                                            // (0, 0, 100, 100) and new (10, 10, 50, 50) intersect
                                            // to exactly the new rectangle, and the entry goes
                                            // just after the existing one.
                                            if (overlap == currentBounds) {
                                                queue.add(index + 1, entry)
                                                return@insertion
                                            }
                                            // The existing bounds are not inside the new ones. For
                                            // example, existing (0, 0, 50, 50) and new (40, 40,
                                            // 100, 100) overlap only in (40, 40, 50, 50), so every
                                            // entry from this index to the newest is cancelled.
                                            // The scan then continues with older entries.
                                            if (overlap != existing) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var position = queue.size - 1
                                                if (index <= position) {
                                                    while (true) {
                                                        (queue.content[position] as ContentInViewNode.Request).continuation.cancel(cause)
                                                        if (position == index) {
                                                            break
                                                        }
                                                        position--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued entry contains the new bounds,
                                // including when the queue is empty. The request then goes to the
                                // front.
                                queue.add(0, entry)
                            }
                            // launchAnimation runs only while container.isAnimationRunning is false.
                            if (!container.isAnimationRunning) {
                                container.launchAnimation()
                            }
                        }
                        // Gives the suspension marker if the request has not completed yet. Any
                        // other result is replaced with Unit.
                        waitResult = continuation.getResult()
                        if (waitResult !== suspended) {
                            waitResult = returnValue
                        }
                    } else {
                        waitResult = returnValue
                    }
                    // A wait that suspended propagates the marker, and the later resume at label 1
                    // returns Unit.
                    if (waitResult === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
        }
    }
}
