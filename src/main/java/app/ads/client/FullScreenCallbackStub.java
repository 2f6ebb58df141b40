/*
 * Receives IFullScreenContentCallback transactions and relays the dismissed, shown and
 * failed-to-show events to an optional ContentCallback. x3 maps codes 1 to 3 to those events and
 * acknowledges codes 4 and 5 without any call. Known codes write an empty exception header and
 * return true; any other code returns false.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.c6;

public final class FullScreenCallbackStub extends b6 implements FullScreenCallbackInterface {
    /**
     * May be null; each event method checks it first, so a null callback turns every event into a
     * no-op.
     */
    public final ads.ContentCallback callback;

    public FullScreenCallbackStub(ads.ContentCallback callback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callback;
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onImpression() {
    }

    @Override
    public final void onDismissed() {
        if (callback != null) {
            callback.onContentDismissed();
        }
    }

    @Override
    public final void onFailedToShow(AdErrorParcel parcel) {
        if (callback != null) {
            // The error object is not passed on; the callback learns only that showing failed.
            callback.onContentFailedToShow();
        }
    }

    @Override
    public final void onShown() {
        if (callback != null) {
            callback.onContentShown();
        }
    }

    @Override
    public final boolean x3(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // The error object is read out of data before the event is raised, even though
                // onFailedToShow ignores it.
                AdErrorParcel parcel = (AdErrorParcel) c6.a(
                    data, AdErrorParcel.CREATOR);
                c6.b(data);
                onFailedToShow(parcel);
                reply.writeNoException();
                return true;

            case 2:
                onDismissed();
                reply.writeNoException();
                return true;

            case 3:
                onShown();
                reply.writeNoException();
                return true;

            // These codes are only acknowledged; onClicked and onImpression are not called, and
            // both are empty here anyway.
            case 4:
            case 5:
                reply.writeNoException();
                return true;

            default:
                return false;
        }
    }
}
