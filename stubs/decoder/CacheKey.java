// Stand-in for the image loader's cache key, which is hashed into the disk cache key.
package decoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;
}
