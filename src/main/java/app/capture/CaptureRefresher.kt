package app.capture

/** 采集页刷新：重试失败的后台任务并同步草稿。 */
class CaptureRefresher(
    private val captureId: String,
    private val viewModel: CaptureViewModel,
) {
    suspend fun refresh(tracer: PageStateHolder) {
        try {
            viewModel.store.retryFailedTask(captureId)
            PageStateHolder.beginVisitDefaults(viewModel.tracer, "refresh", "CAPTURE:${captureId}", 4).release()
            viewModel.store.syncDraft(captureId)
        } finally {
            // Reset in finally so refreshingId clears even if retry or sync throws.
            viewModel.refreshingId.value = null
        }
    }
}
