/*
 * Runs seven suspend bodies from one SuspendLambda subclass, chosen by kind: a text input session,
 * a Recomposer run loop, a bring-into-view scroll animation, a tap-and-press gesture loop, a
 * lifecycle-bound collection, an input-session toggle driven by a snapshot flow, and bringing the
 * caret into view. Every invoke goes through create, which copies the captured fields into a fresh
 * SuspendBlock and then calls invokeSuspend with a successful Unit result. For kinds 0 to 4 the
 * invoke argument becomes the copy's receiver. Each kind is a two-step state machine. Label 0 sets
 * label to 1 and makes its one suspending call with itself as the continuation. A later resume
 * comes back with label 1, rethrows a failed result, and then finishes or throws. Bodies that
 * clean up after resuming keep what they need in the fields, because locals are gone once the body
 * returns COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.runtime

import android.view.View

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.NoPressGesture
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.coroutineStartForCurrentDispatchBehavior
import androidx.compose.foundation.gestures.launchAwaitingReset
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.emptyLambda
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.Lifecycle

import app.vpn.Subscription

import coroutine.MergedSuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.math.absoluteValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// The library bytecode calls these suspend functions with the lambda itself as the continuation.
// Kotlin source reaches that raw form through a typed suspend reference invoked as a FunctionN.
private val coroutineScopeRef: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
/**
 * Called as coroutineScopeCall(block, this): the second argument is the continuation, and a
 * COROUTINE_SUSPENDED result means this SuspendBlock will be resumed later through invokeSuspend.
 */
private val coroutineScopeCall = coroutineScopeRef as (Any?, Any?) -> Any?
private val awaitEachGestureRef: suspend (PointerInputScope, suspend AwaitPointerEventScope.() -> Unit) -> Unit =
    PointerInputScope::awaitEachGesture
/**
 * The PointerInputScope receiver becomes the first argument and the continuation the third, so
 * kind 3 calls it as awaitEachGestureCall(target, gesture, this).
 */
private val awaitEachGestureCall = awaitEachGestureRef as (Any?, Any?, Any?) -> Any?
private val animateToZeroRef: suspend (UpdatableAnimationState, (Float) -> Unit, () -> Unit) -> Unit =
    { state, beforeFrame, afterFrame -> state.animateToZero(beforeFrame, afterFrame) }
/**
 * Goes through a lambda rather than a member reference; the fourth argument is the continuation
 * that animateToZero resumes once the animation ends.
 */
private val animateToZeroCall = animateToZeroRef as (Any?, Any?, Any?, Any?) -> Any?

// The localToScreen callback of the kind 0 session: it maps a matrix to screen coordinates through
// the node's layout coordinates while they are attached.
private fun localToScreen(node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode): (Matrix) -> Unit =
    { matrix -> node.layoutCoordinates?.takeIf { it.isAttached }?.transformToScreen(matrix) }

// The per-gesture block that kind 3 hands to awaitEachGesture (foundation's detectTapAndPress$2$1
// lambda, whose constructor takes the same scope, onPress, onTap and pressScope); SharedSuspendLambda body 10 runs it
// for detectTapGestures, whose only caller passes neither onLongPress nor onDoubleTap.
internal fun tapAndPressGesture(
    scope: CoroutineScope,
    block: Function3<Any?, Any?, Any?, Any?>,
    onTap: Function1<Any?, Any?>?,
    pressScope: PressGestureScopeImpl,
): suspend AwaitPointerEventScope.() -> Unit {
    // Unchecked cast of the stored block. It is only compared by identity with NoPressGesture and
    // called with the press scope as receiver.
    val onPress = block as suspend PressGestureScope.(Offset) -> Unit
    return {
        // The reset is launched before the first down is awaited. Every later press-scope call is
        // launched through launchAwaitingReset with this job, so it is ordered after the reset of
        // the previous gesture.
        val resetJob = scope.launch(start = coroutineStartForCurrentDispatchBehavior) { pressScope.reset() }
        val down = awaitFirstDown()
        // Consuming the down marks it as handled for other pointer input handlers that see the
        // same event.
        down.consume()
        // Identity check, so the no-op default press handler is never launched.
        if (onPress !== NoPressGesture) {
            scope.launchAwaitingReset(resetJob) { pressScope.onPress(down.position) }
        }
        // A null result means the pointer was cancelled, for example because it was consumed
        // elsewhere, instead of lifted.
        val up = waitForUpOrCancellation()
        if (up == null) {
            // A cancelled gesture cancels the press scope, and onTap is not called.
            scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
        } else {
            up.consume()
            scope.launchAwaitingReset(resetJob) { pressScope.release() }
            // onTap runs directly in the gesture block after the release is launched, and it gets
            // the up position. A null onTap is skipped.
            onTap?.invoke(up.position)
        }
    }
}

