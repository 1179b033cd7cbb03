package coroutine

import coroutine.c2
import coroutine.e3_2
import java.util.concurrent.CancellationException

/**
 * Several suspend lambdas merged into one class; [stateId] selects the body that [o] runs
 * and the captured values that [m] copies into a fresh instance.
 */
class MergedSuspendLambda : r4.i_2, y4.e_2 {
    /**
     * Resume point within the selected body. Zero means not started. Each body sets it before the
     * call that may suspend, so a re-entry continues after that call instead of repeating it.
     */
    @JvmField
    var label = 0

    /**
     * Values 0 to 15 select their own body; any other value runs the last one. m copies such a
     * value as 16.
     */
    @JvmField
    val stateId: Int

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val thirdArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * State 14: awaits the job, then runs the block with the scope that m stores in firstArg.
     */
    constructor(job: i5.s0_2, block: y4.e_2, completion: p4.c_2?) : super(2, completion) {
        stateId = 14
        secondArg = job
        thirdArg = block
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: p4.c_2?,
        stateId: Int,
    ) : super(2, completion) {
        this.stateId = stateId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * firstArg is left null. States built this way receive it from m.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: p4.c_2?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * State 0: consumes the channel.
     */
    constructor(channel: k5.c_2, completion: p4.c_2?) : super(2, completion) {
        stateId = 0
        thirdArg = channel
    }

    /**
     * State 13: runs the block with the target and an offset derived from the position.
     */
    constructor(block: y4.f, target: q.t0_2, position: u1.t_2, completion: p4.c_2?) : super(2, completion) {
        stateId = 13
        firstArg = block
        secondArg = target
        thirdArg = position
    }

    /**
     * Each call runs on a fresh copy built by m, never on this instance, so label and saved fields
     * start clean. The copy starts with l4.m_2.a as its first result.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        return (m(p1, p2 as p4.c_2) as MergedSuspendLambda).o(l4.m_2.a)
    }

    /**
     * Copies the captured fields into a new instance. States 3, 4, 7, 8, 9, 11, 12 and 14 put the
     * invocation argument into firstArg. The other states keep their captured firstArg and ignore
     * the argument.
     */
    override fun m(value: Any?, completion: p4.c_2): p4.c_2 {
        return when (stateId) {
            0 -> MergedSuspendLambda(thirdArg as k5.c_2, completion)
            1 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 1)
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
            13 -> MergedSuspendLambda(firstArg as y4.f, secondArg as q.t0_2, thirdArg as u1.t_2, completion)
            14 -> MergedSuspendLambda(secondArg as i5.s0_2, thirdArg as y4.e_2, completion).also { it.firstArg = value }
            15 -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 15)
            else -> MergedSuspendLambda(firstArg, secondArg, thirdArg, completion, 16)
        }
    }

    /**
     * Runs the body chosen by stateId. It returns COROUTINE_SUSPENDED while waiting and is called
     * again with the resumed result; label records which step to continue after. A label a body
     * never sets throws IllegalStateException.
     */
    override fun o(result: Any?): Any? {
        when (stateId) {
            0 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                var current = result
                val resumed = label != 0
                if (resumed && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                lateinit var iterator: k5.b_2
                val channel: k5.q_2
                if (resumed) {
                    iterator = secondArg as k5.b_2
                    channel = firstArg as k5.q_2
                } else {
                    b5.a_2.H(current)
                    channel = thirdArg as k5.c_2
                }
                try {
                    if (resumed) {
                        b5.a_2.H(current)
                    } else {
                        // The channel and iterator are stored in firstArg and secondArg before
                        // every suspension. A resume at label 1 reads them back, because locals do
                        // not survive the return.
                        iterator = k5.b_2(channel as k5.c_2)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        current = iterator.b(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // Each true from the iterator handles one element. A false ends the loop and
                    // the channel is released with a null cause.
                    while (current as Boolean) {
                        iterator.c()
                        c2.b.set(false)
                        // Only the check runs under the z0.n_2.c lock; z0.n_2.a() runs after the
                        // lock is released.
                        val hasPendingChanges = synchronized(z0.n_2.c) {
                            val snapshot = z0.n_2.j.h
                            snapshot != null && snapshot.h()
                        }
                        if (hasPendingChanges) {
                            z0.n_2.a()
                        }
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        current = iterator.b(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The channel is cancelled with the failure before it is rethrown.
                    var cause = e as? CancellationException
                    // A failure that is not already a CancellationException is wrapped in one,
                    // with the original as its cause. The original is still what gets rethrown.
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.a(cause)
                    throw e
                }
                channel.a(null)
                return l4.m_2.a
            }

            1 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                // Label 1 means the preliminary step ran, label 2 the action. A null preliminary
                // step goes straight to the action.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b5.a_2.H(result)
                        return l4.m_2.a
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val before = (firstArg as e0.g_2).t
                    if (before != null) {
                        label = 1
                        if (before.g(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val action = secondArg as f0.f
                val request = thirdArg as e0.f
                label = 2
                if (action.a(request, this) === suspended) {
                    return suspended
                }
                return l4.m_2.a
            }

            2 -> {
                val unit = l4.m_2.a
                val request = secondArg as e0.h_2
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                // Labels 0 to 2 go on to the main try. Label 3 means the closing step ran after
                // success. Label 4 means it ran after a failure, and the saved failure is
                // rethrown.
                when (label) {
                    0, 1, 2 -> {
                    }

                    3 -> {
                        b5.a_2.H(result)
                        return unit
                    }

                    4 -> {
                        val error = firstArg as Throwable
                        b5.a_2.H(result)
                        throw error
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Only a fresh start checks the result outside the try. Results resumed at labels
                // 1 and 2 are checked inside it, so a failure there still runs the closing step
                // before it propagates.
                if (label == 0) {
                    b5.a_2.H(result)
                }
                try {
                    if (label == 2) {
                        b5.a_2.H(result)
                    } else {
                        if (label == 1) {
                            b5.a_2.H(result)
                        } else {
                            val before = request.u
                            if (before != null) {
                                label = 1
                                if (before.g(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        val action = thirdArg as f0.f
                        label = 2
                        if (action.a(request, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The closing step runs before the failure is rethrown; its result is not awaited.
                    val after = request.v
                    if (after != null) {
                        // Saved so that a resume at label 4 can rethrow the original failure.
                        firstArg = e
                        label = 4
                        after.g(this)
                    }
                    throw e
                }
                val after = request.v ?: return unit
                label = 3
                after.g(this)
                return unit
            }

            3 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = firstArg as i5.s_2
                    val state = secondArg as p0.p2_2
                    val source = j0.l0_2(state, 1)
                    val producer = e3_2(source, null)
                    val flow = a2.o_2(producer)
                    val collector = j0.o0_2(0, thirdArg as m.c_2, scope)
                    label = 1
                    if (flow.h(collector, this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            4 -> {
                val unit = l4.m_2.a
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = firstArg as i5.s_2
                    val collector = secondArg as l5.e_2
                    val flow = thirdArg as m5.f
                    val context = flow.d
                    val requestedCapacity = flow.e
                    // A requested capacity of -3 is passed on as -2; every other value is passed
                    // unchanged.
                    val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
                    val overflow = flow.f
                    val start = i5.t_2.ATOMIC
                    val block = m5.e_2(flow, null, 0)
                    val channel = k5.j_2.a(capacity, 4, overflow)
                    val combined = i5.v_2.h(scope.g(), context, true)
                    val dispatcher = i5.d0_2.a
                    // The dispatcher is added only when the combined context is not already it and
                    // has no element under the p4.d_2.d key.
                    val producerContext =
                        if (combined !== dispatcher && combined.o(p4.d_2.d) == null) combined.k(dispatcher) else combined
                    val producer = k5.o_2(producerContext, channel)
                    // The producer is started before collection begins and uses ATOMIC start.
                    producer.g0(start, producer, block)
                    label = 1
                    val emitted = l5.t_2.e(collector, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            5 -> {
                val interaction = secondArg as r.l_2
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b5.a_2.H(result)
                        (thirdArg as o.p_2).D = interaction
                        return l4.m_2.a
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    // The delay comes before the interaction is passed to source. D is set on both
                    // the direct and the resumed path.
                    val delayTime = o.q_2.a
                    label = 1
                    if (i5.v_2.f(delayTime, this) === suspended) {
                        return suspended
                    }
                }
                val source = firstArg as r.j_2
                label = 2
                if (source.b(interaction, this) === suspended) {
                    return suspended
                }
                (thirdArg as o.p_2).D = interaction
                return l4.m_2.a
            }

            6 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val source = firstArg as r.j_2
                    val interaction = secondArg as r.h_2
                    label = 1
                    if (source.b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // A null handle is skipped; a non-null one is called once, after the interaction
                // is processed.
                val handle = thirdArg as i5.e0_2?
                handle?.a()
                return l4.m_2.a
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                    return l4.m_2.a
                }
                b5.a_2.H(result)
                val scope = firstArg as i5.s_2
                val owner = secondArg as p0.x1_2
                val argument = thirdArg as p0.y0_2
                // Label 1 is set first, so the eventual resume returns unit after checking the
                // result.
                label = 1
                owner.c(scope, argument, this)
                // This call never completes without suspending.
                return q4.a_2.COROUTINE_SUSPENDED
            }

            8 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = firstArg as i5.s_2
                    val block = secondArg as y4.e_2
                    val receiver = p0.r1_2(thirdArg as p0.c1_2, scope.g())
                    label = 1
                    if (block.d(receiver, this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            9 -> {
                val activeState = (secondArg as q.k_2).d
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Failures delivered on resume also reset the flag, so activeState is FALSE
                    // after every exit path: normal, thrown before suspending, or thrown after
                    // resuming.
                    try {
                        b5.a_2.H(result)
                    } catch (e: Throwable) {
                        activeState.setValue(java.lang.Boolean.FALSE)
                        throw e
                    }
                } else {
                    b5.a_2.H(result)
                    val event = firstArg as q.u0_2
                    // Set only after the argument check passes, so a fresh start that fails early
                    // leaves the flag untouched.
                    activeState.setValue(java.lang.Boolean.TRUE)
                    try {
                        // Invoked through d, so each event runs a fresh copy of the captured
                        // lambda.
                        val block = thirdArg as MergedSuspendLambda
                        label = 1
                        if (block.d(event, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        activeState.setValue(java.lang.Boolean.FALSE)
                        throw e
                    }
                }
                activeState.setValue(java.lang.Boolean.FALSE)
                return l4.m_2.a
            }

            10 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val node = firstArg as q.k_2
                    val interactions = node.c
                    val state = node.b
                    val owner = secondArg as o.g0_2
                    // Wraps the captured block as a state-9 lambda with node as secondArg. On each
                    // invocation, m puts the event into its firstArg.
                    val inner = MergedSuspendLambda(node, thirdArg, null, 9)
                    label = 1
                    if (i5.v_2.e(o.j0_2(owner, interactions, inner, state, null), this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            11 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = firstArg as q.l1_2
                    val handler = secondArg as q.c0_2
                    val owner = thirdArg as q.n1_2
                    val wrapper = f4.l0_2(17, scope, owner)
                    label = 1
                    if (handler.d(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            12 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val event = firstArg as q.u0_2
                    val owner = secondArg as q.n1_2
                    // owner.k holds the event before the block runs with owner.l.
                    owner.k = event
                    val block = thirdArg as y4.e_2
                    val scope = owner.l
                    label = 1
                    if (block.d(scope, this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            13 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val block = firstArg as y4.f
                    val target = secondArg as q.t0_2
                    val position = (thirdArg as u1.t_2).c
                    val offset = h1.b_2(position)
                    label = 1
                    if (block.c(target, offset, this) === suspended) {
                        return suspended
                    }
                }
                return l4.m_2.a
            }

            14 -> {
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                val scope: i5.s_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b5.a_2.H(result)
                        return l4.m_2.a
                    }
                    // On resume the scope saved in firstArg before waiting on the job is read
                    // back.
                    scope = firstArg as i5.s_2
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    scope = firstArg as i5.s_2
                    val job = secondArg as i5.s0_2
                    firstArg = scope
                    label = 1
                    if (job.r(this) === suspended) {
                        return suspended
                    }
                }
                val block = thirdArg as y4.e_2
                // Cleared before the second step. Only a resume at label 1 reads firstArg, and the
                // block receives the scope as its argument.
                firstArg = null
                label = 2
                if (block.d(scope, this) === suspended) {
                    return suspended
                }
                return l4.m_2.a
            }

            15 -> {
                val target = thirdArg as p0.r1_2
                val flow = secondArg as l5.d_2
                val context = firstArg as p4.h_2
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    // When the context equals p4.i_2.d, the flow is collected here directly (label
                    // 1). Any other context runs the collection through i5.v_2.v (label 2). Both
                    // resume the same way.
                    if (z4.j_2.a(context, p4.i_2.d)) {
                        val collector = s3.a_2(target, 0)
                        label = 1
                        if (flow.h(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = a3.h_2(flow, target, null, 22)
                        label = 2
                        if (i5.v_2.v(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return l4.m_2.a
            }

            else -> {
                var returnValue: Any = l4.m_2.a
                val node = firstArg as v.f
                val suspended = q4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val container = node.r
                    val request = v.d_2(node, secondArg as a2.n1_2, thirdArg as a2.o0_2)
                    label = 1
                    // Bounds are null, or E0 accepts them for container.y: the call finishes
                    // without waiting or queuing.
                    val bounds = request.a() as h1.c_2?
                    var waitResult: Any?
                    if (bounds != null && !container.E0(bounds, container.y)) {
                        val continuation = i5.g_2(1, q0.l0_2.k(this))
                        continuation.r()
                        val entry = q.g_2(request, continuation)
                        val queueHolder = container.u
                        val queue = queueHolder.d as r0.b_2
                        // Bounds are read again after the continuation is created. If they are now
                        // null, the wait resumes at once and nothing is queued.
                        val currentBounds = request.a() as h1.c_2?
                        if (currentBounds == null) {
                            continuation.i(l4.m_2.a)
                        } else {
                            continuation.t(f4.l0_2(16, queueHolder, entry))
                            // Scans the queue from the newest entry (highest index) down to the
                            // first.
                            val range = a.a_2.X(0, queue.f)
                            val first = range.d
                            var index = range.e
                            // Insert the request after the newest queued request whose bounds contain it.
                            run insertion@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (queue.d[index] as q.g_2).a.a() as h1.c_2?
                                        if (existing != null) {
                                            // An intersection equal to the new bounds means an
                                            // existing request contains the new one.
                                            val overlap = currentBounds.d(existing)
                                            if (overlap == currentBounds) {
                                                queue.a(index + 1, entry)
                                                return@insertion
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var position = queue.f - 1
                                                if (position <= index) {
                                                    while (true) {
                                                        (queue.d[index] as q.g_2).b.l(cause)
                                                        if (position == index) {
                                                            break
                                                        }
                                                        position++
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
                                // No queued request contains the new bounds, so it goes to the
                                // front.
                                queue.a(0, entry)
                            }
                            // F0 runs only while container.z is false.
                            if (!container.z) {
                                container.F0()
                            }
                        }
                        // Any result of the wait other than COROUTINE_SUSPENDED is reported as
                        // unit.
                        waitResult = continuation.q()
                        if (waitResult !== suspended) {
                            waitResult = returnValue
                        }
                    } else {
                        waitResult = returnValue
                    }
                    if (waitResult === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
        }
    }
}
