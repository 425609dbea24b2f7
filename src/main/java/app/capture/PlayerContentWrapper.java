package app.capture;

import app.capture.db.CaptureEntity;

/**
 * Re-invokes CaptureActionButton with the arguments captured at construction.
 */
public final class PlayerContentWrapper implements A2.e_2 {
    public final CaptureEntity info;
    public final boolean visible;
    public final String title;
    public final A2.a_2 onAction;
    public final int flags;

    public PlayerContentWrapper(CaptureEntity info, boolean visible, String title, A2.a_2 onAction, int flags) {
        this.info = info;
        this.visible = visible;
        this.title = title;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set first, for example flags 6 becomes 7.
        int changed = U.b.A(this.flags | 1);
        CaptureScreens.CaptureActionButton(this.info, this.visible, this.title, this.onAction, composer, changed);
        return m2.m_2.a;
    }
}
