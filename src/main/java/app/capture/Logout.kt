package app.capture

private class Logout(
    private val viewModel: CaptureViewModel,
    private val key: String
) {

    suspend fun logout() {
        // Cleared first, so the active inspection is gone even if the store deletion throws.
        viewModel.activeInspection.value = null
        viewModel.store.deleteInspection(key)
    }
}
