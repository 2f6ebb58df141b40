// Stand-in for the image loader's view animation.
package animation;

import targets.ImageTarget;

public interface ImageLoader {
    boolean animate(Object resource, ImageTarget target);
}
