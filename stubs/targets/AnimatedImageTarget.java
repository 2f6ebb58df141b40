// Stand-in for the image loader's target of animated drawables; loopCount -1 loops without end.
package targets;

import android.widget.ImageView;

public final class AnimatedImageTarget extends ImageTarget {
    public int loopCount;

    public AnimatedImageTarget(ImageView view) {
        super(view);
    }
}
