/*
 * Plays one voice message by loading its file on the IO dispatcher, then building a MediaPlayer
 * that prepares asynchronously and reports through completion, error and prepared listeners. All
 * shared state lives in the Compose holders passed in. Each step compares this instance's
 * generation with generationHolder, so a superseded request stops without touching the player or
 * ids. The class is itself a suspend function of a scope, and invoke ignores the scope and just
 * runs play.
 */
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
 * generation is compared with generationHolder; a mismatch means a newer play request replaced this
 * one. Launched as a coroutine block on a voice-message tap (AudioPlayerEffect).
 */
class AudioPlayer(
    private val generation: Int,
    private val message: MessageEntity,
    private val loaderHolder: MutableState<suspend (MessageEntity) -> File>,
    private val generationHolder: MutableIntState,
    private val playerHolder: MutableState<MediaPlayer?>,
    private val currentIdHolder: MutableState<String?>,
    private val playingIdHolder: MutableState<String?>,
    private val pendingIdHolder: MutableState<String?>,
    private val onErrorHolder: MutableState<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = play()

    suspend fun play() {
        try {
            val file = withContext(Dispatchers.IO) { MediaFileCall(message, loaderHolder).run() }
            // Checked after the load, since a newer request may have bumped generationHolder
            // meanwhile; returning here means no player is created for a stale request.
            if (generation != generationHolder.intValue) return
            val player = MediaPlayer()
            // Stored before setDataSource so that, if a later setup call throws, releasePlayer in
            // the catch block receives a holder that already has this player.
            playerHolder.value = player
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            player.setDataSource(file.absolutePath)
            player.setOnCompletionListener(
                PlaybackCompletionListener(generation, generationHolder, playerHolder, currentIdHolder, playingIdHolder, pendingIdHolder),
            )
            player.setOnErrorListener(
                PlaybackErrorListener(generation, generationHolder, playerHolder, currentIdHolder, playingIdHolder, pendingIdHolder, onErrorHolder),
            )
            player.setOnPreparedListener(
                PlaybackPreparedListener(generation, message, generationHolder, pendingIdHolder, playingIdHolder, playerHolder, currentIdHolder, onErrorHolder),
            )
            // This call returns at once, and play itself never starts playback; what happens after
            // preparation is left to the listeners set above.
            player.prepareAsync()
        } catch (e: CancellationException) {
            // Cleans up only while still current, so a cancelled stale request never tears down a
            // newer request's player; the rethrow keeps cancellation propagating.
            if (generation == generationHolder.intValue) {
                releasePlayer(playerHolder, currentIdHolder, playingIdHolder, pendingIdHolder, generationHolder)
            }
            throw e
        } catch (e: Exception) {
            // The same guard applies here: a failure in a superseded request is dropped with no
            // error message.
            if (generation == generationHolder.intValue) {
                releasePlayer(playerHolder, currentIdHolder, playingIdHolder, pendingIdHolder, generationHolder)
                onErrorHolder.value("无法播放语音，请检查文件后重试")
            }
        }
    }
}
