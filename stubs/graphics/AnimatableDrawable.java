// Stand-in for the image loader's animatable drawable.
package graphics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatableDrawable extends Drawable implements Animatable {
}
