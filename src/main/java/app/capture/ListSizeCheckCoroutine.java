package app.capture;

import java.util.ArrayList;

/**
 * Reports whether the index is strictly past the list end. Example: with 3 items, index 3 gives
 * false and 4 gives true.
 */
public final class ListSizeCheckCoroutine extends s2.i_2 implements A2.e_2 {
    public final ArrayList items;
    public int index;

    public ListSizeCheckCoroutine(ArrayList items, q2.c_2 completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final q2.c_2 b(Object value, q2.c_2 completion) {
        ListSizeCheckCoroutine listSizeCheckCoroutine = new ListSizeCheckCoroutine(this.items, completion);
        // The index comes from the argument, so each created instance holds its own copy.
        listSizeCheckCoroutine.index = ((Number) value).intValue();
        return listSizeCheckCoroutine;
    }

    @Override
    public final Object i(Object value, Object completion) {
        return ((ListSizeCheckCoroutine) b(Integer.valueOf(((Number) value).intValue()), (q2.c_2) completion)).o(m2.m_2.a);
    }

    @Override
    public final Object o(Object result) {
        int i = this.index;
        V.K_2.R(result);
        return Boolean.valueOf(i > this.items.size());
    }
}
