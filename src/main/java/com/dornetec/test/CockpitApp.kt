package com.dornetec.test

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.http.CockpitAuthClient
import app.sync.CredentialStore
import app.sync.UserSession
import app.sync.DraftSyncer
import com.dornetec.test.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The signed-in user as the screens see it: [value] is null while nobody is signed in. */
class AuthSession(initial: UserSession?) {
    val account = MutableStateFlow(initial)

    var value: UserSession?
        get() = account.value
        set(next) {
            account.value = next
        }

    fun currentUser(): UserSession? = account.value

    fun currentUserId(): String? = account.value?.userId?.takeIf { it.isNotEmpty() }
}

/** The application: owns the app scope, the stored session, the HTTP client, the database and the store. */
class CockpitApp : Application() {
    /** Jobs that outlive a screen run here, off the main thread. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val appScope: CoroutineScope get() = scope

    val credentialStore by lazy { CredentialStore(this) }
    val api by lazy { CockpitAuthClient(credentialStore) }
    val database by lazy { Room.databaseBuilder(this, AppDatabase::class.java, "cockpit.db").build() }
    val draftSyncer by lazy { DraftSyncer(this, database, api, "") }
    val sessionStore = lazy { AuthSession(credentialStore.loadSession()) }

    // Kept as a field: SharedPreferences holds its listeners weakly.
    private val sessionWatcher = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        // The client removes a session the server no longer accepts: that is a forced sign-out.
        if (key == "auth-session" && !prefs.contains(key)) setLoggedOut()
    }

    fun repository(): DraftSyncer = draftSyncer

    /** Opens the database and the stored session, and watches the session for a forced sign-out. */
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            // The first query opens the database file: its schema is created or checked here.
            draftSyncer.sessionDao.listSessions()
            sessionStore.value.value = credentialStore.loadSession()
        }
        credentialStore.credentials.registerOnSharedPreferenceChangeListener(sessionWatcher)
    }

    fun setAuthenticated() {
        sessionStore.value.value = credentialStore.loadSession()
    }

    fun setLoggedOut() {
        sessionStore.value.value = null
    }

    /** After a sign-in: the user's uploads that waited for a new session are queued again. */
    suspend fun onLoggedIn() {
        setAuthenticated()
        val userId = sessionStore.value.currentUserId() ?: return
        draftSyncer.outboxDao.requeueAuthBlocked(userId)
    }

    /** Signs out as the sign-out button does: server logout, local data wiped, sign-in shown. */
    fun navigateToLogin() {
        scope.launch {
            clearData()
            setLoggedOut()
            credentialStore.clear()
        }
    }

    /** Ends the session on the server, then wipes the database, the media files and the screens' state. */
    suspend fun clearData() {
        api.logoutOnDispatcher()
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            File(filesDir, "media").deleteRecursively()
            for (name in listOf("navigation", "pending-media", "capture-results", "auth")) {
                getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
            }
        }
    }

    /**
     * Runs on every start of the screen: with a user signed in, the session is checked with the
     * server, so a stale token is refreshed, or the user signed out when the server rejects it.
     */
    suspend fun connectWebSocket() {
        if (sessionStore.value.currentUser() == null) return
        runCatching { draftSyncer.bootstrapSession() }
    }
}
