/*
 * Records a failed outbox request with its error message: permanent failures mark the row rejected
 * and the capture confirmation_failed, others mark it failed and leave the capture confirming.
 */
package app.sync

import app.capture.db.OutboxEntity

suspend fun recordFailure(
    repository: DraftSyncer,
    request: OutboxEntity,
    permanent: Boolean,
    error: Exception,
) {
    repository.outboxDao.updateOutboxState(
        request.outboxId,
        if (permanent) {
            "rejected"
        } else {
            "failed"
        },
        null,
        error.message,
    )

    repository.captureDao.updateStatus(
        request.captureId,
        if (permanent) {
            "confirmation_failed"
        } else {
            "confirming"
        },
        System.currentTimeMillis(),
    )
}
