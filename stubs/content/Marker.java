// Stand-in for the support library's content info builder interface.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface Marker {
    ClipWrapper build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
