package app.capture

/** The "delete_patrol" job: deletes a patrol. */
class DeletePatrolJob(
    private val patrolId: String,
    private val viewModel: CaptureViewModel,
) : suspend (PageTransaction) -> Unit {

    override suspend fun invoke(span: PageTransaction) {
        // Cleared first, so the patrol to delete is cleared even if the store deletion throws.
        viewModel.patrolToDelete.value = null
        viewModel.store.deleteInspection(patrolId)
    }
}
