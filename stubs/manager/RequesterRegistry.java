// Stand-in for the image loader's request manager retriever.
package manager;

import android.app.Activity;

import imaging.ImageRequester;

public final class RequesterRegistry {
    public static final RequesterRegistry instance = new RequesterRegistry();

    public ImageRequester get(Activity activity) {
        return new ImageRequester(activity);
    }
}
