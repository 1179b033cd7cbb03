/*
 * Runs a set of unrelated coroutine bodies through one SuspendLambda subclass: stateId picks the
 * body and label records where it resumes. A caller invokes an instance with a receiver and a
 * continuation. invoke asks create for a fresh instance, which copies the captured fields and puts
 * the argument in a scratch slot, then starts invokeSuspend. Before each suspending call, a body
 * stores what it needs in firstArg or secondArg and advances label. On COROUTINE_SUSPENDED it
 * returns the marker, and a later resume re-enters invokeSuspend on the branch that label selects.
 * The file-level Suppress and OptIn give access to internal members such as MutexImpl.unlock,
 * ChannelFlowTransformLatest and InfiniteTransition._animations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalCoroutinesApi::class, InternalComposeUiApi::class, ExperimentalComposeApi::class)

package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import app.runtime.SuspendBlock
import app.runtime.tapAndPressGesture
import coroutine.MergedSuspendLambda
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl

// The library bytecode calls these suspend functions with the lambda itself as the continuation.
// Kotlin source reaches that raw form through a typed suspend reference invoked as a FunctionN.
private val coroutineScopeRef: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
/**
 * On the JVM a suspend function type is a FunctionN whose extra last parameter is the
 * Continuation, so this cast lets a body call coroutineScope(block, this) and get either the
 * result or COROUTINE_SUSPENDED.
 */
private val coroutineScopeCall = coroutineScopeRef as (Any?, Any?) -> Any?
private val cancelAndJoinRef: suspend (Job) -> Unit = Job::cancelAndJoin
/**
 * Called as (job, continuation). The result is compared with COROUTINE_SUSPENDED to decide whether
 * body 2 must return and wait for the previous job to finish.
 */
private val cancelAndJoinCall = cancelAndJoinRef as (Any?, Any?) -> Any?
private val firstRef: suspend (Flow<Any?>, suspend (Any?) -> Boolean) -> Any? = { flow, predicate -> flow.first(predicate) }
/**
 * Called as (flow, predicate, continuation). Bodies 6 and 8 use it to wait for the first element
 * that satisfies the predicate.
 */
private val firstCall = firstRef as (Any?, Any?, Any?) -> Any?
private val animateToRef: suspend (Animatable<Any?, AnimationVector>, Any?, AnimationSpec<Any?>) -> Any? =
    { animatable, target, spec -> animatable.animateTo(target, spec) }
/**
 * Called as (animatable, target, spec, continuation). Body 7 passes its own instance as the
 * continuation.
 */
private val animateToCall = animateToRef as (Any?, Any?, Any?, Any?) -> Any?
private val scrollRef: suspend (ScrollingLogic, MutatePriority, suspend NestedScrollScope.() -> Unit) -> Unit =
    { logic, priority, block -> logic.scroll(priority, block) }
/**
 * Called as (scrollingLogic, priority, block, continuation). Body 9 uses it to run its animation
 * block under ScrollingLogic.scroll.
 */
private val scrollCall = scrollRef as (Any?, Any?, Any?, Any?) -> Any?
private val imageRequestRef: suspend (ComposeScrollCaptureCallback, ScrollCaptureSession, IntRect) -> IntRect =
    { owner, session, rect -> owner.onScrollCaptureImageRequest(session, rect) }
/**
 * Called as (callback, session, rect, continuation). The value it returns, if it does not suspend,
 * is the IntRect that body 4 hands to its consumer.
 */
private val imageRequestCall = imageRequestRef as (Any?, Any?, Any?, Any?) -> Any?
private val withContextRef: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
/**
 * Called as (context, block, continuation). Body 1 uses it to run the lifecycle loop on the main
 * dispatcher.
 */
private val withContextCall = withContextRef as (Any?, Any?, Any?) -> Any?
private val awaitEachGestureRef: suspend (PointerInputScope, suspend AwaitPointerEventScope.() -> Unit) -> Unit =
    PointerInputScope::awaitEachGesture
/**
 * Called as (pointerScope, block, continuation). Body 10 uses it to run its gesture block once per
 * gesture.
 */
private val awaitEachGestureCall = awaitEachGestureRef as (Any?, Any?, Any?) -> Any?
private fun throwOnFailure(result: Result<Any?>) = result.throwOnFailure()

