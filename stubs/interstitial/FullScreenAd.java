// Stand-in for the ads SDK's interstitial. It fetches no ad: with an active network the handler gets
// a Da, else a LoadAdResult, later on the main looper (LoadRequest.send).
package interstitial;

import adloading.AdLoadHandler;

import ads.LoadRequest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Da;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, LoadRequest request, AdLoadHandler handler) {
        request.send(context, () -> handler.onLoaded(new Da()), handler::onLoadFailed);
    }

    public abstract void show(Activity activity);
}
