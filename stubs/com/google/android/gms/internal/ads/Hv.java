// Stand-in for an ads SDK latency listener.
package com.google.android.gms.internal.ads;

public interface Hv {
    void c(int id, long startMillis);

    void o(int id, long startMillis, String label);
}
