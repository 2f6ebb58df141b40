// Stand-in for the image loader's model loader: it opens the data of a model.
package loaders;

import android.content.Context;

import java.io.InputStream;

public interface ModelLoader {
    InputStream open(Context context, Object model);
}
