package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder extends mapkit.MapBase {

    /**
     * Returns a capacity for expectedSize entries at the 0.75 load factor. For example, 12 gives
     * 12 / 0.75 + 1 = 17.
     */
    public static int hashCapacity(int expectedSize) {
        // Negative sizes are passed through unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 get one extra slot, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        // At 2^30 and above, the int maximum is returned.
        return Integer.MAX_VALUE;
    }

    /**
     * Zero or one pair gives an empty or singleton map. Larger lists keep insertion order, and a
     * repeated key keeps its last value.
     */
    public static Map pairsToMap(ArrayList pairs) {
        switch (pairs.size()) {
            case 0:
                return EmptyMaps.EMPTY;
            case 1:
                tuples.ValuePair single = (tuples.ValuePair) pairs.get(0);
                checks.NullChecks.checkParameterNotNull(single, "pair");
                Map<Object, Object> singletonMap = Collections.singletonMap(single.first, single.second);
                checks.NullChecks.checkExpressionNotNull(singletonMap, "singletonMap(pair.first, pair.second)");
                return singletonMap;
            default:
                LinkedHashMap<Object, Object> result = new LinkedHashMap<>(hashCapacity(pairs.size()));
                for (tuples.ValuePair pair : (ArrayList<tuples.ValuePair>) pairs) {
                    result.put(pair.first, pair.second);
                }
                return result;
        }
    }

}
