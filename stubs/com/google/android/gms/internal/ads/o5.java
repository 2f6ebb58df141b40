// Stand-in for the ads SDK's touch signal forwarder; b takes the raw motion events.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class o5 {
    public Collector b = new Collector();

    public static class Collector {
        public void a(MotionEvent event) {
        }
    }
}
