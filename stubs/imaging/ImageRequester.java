// Stand-in for the image loader's request manager of an activity; requests are not tracked here.
package imaging;

import android.content.Context;

public final class ImageRequester {
    public final Context context;
    public final ImageLoader imageLoader;
    public Object tracker;
    public Object lifecycle;

    public ImageRequester(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.get(context);
    }
}