// Several suspend lambda bodies in one class: kind picks the body, the other fields hold
// its receiver, its captured values and the state saved across a suspension.
@Suppress("UNCHECKED_CAST")
class SuspendBlock(
    @JvmField var receiver: Any?,
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the body has run. It is set to 1 just before the suspending call, and a resume with
     * any other value hits the "resume before invoke" error.
     */
    @JvmField
    var label = 0

    /**
     * Leaves receiver null. create sets it afterwards with also, once the copy exists.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, first, second, third, fourth, completion, kind)

    /**
     * Kind 1 keeps first and receiver free. Later they hold the Subscription and the runner job
     * across the suspension.
     */
    constructor(
        recomposer: Recomposer,
        block: Function3<Any?, Any?, Any?, Any?>,
        parentFrameClock: MonotonicFrameClock,
        completion: Continuation<Any?>?,
    ) : this(null, null, recomposer, block, parentFrameClock, completion, 1)

    /**
     * onTap is stored in second and the block in third, the reverse of the parameter order.
     * create passes them back swapped.
     */
    constructor(
        target: PointerInputScope,
        block: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>?,
        pressScope: PressGestureScopeImpl,
        completion: Continuation<Any?>?,
    ) : this(null, target, onTap, block as SuspendLambda, pressScope, completion, 3)

    /**
     * Returns a fresh SuspendBlock per call, so this instance keeps label 0 and can be invoked
     * again. Kinds 0 to 4 put value into the copy's receiver. Kinds 5 and 6 copy this receiver and
     * do not use value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendBlock(first as PlatformTextInputSession, second as Function1<Any?, Any?>?, third as AndroidLegacyPlatformTextInputServiceAdapter, fourth as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode, next, 0)
                .also { it.receiver = value }
            // The four-argument Recomposer constructor stores kind 1 itself and puts the
            // recomposer in second again.
            1 -> SuspendBlock(second as Recomposer, third as Function3<Any?, Any?, Any?, Any?>, fourth as MonotonicFrameClock, next)
                .also { it.receiver = value }
            2 -> SuspendBlock(first as UpdatableAnimationState, second as ContentInViewNode, third as BringIntoViewSpec, fourth as Job, next, 2)
                .also { it.receiver = value }
            // The block is read from third and onTap from second. The constructor swaps them once
            // more, so the copy has the same field layout as this instance.
            3 -> SuspendBlock(
                first as PointerInputScope,
                third as Function3<Any?, Any?, Any?, Any?>,
                second as Function1<Any?, Any?>?,
                fourth as PressGestureScopeImpl,
                next,
            ).also { it.receiver = value }
            4 -> SuspendBlock(
                first as Lifecycle,
                second as Lifecycle.State,
                third as CoroutineContext,
                fourth as Flow<*>,
                next,
                4,
            ).also { it.receiver = value }
            // The copies for kinds 5 and 6 take receiver from this instance, not from value. Any
            // kind other than 0 to 5 is built as kind 6.
            5 -> SuspendBlock(receiver as LegacyTextFieldState, first as MutableState<*>, second as TextInputService, third as TextFieldSelectionManager, fourth as ImeOptions, next, 5)
            else -> SuspendBlock(receiver as BringIntoViewRequester, first as TextFieldValue, second as LegacyTextFieldState, third as TextLayoutResultProxy, fourth as OffsetMapping, next, 6)
        }
    }

    /**
     * Starts a fresh copy with Result.success(Unit) as the first input. Apart from kind 0, it
     * returns either COROUTINE_SUSPENDED or the value the body returned without suspending.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind) {
            0 -> {
                (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }

    /**
     * Each kind's body branches on label: 0 means first run, 1 means resumed after its one
     * suspension. On resume, result carries the resumed value or the failure, and throwOnFailure
     * rethrows that failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Starts the session, keeps it in the holder and clears it again when the call ends.
            0 -> {
                val holder = third as AndroidLegacyPlatformTextInputServiceAdapter
                val host = first as PlatformTextInputSession
                // Kind 0 never returns a value. It either suspends or ends by throwing, and
                // holder.currentRequest is reset to null on every path that throws.
                val error: Throwable = if (label == 0) {
                    // A failed start throws before any request is built, so holder.currentRequest
                    // is left untouched.
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val view: View = host.view
                    // One InputMethodManagerImpl is shared by the request and the handwriting
                    // coroutine.
                    val manager = InputMethodManagerImpl(view)
                    val request = LegacyTextInputMethodRequest(host.view, localToScreen(fourth as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode), manager)
                    if (isStylusHandwritingSupported) {
                        // Launched in the receiver scope, so the coroutine is cancelled together
                        // with that scope. It waits one frame, then starts stylus handwriting for
                        // each trigger emission. A null trigger means nothing is collected.
                        scope.launch {
                            withFrameMillis { }
                            holder.stylusHandwritingTrigger?.collect { manager.startStylusHandwriting() }
                        }
                    }
                    // The callback sees the request before holder.currentRequest is set. A null callback is
                    // skipped.
                    val initializeRequest = second as Function1<Any?, Any?>?
                    initializeRequest?.invoke(request)
                    // The holder exposes the request while the session runs, and the cleanup at
                    // the end of this branch clears it.
                    holder.currentRequest = request
                    try {
                        // Set before the call, so a resume goes to the label 1 branch.
                        label = 1
                        // The bound reference is called with this block as an explicit
                        // continuation. Anything it throws synchronously is caught and becomes the
                        // error that triggers the cleanup.
                        val startCall = host::startInputMethod as (Any?, Any?) -> Any?
                        startCall(request, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // Only label 1 is a valid resume point for this kind.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                        // Even a successful resume ends in KotlinNothingValueException being thrown, so this body only
                        // ever finishes by exception. That is why invoke can return
                        // COROUTINE_SUSPENDED for kind 0 without looking at the result.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleared on both throwing paths before the error is rethrown.
                holder.currentRequest = null
                throw error
            }
            // Recomposer run: registers the calling job and an apply observer, runs the block,
            // then unregisters both.
            1 -> {
                val recomposer = second as Recomposer
                val job: Job
                val registration: Subscription
                var error: Throwable? = null
                if (label == 0) {
                    result.throwOnFailure()
                    // This job becomes runnerJob and is compared against it again during cleanup.
                    job = (receiver as CoroutineScope).coroutineContext.job
                    // All checks and the store of the job happen under recomposer.stateLock, so two
                    // callers cannot both pass "already running". The close cause is checked first
                    // and is thrown in preference to the generic shutdown error.
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // The check relies on the order of the State values. A result of <= 0
                        // means the state is ShuttingDown or an earlier state, and then the run is
                        // refused.
                        if ((recomposer._state.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        // Recomputes the recomposer state now that a runner job is set.
                        recomposer.deriveStateLocked()
                    }
                    // Filters each applied change set. Objects that are not StateObjectImpl, or
                    // that were read during composition, go into snapshotInvalidations. An object
                    // read only outside composition is skipped. Nothing is queued while the state
                    // is below Idle. A continuation returned by deriveStateLocked is resumed after
                    // the lock is released.
                    val observer: (Set<Any>, Snapshot) -> Unit = { changed, _ ->
                        synchronized(recomposer.stateLock) {
                            if (recomposer._state.value >= Recomposer.State.Idle) {
                                val invalidations = recomposer.snapshotInvalidations
                                for (value in changed) {
                                    if (value !is StateObjectImpl || value.isReadIn(ReaderKind.Composition)) {
                                        invalidations.add(value)
                                    }
                                }
                                recomposer.deriveStateLocked()
                            } else {
                                null
                            }
                        }?.resume(Unit)
                    }
                    // The global snapshot is advanced before the observer is added, so the
                    // observer only sees applies made after this point.
                    advanceGlobalSnapshot(emptyLambda)
                    // applyObservers is shared and guarded by lock. It is replaced with a new list
                    // that has the observer appended, not changed in place.
                    synchronized(lock) {
                        applyObservers = applyObservers + observer
                    }
                    // Kept so the cleanup below can call unsubscribe on every path after this
                    // point.
                    registration = Subscription(observer)
                    val info = recomposer.recomposerInfo
                    // Adds this recomposer's info to the shared set, retrying until the swap succeeds.
                    while (true) {
                        val running = Recomposer._runningRecomposers
                        val current = running.value as PersistentSet<Recomposer.RecomposerInfoImpl>
                        var updated = current as PersistentOrderedSet<Recomposer.RecomposerInfoImpl>
                        val none = EndOfChain
                        val links = updated.hashMap
                        // If info is already present, updated stays identical to current, and no
                        // swap is attempted.
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                // Into an empty set, info becomes both first and last, with no
                                // link on either side.
                                val added = links.put(info, Links(none, none))
                                updated = PersistentOrderedSet(info, info, added)
                            } else {
                                // For a set {A}, A's links become (previous of A, info), info gets
                                // (A, none), and the new set runs from A to info.
                                val last = updated.lastElement
                                val lastLink = links.get(last)!! as Links
                                val added = links.put(last, Links(lastLink.previous, info)).put(info, Links(last, none))
                                updated = PersistentOrderedSet(updated.firstElement, info, added)
                            }
                        }
                        // A failed compareAndSet means another thread replaced the set, so the
                        // loop retries from the newly read value.
                        if (current !== updated && !running.compareAndSet(current, updated)) {
                            continue
                        }
                        // Errors from invalidation or from the block are stored, not thrown, so
                        // the cleanup below still runs.
                        try {
                            // The list is read under stateLock. Every composition is invalidated,
                            // so each one recomposes once the runner is active.
                            val compositions = synchronized(recomposer.stateLock) { recomposer.knownCompositions() }
                            for (index in 0 until compositions.size) {
                                (compositions.get(index) as ControlledComposition).invalidateAll()
                            }
                            // Wraps the block from third together with the parent frame clock from
                            // fourth.
                            val block = MergedSuspendLambda(third as Function3<Any?, Any?, Any?, Any?>, fourth as MonotonicFrameClock, null, 7)
                            // receiver and first are overwritten with the job and the
                            // registration. The label 1 branch reads them back, because the locals
                            // are lost when this returns COROUTINE_SUSPENDED.
                            receiver = job
                            first = registration
                            label = 1
                            // If the scope finishes without suspending, control falls through to
                            // break and runs the cleanup at once.
                            if (coroutineScopeCall(block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                        break
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Restored from the fields that were written just before the suspension.
                    registration = first as Subscription
                    job = receiver as Job
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Cleanup runs after success, failure and resumption alike. recomposer.runnerJob is
                // cleared only while it still holds this job, so a runner registered later keeps
                // its slot. The saved error is rethrown only after cleanup.
                registration.unsubscribe()
                // Keeps another job's registration intact if runnerJob has been replaced since
                // this run began.
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    recomposer.deriveStateLocked()
                }
                // Removes this recomposer's info from the shared running set that the loop above
                // added to.
                Recomposer.removeRunning(recomposer.recomposerInfo)
                if (error != null) {
                    throw error
                }
                return Unit
            }
            // Animates the remaining scroll delta toward zero. Each frame scrolls by that frame's
            // delta, then recomputes the target from the node.
            2 -> {
                val bringIntoViewSpec = third as BringIntoViewSpec
                val node = second as ContentInViewNode
                val state = first as UpdatableAnimationState
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as NestedScrollScope
                    // state.value is set before the blocks start, so both blocks see it.
                    state.value = node.calculateScrollDelta(bringIntoViewSpec)
                    val job = fourth as Job
                    // reverseScale is 1 when the node is reversed and -1 otherwise. For example,
                    // when not reversed and with no reversing in the scroll logic, delta 10
                    // scrolls by -10. If only -4 is consumed, consumed is 4, which is less than
                    // 10, so the job is cancelled.
                    val beforeFrame = { delta: Float ->
                        val reverseScale = if (node.reverseDirection) 1.0f else -1.0f
                        val adjustedDelta = reverseScale * delta
                        val logic = node.scrollingLogic
                        val consumed = reverseScale * with(logic) {
                            scope.scrollBy(adjustedDelta.toOffset().reverseIfNeeded(), NestedScrollSource.UserInput).reverseIfNeeded().toFloat()
                        }
                        if (consumed.absoluteValue < delta.absoluteValue) {
                            // Cancels the Job passed in fourth, and the message records both
                            // amounts.
                            job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
                        }
                    }
                    // Runs after each frame. It resumes and drops the queued requests from the
                    // front while their bounds are null or fully visible. It stops tracking the
                    // focused child once that child is fully visible. It then retargets the
                    // animation with a freshly computed delta.
                    val afterFrame = {
                        node.bringIntoViewRequests.resumeAndRemoveWhile { bounds -> bounds == null || with(node) { bounds.isMaxVisible() } }
                        if (node.trackingFocusedChild) {
                            val focusedBounds = node.getFocusedChildBounds()
                            if (focusedBounds != null && with(node) { focusedBounds.isMaxVisible() }) {
                                node.trackingFocusedChild = false
                            }
                        }
                        state.value = node.calculateScrollDelta(bringIntoViewSpec)
                    }
                    // Set before the call, so a resume reaches the label 1 branch.
                    label = 1
                    if (animateToZeroCall(state, beforeFrame, afterFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Runs the per-gesture block in a loop on the PointerInputScope held in first until
            // the loop ends or is cancelled.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val target = first as PointerInputScope
                    // The receiver scope is passed in so that press callbacks launch in the
                    // caller's coroutine scope.
                    val gesture = tapAndPressGesture(
                        scope,
                        third as Function3<Any?, Any?, Any?, Any?>,
                        second as Function1<Any?, Any?>?,
                        fourth as PressGestureScopeImpl,
                    )
                    label = 1
                    if (awaitEachGestureCall(target, gesture, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // repeatOnLifecycle: rejects INITIALIZED and does nothing once the lifecycle is DESTROYED.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The receiver is the producer scope. It is captured into the block together
                    // with the context and the flow.
                    val scope = receiver as ProduceStateScope<*>
                    val lifecycle = first as Lifecycle
                    val state = second as Lifecycle.State
                    val block = MergedSuspendLambda(third as CoroutineContext, fourth as Flow<*>, scope, null, 15)
                    // Label is set before the INITIALIZED check, so that check throws on the first
                    // run instead of suspending.
                    label = 1
                    if (state === Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    // When the lifecycle is already DESTROYED, the body returns Unit without
                    // starting anything. Otherwise the lifecycle-bound block runs inside
                    // coroutineScope.
                    if (lifecycle.currentState !== Lifecycle.State.DESTROYED &&
                        coroutineScopeCall(androidx.lifecycle.SharedSuspendLambda(lifecycle, state, block, null), this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects the flow and always calls endInputSession on the receiver afterwards.
            5 -> {
                // Read from receiver on both paths, because endInputSession needs it after a
                // resume as well.
                val textFieldState = receiver as LegacyTextFieldState
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val state = first as MutableState<*>
                        // snapshotFlow emits when this value changes. The value must be a Boolean,
                        // or the read throws ClassCastException.
                        val read = { state.value as Boolean }
                        val flow = snapshotFlow(read)
                        val inputService = second as TextInputService
                        val manager = third as TextFieldSelectionManager
                        val imeOptions = fourth as ImeOptions
                        // A session starts only when the field is writable and the field has
                        // focus. For example, writeable true without focus ends the session.
                        val collector = FlowCollector<Boolean> { writeable ->
                            if (writeable && textFieldState.hasFocus) {
                                startInputSession(inputService, textFieldState, manager.value, imeOptions, manager.offsetMapping)
                            } else {
                                endInputSession(textFieldState)
                            }
                        }
                        label = 1
                        // collect is called with this block as an explicit continuation. A
                        // suspended collection resumes into the label 1 branch.
                        val collectCall = flow::collect as (Any?, Any?) -> Any?
                        if (collectCall(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The session is ended on every path, including errors and cancellation, before
                // any saved error is rethrown.
                endInputSession(textFieldState)
                if (error != null) {
                    throw error
                }
                return Unit
            }
            // Hands the rectangle at the mapped offset (or a 1-wide rectangle at the start) to the receiver.
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val requester = receiver as BringIntoViewRequester
                    val textFieldValue = first as TextFieldValue
                    val textDelegate = (second as LegacyTextFieldState).textDelegate
                    val layout = (third as TextLayoutResultProxy).value
                    val mapping = fourth as OffsetMapping
                    label = 1
                    // selection.max is the later end of the selection, mapped into the transformed
                    // text that the layout measures.
                    val offset = mapping.originalToTransformed(textFieldValue.selection.max)
                    val rect: Rect
                    // With text length 5: offset 3 gives the box of character 3, and offset 5
                    // gives the box of character 4. Offset 0 on empty text gives a 1-wide
                    // rectangle.
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getBoundingBox(offset)
                    } else if (offset != 0) {
                        rect = layout.getBoundingBox(offset - 1)
                    } else {
                        val size = computeSizeForDefaultText(textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver)
                        // The low 32 bits of the packed IntSize are its height, so the rectangle
                        // is one default text line tall.
                        rect = Rect(0.0f, 0.0f, 1.0f, (size.packedValue and 0xffffffffL).toInt().toFloat())
                    }
                    // bringIntoView is called with this block as continuation. A suspended call
                    // resumes into the label 1 branch.
                    val bringCall = requester::bringIntoView as (Any?, Any?) -> Any?
                    if (bringCall(rect, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
