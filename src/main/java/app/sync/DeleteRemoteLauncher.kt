/*
 * Runs a remote delete of one task through the client's requestWithAuth, building a fresh
 * DeleteRemoteCoroutine for each call.
 */
package app.sync

import app.http.CockpitAuthClient
import kotlinx.coroutines.CoroutineScope

class DeleteRemoteLauncher(
    private val client: CockpitAuthClient,
    private val taskId: String,
    private val collection: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        client.requestWithAuth { DeleteRemoteCoroutine(taskId, client, collection, scope).invoke() }
    }
}
