// Stand-in for an ads SDK view that hands its touch events to a gesture listener.
package adkit;

import com.google.android.gms.internal.ads.o5;

public class AdHolder {
    public o5 listener;
}
