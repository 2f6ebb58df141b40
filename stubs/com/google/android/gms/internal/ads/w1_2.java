// Stand-in for the WebView support library's web message: g holds the data, f_2 its type (0 string,
// 1 array buffer).
package com.google.android.gms.internal.ads;

public final class w1_2 {
    public Object g;
    public int f_2;

    public w1_2() {
    }

    public w1_2(String data) {
        this.g = data;
    }
}
