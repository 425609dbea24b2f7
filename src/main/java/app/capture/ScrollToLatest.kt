/*
 * Keeps a message list pinned to its newest message. It scrolls to the end on the first load, when
 * the view was near the bottom, when the last message is a new user message, or when forced.
 * Otherwise it only records the newest message id and count. The mutable states carry this
 * bookkeeping between calls.
 */
package app.capture

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.capture.db.MessageEntity
import kotlinx.coroutines.flow.first

internal suspend fun scrollToLatest(
    listState: LazyListState,
    messages: State<List<MessageEntity>>,
    currentSessionId: State<String?>,
    lastMessageCount: MutableIntState,
    lastMessageId: MutableState<String?>,
    initialized: MutableState<Boolean>,
    forceScroll: State<Boolean>
) {
    if (messages.value.isEmpty()) {
        return
    }
    // Skip while the list still holds messages of another session
    if (!messages.value.all { it.captureId == currentSessionId.value }) {
        return
    }
    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
    // The view counts as near the bottom unless the last visible index is more than three rows
    // above the previous count. With a previous count of 20, visible index 16 is not near the
    // bottom, but 17 is.
    val nearBottom = !(lastVisible != null && lastVisible.index < lastMessageCount.intValue - 3)
    val newOwnMessage = messages.value.last().role == "user" && lastMessageId.value != messages.value.last().messageId
    if (initialized.value && !nearBottom && !newOwnMessage && !forceScroll.value) {
        lastMessageId.value = messages.value.last().messageId
        lastMessageCount.intValue = messages.value.size
        return
    }
    val lastIndex = messages.value.lastIndex
    // Wait until the list has laid out the last message
    snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > lastIndex }
    if (!initialized.value) {
        listState.scrollToItem(lastIndex)
    } else {
        listState.animateScrollToItem(lastIndex)
    }
    initialized.value = true
    lastMessageId.value = messages.value.last().messageId
    lastMessageCount.intValue = messages.value.size
}
