/*
 * For each capture, calls deleteOutbox with the capture id, then sets the capture's status to
 * deleted with the current time.
 */
package app.sync

import app.capture.db.CaptureEntity

internal suspend fun deleteStaleItems(db: DraftSyncer, items: List<CaptureEntity>) {
  for (item in items) {
    db.outboxDao.deleteOutbox(item.id)
    db.captureDao.updateStatus(item.id, "deleted", System.currentTimeMillis())
  }
}
