/*
 * Gates coroutines on a flag: awaitUnlock returns at once while enabled is true, otherwise it
 * suspends the caller and keeps only the newest continuation.
 */
package app.motion

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendFlagHolder {
    @JvmField
    var enabled = false

    @JvmField
    var pendingContinuation: CancellableContinuation<Unit>? = null

    /** Suspends until the next caller arrives, then resumes the previously waiting one. */
    suspend fun awaitUnlock() {
        if (this.enabled) {
            return
        }

        // The earlier waiter is captured before this caller overwrites the slot, and it is resumed
        // only after this caller is itself resumed or cancelled.
        val previous = this.pendingContinuation
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                this.pendingContinuation = continuation
            }
        } finally {
            if (previous != null) {
                previous.resume(Unit)
            }
        }
    }
}
