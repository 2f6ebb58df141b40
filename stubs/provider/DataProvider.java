// Stand-in for the image loader's data load provider: it decodes a stream with the framework.
package provider;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public final class DataProvider {
    public Drawable decode(Resources resources, InputStream stream) {
        return new BitmapDrawable(resources, BitmapFactory.decodeStream(stream));
    }
}
