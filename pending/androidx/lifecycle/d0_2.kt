package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import coroutine.b2_2
import coroutine.e3_2
import coroutine.f2_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import p0.c1_2
import p0.p2_2
import q.a2_2
import q.n1_2
import q.u1_2

/**
 * Shared suspend lambda: [h] selects which coroutine body runs and [i] holds its resume point.
 */
class d0_2 : r4.i_2, y4.e_2 {
    /**
     * Resume label of the running body. 0 means first entry, and any value a body does not handle
     * makes it throw.
     */
    @JvmField
    var i: Int = 0
    /**
     * Selects the body. It is fixed per instance and carried into each fresh instance made by m.
     */
    @JvmField
    val h: Int
    /**
     * l and m_3 hold captured inputs. j and k are per-body scratch slots kept across suspension.
     */
    @JvmField
    val l: Any?
    @JvmField
    val m_3: Any?
    @JvmField
    var j: Any? = null
    @JvmField
    var k: Any? = null

    /**
     * Body 1: m stores the invoke argument in k.
     */
    constructor(host: w_2, condition: p_2, block: b2_2, completion: p4.c_2?) : super(2, completion) {
        this.h = 1
        this.l = host
        this.m_3 = condition
        this.j = block
    }

    /**
     * Bodies 4, 6 and 7: k is captured at creation instead of coming from the invoke argument.
     */
    constructor(kValue: Any?, jValue: Any?, lValue: Any?, mValue: Any?, completion: p4.c_2?, index: Int) : super(2, completion) {
        this.h = index
        this.k = kValue
        this.j = jValue
        this.l = lValue
        this.m_3 = mValue
    }

    /**
     * Bodies 3, 5, 9 and 10: m fills k from the invoke argument.
     */
    constructor(jValue: Any?, lValue: Any?, mValue: Any?, completion: p4.c_2?, index: Int) : super(2, completion) {
        this.h = index
        this.j = jValue
        this.l = lValue
        this.m_3 = mValue
    }

    /**
     * Body 8: m stores the invoke argument in j.
     */
    constructor(lValue: c1_2, mValue: m.d0_2, completion: p4.c_2?) : super(2, completion) {
        this.h = 8
        this.l = lValue
        this.m_3 = mValue
    }

    /**
     * Body 0: no scratch state exists until first entry.
     */
    constructor(mValue: q5.c_2, lValue: b2_2, completion: p4.c_2?) : super(2, completion) {
        this.h = 0
        this.m_3 = mValue
        this.l = lValue
    }

    /**
     * Body 2: j is kept as z4.k_2.
     */
    constructor(jValue: y4.c_2, reference: AtomicReference<Any?>, mValue: y4.e_2, completion: p4.c_2?) : super(2, completion) {
        this.h = 2
        this.j = jValue as z4.k_2
        this.l = reference
        this.m_3 = mValue
    }

