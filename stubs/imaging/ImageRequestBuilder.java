// Stand-in for the image loader's request builder. into() loads at once: it opens the model through
// the provider's loader, decodes it and shows it in the target.
package imaging;

import android.content.Context;

import common.ResponseSink;

import decoder.CacheKey;

import java.io.IOException;
import java.io.InputStream;

import provider.LoadProvider;

import targets.ImageTarget;

public final class ImageRequestBuilder {
    public final Context context;
    public final LoadProvider loadProvider;
    public Object model;
    public boolean modelSet;
    public CacheKey signature;
    public int level;
    public boolean enabled;
    public ResponseSink responseSink;
    public boolean transformed;

    public ImageRequestBuilder(Context context, Class modelClass, LoadProvider loadProvider, Class resourceClass, ImageLoader imageLoader, Object tracker, Object lifecycle) {
        this.context = context;
        this.loadProvider = loadProvider;
    }

    public void centerCrop() {
        this.transformed = true;
    }

    public void fitCenter() {
        this.transformed = true;
    }

    public void into(ImageTarget target) {
        try (InputStream stream = this.loadProvider.loader.open(this.context, this.model)) {
            target.setDrawable(this.loadProvider.decoder.decode(this.context.getResources(), stream));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
