/*
 * Finds abandoned drafts and deletes them along with their media files, outbox rows, messages and
 * saved input text, then returns how many it removed. A draft qualifies only when it has no
 * messages, its draft text is blank, and its saved input in the navigation preferences is missing
 * or blank.
 */
package app.sync

import java.io.File

class DraftCleaner(private val app: DraftSyncer) {
    suspend fun run(): Int {
        val prefs = app.navigationPrefs("navigation")
        val stuck = app.captureDao.stuckDrafts().filter { draft ->
            app.messageDao.messages(draft.id).isEmpty() && draft.draftText.isBlank() &&
                prefs?.getString("input-${draft.id}", "").let { it == null || it.isBlank() }
        }
        stuck.forEach { draft ->
            val media = app.messageDao.allForDraft(draft.id)
                .filter { it.type in listOf("image", "video", "audio") }
            for (message in media) {
                val path = message.text ?: continue
                val file = File(path)
                val base = app.mediaDir!!.canonicalFile
                // Only files inside the media directory are removed.
                if (!file.canonicalFile.toPath().startsWith(base.toPath())) continue
                // A file is deleted only when countReferences returns zero for this path and
                // draft; any sibling named with its base name plus "-upload-" is deleted too.
                if (app.messageDao.countReferences(path, draft.id) == 0) {
                    if (!file.delete()) file.exists()
                    file.parentFile?.listFiles()
                        ?.filter { it.name.startsWith(file.nameWithoutExtension + "-upload-") }
                        ?.forEach { if (!it.delete()) it.exists() }
                }
            }
            // Runs after the media scan, which reads the messages deleted next.
            app.outboxDao.deleteForDraft(draft.id)
            app.messageDao.deleteForDraft(draft.id)
            app.captureDao.deleteDraft(draft.id)
            prefs?.edit()?.remove("input-${draft.id}")?.commit()
        }
        app.outboxDao.prune()
        return stuck.size
    }
}
