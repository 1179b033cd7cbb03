@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import android.view.View

import coroutine.b2_2
import coroutine.e3_2
import coroutine.v0_2

import i5.s0_2
import i5.v_2

import j0.f1_2

import l2.n0_2

import p0.c1_2
import p0.r1_2
import p0.v1_2
import p0.x0_2
import p0.x1_2
import p0.x_2
import p0.y0_2
import p0.y1_2

import q.a2_2
import q.l1_2
import q.s1_2
import q.t0_2

import q2.y_2
import q2.z_2

import u1.w_2

import y.a1_2
import y.m1_2
import y.o0_2
import y.r0_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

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
     * 0 means not yet started and 1 means suspended once. A resume with any other label is
     * rejected.
     */
    @JvmField
    var label = 0

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, first, second, third, fourth, completion, kind)

    /**
     * For kind 1, receiver and first start null. They receive the job and the registration only
     * when the body suspends.
     */
    constructor(
        recomposer: y1_2,
        blockInput: x1_2,
        blockState: y0_2,
        completion: Continuation<Any?>?,
    ) : this(null, null, recomposer, blockInput, blockState, completion, 1)

    /**
     * The callback is stored in second and the block in third, the reverse of the parameter order.
     * create passes them back swapped.
     */
    constructor(
        target: w_2,
        block: Function3<Any?, Any?, Any?, Any?>,
        callback: Function1<Any?, Any?>?,
        state: t0_2,
        completion: Continuation<Any?>?,
    ) : this(null, target, callback, block as SuspendLambda, state, completion, 3)

    /**
     * Each call builds a fresh instance, so label and the saved fields start from zero. Kinds 0-4
     * take value as their receiver. Kinds 5 and 6 ignore value and copy the current receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendBlock(first as v0_2, second as Function1<Any?, Any?>?, third as h0.d_2, fourth as h0.n_2, next, 0)
                .also { it.receiver = value }
            1 -> SuspendBlock(second as y1_2, third as x1_2, fourth as y0_2, next)
                .also { it.receiver = value }
            2 -> SuspendBlock(first as a2_2, second as q.h_2, third as q.d_2, fourth as s0_2, next, 2)
                .also { it.receiver = value }
            3 -> SuspendBlock(
                first as w_2,
                third as Function3<Any?, Any?, Any?, Any?>,
                second as Function1<Any?, Any?>?,
                fourth as t0_2,
                next,
            ).also { it.receiver = value }
            4 -> SuspendBlock(
                first as androidx.lifecycle.w_2,
                second as androidx.lifecycle.p_2,
                third as p4.h_2,
                fourth as l5.d_2,
                next,
                4,
            ).also { it.receiver = value }
            5 -> SuspendBlock(receiver as r0_2, first as c1_2, second as z_2, third as f1_2, fourth as q2.m_2, next, 5)
            else -> SuspendBlock(receiver as v.b_2, first as y_2, second as r0_2, third as m1_2, fourth as q2.r_2, next, 6)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind) {
            0 -> {
                (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }

    /**
     * Every kind follows the same pattern. Label 0 runs up to the first suspension, and label 1
     * only checks the resumed result before finishing.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Starts the session, keeps it in the holder and clears it again when the call ends.
            0 -> {
                val holder = third as h0.d_2
                val host = first as v0_2
                // Kind 0 never returns a value. It either suspends or ends by throwing, and
                // holder.c is reset to null on every path that throws.
                val error: Throwable = if (label == 0) {
                    result.throwOnFailure()
                    val scope = receiver as i5.s_2
                    val view: View = host.d
                    val manager = h0.m_2(view)
                    val session = h0.s_2(host.d, h0.b_2(fourth as h0.n_2), manager)
                    if (g0.c_2.a) {
                        v_2.q(scope, null, a3.h_2(holder, manager, null, 6), 3)
                    }
                    // The callback sees the session before holder.c is set. A null callback is
                    // skipped.
                    val onSession = second as Function1<Any?, Any?>?
                    onSession?.invoke(session)
                    holder.c = session
                    try {
                        label = 1
                        host.a(session, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                        // Even a successful resume ends in a4.c_2 being thrown, so this body only
                        // ever finishes by exception. That is why invoke can return
                        // COROUTINE_SUSPENDED for kind 0 without looking at the result.
                        throw a4.c_2()
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.c = null
                throw error
            }
            // Recomposer run: registers the calling job and an apply observer, runs the block,
            // then unregisters both.
            1 -> {
                val recomposer = second as y1_2
                val job: s0_2
                val registration: f4.s_2
                var error: Throwable? = null
                if (label == 0) {
                    result.throwOnFailure()
                    job = v_2.k((receiver as i5.s_2).g())
                    // All checks and the store of the job happen under recomposer.b, so two
                    // callers cannot both pass "already running". The close cause is checked first
                    // and is thrown in preference to the generic shutdown error.
                    synchronized(recomposer.b) {
                        val closeCause = recomposer.d
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // States ordered at or before ShuttingDown are rejected, not only
                        // ShuttingDown itself.
                        if ((recomposer.t.getValue() as v1_2).compareTo(v1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.t()
                    }
                    val observer = l2.a_2(4, recomposer)
                    z0.n_2.f(z0.n_2.a)
                    synchronized(z0.n_2.c) {
                        z0.n_2.h = m4.m_2.j0(z0.n_2.h as Collection<*>, observer)
                    }
                    registration = f4.s_2(observer)
                    val info = recomposer.w
                    // Adds this recomposer's info to the shared set, retrying until the swap succeeds.
                    while (true) {
                        val running = y1_2.x
                        val current = running.getValue() as s0.b_2
                        var updated = current as v0.b_2
                        val none = w0.b_2.a
                        val links = updated.f
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val added = links.a(info, v0.a_2(none, none))
                                updated = v0.b_2(info, info, added)
                            } else {
                                val last = updated.e
                                val lastLink = links.get(last)!! as v0.a_2
                                val added = links.a(last, v0.a_2(lastLink.a, info)).a(info, v0.a_2(last, none))
                                updated = v0.b_2(updated.d, info, added)
                            }
                        }
                        // A failed swap means another thread changed the set. The loop then
                        // rebuilds from the fresh value instead of overwriting it.
                        if (current !== updated && !running.f(current, updated)) {
                            continue
                        }
                        // The compositions and the block run inside this try, so a failure in
                        // either still reaches the unregister steps below.
                        try {
                            val compositions = synchronized(recomposer.b) { recomposer.w() }
                            for (index in 0 until compositions.size) {
                                (compositions.get(index) as x_2).s()
                            }
                            val block = b2_2(third as x1_2, fourth as y0_2, null, 7)
                            // Locals do not survive suspension. The job and the registration are
                            // parked in receiver and first, and the resumed branch reads them
                            // back.
                            receiver = job
                            first = registration
                            label = 1
                            if (v_2.e(block, this) === COROUTINE_SUSPENDED) {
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
                    registration = first as f4.s_2
                    job = receiver as s0_2
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Cleanup runs after success, failure and resumption alike. recomposer.c is
                // cleared only while it still holds this job, so a runner registered later keeps
                // its slot. The saved error is rethrown only after cleanup.
                registration.a()
                synchronized(recomposer.b) {
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.t()
                }
                x0_2.b(recomposer.w)
                if (error != null) {
                    throw error
                }
                return Unit
            }
            2 -> {
                val source = third as q.d_2
                val node = second as q.h_2
                val state = first as a2_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as l1_2
                    // state.e is set before the blocks start, so both blocks see it.
                    state.e = q.h_2.C0(node, source)
                    val job = fourth as s0_2
                    val scopeBlock = d0.q_2(node, state, job, scope)
                    val sourceBlock = p0.m_2(node, state, source, 1)
                    label = 1
                    if (state.a(scopeBlock, sourceBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as i5.s_2
                    val target = first as w_2
                    val gesture = s1_2(
                        scope,
                        third as Function3<Any?, Any?, Any?, Any?>,
                        second as Function1<Any?, Any?>?,
                        fourth as t0_2,
                        null,
                    )
                    label = 1
                    if (a.a_2.k(target, gesture, this) === COROUTINE_SUSPENDED) {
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
                    val scope = receiver as r1_2
                    val lifecycle = first as androidx.lifecycle.w_2
                    val state = second as androidx.lifecycle.p_2
                    val block = b2_2(third as p4.h_2, fourth as l5.d_2, scope, null, 15)
                    label = 1
                    // label is already 1 here, but this throw leaves the coroutine, so that label
                    // is never used.
                    if (state === androidx.lifecycle.p_2.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    // Once the lifecycle is DESTROYED, the body returns Unit without running the
                    // block.
                    if (lifecycle.c !== androidx.lifecycle.p_2.DESTROYED &&
                        v_2.e(androidx.lifecycle.d0_2(lifecycle, state, block, null), this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects the flow and always calls o0_2.j on the receiver afterwards.
            5 -> {
                val scope = receiver as r0_2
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
                        val state = first as c1_2
                        val read = d0.k_2(state, 3)
                        val flow = a2.o_2(e3_2(read, null))
                        val collector = m5.j_2(scope, second as z_2, third as f1_2, fourth as q2.m_2, 2)
                        label = 1
                        if (flow.h(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Runs after collection ends normally or with an error, including after a resume.
                // The error is rethrown only afterwards.
                o0_2.j(scope)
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
                    val requester = receiver as v.b_2
                    val position = first as y_2
                    val textState = (second as r0_2).a
                    val layout = (third as m1_2).a
                    val mapping = fourth as q2.r_2
                    label = 1
                    val offset = mapping.k(n0_2.e(position.b))
                    val rect: h1.c_2
                    // Offsets inside the text use their own rectangle. An offset at or past the
                    // end uses the last character, for example length 5 and offset 5 uses offset
                    // 4. Only empty text at offset 0 falls back to a 1-wide rectangle.
                    if (offset < layout.a_3.a.e.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        val size = a1_2.b(textState.b, textState.g, textState.h)
                        // The low 32 bits of the packed size become the rectangle's bottom edge.
                        rect = h1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (requester.a(rect, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
