/*
 * Forwards video lifecycle events over Binder under the IVideoLifecycleCallbacks descriptor. Each
 * event has one fixed code: started 1, played 2, paused 3, ended 4, mute changed 5.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class VideoLifecycleCallbacksProxy extends BaseProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 2);
    }

    @Override
    public final void onVideoMuteChanged(boolean z) {
        Parcel data = obtainParcel();
        // The mute state goes as an int. For example, onVideoMuteChanged(true) sends code 5 with
        // the int 1, and false sends 0.
        data.writeInt(z ? 1 : 0);
        sendParcel(data, 5);
    }

    @Override
    public final void onVideoEnded() {
        sendParcel(obtainParcel(), 4);
    }

    @Override
    public final void onVideoPlayed() {
        sendParcel(obtainParcel(), 2);
    }

    @Override
    public final void onVideoPaused() {
        sendParcel(obtainParcel(), 3);
    }

    @Override
    public final void onVideoStarted() {
        sendParcel(obtainParcel(), 1);
    }
}
