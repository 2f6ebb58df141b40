// Stand-in for one JavaScript ad session; a() finishes it.
package com.google.android.gms.internal.ads;

public class Qu {
    public void a() {
    }
}
