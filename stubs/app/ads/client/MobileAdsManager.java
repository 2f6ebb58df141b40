// Stand-in for the ads SDK's initialization manager. There is no remote settings service: the
// manager serves as its own, and initialize() reports completion through the InitListener later
// on the main looper.
package app.ads.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.kb;

import java.util.ArrayList;

public final class MobileAdsManager implements MobileAdsService {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object service;
    public InitListener initListener;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public Object getInitializationStatus() {
        return this.isInitialized;
    }

    public void ensureService(Context context) {
        if (this.service == null) {
            this.service = this;
        }
    }

    @Override
    public void setInitListener(InitListener listener) {
        this.initListener = listener;
    }

    @Override
    public void setAdapterCreator(kb creator) {
    }

    public void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(this.initListener);
    }
}
