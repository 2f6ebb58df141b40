// Stand-in for the image loader's disk cache: a folder and its size limit.
package diskcache;

import java.io.File;

public final class DiskCache {
    public static DiskCache instance;
    public final File directory;
    public final int maxSize;

    public DiskCache(File directory, int maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
