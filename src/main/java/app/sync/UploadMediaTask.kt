/*
 * Runs the multipart media upload through the client's requestWithAuth, building a fresh
 * AssetUploadRequest each time the block runs, and returns the asset_id it yields.
 */
package app.sync

import app.http.CockpitAuthClient
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** 经 requestWithAuth 执行 POST /media 上传 */
internal class UploadMediaTask(
    private val client: CockpitAuthClient,
    private val draftId: String,
    private val clientMediaId: String,
    private val capturedAt: String,
    private val shotAt: String?,
    private val file: File
) {
    suspend operator fun invoke(scope: CoroutineScope): String =
        client.requestWithAuth {
            AssetUploadRequest(client, scope, draftId, clientMediaId, capturedAt, shotAt, file).invoke()
        }
}
