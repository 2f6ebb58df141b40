// Stand-in for the support library's content info interface.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Reporter {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
