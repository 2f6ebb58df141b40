// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class c0_2 {
    public static void r(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
