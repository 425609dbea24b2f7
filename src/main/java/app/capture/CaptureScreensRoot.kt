@file:JvmMultifileClass
@file:JvmName("CaptureScreens")

package app.capture

import android.net.ConnectivityManager
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.material3.OutlinedTextField
import app.capture.db.DbWorkBlock
import app.capture.db.MessageEntity
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.capture.db.CaptureEntity
import app.capture.db.SessionRecord
import app.sync.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The root screen, the home of a signed-in tester: the tab's screen over the navigation bar, the
 * traced jobs' messages, the offered update and the install-permission hint. The tab starts at CAPTURE and moves to SESSIONS
 * once patrols are known while no capture is open (SessionCheckJob).
 */
@Composable
fun Screen() {
    val viewModel: CaptureViewModel = viewModel()
    val openId by viewModel.openCaptureId.collectAsState()
    val detailOpen by viewModel.openDetail.collectAsState()
    val sessions by viewModel.sessions.collectAsState()
    val outboxIds by viewModel.outboxIds.collectAsState()
    val submittedId by viewModel.submittedId.collectAsState()
    val updateInfo by viewModel.updateInfo.collectAsState()
    val downloading by viewModel.downloadProgress.collectAsState()
    val permissionNeeded by viewModel.installPermissionNeeded.collectAsState()
    val tab = rememberSaveable { mutableStateOf(CaptureMode.CAPTURE.name) }
    val mode = CaptureMode.valueOf(tab.value)
    // The states the Java pieces read, kept in step with the view model.
    val open = remember { mutableStateOf<String?>(null) }.apply { value = openId }
    val detail = heldState(detailOpen)
    val onCaptureTab = heldState(mode == CaptureMode.CAPTURE)
    val queued = heldState(outboxIds)
    val submitting = remember { mutableStateOf<String?>(null) }.apply { value = submittedId }
    val sessionCount = remember { mutableStateOf(0L) }
        .apply { value = if (openId == null) sessions.size.toLong() else 0L }

    // An opened capture shows on the capture tab (a tap in the list, a new patrol, the restore).
    LaunchedEffect(openId) { if (openId != null) tab.value = CaptureMode.CAPTURE.name }
    LaunchedEffect(sessionCount.value > 0) {
        @Suppress("UNCHECKED_CAST")
        (SessionCheckJob(sessionCount, tab, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = ResumeObserver(viewModel, open, queued, submitting)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val pageKey = openId?.let { "CAPTURE:$it" } ?: "SESSIONS"
    DisposableEffect(pageKey) {
        KeyedCacheAction(viewModel, pageKey, 0).invoke(this) as DisposableEffectResult
    }

    val holder = rememberSaveableStateHolder()
    val bottomBar = rememberComposableLambda(
        -1911653440, true, BottomBarContent(false, mode, onCaptureTab, viewModel, open, tab),
    )
    val body = rememberComposableLambda(
        1436508040, true, SettingsGroupContent(holder, tab.value, mode, viewModel, open, detail),
    )
    // The traced jobs' progress notes and outcomes of this page's visit show as snackbars, the
    // newest replacing the last; a shown outcome is cleared.
    val snackbar = remember { SnackbarHostState() }
    val accessibility = androidx.compose.ui.platform.LocalAccessibilityManager.current
    val visit = heldState(viewModel.tracer.visits.collectAsState().value)
    val message = heldState(viewModel.tracer.messages.collectAsState().value)
    val outcome = heldState(viewModel.tracer.events.collectAsState().value)
    LaunchedEffect(message.value?.id) { ShowMessageIfCurrent(pageKey, snackbar, accessibility, message, visit).show() }
    LaunchedEffect(outcome.value?.id) { StaleEntryCleaner(pageKey, snackbar, accessibility, viewModel.tracer, outcome, visit).clean() }
    Scaffold(
        bottomBar = { bottomBar.invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        body.invoke(padding, currentComposer, 0)
    }

    val info = updateInfo
    val offer = heldState(info)
    if (info != null && downloading == null) {
        AlertDialog(
            onDismissRequest = viewModel::dismissUpdate,
            confirmButton = { ActionHandler(viewModel, 2).invoke(currentComposer, 0) },
            dismissButton = { ActionHandler(viewModel, 5).invoke(currentComposer, 0) },
            title = { UpdateBannerContent(offer, 1).invoke(currentComposer, 0) },
            text = { UpdateBannerContent(offer, 0).invoke(currentComposer, 0) },
        )
    }
    if (permissionNeeded) {
        AlertDialog(
            onDismissRequest = { viewModel.installPermissionNeeded.value = false },
            confirmButton = { ActionHandler(viewModel, 7).invoke(currentComposer, 0) },
            dismissButton = { ActionHandler(viewModel, 8).invoke(currentComposer, 0) },
            title = { CaptureDialogAction(2).invoke(currentComposer, 0) },
            text = { CaptureDialogAction(3).invoke(currentComposer, 0) },
        )
    }
}

/** The root screen in the argument order of its Java caller. */
@Suppress("UNCHECKED_CAST")
fun Screen(changed: Int, composer: Composer) {
    (RootScreen as (Composer, Int) -> Unit)(composer, changed)
}

private val RootScreen: @Composable () -> Unit = { Screen() }

/** The patrol list: the patrol bar over the patrol panel; a capture opens on its page. */
@Composable
fun CaptureListScreen(viewModel: CaptureViewModel) {
    Column(Modifier.fillMaxSize()) {
        PatrolBar(viewModel)
        InspectionPanel(viewModel) { viewModel.open(it, false) }
    }
}

/**
 * The patrol's title with its overflow menu (a new patrol, end this one) and, when asked, the
 * "new"/"end" confirmation.
 */
@Composable
private fun PatrolBar(viewModel: CaptureViewModel) {
    val current by viewModel.activeProject.collectAsState()
    val session = remember { mutableStateOf<SessionRecord?>(null) }.apply { value = current }
    val menu = remember { mutableStateOf(false) }
    val request = rememberSaveable { mutableStateOf<String?>(null) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            current?.let { Text(it.title ?: it.project ?: formatStart(it.startedAt), style = MaterialTheme.typography.titleMedium) }
        }
        Box {
            IconButton(onClick = { menu.value = true }) { BugDialogContent(19, 0.toByte()).invoke(currentComposer, 0) }
            DropdownMenu(menu.value, { menu.value = false }) {
                ComposeScreenLambda(viewModel, menu, session, request, 1).invoke(this, currentComposer, 0)
            }
        }
    }
    val mode = request.value ?: return
    AlertDialog(
        onDismissRequest = { request.value = null },
        confirmButton = { TextButton(SessionAction(mode, viewModel, request)::invoke) { confirmButtonText.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton({ request.value = null }) { dismissButtonText.invoke(this, currentComposer, 0) } },
        title = { StatusRowContent(mode, 2).invoke(currentComposer, 0) },
        text = { CaptureContentLambda(3, mode, session).invoke(currentComposer, 0) },
    )
}

private fun formatStart(millis: Long): String =
    java.text.SimpleDateFormat("MM月dd日 HH:mm", java.util.Locale.getDefault()).format(java.util.Date(millis))

/**
 * The settings: the account group, the upload group (connection check, resolution, Wi-Fi only),
 * the update check, then the cache clean-up with the storage size; the dialog each row opens; the
 * token help page in place of the list. The token flag and the storage size load on entry.
 */
@Composable
fun SettingsScreen(viewModel: CaptureViewModel) {
    val account by viewModel.account.collectAsState()
    val saving by viewModel.busy.collectAsState()
    val tokenSet by viewModel.tokenConfigured.collectAsState()
    val loggingIn by viewModel.loggingIn.collectAsState()
    val checking by viewModel.updateRequested.collectAsState()
    val connecting by viewModel.checkingConnection.collectAsState()
    val cleaningNow by viewModel.cleaningCache.collectAsState()
    val size by viewModel.cacheSize.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val appSettings by (viewModel.app.credentialStore.store as Flow<AppSettings>).collectAsState(null)
    val dialog = rememberSaveable { mutableStateOf<String?>(null) }
    val user = heldState(account)
    val savingState = heldState(saving)
    val tokenState = heldState(tokenSet)
    val loginState = heldState(loggingIn)
    val checkingState = heldState(checking)
    val connectingState = heldState(connecting)
    val settingsState = remember { mutableStateOf<AppSettings?>(null) }.apply { value = appSettings }
    val cleaning = heldState(cleaningNow)
    val usage = remember { mutableStateOf<Long?>(null) }.apply { value = size }
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (StorageInitCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    if (dialog.value == "token-help") {
        TokenHelpPage(dialog)
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SettingsGroup { SettingsGroupContent(dialog, viewModel, user, savingState, tokenState, loginState).invoke(this, currentComposer, 0) }
        SettingsGroup { ComposeScreenLambda(viewModel, dialog, connectingState, settingsState, 2).invoke(this, currentComposer, 0) }
        SettingsGroup { UpdateSettingsSection(viewModel, checkingState, 1).invoke(this, currentComposer, 0) }
        SettingsGroup { SettingsContent(dialog, cleaning, usage).invoke(this, currentComposer, 0) }
    }
    SettingsDialog(dialog, viewModel, appSettings?.resolution)
}

/** The open capture as the patrol's detail: the patrol bar over its background record's page, whose close row leads back. */
@Composable
fun InspectionDetailContent(viewModel: CaptureViewModel) {
    Column(Modifier.fillMaxSize()) {
        PatrolBar(viewModel)
        FeedbackContent(viewModel)
    }
}

/**
 * The open capture's page: the close row, then a bug's message list (CaptureListContent), or for
 * a patrol's background record its page (CaptureScreenContent, in the room its BoxWithConstraints
 * leaves), then the input: the draft text (kept per capture and restored on reopening) with its
 * send button, shown once the hold-to-talk card is tapped or while a draft is kept, over the bar
 * of ConfirmSubmitForm.
 */
@Composable
fun FeedbackContent(viewModel: CaptureViewModel) {
    val capture by viewModel.capture.collectAsState()
    val items by viewModel.captureItems.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current
    val captureState = remember { mutableStateOf<CaptureEntity?>(null) }.apply { value = capture }
    // The capture's patrol (observeSessionDetail), for the background page's header.
    val session by remember(capture?.sessionId) {
        viewModel.observeSessionDetail(viewModel.sessions.map { all -> all.find { it.id == capture?.sessionId } })
    }.collectAsState(null)
    val sessionState = remember { mutableStateOf<SessionRecord?>(null) }.apply { value = session }
    // A patrol's background record gets the background page; a bug, its message list.
    val background by produceState(false, capture?.id) { value = capture?.let { viewModel.store.isBackgroundJob(it.id) } == true }
    val wifiOnly by remember {
        SettingsDataStoreHolder.getSettingsDataStore(context).data.map { it[MediaUtils.wifiOnlyKey] ?: false }
    }.collectAsState(false)
    val manager = remember { context.getSystemService(ConnectivityManager::class.java)!! }
    val network = remember { mutableStateOf(readNetworkState(manager)) }
    DisposableEffect(manager) { DbWorkBlock(9, manager, network).invoke(this) as DisposableEffectResult }
    val retrying by viewModel.retryId.collectAsState()
    val note = remember { mutableStateOf<String?>(null) }.apply { value = retrying }
    val opened = remember { mutableStateOf<MessageEntity?>(null) }
    // Voice playback joins the rows through this handle (the voice job); a tap on another row marks it opened.
    val playback = rememberAudioPlayback(viewModel)
    val listState = rememberLazyListState()
    // The draft: seeded from the stored input of this capture, saved as it is typed.
    val text = remember(capture?.id) { mutableStateOf("") }
    val hasText = remember(capture?.id) { mutableStateOf(false) }
    LaunchedEffect(capture?.id) {
        @Suppress("UNCHECKED_CAST")
        (TitleResolver(captureState, viewModel, text, hasText, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val status = capture?.status
    val editable = capture != null && status !in listOf("submitted", "deleted", "confirming")
    // The recorder's callbacks (the media sheet's actions among them) and the bar's state.
    val mediaSheet = remember { mutableStateOf(false) }
    val (photo, video, pick) = rememberMediaActions(viewModel)
    val elapsed = remember { mutableLongStateOf(0L) }
    val level = remember { mutableFloatStateOf(0f) }
    val phase = remember { mutableFloatStateOf(0f) }
    val callbacks = rememberVoiceRecorder(viewModel, editable, elapsed, level, phase, photo, video, pick)
    val submitted by viewModel.submittedId.collectAsState()
    val canConfirm by viewModel.busy.collectAsState()
    val confirmationId by viewModel.confirmSnapshotId.collectAsState()
    val uiState = CaptureUiState(
        editable, items.count { it.pendingReceipt }, editable && submitted == null && items.any { it.role == "user" },
        canConfirm, "", status == "processing", confirmationId,
    )
    val typing = remember(capture?.id) { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = viewModel::closeCapture) { Icon(Icons.Filled.Close, null) }
            Text(capture?.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
        }
        if (background) {
            BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
                CaptureScreenContent(
                    items.isNotEmpty(), listState, ArrayList(items), playback, viewModel, capture, network.value,
                    !wifiOnly || network.value.wifi, false, sessionState, note, opened,
                ).invoke(this, currentComposer, 0)
            }
            LaunchedEffect(items.size) { ScrollToEndJob(ArrayList<Any>(items), listState).run() }
        } else {
            // The messages, then the boundary once the server has received one; a tap plays a voice
            // message or marks the row opened, under the capture's playback trace (PlaybackStartAction).
            val itemsState = heldState(items)
            val captureId = heldState(capture?.id)
            val playbackTrace = remember { mutableStateOf<PageTransaction?>(null) }
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState, content = CaptureListContent(
                -1, itemsState, playback, callbacks, opened, viewModel, captureId, playbackTrace, uiState,
            ) as LazyListScope.() -> Unit)
            // A new message is scrolled to while the reader is near the end, or when it is their own
            // or the text input is open.
            val lastCount = remember(capture?.id) { mutableIntStateOf(0) }
            val lastId = remember(capture?.id) { mutableStateOf<String?>(null) }
            val initialized = remember(capture?.id) { mutableStateOf(false) }
            LaunchedEffect(items) { scrollToLatest(listState, itemsState, captureId, lastCount, lastId, initialized, typing) }
        }
        // A tap on the hold-to-talk card opens the text input; a kept draft shows it at once.
        if (typing.value || text.value.isNotBlank()) Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val onType = DbWorkBlock(7, viewModel, capture)
            // As the input opens, the field takes the focus and the keyboard shows.
            val focus = remember { FocusRequester() }
            val keyboard = LocalSoftwareKeyboardController.current
            LaunchedEffect(Unit) {
                @Suppress("UNCHECKED_CAST")
                (ShowKeyboardEffect(focus, keyboard, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            OutlinedTextField(
                text.value,
                { text.value = it; onType.invoke(it) },
                Modifier.weight(1f).focusRequester(focus),
                enabled = editable,
                maxLines = 4,
            )
            @Suppress("UNCHECKED_CAST")
            Button(
                onClick = ViewActions(1, text, viewModel)::invoke,
                enabled = editable && text.value.isNotBlank(),
                content = CollectionContentLambda(15) as @Composable RowScope.() -> Unit,
            )
        }
        // The bar under the text: confirm, submit, the media button (it opens the media sheet) and
        // the hold-to-talk card (the recorder's callbacks, the cancel flag its slide sets, playback
        // stopped before a recording); while recording, the level meter and the time above it.
        MediaSheet(callbacks, mediaSheet)
        val cancel = remember { mutableStateOf(false) }
        if (callbacks.recording) {
            @Suppress("UNCHECKED_CAST")
            (VoiceComposable(phase, level, cancel.value, elapsed) as @Composable () -> Unit)()
        }
        val callbacksState = heldState(callbacks)
        // The bar is as high as its buttons: the card's content fills the height it is given.
        val confirm = ResultBar(viewModel, capture)
        Box(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) { ConfirmSubmitForm(
            uiState, confirm, viewModel::submit, editable, callbacks, { mediaSheet.value = true },
            callbacksState, remember { mutableStateOf<() -> Unit>({}) }.apply { value = { typing.value = true } },
            remember { mutableStateOf(playback.auxiliary) },
            with(LocalDensity.current) { 80.dp.toPx() }, remember { mutableStateOf<(Boolean) -> Unit>({}) },
            remember { mutableStateOf<Any?>(null) }, cancel,
        ).invoke(currentComposer, 0) }
    }
}

/**
 * The current patrol's card: its title, how many captures it holds and how many of them are not
 * yet confirmed or submitted; continue opens the patrol, add starts a capture in it.
 */
@Composable
fun ContinueCard(session: SessionRecord, total: Int, pending: Int, onContinue: () -> Unit, onAdd: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(session.title ?: session.project ?: formatStart(session.startedAt), style = MaterialTheme.typography.titleMedium)
            Text("共 $total 条 · 未提交 $pending 条", style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onContinue) { Text("继续巡检") }
                OutlinedButton(onClick = onAdd) { Icon(Icons.Filled.Add, null) }
            }
        }
    }
}

/** The patrol list's main action: a new patrol. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    ExtendedFloatingActionButton(
        onClick = onClick,
        modifier = Modifier.padding(16.dp),
        icon = { Icon(Icons.Filled.Add, null) },
        text = { Text("新建巡检") },
    )
}

/** The storage the app's files take, once known. */
@Composable
fun StorageUsageCard(bytes: Long?) {
    if (bytes == null) return
    Text(
        android.text.format.Formatter.formatShortFileSize(androidx.compose.ui.platform.LocalContext.current, bytes),
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
