// Stand-in for the image loader's resource decoder.
package decoder;

import java.io.IOException;

import resource.LoadResult;

public interface ResourceLoader {
    LoadResult decode(int width, int height, Object source) throws IOException;

    String getId();
}
