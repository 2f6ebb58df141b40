// Stand-in for an ads SDK listener of e4 events.
package com.google.android.gms.internal.ads;

public interface d4 {
    void s(e4 entry);
}
