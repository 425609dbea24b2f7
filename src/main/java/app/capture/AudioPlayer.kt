package app.capture

import android.media.AudioAttributes
import android.media.MediaPlayer
import app.capture.db.MessageEntity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * generation is compared with progressHolder; a mismatch means a newer play request replaced this
 * one. Launched as a coroutine block on a voice-message tap (AudioPlayerEffect).
 */
class AudioPlayer(
    private val generation: Int,
    private val task: MessageEntity,
    private val fileHolder: MutableState<suspend (MessageEntity) -> File>,
    private val progressHolder: MutableIntState,
    private val playerHolder: MutableState<MediaPlayer?>,
    private val flagHolder: MutableState<String?>,
    private val errorHolder: MutableState<String?>,
    private val completionHolder: MutableState<String?>,
    private val statusHolder: MutableState<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = play()

    suspend fun play() {
        try {
            // The file is resolved on the IO dispatcher, off the caller's thread.
            val file = withContext(Dispatchers.IO) { ValueRunner(task, fileHolder).run() }
            // A stale request whose file arrives after a newer play started creates no player.
            if (generation != progressHolder.intValue) return
            val player = MediaPlayer()
            // Stored before setup so the release paths can reach it if a later step throws.
            playerHolder.value = player
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            player.setDataSource(file.absolutePath)
            player.setOnCompletionListener(
                PlaybackCompletionListener(generation, progressHolder, playerHolder, flagHolder, errorHolder, completionHolder),
            )
            player.setOnErrorListener(
                PlaybackErrorListener(generation, progressHolder, playerHolder, flagHolder, errorHolder, completionHolder, statusHolder),
            )
            player.setOnPreparedListener(
                PlaybackPreparedListener(generation, task, progressHolder, completionHolder, errorHolder, playerHolder, flagHolder, statusHolder),
            )
            // Returns before preparation finishes; the listeners set above handle the outcome.
            player.prepareAsync()
        } catch (e: CancellationException) {
            // Only the current generation releases shared player state, so a stale request never
            // tears down a newer player; rethrown to keep cancellation propagating.
            if (generation == progressHolder.intValue) {
                releasePlayer(playerHolder, flagHolder, errorHolder, completionHolder, progressHolder)
            }
            throw e
        } catch (e: Exception) {
            // Other failures reach the user only for the current request.
            if (generation == progressHolder.intValue) {
                releasePlayer(playerHolder, flagHolder, errorHolder, completionHolder, progressHolder)
                statusHolder.value("无法播放语音，请检查文件后重试")
            }
        }
    }
}
