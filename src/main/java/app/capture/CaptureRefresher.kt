package app.capture

/** 采集页刷新：重试失败的后台任务并同步草稿。 */
class CaptureRefresher(
    private val captureId: String,
    private val service: CaptureViewModel,
) {
    suspend fun refresh(logger: PageStateHolder) {
        try {
            service.store.retryFailedTask(captureId)
            PageStateHolder.beginVisitDefaults(service.tracer, "refresh", "CAPTURE:${captureId}", 4).release()
            service.store.syncDraft(captureId)
        } finally {
            // Reset in finally so scanning state clears even if retry or sync throws.
            service.scanning.value = null
        }
    }
}
