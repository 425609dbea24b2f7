package app.capture;

/**
 * Coroutine body that starts the token load and then the storage load.
 */
public final class StorageInitCoroutine extends s2.i_2 implements A2.e_2 {
    public final CaptureViewModel viewModel;

    public StorageInitCoroutine(CaptureViewModel captureViewModel, q2.c_2 continuation) {
        viewModel = captureViewModel;
        super(2, continuation);
    }

    @Override
    public final q2.c_2 b(Object value, q2.c_2 continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return new StorageInitCoroutine(viewModel, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        StorageInitCoroutine coroutine = (StorageInitCoroutine) b((L2.x_2) scope, (q2.c_2) continuation);
        m2.m_2 unit = m2.m_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        V.K_2.R(result);
        CaptureViewModel viewModel = this.viewModel;
        // Token loading is started before storage loading; both use the same optional arguments
        // and flag value 6.
        CaptureViewModel.launchTask(viewModel, "token", null, null, new TokenLoadTask(viewModel, null), 6);
        CaptureViewModel.launchTask(viewModel, "storage", null, null, new StorageLoadTask(viewModel, null), 6);
        return m2.m_2.a;
    }
}
