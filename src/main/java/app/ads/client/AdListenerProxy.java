/*
 * Sends ad lifecycle events over Binder to a remote IAdListener. Each method maps one event to a
 * fixed transaction code: closed 1, failed by int 2, left application 3, loaded 4, opened 5,
 * clicked 6, impression 7, failed with error 8, swipe click 9. The receiver must switch on the
 * same numbers, as AdListenerStub does.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

import com.google.android.gms.internal.ads.c6;

public final class AdListenerProxy extends BaseProxy implements AdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener", 2);
    }

    @Override
    public final void onAdLeftApplication() {
        sendParcel(obtainParcel(), 3);
    }

    @Override
    public final void onAdImpression() {
        sendParcel(obtainParcel(), 7);
    }

    @Override
    public final void onAdLoaded() {
        sendParcel(obtainParcel(), 4);
    }

    @Override
    public final void onAdOpened() {
        sendParcel(obtainParcel(), 5);
    }

    @Override
    public final void onAdClosed() {
        sendParcel(obtainParcel(), 1);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        sendParcel(obtainParcel(), 9);
    }

    @Override
    public final void onAdClicked() {
        sendParcel(obtainParcel(), 6);
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorParcel error) {
        Parcel data = obtainParcel();
        // Code 8 carries a structured error object, while code 2 carries only a bare int, so a
        // receiver can handle either failure form.
        c6.c(data, error);
        sendParcel(data, 8);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel data = obtainParcel();
        // The int is the whole payload for code 2, and the receiving side reads it back with a
        // single readInt.
        data.writeInt(i);
        sendParcel(data, 2);
    }
}
