// Stand-in for the ads SDK's loaded full-screen ad, one kind of interstitial.FullScreenAd.
package adloading;

public abstract class FullscreenAd extends interstitial.FullScreenAd {
}
