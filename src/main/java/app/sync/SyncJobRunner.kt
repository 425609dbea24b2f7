/*
 * Holds no state: each call forwards the given Context to one shared dispatcher.
 */
package app.sync

import android.content.Context
import com.dornetec.test.data.SyncJobService

/**
 * 通过 SyncJobService 持有的调度器发起一次同步。
 */
class SyncJobRunner {
    suspend operator fun invoke(context: Context) {
        SyncJobService.SYNC_DISPATCHER.dispatch(context)
    }
}
