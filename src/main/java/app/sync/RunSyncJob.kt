/*
 * Runs one sync from the job service and tells the scheduler whether to reschedule. The answer
 * depends on pending uploads or on the kind of failure.
 */
package app.sync

import android.app.job.JobParameters
import com.dornetec.test.CockpitApp
import com.dornetec.test.data.SyncJobService
import java.util.concurrent.CancellationException

internal suspend fun SyncJobService.runSyncJob(params: JobParameters) {
  try {
    val syncer = (application as CockpitApp).draftSyncer
    syncer.prepareSync()
    jobFinished(params, syncer.hasPendingUploads())
  } catch (e: CancellationException) {
    // Cancellation is rethrown, so jobFinished is not called for it.
    throw e
  } catch (e: FatalHttpException) {
    // Fatal HTTP failures are never rescheduled.
    jobFinished(params, false)
  } catch (e: DraftSyncException) {
    // Unauthorized requests are not rescheduled
    jobFinished(params, e.statusCode != 401)
  } catch (_: Exception) {
    jobFinished(params, true)
  }
}
