// Stand-in for the ads SDK's off-thread initialization; kind picks the merged original.
package app.ads.client;

import android.content.Context;

public final class InitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public InitTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.initialize(this.context);
    }
}
