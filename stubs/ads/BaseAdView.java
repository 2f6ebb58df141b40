// Stand-in for the ads SDK's banner view base. It shows no ad: a load succeeds with an active
// network (LoadRequest.send) and its result goes to the view's DelegatingAdCallback.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.client.AdRequestHolder;
import app.ads.client.DelegatingAdCallback;

public abstract class BaseAdView extends FrameLayout {
    public final AdRequestHolder holder = new AdRequestHolder();
    public final DelegatingAdCallback adListener = new DelegatingAdCallback(this.holder);
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void loadAd(LoadRequest request) {
        request.send(getContext(), () -> {
            this.loaded = true;
            this.adListener.onAdLoaded();
        }, this.adListener::onAdFailedToLoad);
    }

    public void pause() {
        this.paused = true;
    }

    public void destroy() {
        this.destroyed = true;
    }
}
