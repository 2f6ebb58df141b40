// Stand-in for the ads SDK's video controller proxy: each call goes over the binder with the codes
// of VideoControllerStub.
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseProxy;

import com.google.android.gms.internal.ads.c6;

/**
 * No method declares RemoteException: a failed call comes out as IllegalStateException from
 * BaseProxy.transact, while the ads SDK's own video controller proxy throws RemoteException.
 */
public final class VideoControllerProxy extends BaseProxy implements VideoController {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    private Parcel call(int code) {
        return transact(obtainParcel(), code);
    }

    private float readFloat(int code) {
        Parcel reply = call(code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    private boolean readBoolean(int code) {
        Parcel reply = call(code);
        boolean value = c6.f(reply);
        reply.recycle();
        return value;
    }

    @Override
    public void play() {
        sendParcel(obtainParcel(), 1);
    }

    @Override
    public void pause() {
        sendParcel(obtainParcel(), 2);
    }

    @Override
    public void setMuted(boolean muted) {
        Parcel data = obtainParcel();
        data.writeInt(muted ? 1 : 0);
        sendParcel(data, 3);
    }

    @Override
    public boolean isMuted() {
        return readBoolean(4);
    }

    @Override
    public int getPlaybackState() {
        Parcel reply = call(5);
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public float getCurrentTime() {
        return readFloat(6);
    }

    @Override
    public float getDuration() {
        return readFloat(7);
    }

    @Override
    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = obtainParcel();
        c6.e(data, callbacks);
        sendParcel(data, 8);
    }

    @Override
    public float getAspectRatio() {
        return readFloat(9);
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return readBoolean(10);
    }

    @Override
    public VideoLifecycleCallbacks getLifecycleCallbacks() {
        Parcel reply = call(11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public boolean isClickToExpandEnabled() {
        return readBoolean(12);
    }

    @Override
    public void stop() {
        sendParcel(obtainParcel(), 13);
    }
}
