// Stand-in for the image loader's bitmap (kind 0) and drawable (kind 1) targets.
package targets;

import android.widget.ImageView;

public final class StaticImageTarget extends ImageTarget {
    public final int kind;

    public StaticImageTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }
}
