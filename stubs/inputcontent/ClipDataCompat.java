// Stand-in for the support library's input content info on API 25 and above.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ClipDataCompat {
    public final InputContentInfo info;

    public ClipDataCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
