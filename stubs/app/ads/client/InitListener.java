// Stand-in for the ads SDK's initialization listener: on completion it marks the manager
// initialized and tells each queued listener once.
package app.ads.client;

import ads.InitializationListener;

import java.util.ArrayList;

public final class InitListener implements Runnable {
    public final MobileAdsManager manager;
    public final int kind;

    public InitListener(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Object> queued;
        synchronized (this.manager.lock) {
            this.manager.isInitializing = false;
            this.manager.isInitialized = true;
            queued = new ArrayList<>(this.manager.listeners);
            this.manager.listeners.clear();
        }
        for (Object listener : queued) {
            ((InitializationListener) listener).onInitializationComplete(this.manager.getInitializationStatus());
        }
    }
}
