/*
 * Converts between long[] and List<Long>, boxing or unboxing each element in order; null input
 * returns null.
 */
package com.galteren.android.core.util;

import java.util.ArrayList;
import java.util.List;

public class EcArrayUtils {

    public static List<Long> toArrayList(long[] longs) {

        if (longs == null)
            return null;

        List<Long> result = new ArrayList<Long>();
        for (long l : longs) {
            result.add(l);
        }
        return result;
    }

    public static long[] toArray(List<Long> longs) {

        if (longs == null)
            return null;

        long[] result = new long[longs.size()];
        for (int i = 0; i < longs.size(); i++) {
            // A null element in the list throws when it is unboxed.
            result[i] = longs.get(i);
        }

        return result;
    }
}
