// Stand-in for the image loader's ImageView target.
package targets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        // Accepts a null view, unlike the loader's view target, which throws.
        this.view = view;
    }

    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }
}
