/*
 * Bundles many no-argument callbacks into one FunctionReferenceImpl subclass whose invoke()
 * dispatches on label, with each branch casting receiver to the type it needs. The largest branch
 * runs three scans in a fixed order. The properties scan fills targetNodes, the event scan reads
 * targetNodes and fills invalidatedTargets, and the target scan reads invalidatedTargets. Each
 * collection gets b() after its own scan, then manager.b is invoked and g() is checked on all
 * three. The other branches forward to view, content-capture or view-model calls, and the last
 * branch tears down listening with each teardown step wrapped in runCatching.
 */
package app.focus

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import com.norvirio.bluetooth.BroadcastForegroundService
import com.norvirio.viewmodel.BroadcastViewModel
import com.norvirio.viewmodel.ListenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import app.broadcast2.ListenPhase
import app.broadcast2.copy

/**
 * One class serves many callbacks: label picks which body invoke() runs, and the other constructor
 * values go to FunctionReferenceImpl.
 */
class FocusCleanupTask(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val label: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {
    /**
     * Returns Unit for most labels. Label 4 returns a ContentCaptureSessionCompat or null, and
     * label 6 returns whatever u() returns.
     */
    override fun invoke(): Any? {
        // Each branch casts receiver to its own type, so pairing a label with a receiver of another type
        // throws ClassCastException. Any label not listed, including negative ones, runs the final
        // listening teardown branch.
        when (label) {
            // Scans the receiver's e, d and c collections in that order, then invokes b and checks
            // each collection with g(). The order matters because each later scan reads what an
            // earlier one recorded.
            0 -> {
                val manager = receiver as Y.f_2
                val propertiesNodes: j.A = manager.e
                val propertiesElements = propertiesNodes.b
                val propertiesMetadata = propertiesNodes.a
                // lastGroup is size minus 2, so a one-word metadata array gives -1 and this whole
                // scan is skipped. With 4 words, groups 0 through 2 are visited.
                val propertiesLastGroup = propertiesMetadata.size - 2
                val targetNodes: j.A = manager.c
                // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot.
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = propertiesMetadata[group]
                        // A group whose word equals the constant after this mask is skipped
                        // without reading any slot. The group counter still advances below.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one. With
                            // lastGroup 2, group 0 gives -2, inv 1, ushr 31 is 0, so 8. Group 2
                            // gives 0, inv -1, ushr 31 is 1, so 7.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // The element index is group times 8 plus slot, so group 2
                                    // slot 5 reads element 21. The element must be both Y.n_2 and
                                    // T.n_2, or the cast throws ClassCastException.
                                    val propertiesNode = propertiesElements[(group shl 3) + slot] as Y.n_2 as T.n_2
                                    val self: T.n_2 = propertiesNode.d
                                    // Only an attached node (p_3 true) is walked. A detached entry
                                    // is passed over here but is still covered by the b() call
                                    // after the scan.
                                    if (self.p_3) {
                                        // Walks the node itself and its delegates. A Y.t_2 is
                                        // passed to targetNodes.a. A q0.m_2 whose f has bit 0x400
                                        // has its delegate chain, starting at r and following i,
                                        // scanned for delegates that also carry bit 0x400.
                                        var node: T.n_2? = self
                                        var stack: J.d_2? = null
                                        while (node != null) {
                                            if (node is Y.t_2) {
                                                targetNodes.a(node)
                                            } else if ((node.f and 0x400) != 0 && node is q0.m_2) {
                                                var delegate: T.n_2? = node.r
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.f and 0x400) != 0) {
                                                        // The first flagged delegate replaces node directly.
                                                        // From the second one on, a stack backed by a
                                                        // 16-element array is created on demand, and the
                                                        // pending node is pushed once and then nulled. Each
                                                        // later flagged delegate is pushed as well.
                                                        if (++count == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = J.d_2(arrayOfNulls<T.n_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.i
                                                }
                                                // With exactly one flagged delegate, the walk
                                                // restarts on it without touching the stack. With
                                                // zero or several, the next node comes from
                                                // q0.f_2.e(stack).
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            node = q0.f_2.e(stack)
                                        }
                                        // The second stage covers the descendants. root is read
                                        // again from d and must still be attached, or
                                        // IllegalStateException is thrown.
                                        val root: T.n_2 = propertiesNode.d
                                        if (!root.p_3) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // branches starts with root's first child taken from i.
                                        // When root has none, it starts with whatever q0.f_2.b
                                        // adds for root.
                                        val branches = J.d_2(arrayOfNulls<T.n_2>(16))
                                        val firstChild = root.i
                                        if (firstChild == null) {
                                            q0.f_2.b(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.l()) {
                                            // Reads the entry at index f - 1, the last position of
                                            // branches, and asserts with !! that it is non-null.
                                            var child: T.n_2? = branches.n(branches.f - 1) as T.n_2
                                            // An entry whose g lacks bit 0x400 is not walked
                                            // itself. q0.f_2.b is called for it instead, and the
                                            // loop moves on to the next entry.
                                            if ((child!!.g and 0x400) == 0) {
                                                q0.f_2.b(branches, child)
                                                continue
                                            }
                                            // Otherwise the sibling chain through i is followed
                                            // until the first entry whose f has bit 0x400. That
                                            // entry gets the same self-and-delegate walk as above,
                                            // using its own nested stack.
                                            while (child != null) {
                                                if ((child.f and 0x400) != 0) {
                                                    var nested: J.d_2? = null
                                                    while (child != null) {
                                                        if (child is Y.t_2) {
                                                            targetNodes.a(child)
                                                        } else if ((child.f and 0x400) != 0 && child is q0.m_2) {
                                                            var delegate: T.n_2? = child.r
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.f and 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        child = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = J.d_2(arrayOfNulls<T.n_2>(16))
                                                                        }
                                                                        if (child != null) {
                                                                            nested.b(child)
                                                                            child = null
                                                                        }
                                                                        nested.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.i
                                                            }
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        child = q0.f_2.e(nested)
                                                    }
                                                    // Once the first flagged sibling has been walked,
                                                    // the rest of this sibling chain is not followed
                                                    // here, and control returns to the branches loop.
                                                    break
                                                }
                                                child = child.i
                                            }
                                        }
                                    }
                                }
                                // Shifting right by 8 moves the next slot's control byte into the
                                // low byte tested above.
                                word = word shr 8
                            }
                            // slotCount is 7 only on the last group, so this ends the scan there.
                            // The group == lastGroup check below handles a last group whose word
                            // was skipped by the mask test.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Runs only after the full scan, so targetNodes has already been filled by this
                // pass when the event pass below queries it.
                propertiesNodes.b()
                val eventNodes: j.A = manager.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a
                val eventLastGroup = eventMetadata.size - 2
                // Receives target nodes that were found under an event entry and were also
                // contained in targetNodes. The target pass reads it, and it is cleared only after
                // that pass.
                val invalidatedTargets: j.A = manager.f
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = eventMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // An event entry must be both Y.c_2 and T.n_2. N is called on
                                    // the Y.c_2 view, while the walk starts from the T.n_2 field
                                    // d.
                                    val eventNode = eventElements[(group shl 3) + slot] as Y.c_2
                                    val eventModifierNode = eventNode as T.n_2
                                    val self: T.n_2 = eventModifierNode.d
                                    val attached = self.p_3
                                    val inactive = Y.s_2.Inactive
                                    // A detached event entry gets Inactive through N without any
                                    // walk.
                                    if (!attached) {
                                        eventNode.N(inactive)
                                    } else {
                                        // These decide what N receives. multipleTargets becomes
                                        // true when a second Y.t_2 is met, and lastTarget keeps
                                        // the latest one. requiresUpdate becomes false as soon as
                                        // any met target is contained in targetNodes according to
                                        // c().
                                        var multipleTargets = false
                                        var requiresUpdate = true
                                        var lastTarget: Y.t_2? = null
                                        var node: T.n_2? = self
                                        var stack: J.d_2? = null
                                        while (node != null) {
                                            if (node is Y.t_2) {
                                                if (lastTarget != null) {
                                                    multipleTargets = true
                                                }
                                                // A target already in targetNodes is recorded in
                                                // invalidatedTargets, and this event entry then gets
                                                // no N call at all. Such targets are reached again
                                                // in the target pass through invalidatedTargets.
                                                if (targetNodes.c(node)) {
                                                    invalidatedTargets.a(node)
                                                    requiresUpdate = false
                                                }
                                                lastTarget = node
                                            } else if ((node.f and 0x400) != 0 && node is q0.m_2) {
                                                var delegate: T.n_2? = node.r
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.f and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = J.d_2(arrayOfNulls<T.n_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.i
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            node = q0.f_2.e(stack)
                                        }
                                        // The descendant walk mirrors the properties pass. The
                                        // difference is that each Y.t_2 found updates the same
                                        // three variables instead of being added to targetNodes.
                                        val root: T.n_2 = eventModifierNode.d
                                        if (!root.p_3) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = J.d_2(arrayOfNulls<T.n_2>(16))
                                        val firstChild = root.i
                                        if (firstChild == null) {
                                            q0.f_2.b(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.l()) {
                                            // The same as the properties pass, but written with
                                            // else instead of continue. Entries without bit 0x400
                                            // in g only go to q0.f_2.b.
                                            var child: T.n_2? = branches.n(branches.f - 1) as T.n_2
                                            if ((child!!.g and 0x400) == 0) {
                                                q0.f_2.b(branches, child)
                                            } else {
                                                while (child != null) {
                                                    if ((child.f and 0x400) != 0) {
                                                        var nested: J.d_2? = null
                                                        while (child != null) {
                                                            if (child is Y.t_2) {
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targetNodes.c(child)) {
                                                                    invalidatedTargets.a(child)
                                                                    requiresUpdate = false
                                                                }
                                                                lastTarget = child
                                                            } else if ((child.f and 0x400) != 0 && child is q0.m_2) {
                                                                var delegate: T.n_2? = child.r
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.f and 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            child = delegate
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = J.d_2(arrayOfNulls<T.n_2>(16))
                                                                            }
                                                                            if (child != null) {
                                                                                nested.b(child)
                                                                                child = null
                                                                            }
                                                                            nested.b(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.i
                                                                }
                                                                if (count == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            child = q0.f_2.e(nested)
                                                        }
                                                        break
                                                    }
                                                    child = child.i
                                                }
                                            }
                                        }
                                        // With no Y.t_2 found, N gets Inactive. With one target
                                        // not in targetNodes, N gets that target's F0(). With two
                                        // such targets, N gets Y.d_2.o(eventNode). multipleTargets
                                        // is tested first, so it wins even though lastTarget is
                                        // also set.
                                        if (requiresUpdate) {
                                            eventNode.N(
                                                if (multipleTargets) {
                                                    Y.d_2.o(eventNode)
                                                } else if (lastTarget != null) {
                                                    lastTarget.F0()
                                                } else {
                                                    inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Called after the event scan. targetNodes itself stays untouched until the target
                // pass below has iterated it.
                eventNodes.b()
                val targetElements = targetNodes.b
                val targetMetadata = targetNodes.a
                // The same group scan as above, now over what the properties pass added to
                // targetNodes. Every element must be a Y.t_2.
                val targetLastGroup = targetMetadata.size - 2
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = targetMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as Y.t_2
                                    // Detached targets are skipped, so neither I0 nor Y.d_2.A runs
                                    // for them.
                                    if (target.p_3) {
                                        // F0 is read before and after I0. Y.d_2.A runs if the
                                        // value changed, or if the event pass put this target in
                                        // invalidatedTargets. So a target whose F0 stays the same
                                        // still gets A when an event entry met it.
                                        val previousState = target.F0()
                                        target.I0()
                                        if (previousState != target.F0() || invalidatedTargets.c(target)) {
                                            Y.d_2.A(target)
                                        }
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // invalidatedTargets is cleared only after this point, once the target pass has
                // finished querying it with c().
                targetNodes.b()
                invalidatedTargets.b()
                // manager.b runs once, after all three passes and their b() calls and before the
                // g() checks.
                manager.b.invoke()
                // Each collection is expected to report g() as true after its b() call; otherwise
                // b1.a_2.S receives a message naming that collection. The three checks are
                // independent, so more than one message can be passed in one call.
                if (!propertiesNodes.g()) {
                    b1.a_2.S("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.g()) {
                    b1.a_2.S("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.g()) {
                    b1.a_2.S("Unprocessed FocusTarget nodes")
                }
                return Unit
            }
            1 -> {
                val owner = receiver as androidx.compose.ui.focus.b_2
                // owner.c.invoke() runs only while owner.f reports Inactive. Any other state leaves it
                // untouched.
                if (owner.f.F0() == Y.s_2.Inactive) {
                    owner.c.invoke()
                }
                return Unit
            }
            // Labels 2 and 3 run the same body: calling e() on a b.z_2 receiver and returning
            // Unit.
            2 -> {
                (receiver as b.z_2).e()
                return Unit
            }
            3 -> {
                (receiver as b.z_2).e()
                return Unit
            }
            4 -> {
                val view = receiver as View
                // setImportantForContentCapture runs before the session lookup. When the view has no
                // session, null is returned instead of a ContentCaptureSessionCompat.
                ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                val session: ContentCaptureSession? = view.contentCaptureSession
                return if (session == null) null else ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
            }
            // clearFocus runs only when the receiver reports isFocused or hasFocus(). With
            // neither, the branch returns Unit without changes.
            5 -> {
                val view = receiver as r0.u_2
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                }
                return Unit
            }
            // Unlike most branches, this one returns the value of u() directly instead of Unit.
            6 -> return (receiver as r0.u_2).u()
            // Any exception from stopBroadcast propagates to the caller here, unlike the guarded
            // teardown in the final branch.
            7 -> {
                (receiver as BroadcastViewModel).stopBroadcast()
                return Unit
            }
            // Labels 8 and 9 both call submitCode and make no other state change in this class.
            8 -> {
                (receiver as ListenViewModel).submitCode()
                return Unit
            }
            9 -> {
                (receiver as ListenViewModel).submitCode()
                return Unit
            }
            10 -> {
                val viewModel = receiver as ListenViewModel
                // collectionJob is optional. When it is null, the code fields are still
                // reset.
                viewModel.collectionJob?.cancel(null)
                // Both fields change in one update call, so pinError and pinEntry are reset
                // together rather than in two separate emissions.
                viewModel.uiState.update {
                    it.copy(pinError = false, pinEntry = "")
                }
                return Unit
            }
            11 -> {
                val state = (receiver as ListenViewModel).uiState
                val input = state.value.pinEntry
                // A backspace on an empty code does nothing. Otherwise it drops one character and
                // clears pinError.
                if (input.length > 0) {
                    // For example, a pinEntry of 123 becomes 12, and a single character becomes an
                    // empty entry.
                    state.update { it.copy(pinEntry = input.dropLast(1), pinError = false) }
                }
                return Unit
            }
            else -> {
                // Teardown order is the discovery broadcast, the session client, the wifiJoiner
                // network, then the service stop request. Each runCatching discards its failure,
                // so the later steps still run.
                val viewModel = receiver as ListenViewModel
                runCatching { viewModel.discovery.stopBroadcast() }
                runCatching { viewModel.sessionClient.teardown() }
                runCatching { viewModel.wifiJoiner.releaseNetwork() }
                // Builds an explicit Intent for BroadcastForegroundService carrying the STOP
                // action and sends it with startService from the application context. Any
                // exception from building or sending it is swallowed.
                runCatching {
                    val context: Context = viewModel.getApplication<Application>()
                    val intent = Intent(context, BroadcastForegroundService::class.java)
                    intent.action = "com.norvirio.action.STOP"
                    context.startService(intent)
                }
                // The uiState reset sits outside runCatching, so it runs even when every step
                // above failed. It sets phase to IDLE, active to null and latencyMs to 0.
                viewModel.uiState.update {
                    it.copy(phase = ListenPhase.IDLE, active = null, latencyMs = 0)
                }
                return Unit
            }
        }
    }
}
