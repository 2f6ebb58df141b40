// Stand-in for the ads SDK's JavaScript session service, which owns the session registry g.
package com.google.android.gms.internal.ads;

public final class cn {
    public final Nd g = new Nd();
}
