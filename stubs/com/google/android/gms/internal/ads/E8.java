// Stand-in for the ads SDK's flags that pick off-thread initialization; both off.
package com.google.android.gms.internal.ads;

public final class E8 {
    public static final d8 a = new d8(false);
    public static final d8 b = new d8(false);
}
