// Stand-in for an ads SDK overlay controller.
package com.google.android.gms.internal.ads;

public class zf {
    public void P() {
    }
}
