package D;

/**
 * The capture screen's voice playback handle (a project class under its minified name): a_3 the
 * id of the message playing, b_2 the id of the message loading, c stops playback (Function0),
 * d plays a message (Function1 of MessageEntity).
 */
public final class b0_2 {
    public final Object a_3;
    public final Object b_2;
    public final Object c;
    public final Object d;

    public b0_2(Object playingId, Object loadingId, Object stop, Object play) {
        this.a_3 = playingId;
        this.b_2 = loadingId;
        this.c = stop;
        this.d = play;
    }
}
