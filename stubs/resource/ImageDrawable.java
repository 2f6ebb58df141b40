// Stand-in for the image loader's animated image drawable.
package resource;

import graphics.AnimatableDrawable;

public abstract class ImageDrawable extends AnimatableDrawable {
}
