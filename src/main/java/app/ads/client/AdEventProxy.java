/*
 * Forwards a success or failure event to a remote listener over Binder. Each method builds data
 * with obtainParcel, adds any argument and passes it to sendParcel under a fixed code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

import com.google.android.gms.internal.ads.c6;

public final class AdEventProxy extends BaseProxy implements AdEventListener {
    public AdEventProxy(IBinder iBinder, String descriptor, int callType) {
        super(iBinder, descriptor, callType);
    }

    @Override
    public final void onSuccess() {
        sendParcel(obtainParcel(), 1);
    }

    @Override
    public final void onFailure(AdErrorParcel error) {
        Parcel data = obtainParcel();
        // Only code 2 carries a payload, the error object; code 1 goes out empty.
        c6.c(data, error);
        sendParcel(data, 2);
    }
}
