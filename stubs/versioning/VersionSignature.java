// Stand-in for the image loader's string signature: the version text is hashed into the cache key.
package versioning;

import decoder.CacheKey;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class VersionSignature implements CacheKey {
    public final String version;

    public VersionSignature(String version) {
        this.version = version;
    }

    @Override
    public void updateDigest(MessageDigest digest) throws UnsupportedEncodingException {
        digest.update(this.version.getBytes("UTF-8"));
    }
}
