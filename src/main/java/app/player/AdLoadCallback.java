/*
 * Receives the result of a fullscreen ad load for MainActivity. A failure clears the activity's
 * interstitialAd, and a success stores the loaded ad there. When a video controller is present, a
 * callback is also attached that forwards to an AdEventListener bound to this handler.
 */
package app.player;

import adloading.AdLoadHandler;
import adloading.FullscreenAd;

import ads.LoadAdResult;

import android.os.RemoteException;

import app.ads.client.FullScreenCallbackStub;
import app.ads.client.VideoControllerHolder;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;
import com.google.android.gms.internal.ads.Da;

import common.AdLogger;

public final class AdLoadCallback extends AdLoadHandler {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(LoadAdResult adError) {
        // Only the absence of an ad is recorded; the error details are dropped.
        activity.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object obj) {
        FullscreenAd interstitial = (FullscreenAd) obj;
        activity.interstitialAd = interstitial;
        AdEventListener listener = new AdEventListener(this);
        Da ad = (Da) interstitial;
        try {
            // The callback is attached only when field c holds a controller; otherwise the ad
            // stays stored without one.
            VideoControllerHolder controller = ad.c;
            if (controller != null) {
                controller.setCallback(new FullScreenCallbackStub(listener));
            }
        } catch (RemoteException e) {
            // A RemoteException while setting the callback is only logged, so interstitialAd keeps
            // the ad without the listener attached.
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
