// Stand-in for the ads SDK's binder ad listener interface.
package app.ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToLoadWithError(AdErrorParcel error);

    void onAdSwipeGestureClicked();
}
