package app.capture

import androidx.datastore.preferences.core.edit
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import kotlin.coroutines.Continuation

/** The "resolution" job that CaptureViewModel.launchTask runs: stores the chosen video resolution. */
class ResolutionSelector(
    private val resolution: String,
    private val viewModel: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {
    /** The form the Java callers build (a compiled suspend lambda's trailing continuation). */
    constructor(resolution: String, viewModel: CaptureViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(resolution, viewModel)

    override suspend fun invoke(span: PageTransaction) = viewModel.saveResolution(resolution)
}

private suspend fun CaptureViewModel.saveResolution(resolution: String) {
    // Any value outside these three throws IllegalArgumentException before anything is written.
    require(listOf("480P", "720P", "1080P").contains(resolution), { "Failed requirement." })
    SettingsDataStoreHolder.getSettingsDataStore(app).edit { preferences ->
        preferences[MediaUtils.resolutionKey] = resolution
    }
}
