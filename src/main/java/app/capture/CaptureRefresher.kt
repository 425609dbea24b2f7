package app.capture

/** 采集页刷新：重试失败的后台任务并同步草稿。 */
class CaptureRefresher(
    private val captureId: String,
    private val service: CaptureViewModel,
) {
    suspend fun refresh(logger: TraceLogger) {
        try {
            service.store.retryFailedTask(captureId)
            service.tracer.trace("refresh", "CAPTURE:${captureId}", 4).close()
            service.store.syncDraft(captureId)
        } finally {
            // Reset in finally so scanning state clears even if retry or sync throws.
            service.scanning.value = null
        }
    }
}
