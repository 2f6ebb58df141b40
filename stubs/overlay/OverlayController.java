// Stand-in for the ads SDK's overlay controller: the reason it closed and its activity.
package overlay;

import android.app.Activity;

public class OverlayController {
    public int closeState;
    public Activity activity;
}
