// TEMPORARY compile-only stand-in (delete on merge): app.capture.CaptureViewModel is not in the
// build yet. It declares only what app/capture/db and lifecycle.DisposeHandler call on it; the
// real view model (src/main/java/app/capture/CaptureViewModel.kt) replaces it.
package app.capture

abstract class CaptureViewModel {
    /** The saved input field `field` of capture `id` (DbWorkBlock kind 7). */
    abstract fun inputFor(id: String, field: String): Input

    /** Re-reads the screen's data (lifecycle.DisposeHandler on resume, like ResumeObserver). */
    abstract fun refresh()

    interface Input {
        fun set(text: String)
    }
}
