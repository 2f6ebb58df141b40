// Stand-in for the support library's input content info before API 25.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipDataHolder {
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
}
