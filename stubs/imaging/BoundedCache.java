// Stand-in for the image loader's model cache, a bounded map.
package imaging;

import util.BoundedMap;

public final class BoundedCache extends BoundedMap {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
