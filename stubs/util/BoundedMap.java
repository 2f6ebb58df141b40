// Stand-in for the image loader's LRU cache: the least recently used entry goes past maxSize.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedMap {
    public final Map map;

    public BoundedMap(int maxSize) {
        this.map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public void put(Object key, Object value) {
        this.map.put(key, value);
    }
}
