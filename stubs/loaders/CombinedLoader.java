// Stand-in for the image loader's loader over a stream loader and a file descriptor loader.
package loaders;

import android.content.Context;

import java.io.InputStream;

public final class CombinedLoader implements ModelLoader {
    public final ModelLoader streamLoader;
    public final ModelLoader fileLoader;

    public CombinedLoader(ModelLoader streamLoader, ModelLoader fileLoader) {
        this.streamLoader = streamLoader;
        this.fileLoader = fileLoader;
    }

    @Override
    public InputStream open(Context context, Object model) {
        return this.streamLoader.open(context, model);
    }
}