// Body 1 runs this block of lifecycle-runtime's repeatOnLifecycle (its repeatOnLifecycle$3$1 lambda)
// on the main dispatcher: each time host reaches state it launches block in scope under a mutex
// (body 0), it cancels that job when host drops below state, and it returns once host is destroyed.
private fun repeatOnLifecycleBody(
    host: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: MergedSuspendLambda,
): suspend CoroutineScope.() -> Unit = body@{
    // An already destroyed host gets no observer, so the body returns at once without launching
    // block.
    if (host.currentState === Lifecycle.State.DESTROYED) {
        return@body
    }
    // Both are captured by the observer callback and by the finally block, so they must be vars
    // outside the suspension.
    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        // This only resumes normally on ON_DESTROY. Cancellation of the caller throws out of it,
        // and the finally below runs either way.
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(state)
            // For state STARTED, upTo gives ON_START and downFrom gives ON_STOP, so block runs
            // from each start until the next stop.
            val cancelWorkEvent = Lifecycle.Event.downFrom(state)
            // Every launch from this call shares this one mutex. A relaunched block waits in body
            // 0 until the cancelled previous run has released the lock.
            val mutex = Mutex()
            observer = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    // The body-0 instance has no completion. launch invokes it, and invoke then
                    // goes through create and invokeSuspend with the launched coroutine's scope.
                    launchedJob = scope.launch(block = SharedSuspendLambda(mutex, block, null) as suspend CoroutineScope.() -> Unit)
                    return@LifecycleEventObserver
                }
                if (event == cancelWorkEvent) {
                    // Clearing the reference means a later start event is the only thing that can
                    // make a new job, and the finally block has nothing left to cancel.
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Resuming here ends the suspension, and the finally below then cancels any
                    // running block and detaches the observer.
                    cont.resume(Unit)
                }
            }
            // When host is a LifecycleRegistry, a new observer is sent the events up to the
            // current state, so a host already at state launches block right away.
            host.addObserver(observer as LifecycleEventObserver)
        }
    } finally {
        // Runs on destroy and on cancellation alike, so no launched block outlives this call.
        launchedJob?.cancel()
        // Removing the observer stops further events from launching blocks into scope after this
        // body has ended.
        observer?.let { host.removeObserver(it) }
    }
}

/**
 * Shared suspend lambda: [stateId] selects which coroutine body runs and [label] holds its resume point.
 */
class SharedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label of the running body. 0 means first entry, and any value a body does not handle
     * makes it throw.
     */
    @JvmField
    var label: Int = 0
    /**
     * Selects the body. It is fixed per instance and carried into each fresh instance made by create.
     */
    @JvmField
    val stateId: Int
    /**
     * thirdArg and fourthArg hold captured inputs. secondArg and firstArg are per-body scratch slots kept across suspension.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    val fourthArg: Any?
    @JvmField
    var secondArg: Any? = null
    /**
     * Body 0 keeps the mutex here across suspension. Bodies 1, 2, 3, 5, 9 and 10 receive the
     * invoke argument here through create. Body 2 later stores its session entry here, and body 8
     * stores its duration scale here.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Body 1: create stores the invoke argument in firstArg.
     */
    constructor(host: Lifecycle, state: Lifecycle.State, block: MergedSuspendLambda, completion: Continuation<Any?>?) : super(2, completion) {
        // secondArg holds the block only so that create can pass it on. The fresh instance gets
        // the CoroutineScope in firstArg.
        this.stateId = 1
        this.thirdArg = host
        this.fourthArg = state
        this.secondArg = block
    }

    /**
     * Bodies 4, 6 and 7: firstArg is captured at creation instead of coming from the invoke argument.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        // create calls this for bodies 4, 6 and 7 with this.firstArg, so their inputs are fixed
        // when the template is built and the invoke argument is dropped.
        this.stateId = stateId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Bodies 3, 5, 9 and 10: create fills firstArg from the invoke argument.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        // firstArg stays null until create assigns the invoke argument.
        this.stateId = stateId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Body 8: create stores the invoke argument in secondArg.
     */
    constructor(toolingOverride: MutableState<*>, transition: InfiniteTransition, completion: Continuation<Any?>?) : super(2, completion) {
        // secondArg is left null here. create sets it to the invoke argument, which body 8 reads
        // as its CoroutineScope.
        this.stateId = 8
        this.thirdArg = toolingOverride
        this.fourthArg = transition
    }

    /**
     * Body 0: no scratch state exists until first entry.
     */
    constructor(mutex: Mutex, block: MergedSuspendLambda, completion: Continuation<Any?>?) : super(2, completion) {
        // On first entry, body 0 moves these two into firstArg and secondArg so they survive
        // suspension.
        this.stateId = 0
        this.fourthArg = mutex
        this.thirdArg = block
    }

    /**
     * Body 2: secondArg is kept as Lambda.
     */
    constructor(sessionInitializer: Function1<Any?, Any?>, reference: AtomicReference<Any?>, action: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateId = 2
        // The cast throws ClassCastException if sessionInitializer is not a
        // kotlin.jvm.internal.Lambda subclass.
        this.secondArg = sessionInitializer as Lambda<*>
        this.thirdArg = reference
        this.fourthArg = action
    }

    /**
     * Bodies 3 and 8 never finish with a value. Body 3 ends by throwing KotlinNothingValueException, and body 8 leaves
     * its loop only by suspending, so invoking them always reports suspension.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create, so one template can be invoked many
        // times. Each run has its own label and scratch slots.
        when (stateId) {
            3 -> {
                (create(p1, p2 as Continuation<*>) as SharedSuspendLambda).invokeSuspend(Result.success(Unit))
                // The value from invokeSuspend is dropped. An exception thrown by body 3 still
                // propagates out of this call.
                return COROUTINE_SUSPENDED
            }

            8 -> {
                (create(p1, p2 as Continuation<*>) as SharedSuspendLambda).invokeSuspend(Result.success(Unit))
                // Body 8 returns COROUTINE_SUSPENDED from invokeSuspend in every case that does
                // not throw, so this matches what it would report.
                return COROUTINE_SUSPENDED
            }
        }
        // All other bodies report their own outcome: a value, Unit, or COROUTINE_SUSPENDED when
        // they are waiting to be resumed.
        return (create(p1, p2 as Continuation<*>) as SharedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Works as a factory. The receiver is a template whose captured fields are copied into a new
     * instance bound to completion, and value is placed in the slot that the chosen body reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Body 0 and body 8 get completion through their own constructors. Every other branch
        // passes it to the general constructors.
        val completion = completion as Continuation<Any?>
        // Each branch sets the body through the constructor it uses, so the new instance always
        // has the same stateId as the template, except that the else branch always produces body
        // 10.
        when (stateId) {
            // Body 0 ignores value and takes its scope implicitly through coroutineScope later.
            0 -> return SharedSuspendLambda(fourthArg as Mutex, thirdArg as MergedSuspendLambda, completion)
            1 -> {
                val continuation = SharedSuspendLambda(
                    thirdArg as Lifecycle,
                    fourthArg as Lifecycle.State,
                    secondArg as MergedSuspendLambda,
                    completion
                )
                // Body 1 reads this value as the CoroutineScope into which repeatOnLifecycleBody
                // launches block.
                continuation.firstArg = value
                return continuation
            }

            2 -> {
                val continuation = SharedSuspendLambda(
                    secondArg as Function1<Any?, Any?>,
                    thirdArg as AtomicReference<Any?>,
                    fourthArg as Function2<Any?, Any?, Any?>,
                    completion
                )
                // Body 2 reads this value as the CoroutineScope whose job is recorded in the
                // session entry.
                continuation.firstArg = value
                return continuation
            }

            3 -> {
                val continuation = SharedSuspendLambda(
                    secondArg,
                    thirdArg,
                    fourthArg,
                    completion,
                    3
                )
                // Body 3 reads this value as the PlatformTextInputSession.
                continuation.firstArg = value
                return continuation
            }

            // value is ignored. The inputs captured at construction in firstArg are carried over.
            4 -> return SharedSuspendLambda(this.firstArg, secondArg, thirdArg, fourthArg, completion, 4)
            5 -> {
                val continuation = SharedSuspendLambda(
                    secondArg,
                    thirdArg,
                    fourthArg,
                    completion,
                    5
                )
                // Body 5 reads this value as a SharingCommand and acts on its ordinal.
                continuation.firstArg = value
                return continuation
            }

            // value is ignored. Body 6 reads its SharingStarted strategy from firstArg.
            6 -> return SharedSuspendLambda(this.firstArg, secondArg, thirdArg, fourthArg, completion, 6)
            // value is ignored. Body 7 reads its target value from firstArg.
            7 -> return SharedSuspendLambda(this.firstArg, secondArg, thirdArg, fourthArg, completion, 7)
            8 -> {
                val continuation = SharedSuspendLambda(thirdArg as MutableState<*>, fourthArg as InfiniteTransition, completion)
                // Body 8 reads this value as the CoroutineScope whose durationScale it tracks.
                continuation.secondArg = value
                return continuation
            }

            9 -> {
                val continuation = SharedSuspendLambda(
                    secondArg,
                    thirdArg,
                    fourthArg,
                    completion,
                    9
                )
                // Body 9 reads this value as the CoroutineScope that supplies the job passed to
                // its scroll block.
                continuation.firstArg = value
                return continuation
            }

            else -> {
                // Reached for stateId 10 and for any unlisted stateId, but it always builds a
                // body-10 instance.
                val continuation = SharedSuspendLambda(
                    secondArg,
                    thirdArg,
                    fourthArg,
                    completion,
                    10
                )
                // Body 10 reads this value as the CoroutineScope passed to tapAndPressGesture.
                continuation.firstArg = value
                return continuation
            }
        }
    }

    /**
     * The state machine entry point. invoke calls it first with success(Unit) and label 0. Each
     * resume calls it again with the result of the call that suspended, and label picks up where
     * the body stopped.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result returned when a body finishes without a value of its own.
        var returnValue: Any? = Unit
        // A suspending call's result is compared with this marker by identity. A match means the
        // call will resume this instance later.
        val suspended: Any? = COROUTINE_SUSPENDED
        when (stateId) {
            0 -> {
                val lock: Mutex
                val block: MergedSuspendLambda?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val mutex = fourthArg as Mutex
                        block = thirdArg as MergedSuspendLambda
                        // Locals do not survive a return with COROUTINE_SUSPENDED, so both values
                        // are copied into fields before the lock call.
                        this.firstArg = mutex
                        secondArg = block
                        // label is set before the call, so a resume after the lock is acquired
                        // takes the label-1 branch.
                        label = 1
                        // unlock(null) releases the lock taken here on every exit below, including when
                        // the block or its resume throws.
                        val lockCall = mutex::lock as (Any?, Any?) -> Any?
                        if (lockCall(null, this) === suspended) {
                            // The mutex will resume this instance when the lock is free, and the
                            // label-1 branch then continues with the block.
                            return suspended
                        }
                        // The lock was taken without suspending, so the block can run at once.
                        lock = mutex
                    }

                    1 -> {
                        // Restores the values saved before suspending on the lock.
                        block = secondArg as MergedSuspendLambda
                        lock = this.firstArg as Mutex
                        throwOnFailure(result)
                    }

                    // Resumed after the block. The lock is released before any exception from the
                    // resume result is rethrown.
                    2 -> {
                        // After the block's coroutineScope, only the mutex is still needed, so
                        // only firstArg is read.
                        lock = this.firstArg as Mutex
                        try {
                            throwOnFailure(result)
                        } catch (e: Throwable) {
                            (lock as MutexImpl).unlock(null)
                            throw e
                        }
                        (lock as MutexImpl).unlock(null)
                        // Completes with Unit once the lock is released.
                        return returnValue
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // From here the lock is held, so each exit path below must unlock it.
                try {
                    val run = block as suspend CoroutineScope.() -> Unit
                    // Wrapping lets coroutineScope run block with the new scope as receiver.
                    // coroutineScope waits for block and any children it launches before it
                    // returns.
                    val body: suspend CoroutineScope.() -> Unit = { run() }
                    this.firstArg = lock
                    // The block is no longer needed after it starts, so its slot is cleared. Only
                    // the lock must survive suspension.
                    secondArg = null
                    label = 2
                    // If it suspends, the label-2 branch releases the lock when the scope
                    // completes.
                    if (coroutineScopeCall(body, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    (lock as MutexImpl).unlock(null)
                    // Rethrows after unlocking, so a failed or cancelled block never leaves the
                    // shared mutex held.
                    throw e
                }
                (lock as MutexImpl).unlock(null)
                // The block finished without suspending, so the body unlocks here and completes.
                return returnValue
            }

            1 -> {
                // Label 1 means withContext has resumed this instance. Only its result needs
                // checking, and the body then returns Unit.
                val entryLabel = label
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Blocks launch into this outer scope, not into the withContext scope. So they
                    // are children of the invoking coroutine.
                    val scope = this.firstArg as CoroutineScope
                    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate
                    // The repeatOnLifecycleBody body runs on this dispatcher through withContext, and this
                    // continuation waits for it to finish.
                    val body = repeatOnLifecycleBody(thirdArg as Lifecycle, fourthArg as Lifecycle.State, scope, secondArg as MergedSuspendLambda)
                    // Set before withContext, so the resume after the lifecycle loop ends takes
                    // the label-1 path.
                    label = 1
                    if (withContextCall(dispatcher, body, this) === suspended) {
                        // The caller sees COROUTINE_SUSPENDED and is resumed when the host reaches
                        // ON_DESTROY or the coroutine is cancelled.
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            2 -> {
                // This reference is shared by every instance created from the same template, so
                // concurrent calls compete for one slot.
                val reference = thirdArg as AtomicReference<Any?>
                val entryLabel = label
                val entry: SessionMutex.Session<Any?>
                var value: Any? = null
                when (entryLabel) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = this.firstArg as CoroutineScope
                        // The entry pairs the caller's job with the value that secondArg computes
                        // from the caller's scope.
                        entry = SessionMutex.Session(scope.coroutineContext.job, (secondArg as Function1<Any?, Any?>).invoke(scope))
                        // Each call swaps in its own entry. It then waits on the job of the entry
                        // it replaced before running its action, so actions sharing this reference
                        // run one after another.
                        val previous = reference.getAndSet(entry) as SessionMutex.Session<Any?>?
                        if (previous != null) {
                            // Example: call A stored entryA and is running its action. Call B
                            // swaps in entryB and cancels and joins A's job here, so B's action
                            // starts only after A has finished.
                            val previousJob = previous.job
                            this.firstArg = entry
                            label = 1
                            // entry is saved in firstArg first because locals are lost if
                            // cancelAndJoin suspends.
                            if (cancelAndJoinCall(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        // Resumed after the previous job was joined. Any failure from
                        // cancelAndJoin is thrown inside this branch, before the action runs.
                        entry = this.firstArg as SessionMutex.Session<Any?>
                        throwOnFailure(result)
                    }

                    // The action's result is still unchecked here. It is checked inside the try,
                    // so a failed action also clears the slot.
                    2 -> entry = this.firstArg as SessionMutex.Session<Any?>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both success and failure clear the slot below.
                try {
                    // Resumed after the action: its result becomes the return value.
                    if (entryLabel == 2) {
                        // A failed action throws here and reaches the catch, which clears the slot
                        // before rethrowing.
                        throwOnFailure(result)
                        // result.value is the action's return value, produced when it suspended
                        // and was later resumed.
                        value = result.value
                    } else {
                        // The action is called directly as a suspend function with this as its
                        // continuation.
                        val action = fourthArg as Function2<Any?, Any?, Any?>
                        val argument = entry.value
                        this.firstArg = entry
                        label = 2
                        // The action receives the value that secondArg produced, not the scope.
                        value = action.invoke(argument, this)
                        if (value === suspended) {
                            // The slot still holds entry while suspended, so a later call can find
                            // this job and cancel and join it.
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Clear the slot only if it still holds this entry
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                    // Rethrows after clearing, so a failed action leaves no stale entry that a
                    // later call would cancel and join.
                    throw e
                }
                // The loop stops once the slot is cleared or holds a newer entry, so an entry
                // stored by a later call is never removed here.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                // Example continued: when A ends, the slot holds entryB, compareAndSet fails and
                // get is not entryA, so the loop exits and entryB stays in place.
                return value
            }

            3 -> {
                // Body 3 suspends once, in coroutineScope. Labels other than 0 and 1 throw.
                val entryLabel = label
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The invoke argument, delivered through create.
                    val session = this.firstArg as PlatformTextInputSession
                    // secondArg may be null here, because the cast allows a nullable function.
                    val body = SuspendBlock(session, secondArg as Function1<Any?, Any?>?, thirdArg as AndroidLegacyPlatformTextInputServiceAdapter, fourthArg as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode, null, 0)
                    label = 1
                    // Set label first so the resume after coroutineScope goes to the throw below.
                    if (coroutineScopeCall(body, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the body completes, so body 3 never returns normally.
                throw KotlinNothingValueException()
            }

            4 -> {
                val entryLabel = label
                // Holds the IntRect from the capture request, whether it came back directly or
                // through resume.
                val outcome: Any?
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    // Resumed after onScrollCaptureImageRequest suspended. Its IntRect arrives as
                    // the result value.
                    outcome = result.value
                } else {
                    throwOnFailure(result)
                    // Bodies 4, 6 and 7 take their inputs from fields set at construction, not
                    // from the invoke argument.
                    val owner = this.firstArg as ComposeScrollCaptureCallback
                    val session = secondArg as ScrollCaptureSession
                    val rect = thirdArg as Rect
                    // Rect's left, top, right and bottom are passed to IntRect in that order.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    // Stored as outcome, because when no suspension happens the IntRect comes back
                    // directly.
                    outcome = imageRequestCall(owner, session, bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // This runs only after onScrollCaptureImageRequest completes, and the consumer sees its result only
                // after conversion by toAndroidRect.
                val area = outcome as IntRect
                (fourthArg as Consumer<Any?>).accept(area.toAndroidRect())
                // Completes with Unit after the consumer has been called.
                return returnValue
            }

            5 -> {
                // Body 5 uses the shared state flow as its collector and as the target of a reset.
                val flow = thirdArg as MutableStateFlow<Any?>
                val entryLabel = label
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after upstream collection ended. Nothing else remains to do.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Ordinal 0 collects upstream into the flow, 1 does nothing, and 2 resets the
                    // flow with the initial value. Any other ordinal throws NoWhenBranchMatchedException.
                    val ordinal = (this.firstArg as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // A sentinel NO_VALUE in fourthArg is rejected before the reset.
                            val initial = fourthArg as Float?
                            if (fourthArg === NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            // Example: for a command with ordinal 2 and fourthArg 0.5f, the flow's
                            // value becomes 0.5f. With ordinal 1 the flow keeps its current value.
                            flow.value = initial
                        }
                    } else {
                        // Each value emitted upstream is sent into the state flow. Collection
                        // lasts until upstream completes or the collector is cancelled.
                        val upstream = secondArg as Flow<Any?>
                        label = 1
                        val collectCall = upstream::collect as (Any?, Any?) -> Any?
                        if (collectCall(flow, this) === suspended) {
                            // Collection suspended. The caller resumes this instance when upstream
                            // completes, reaching the label-1 branch.
                            returnValue = suspended
                        }
                    }
                }
                // Unit or COROUTINE_SUSPENDED, depending on which path ran.
                return returnValue
            }

            6 -> {
                // Upstream and the target flow are read before the label switch, because every
                // path except the command path needs them.
                val upstream = secondArg as Flow<Any?>
                val flow = thirdArg as MutableStateFlow<Any?>
                val entryLabel = label
                if (entryLabel != 0) {
                    // Label 1 follows the eager collection, which has finished.
                    if (entryLabel == 1) {
                        throwOnFailure(result)
                        return returnValue
                    }
                    if (entryLabel != 2) {
                        // Labels 3 and 4 follow the final collection and the command-driven
                        // collection. Both simply complete.
                        if (entryLabel != 3 && entryLabel != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(result)
                        return returnValue
                    }
                    // Label 2 means a positive subscription count has been seen. The body falls
                    // through to collect at label 3.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The sharing strategy captured at construction, not the invoke argument.
                    val started = this.firstArg as SharingStarted
                    // SharingStarted.Eagerly collects upstream at once (label 1). SharingStarted.Lazily first waits on the
                    // subscription count and then collects (labels 2 and 3). Any other strategy
                    // drives a body-5 collector from its commands (label 4).
                    if (started === SharingStarted.Eagerly) {
                        // Set before collecting, so the resume after upstream finishes returns
                        // through the label-1 branch.
                        label = 1
                        val collectCall = upstream::collect as (Any?, Any?) -> Any?
                        if (collectCall(flow, this) === suspended) {
                            return suspended
                        }
                        // Upstream completed without suspending, so sharing ends with Unit.
                        return returnValue
                    }
                    // Strategies that are neither Eagerly nor Lazily are handled here. Lazily goes
                    // on past this block.
                    if (started !== SharingStarted.Lazily) {
                        // The strategy reacts to how many collectors the state flow has.
                        val subscriptions = flow.subscriptionCount
                        val context: EmptyCoroutineContext = EmptyCoroutineContext
                        val overflow: BufferOverflow = BufferOverflow.SUSPEND
                        // Commands come from started applied to the subscription count. Each
                        // distinct latest command is handed to a body-5 collector built below.
                        val commands = started.command(subscriptions)
                        val distinct = commands.distinctUntilChanged()
                        // A template body-5 instance built with upstream, the target flow and
                        // fourthArg as the value used on reset. It has no completion, and each
                        // command invocation goes through create.
                        val collector = SharedSuspendLambda(upstream, flow, fourthArg as Float?, null, 5)
                        label = 4
                        // Each command becomes one invocation of the body-5 template. Wrapping it
                        // in ChannelFlowTransformLatest cancels a running collection when a newer
                        // command arrives.
                        val latest: suspend FlowCollector<Any?>.(Any?) -> Unit = { value -> emit((collector as suspend (Any?) -> Any?)(value)) }
                        val fused = ChannelFlowTransformLatest(latest, distinct, context, -2, overflow).fuse(context, 0, overflow)
                        val collectCall = fused::collect as (Any?, Any?) -> Any?
                        var outcome: Any? = collectCall(NopCollector, this)
                        if (outcome !== suspended) {
                            outcome = returnValue
                        }
                        if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                            return suspended
                        }
                        return returnValue
                    }
                    // Lazily path: nothing is collected until the first subscriber appears.
                    val subscriptions = flow.subscriptionCount
                    // Example: counts 0, 0, 1 are seen in turn, and first returns at the 1.
                    val condition: suspend (Any?) -> Boolean = { (it as Int) > 0 }
                    label = 2
                    // On suspension, the resume at label 2 falls through to collection.
                    if (firstCall(subscriptions, condition, this) === suspended) {
                        return suspended
                    }
                }
                // Reached by Lazily, either directly or after resume at label 2. The resume after
                // collection completes takes the label-3 branch.
                label = 3
                val collectCall = upstream::collect as (Any?, Any?) -> Any?
                if (collectCall(flow, this) !== suspended) {
                    return returnValue
                }
                // Collection suspended. The resume at label 3 finishes the body.
                returnValue = suspended
                return returnValue
            }

            7 -> {
                // firstArg holds the target captured at construction, and it stays there across
                // suspension.
                val target = this.firstArg
                // The animatable is read before the label switch, so the listener path after
                // resume can use its value.
                val animatable = secondArg as Animatable<Any?, AnimationVector>
                val entryLabel = label
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after animateTo. A failed or cancelled animation throws here, so the
                    // listener is not called.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Already at the target: skip both the animation and the listener.
                    if (target == animatable.targetValue) {
                        return returnValue
                    }
                    // The spec is read from state at run time, so the latest assigned spec is used
                    // when the animation starts.
                    val specState: State<*> = thirdArg as MutableState<*>
                    val spec = specState.value as AnimationSpec<Any?>
                    label = 1
                    // If it suspends, the resume at label 1 continues to the listener.
                    if (animateToCall(animatable, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // The listener is optional. When present, it receives animatable.value once the
                // animation step is done.
                val listenerState: State<*> = fourthArg as MutableState<*>
                // A null value means no listener is installed.
                val listener = listenerState.value as Function1<Any?, Any?>?
                if (listener != null) {
                    // Receives animatable.value as it is when the animation step finishes.
                    listener.invoke(animatable.value)
                }
                return returnValue
            }

            8 -> {
                // durationScale and scope live in firstArg and secondArg across suspension. Label
                // 1 follows a frame and label 2 follows waiting for a positive scale.
                val entryLabel = label
                val durationScale: Ref.FloatRef
                val scope: CoroutineScope
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        if (entryLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resumed after the scale became positive again. The body goes straight
                        // back to frame requests.
                        durationScale = this.firstArg as Ref.FloatRef
                        scope = secondArg as CoroutineScope
                        throwOnFailure(result)
                    } else {
                        // Resumed after withFrameNanos ran the frame callback, which may have
                        // changed durationScale.element.
                        durationScale = this.firstArg as Ref.FloatRef
                        scope = secondArg as CoroutineScope
                        throwOnFailure(result)
                        // Resumed after a frame. If durationScale.element is now 0.0, wait once before
                        // looping back for the next frame.
                        if (durationScale.element == 0.0f) {
                            // Reads the current duration scale through snapshotFlow, so a change
                            // in that state emits a new value.
                            val callback = { scope.coroutineContext.durationScale }
                            val source = snapshotFlow(callback)
                            val predicate: suspend (Any?) -> Boolean = { (it as Float) > 0.0f }
                            secondArg = scope
                            this.firstArg = durationScale
                            label = 2
                            // On suspension, the resume at label 2 continues the frame loop.
                            if (firstCall(source, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    // First entry, where scope is the invoke argument from create.
                    throwOnFailure(result)
                    scope = secondArg as CoroutineScope
                    durationScale = Ref.FloatRef()
                    // Starts at 1.0 so that the first frame compares it with the context's scale.
                    // A different scale resets the animations.
                    durationScale.element = 1.0f
                }
                // Runs frame by frame until suspended
                while (true) {
                    // Both are read again on each iteration. toolingOverride can replace the frame
                    // time with a fixed play time.
                    val toolingOverride = thirdArg as MutableState<State<Long>?>
                    val transition = fourthArg as InfiniteTransition
                    // Example: frameTimeNanos 2,000,000,000, startTimeNanos 1,000,000,000 and
                    // scale 2.0 give onFrame(500,000,000).
                    val frame = { frameTimeNanos: Long ->
                        val playTime = toolingOverride.value?.value ?: frameTimeNanos
                        if (transition.startTimeNanos == AnimationConstants.UnspecifiedTime ||
                            durationScale.element != scope.coroutineContext.durationScale
                        ) {
                            // Restarts timing at this frame when no start time is set yet or the
                            // scale changed, so elapsed time is never divided by a stale scale.
                            transition.startTimeNanos = frameTimeNanos
                            // Each child animation restarts together with the new start time.
                            transition._animations.forEach { it.reset() }
                            durationScale.element = scope.coroutineContext.durationScale
                        }
                        if (durationScale.element == 0.0f) {
                            // With a scale of 0.0, animations jump to their end values and no
                            // division by zero happens.
                            transition._animations.forEach { it.skipToEnd() }
                        } else {
                            // Elapsed play time is divided by the scale, so a larger scale slows
                            // the animations.
                            transition.onFrame(((playTime - transition.startTimeNanos) / durationScale.element).toLong())
                        }
                    }
                    // Saved before the frame request, because locals are lost if it suspends.
                    secondArg = scope
                    this.firstArg = durationScale
                    // A frame that arrives later resumes at label 1, which repeats the scale check
                    // and the loop.
                    label = 1
                    // A context holding an element under InfiniteAnimationPolicy.Key is rejected before any frame is
                    // requested.
                    if (context[InfiniteAnimationPolicy] != null) {
                        throw ClassCastException()
                    }
                    // context is this continuation's coroutine context, so the frame clock comes
                    // from the coroutine running the body.
                    val clock: suspend ((Long) -> Unit) -> Unit = context.monotonicFrameClock::withFrameNanos
                    // A suspended frame request leaves the loop. The body then returns
                    // COROUTINE_SUSPENDED and waits for the frame.
                    if ((clock as (Any?, Any?) -> Any?)(frame, this) === suspended) {
                        break
                    }
                    // The frame ran without suspending, so the scale it left is checked here, the
                    // same way a label-1 resume checks it.
                    if (durationScale.element == 0.0f) {
                        val callback = { scope.coroutineContext.durationScale }
                        val source = snapshotFlow(callback)
                        val predicate: suspend (Any?) -> Boolean = { (it as Float) > 0.0f }
                        secondArg = scope
                        this.firstArg = durationScale
                        label = 2
                        // A suspended wait leaves the loop. The resume at label 2 then restarts
                        // frame requests.
                        if (firstCall(source, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                // The loop exits only by suspending, so the body reports suspension and never
                // completes with a value.
                return suspended
            }

            9 -> {
                // The node supplies the scrolling logic, the pending bring-into-view requests and
                // the flags reset on exit.
                val node = secondArg as ContentInViewNode
                // Read before the switch, because every exit path below settles these requests.
                val requests = node.bringIntoViewRequests
                val entryLabel = label
                // Stays null on resume. On first entry it is the caller's job and is passed to the
                // scroll block.
                var job: Job? = null
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        // No failure check happens here. It runs inside the try below, so the
                        // cleanup also covers a failed resume.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    throwOnFailure(result)
                    // The job is taken from the scope only on first entry, where it is needed to
                    // build the body.
                    job = (this.firstArg as CoroutineScope).coroutineContext.job
                }
                // Every exit clears isAnimationRunning and trackingFocusedChild and completes the animation. Only cancellation passes
                // its exception to requests.cancelAndRemoveAll; normal completion and other failures pass null.
                try {
                    if (entryLabel != 0) {
                        // Resumed after scroll finished. A failure goes to the catch clauses
                        // below.
                        throwOnFailure(result)
                    } else {
                        // isAnimationRunning is true only while the runner executes the body.
                        node.isAnimationRunning = true
                        // The scroll runs at MutatePriority.Default through the node's own
                        // scrolling logic.
                        val runner: ScrollingLogic = node.scrollingLogic
                        val priority = MutatePriority.Default
                        // The block gets the animation state, the node, the spec and the caller's
                        // job, with selector 2.
                        val body = SuspendBlock(thirdArg as UpdatableAnimationState, node, fourthArg as BringIntoViewSpec, job, null, 2)
                        label = 1
                        // If it suspends, the resume at label 1 finishes inside the same try.
                        if (scrollCall(runner, priority, body, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a completed scroll, pending requests are resumed before the cleanup
                    // below.
                    requests.resumeAndRemoveAll()
                } catch (e: CancellationException) {
                    node.isAnimationRunning = false
                    // Cancellation passes its own exception to the pending requests.
                    requests.cancelAndRemoveAll(e)
                    node.trackingFocusedChild = false
                    throw e
                } catch (e: Throwable) {
                    node.isAnimationRunning = false
                    // Other failures settle the requests with null before rethrowing.
                    requests.cancelAndRemoveAll(null)
                    node.trackingFocusedChild = false
                    throw e
                }
                node.isAnimationRunning = false
                requests.cancelAndRemoveAll(null)
                node.trackingFocusedChild = false
                // Completes with Unit after the cleanup.
                return returnValue
            }

            else -> {
                // Body 10 reads the pointer input scope from secondArg both on first entry and on
                // resume.
                val owner = secondArg as PointerInputScope
                val entryLabel = label
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after awaitEachGesture ended. Its failure or cancellation is
                    // rethrown here.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The invoke argument delivered by create, passed on to tapAndPressGesture.
                    val scope = this.firstArg as CoroutineScope
                    val pressScope = PressGestureScopeImpl(owner)
                    // thirdArg must be a three-argument function. fourthArg may be null, because
                    // the cast allows it.
                    val body = tapAndPressGesture(scope, thirdArg as Function3<Any?, Any?, Any?, Any?>, fourthArg as Function1<Any?, Any?>?, pressScope)
                    label = 1
                    // The owner runs the tapAndPressGesture body, using a pressScope built from that same owner.
                    if (awaitEachGestureCall(owner, body, this) === suspended) {
                        // awaitEachGesture suspended. The resume returns through the label-1
                        // branch.
                        returnValue = suspended
                    }
                }
                // Unit when the gesture loop ended without suspending, otherwise
                // COROUTINE_SUSPENDED.
                return returnValue
            }
        }
    }
}
