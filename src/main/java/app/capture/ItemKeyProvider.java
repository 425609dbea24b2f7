package app.capture;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key of a lazy list item by index: kind 8 applies key to the index and the list's element
 * there, kind 9 to the element alone.
 */
public final class ItemKeyProvider implements Function1 {
    public final int kind;
    public final Object key;
    public final List items;

    public ItemKeyProvider(int kind, Object key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        return kind == 8 ? ((Function2) key).invoke(index, item) : ((Function1) key).invoke(item);
    }
}
