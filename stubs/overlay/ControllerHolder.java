// Stand-in for an ads SDK view that holds an overlay controller.
package overlay;

import com.google.android.gms.internal.ads.zf;

public class ControllerHolder {
    public zf controller;
}
