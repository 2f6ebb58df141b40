// Stand-in for the ads SDK's binder full-screen content callback interface.
package app.ads.client;

import android.os.IInterface;

public interface FullScreenCallbackInterface extends IInterface {
    void onClicked();

    void onImpression();

    void onDismissed();

    void onFailedToShow(AdErrorParcel error);

    void onShown();
}
