/*
 * Binder proxy for a single completion event, sent as an empty parcel under transaction code 1.
 */
package app.ads.client;

import android.os.IBinder;

import binder.BaseProxy;

public final class FullScreenCallbackProxy extends BaseProxy implements CompletionCallback {
    public FullScreenCallbackProxy(IBinder iBinder, String descriptor, int callType) {
        super(iBinder, descriptor, callType);
    }

    @Override
    public final void onCompleted() {
        sendParcel(obtainParcel(), 1);
    }
}
