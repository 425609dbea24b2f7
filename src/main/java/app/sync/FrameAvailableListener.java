/*
 * Wakes threads waiting for a camera or video frame: when a frame is ready, it sets the shared
 * flag and notifies every waiter on the shared lock.
 */
package app.sync;

import android.graphics.SurfaceTexture;

import kotlin.jvm.internal.Ref;

public final class FrameAvailableListener implements android.graphics.SurfaceTexture.OnFrameAvailableListener {

    public final Object lock;

    public final Ref.BooleanRef flag;

    public FrameAvailableListener(Object lock, Ref.BooleanRef flag) {
        this.lock = lock;
        this.flag = flag;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        synchronized (lock) {
            // Setting the flag under the lock means a waiter that checks it under the same lock
            // cannot miss a frame that arrived early.
            flag.element = true;
            lock.notifyAll();
        }
    }

}
