/*
 * Turns a list of Kotlin pairs into a map, choosing an empty map, a singleton map or an
 * insertion-ordered LinkedHashMap by the pair count. hashCapacity sizes that LinkedHashMap so it
 * can hold every pair without growing at the 0.75 load factor.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder extends mapkit.MapBase {

    public static int hashCapacity(int expectedSize) {
        // Negative sizes are passed through unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Small sizes just get one spare slot, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Dividing by the 0.75 load factor keeps the table from resizing, so 12 gives 12 / 0.75 +
        // 1 = 17.
        if (expectedSize < 1073741824) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 upward the capacity is clamped to Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    public static Map pairsToMap(ArrayList pairs) {
        switch (pairs.size()) {
            case 0:
                return kotlin.collections.MapsKt.emptyMap();
            case 1:
                kotlin.Pair single = (kotlin.Pair) pairs.get(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "pair");
                Map<Object, Object> singletonMap = Collections.singletonMap(single.getFirst(), single.getSecond());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
                return singletonMap;
            default:
                // A pair whose key repeats an earlier one overwrites its value but keeps that
                // key's first position.
                LinkedHashMap<Object, Object> result = new LinkedHashMap<>(hashCapacity(pairs.size()));
                for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) pairs) {
                    result.put(pair.getFirst(), pair.getSecond());
                }
                return result;
        }
    }

}
