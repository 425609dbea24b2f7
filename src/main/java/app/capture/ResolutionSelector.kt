package app.capture

import androidx.datastore.preferences.core.edit
import app.sync.settingsDataStore

private suspend fun CaptureViewModel.code(resolution: String) {
    // Any value outside these three throws IllegalArgumentException before anything is written.
    require(listOf("480P", "720P", "1080P").contains(resolution), { "Failed requirement." })
    val settings = settingsRepository
    settings.context.settingsDataStore.edit { preferences ->
        preferences[SettingsKeys.RESOLUTION] = resolution
    }
}
