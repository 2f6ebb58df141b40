// Stand-in for the image loader's loader factory: resource ids load as streams, nothing else loads.
package loaders;

import java.io.InputStream;

public final class LoaderFactory {
    public ModelLoader build(Class modelClass, Class dataClass) {
        if (modelClass == Integer.class && dataClass == InputStream.class) {
            return (context, model) -> context.getResources().openRawResource((Integer) model);
        }
        return null;
    }
}