    /**
     * Bodies 3 and 8 never finish with a value. Body 3 ends by throwing a4.c_2, and body 8 leaves
     * its loop only by suspending, so invoking them always reports suspension.
     */
    override fun d(o1: Any?, o2: Any?): Any? {
        when (h) {
            3 -> {
                (m(o1, o2 as p4.c_2) as d0_2).o(l4.m_2.a)
                return q4.a_2.COROUTINE_SUSPENDED
            }

            8 -> {
                (m(o1, o2 as p4.c_2) as d0_2).o(l4.m_2.a)
                return q4.a_2.COROUTINE_SUSPENDED
            }
        }
        return (m(o1, o2 as p4.c_2) as d0_2).o(l4.m_2.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(value: Any?, completion: p4.c_2): p4.c_2 {
        when (h) {
            0 -> return d0_2(m_3 as q5.c_2, l as b2_2, completion)
            1 -> {
                val continuation = d0_2(
                    l as w_2,
                    m_3 as p_2,
                    j as b2_2,
                    completion
                )
                continuation.k = value
                return continuation
            }

            2 -> {
                val continuation2 = d0_2(
                    j as y4.c_2,
                    l as AtomicReference<Any?>,
                    m_3 as y4.e_2,
                    completion
                )
                continuation2.k = value
                return continuation2
            }

            3 -> {
                val continuation3 = d0_2(
                    j,
                    l,
                    m_3,
                    completion,
                    3
                )
                continuation3.k = value
                return continuation3
            }

            4 -> return d0_2(this.k, j, l, m_3, completion, 4)
            5 -> {
                val continuation4 = d0_2(
                    j,
                    l,
                    m_3,
                    completion,
                    5
                )
                continuation4.k = value
                return continuation4
            }

            6 -> return d0_2(this.k, j, l, m_3, completion, 6)
            7 -> return d0_2(this.k, j, l, m_3, completion, 7)
            8 -> {
                val continuation5 = d0_2(l as c1_2, m_3 as m.d0_2, completion)
                continuation5.j = value
                return continuation5
            }

            9 -> {
                val continuation6 = d0_2(
                    j,
                    l,
                    m_3,
                    completion,
                    9
                )
                continuation6.k = value
                return continuation6
            }

            else -> {
                val continuation7 = d0_2(
                    j,
                    l,
                    m_3,
                    completion,
                    10
                )
                continuation7.k = value
                return continuation7
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(result: Any?): Any? {
        // Result returned when a body finishes without a value of its own.
        var returnValue: Any? = l4.m_2.a
        val suspended: Any? = q4.a_2.COROUTINE_SUSPENDED
        when (h) {
            0 -> {
                val lock: q5.a_2
                val block: b2_2?
                when (i) {
                    0 -> {
                        b5.a_2.H(result)
                        val owner = m_3 as q5.c_2
                        block = l as b2_2
                        this.k = owner
                        j = block
                        i = 1
                        // f(null) releases the lock taken here on every exit below, including when
                        // the block or its resume throws.
                        if (owner.d(this) === suspended) {
                            return suspended
                        }
                        lock = owner
                    }

                    1 -> {
                        block = j as b2_2
                        lock = this.k as q5.a_2
                        b5.a_2.H(result)
                    }

                    // Resumed after the block. The lock is released before any exception from the
                    // resume result is rethrown.
                    2 -> {
                        lock = this.k as q5.a_2
                        try {
                            b5.a_2.H(result)
                        } catch (e: Throwable) {
                            (lock as q5.c_2).f(null)
                            throw e
                        }
                        (lock as q5.c_2).f(null)
                        return returnValue
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val body = a3.h_2(block, null, 1)
                    this.k = lock
                    j = null
                    i = 2
                    if (i5.v_2.e(body, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    (lock as q5.c_2).f(null)
                    throw e
                }
                (lock as q5.c_2).f(null)
                return returnValue
            }

            1 -> {
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = this.k as i5.s_2
                    val dispatchers: p5.e_2 = i5.d0_2.a
                    val dispatcher: j5.d_2 = n5.n_2.a.i
                    // The f0_2 body runs on this dispatcher through i5.v_2.v, and this
                    // continuation waits for it to finish.
                    val body = f0_2(l as w_2, m_3 as p_2, scope, j as b2_2, null, 0)
                    i = 1
                    if (i5.v_2.v(dispatcher, body, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            2 -> {
                val reference = l as AtomicReference<Any?>
                val label = i
                val entry: b1.s_2
                var value: Any? = null
                when (label) {
                    0 -> {
                        b5.a_2.H(result)
                        val scope = this.k as i5.s_2
                        entry = b1.s_2(i5.v_2.k(scope.g()), (j as y4.c_2).g(scope))
                        // Each call swaps in its own entry. It then waits on the job of the entry
                        // it replaced before running its action, so actions sharing this reference
                        // run one after another.
                        val previous = reference.getAndSet(entry) as b1.s_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            this.k = entry
                            i = 1
                            if (i5.v_2.d(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        entry = this.k as b1.s_2
                        b5.a_2.H(result)
                    }

                    2 -> entry = this.k as b1.s_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both success and failure clear the slot below.
                try {
                    // Resumed after the action: its result becomes the return value.
                    if (label == 2) {
                        b5.a_2.H(result)
                        value = result
                    } else {
                        val action = m_3 as y4.e_2
                        val argument = entry.b
                        this.k = entry
                        i = 2
                        value = action.d(argument, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Clear the slot only if it still holds this entry
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                    throw e
                }
                // The loop stops once the slot is cleared or holds a newer entry, so an entry
                // stored by a later call is never removed here.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                return value
            }

            3 -> {
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = this.k as b2.v0_2
                    val body = h0.c_2(scope, j as y4.c_2, l as h0.d_2, m_3 as h0.n_2, null, 0)
                    i = 1
                    if (i5.v_2.e(body, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the body completes, so body 3 never returns normally.
                throw a4.c_2()
            }

            4 -> {
                val label = i
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                    outcome = result
                } else {
                    b5.a_2.H(result)
                    val owner = this.k as h2.d_2
                    val session = j as ScrollCaptureSession
                    val rect = l as Rect
                    // Rect's left, top, right and bottom are passed to x2.k_2 in that order.
                    val bounds = x2.k_2(rect.left, rect.top, rect.right, rect.bottom)
                    i = 1
                    outcome = h2.d_2.a(owner, session, bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // This runs only after h2.d_2.a completes, and the consumer sees its result only
                // after conversion by i1.h0_2.s.
                val area = outcome as x2.k_2
                (m_3 as Consumer<Any?>).accept(i1.h0_2.s(area))
                return returnValue
            }

            5 -> {
                val flow = l as l5.d0_2
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    // Ordinal 0 collects upstream into the flow, 1 does nothing, and 2 resets the
                    // flow with the initial value. Any other ordinal throws a4.c_2.
                    val ordinal = (this.k as l5.v_2).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw a4.c_2()
                            }
                            // A sentinel l5.t_2.a in m_3 is rejected before the reset.
                            val initial = m_3 as Float?
                            if (m_3 === l5.t_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            flow.i(null, initial)
                        }
                    } else {
                        val upstream = j as l5.d_2
                        i = 1
                        if (upstream.h(flow, this) === suspended) {
                            returnValue = suspended
                        }
                    }
                }
                return returnValue
            }

            6 -> {
                val upstream = j as l5.d_2
                val flow = l as l5.d0_2
                val label = i
                if (label != 0) {
                    if (label == 1) {
                        b5.a_2.H(result)
                        return returnValue
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b5.a_2.H(result)
                        return returnValue
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val started = this.k as l5.a0_2
                    // l5.w_2.a collects upstream at once (label 1). l5.w_2.b first waits on the
                    // subscription count and then collects (labels 2 and 3). Any other strategy
                    // drives a body-5 collector from its commands (label 4).
                    if (started === l5.w_2.a) {
                        i = 1
                        if (upstream.h(flow, this) === suspended) {
                            return suspended
                        }
                        return returnValue
                    }
                    if (started !== l5.w_2.b) {
                        val subscriptions = flow.e()
                        val command = l5.y_2(started, null)
                        val capacity = l5.j_2.a
                        val context: p4.i_2 = p4.i_2.d
                        val overflow: k5.a_2 = k5.a_2.SUSPEND
                        // Commands come from started applied to the subscription count. Each
                        // distinct latest command is handed to a body-5 collector built below.
                        val commands = m5.k_2(command, subscriptions, context, -2, overflow)
                        val filter = l5.z_2(2, null, 0)
                        val distinct = l5.t_2.d(l5.t_2.d(h0.m_2(10, commands, filter)))
                        val collector = d0_2(upstream, flow, m_3 as Float?, null, 5)
                        i = 4
                        val latest = l5.i_2(collector, null)
                        var outcome: Any? = m5.k_2(latest, distinct, context, -2, overflow).g(context, 0, overflow).h(m5.o_2.d, this)
                        if (outcome !== suspended) {
                            outcome = returnValue
                        }
                        if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                            return suspended
                        }
                        return returnValue
                    }
                    val subscriptions = flow.e()
                    val condition = l5.m_2(2, null)
                    i = 2
                    if (l5.t_2.f(subscriptions, condition, this) === suspended) {
                        return suspended
                    }
                }
                i = 3
                if (upstream.h(flow, this) !== suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }

            7 -> {
                val target = this.k
                val transition = j as m.c_2
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    // Already at the target: skip both the animation and the listener.
                    if (z4.j_2.a(target, transition.e.getValue())) {
                        return returnValue
                    }
                    val specState: p2_2 = l as c1_2
                    val defaults: m.p0_2 = m.e_2.a
                    val spec = specState.getValue() as m.i_2
                    i = 1
                    if (m.c_2.b(transition, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // The listener is optional. When present, it receives transition.c.e once the
                // animation step is done.
                val listenerState: p2_2 = m_3 as c1_2
                val defaults: m.p0_2 = m.e_2.a
                val listener = listenerState.getValue() as y4.c_2?
                if (listener != null) {
                    listener.g(transition.c.e.getValue())
                }
                return returnValue
            }

            8 -> {
                val label = i
                val progress: z4.r_2
                val scope: i5.s_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        progress = this.k as z4.r_2
                        scope = j as i5.s_2
                        b5.a_2.H(result)
                    } else {
                        progress = this.k as z4.r_2
                        scope = j as i5.s_2
                        b5.a_2.H(result)
                        // Resumed after a frame. If progress.d is now 0.0, wait once before
                        // looping back for the next frame.
                        if (progress.d == 0.0f) {
                            val callback = d0.c_2(11, scope)
                            val producer = e3_2(callback, null)
                            val source = a2.o_2(producer)
                            val predicate = m.c0_2(2, null)
                            j = scope
                            this.k = progress
                            i = 2
                            if (l5.t_2.f(source, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    b5.a_2.H(result)
                    scope = j as i5.s_2
                    progress = z4.r_2()
                    progress.d = 1.0f
                }
                // Runs frame by frame until suspended
                while (true) {
                    val state = l as c1_2
                    val target = m_3 as m.d0_2
                    val frame = m.b0_2(state, target, progress, scope, 0)
                    j = scope
                    this.k = progress
                    i = 1
                    // A context holding an element under f2_2.d is rejected before any frame is
                    // requested.
                    if (f().o(f2_2.d) != null) {
                        throw ClassCastException()
                    }
                    if (p0.y_2.l(f()).m(frame, this) === suspended) {
                        break
                    }
                    if (progress.d == 0.0f) {
                        val callback = d0.c_2(11, scope)
                        val producer = e3_2(callback, null)
                        val source = a2.o_2(producer)
                        val predicate = m.c0_2(2, null)
                        j = scope
                        this.k = progress
                        i = 2
                        if (l5.t_2.f(source, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }

            9 -> {
                val node = j as q.h_2
                val animation = node.u
                val label = i
                var job: i5.s0_2? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    b5.a_2.H(result)
                    // The job is taken from the scope only on first entry, where it is needed to
                    // build the body.
                    job = i5.v_2.k((this.k as i5.s_2).g())
                }
                // Every exit clears z and w and completes the animation. Only cancellation passes
                // its exception to animation.a; normal completion and other failures pass null.
                try {
                    if (label != 0) {
                        b5.a_2.H(result)
                    } else {
                        // z is true only while the runner executes the body.
                        node.z = true
                        val runner: n1_2 = node.s_3
                        val priority = o.g0_2.Default
                        val body = h0.c_2(l as a2_2, node, m_3 as q.d_2, job, null, 2)
                        i = 1
                        if (runner.f(priority, body, this) === suspended) {
                            return suspended
                        }
                    }
                    animation.f()
                } catch (e: CancellationException) {
                    node.z = false
                    animation.a(e)
                    node.w = false
                    throw e
                } catch (e: Throwable) {
                    node.z = false
                    animation.a(null)
                    node.w = false
                    throw e
                }
                node.z = false
                animation.a(null)
                node.w = false
                return returnValue
            }

            else -> {
                val owner = j as u1.w_2
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b5.a_2.H(result)
                } else {
                    b5.a_2.H(result)
                    val scope = this.k as i5.s_2
                    val handler = q.t0_2(owner)
                    val body = u1_2(scope, l as y4.f, m_3 as j0.v0_2, handler, null)
                    i = 1
                    // The owner runs the u1_2 body, using a handler built from that same owner.
                    if (a.a_2.k(owner, body, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
        }
    }
}
