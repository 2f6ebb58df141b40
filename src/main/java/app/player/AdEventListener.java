package app.player;

/**
 * The interstitial's full-screen callback: once the ad is dismissed or fails to show, the stored
 * ad is dropped, so it is not shown twice.
 */
public final class AdEventListener extends ads.ContentCallback {
    public final AdLoadCallback callback;

    public AdEventListener(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onContentDismissed() {
        this.callback.activity.interstitialAd = null;
    }

    @Override
    public void onContentFailedToShow() {
        this.callback.activity.interstitialAd = null;
    }
}
