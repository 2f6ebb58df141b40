// Stand-in for the image loader's singleton: one loader factory for resource ids, and a data
// provider that decodes with the framework.
package imaging;

import android.content.Context;

import loaders.LoaderFactory;

import provider.DataProvider;

import transcode.Transcoder;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    public final Object loaderFactory = new LoaderFactory();

    public static ImageLoader get(Context context) {
        return INSTANCE;
    }

    public DataProvider getDataProvider(Class dataClass, Class resourceClass) {
        return new DataProvider();
    }

    public Transcoder getTranscoder(Class resourceClass, Class transcodedClass) {
        return new Transcoder();
    }
}
