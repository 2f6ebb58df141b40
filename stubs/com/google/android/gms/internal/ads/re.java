// Stand-in for the ads SDK's receiver of e4 events.
package com.google.android.gms.internal.ads;

public class re {
    public void c(e4 entry) {
    }
}
