/*
 * Adapts one flow collector to several upstream shapes: the mode fixed at construction picks how
 * each value is cast and reduced before a single result goes to the wrapped collector. Modes 0 to
 * 3 turn outbox rows, capture rows or preferences into a map, an id set, counts or settings, and
 * any other mode unwraps a DataStore state. A value of the wrong type for the mode fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.sync

import androidx.datastore.preferences.core.Preferences
import app.capture.db.CaptureEntity
import app.capture.db.OutboxEntity
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

// Maps each upstream value according to mode and forwards the result downstream.
class PipelineCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // First entry per target wins.
                val details = (value as List<OutboxEntity>)
                    .distinctBy { it.captureId }
                    .associate { it.captureId to (it.error ?: "") }
                downstream.emit(details)
            }
            1 -> {
                val targetIds = (value as List<OutboxEntity>)
                    .filter { it.kind in listOf("batch", "intent") }
                    .map { it.captureId }
                    .toSet()
                downstream.emit(targetIds)
            }
            2 -> {
                val captures = value as List<CaptureEntity>
                // Open means any status other than confirmed or submitted, so statuses editing,
                // confirmed and submitted give CaptureCounts(3, 1).
                val open = captures.count { it.status != "confirmed" && it.status != "submitted" }
                downstream.emit(CaptureCounts(captures.size, open))
            }
            3 -> {
                val prefs = value as Preferences
                downstream.emit(
                    AppSettings(
                        prefs[MediaUtils.serverBaseUrlKey] ?: "https://api.server.example:888/cockpit-test",
                        prefs[MediaUtils.resolutionKey] ?: "1080P",
                        prefs[MediaUtils.wifiOnlyKey] ?: false,
                    )
                )
            }
            else -> {
                val state = value
                // A read failure ends collection with its underlying exception rather than being
                // forwarded.
                if (state is ReadException<*>) throw state.readException
                // Only a Data is forwarded, as its value; every other state ends collection with an
                // exception.
                if (state !is Data<*>) {
                    if (state is UnInitialized || state is Final<*>) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(state.value)
            }
        }
    }
}
