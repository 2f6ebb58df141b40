// Stand-in for the ads SDK's load callback of full-screen ads.
package adloading;

import ads.LoadAdResult;

public abstract class AdLoadHandler {
    public abstract void onLoadFailed(LoadAdResult result);

    public abstract void onLoaded(Object ad);
}
