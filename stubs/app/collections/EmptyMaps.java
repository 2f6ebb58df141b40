// Stand-in for the Kotlin standard library's empty map.
package app.collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();
}
