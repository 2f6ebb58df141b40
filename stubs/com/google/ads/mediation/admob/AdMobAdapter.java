// Stand-in for the ads SDK's mediation adapter class, whose name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
