// Stand-in for the image loader's internal disk cache factory; directoryName is an optional subfolder.
package diskcache;

import android.content.Context;

public final class DiskCacheFactory {
    public final Context context;
    public String directoryName;

    public DiskCacheFactory(Context context) {
        this.context = context;
    }
}
