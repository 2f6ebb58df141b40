// Stand-in for the image loader's application version signatures, by package name.
package versioning;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionSignatures {
    public static final ConcurrentHashMap<String, VersionSignature> cache = new ConcurrentHashMap<>();
}
