/*
 * Receiving side of IVideoController plus the usual asInterface helper. asInterface returns the
 * same-process VideoController when one is registered under the descriptor; otherwise it wraps the
 * binder in a VideoControllerProxy. x3 dispatches each code to an abstract playback method that a
 * subclass implements. Commands (play, pause, mute, callbacks, stop) break to a shared reply with
 * no value. Queries write the exception header and then their result, and return at once.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.c6;

public abstract class VideoControllerStub extends b6 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }

        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");

        // queryLocalInterface returns an object only when the binder lives in this process, so
        // calls inside one process skip parcel marshalling.
        if (localInterface instanceof VideoController) {
            return (VideoController) localInterface;
        } else {
            return new VideoControllerProxy(binder);
        }
    }

    @Override
    public final boolean x3(int code, Parcel data, Parcel reply) throws RemoteException {
        // Scratch values reused by several cases; each case assigns its own before use.
        float f = 0.0f;
        boolean flag = false;

        switch (code) {
            case 1:
                play();
                break;

            case 2:
                pause();
                break;

            case 3:
                // The mute flag must be read from data before setMuted runs, matching the order
                // the sender wrote it in.
                flag = c6.f(data);
                c6.b(data);
                setMuted(flag);
                break;

            case 4:
                flag = isMuted();
                reply.writeNoException();
                // Booleans go into the reply as ints, 1 for true and 0 for false. For example, a
                // muted controller answers code 4 with the int 1.
                reply.writeInt(flag ? 1 : 0);
                return true;

            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;

            case 6:
                f = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(f);
                return true;

            case 7:
                f = getDuration();
                reply.writeNoException();
                reply.writeFloat(f);
                return true;

            case 8:
                // The callbacks object arrives as a binder and is resolved the way asInterface
                // does: the local object first, otherwise a new VideoLifecycleCallbacksProxy.
                IBinder binder = data.readStrongBinder();

                VideoLifecycleCallbacks lifecycleCallbacks;
                // A null binder is passed on to setLifecycleCallbacks as null.
                if (binder == null) {
                    lifecycleCallbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");

                    if (localInterface instanceof VideoLifecycleCallbacks) {
                        lifecycleCallbacks = (VideoLifecycleCallbacks) localInterface;
                    } else {
                        lifecycleCallbacks = new VideoLifecycleCallbacksProxy(binder);
                    }
                }

                c6.b(data);
                setLifecycleCallbacks(lifecycleCallbacks);
                break;

            case 9:
                f = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(f);
                return true;

            case 10:
                flag = isCustomControlsEnabled();
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;

            case 11:
                VideoLifecycleCallbacks callback = getLifecycleCallbacks();
                reply.writeNoException();
                // The callbacks object is written after the exception header, so the reader must
                // take the header first.
                c6.e(reply, callback);
                return true;

            case 12:
                flag = isClickToExpandEnabled();
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;

            case 13:
                stop();
                break;

            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }

        // Reached only by the command codes that break out of the switch; their reply holds the
        // exception header and nothing else.
        reply.writeNoException();
        return true;
    }
}
