// Stand-in for the Play services client settings.
package com.google.android.gms.internal.ads;

public final class y5 {
}
