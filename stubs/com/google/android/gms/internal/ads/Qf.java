// Stand-in for an ads SDK callback that tells an overlay controller.
package com.google.android.gms.internal.ads;

public interface Qf {
    void q(String url, int code, String message, boolean handled);
}
