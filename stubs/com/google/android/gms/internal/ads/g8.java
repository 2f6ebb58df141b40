// Stand-in for the ads SDK's flag registry; both flags off, and there is nothing to load in a().
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class g8 {
    public static final d8 ja = new d8(false);
    public static final d8 Ba = new d8(false);

    public static void a(Context context) {
    }
}
