// Stand-in for an ads SDK flag: it holds its own value.
package com.google.android.gms.internal.ads;

public final class d8 {
    public Object value;

    public d8(Object value) {
        this.value = value;
    }

    public Object t() {
        return this.value;
    }
}
