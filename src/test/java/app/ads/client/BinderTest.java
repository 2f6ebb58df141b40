/*
 * Unit tests for the ads binder classes. Each test joins proxies to stubs and checks the events
 * that reach the stub, in order, in the shared calls list. A proxy reaches a stub in one of three
 * ways: directly, through a Binder whose onTransact forwards to the stub, or through
 * recordingStub, which writes each raw transaction as text. JUnit builds a new instance for each
 * test, so calls starts empty every time. adManagerFails and stubCallbacks are fields so that the
 * anonymous stubs can read and change them between calls.
 */
package app.ads.client;

import ads.AdCallback;
import ads.ContentCallback;
import ads.LoadAdResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import com.dalvidor.Lagu_Anak_Favorites.HostTest;
import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.c6;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BinderTest extends HostTest {
    /**
     * PREFIX is joined to an interface name to make a descriptor, and LIFECYCLE is used both for
     * the recording stub and for attachInterface.
     */
    static final String PREFIX = "com.google.android.gms.ads.internal.client.I";
    static final String LIFECYCLE = PREFIX + "VideoLifecycleCallbacks";
    final List<String> calls = new ArrayList<>();
    boolean adManagerFails;
    VideoLifecycleCallbacks stubCallbacks;

    /**
     * Every code is accepted because x3 returns true. Each call is logged as "code N", then the
     * next int if data remains, then "error <int> <string>" if still more remains. For example,
     * onVideoMuteChanged(true) arrives as "code 5 1".
     */
    b6 recordingStub(String descriptor) {
        return new b6(descriptor) {
            public boolean x3(int code, Parcel data, Parcel reply) {
                String call = "code " + code;
                // These two dataAvail checks let a transaction with no arguments be logged as just
                // "code N", without reading past the end of the parcel.
                if (data.dataAvail() > 0) {
                    call += " " + data.readInt();
                }
                if (data.dataAvail() > 0) {
                    call += " error " + data.readInt() + " " + data.readString();
                }
                calls.add(call);
                c6.b(data);
                return true;
            }
        };
    }

    /**
     * Eight of the nine callbacks reach the stub in the order they were sent. onAdLeftApplication
     * is the one missing from the expected list, so the proxy never sends it on.
     */
    @Test
    public void adListenerProxyReachesTheStubButForLeavingTheApp() throws RemoteException {
        AdListenerStub stub = new AdListenerStub() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdFailedToLoad(int code) { calls.add("failedToLoad " + code); }
            public void onAdLeftApplication() { calls.add("leftApplication"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdOpened() { calls.add("opened"); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdFailedToLoadWithError(AdErrorParcel error) { calls.add("failedWithError " + error.code + " " + error.message); }
            public void onAdSwipeGestureClicked() { calls.add("swipeGestureClicked"); }
        };
        AdListenerProxy proxy = new AdListenerProxy(stub);
        proxy.onAdClosed();
        proxy.onAdFailedToLoad(3);
        proxy.onAdLeftApplication();
        proxy.onAdLoaded();
        proxy.onAdOpened();
        proxy.onAdClicked();
        proxy.onAdImpression();
        proxy.onAdFailedToLoadWithError(new AdErrorParcel(2, "x"));
        proxy.onAdSwipeGestureClicked();
        assertEquals(List.of("closed", "failedToLoad 3", "loaded", "opened", "clicked",
                "impression", "failedWithError 2 x", "swipeGestureClicked"), calls);
        // A raw transaction with code 10 is refused, so transact returns false.
        assertFalse(stub.transact(10, proxy.obtainParcel(), Parcel.obtain(), 0));
    }

    /**
     * asInterface is checked three ways: null gives null, the stub itself is returned as it is,
     * and a bare forwarding Binder gives a controller that reaches the stub only through transact.
     */
    @Test
    public void videoControllerProxyReachesTheStub() throws RemoteException {
        VideoControllerStub stub = new VideoControllerStub() {
            public void play() { calls.add("play"); }
            public void pause() { calls.add("pause"); }
            public void setMuted(boolean muted) { calls.add("muted " + muted); }
            public boolean isMuted() { return true; }
            public int getPlaybackState() { return 7; }
            public float getCurrentTime() { return 1.5f; }
            public float getDuration() { return 2.5f; }
            public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { stubCallbacks = callbacks; }
            public float getAspectRatio() { return 0.5f; }
            public boolean isCustomControlsEnabled() { return false; }
            public VideoLifecycleCallbacks getLifecycleCallbacks() { return stubCallbacks; }
            public boolean isClickToExpandEnabled() { return true; }
            public void stop() { calls.add("stop"); }
        };
        assertNull(VideoControllerStub.asInterface(null));
        assertSame(stub, VideoControllerStub.asInterface(stub));
        // This Binder has no attached interface and forwards every transaction to the stub, so
        // each controller call is sent through Parcels.
        VideoController controller = VideoControllerStub.asInterface(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        });
        controller.play();
        controller.pause();
        controller.setMuted(true);
        controller.stop();
        assertEquals(List.of("play", "pause", "muted true", "stop"), calls);
        // Return values must come back exactly over the binder. The floats are compared with a
        // delta of 0, so 1.5, 2.5 and 0.5 must match bit for bit.
        assertTrue(controller.isMuted());
        assertEquals(7, controller.getPlaybackState());
        assertEquals(1.5f, controller.getCurrentTime(), 0);
        assertEquals(2.5f, controller.getDuration(), 0);
        assertEquals(0.5f, controller.getAspectRatio(), 0);
        assertFalse(controller.isCustomControlsEnabled());
        assertTrue(controller.isClickToExpandEnabled());
        // The list is cleared so that only the lifecycle codes below are counted.
        calls.clear();
        // The stub stores the callbacks it receives in stubCallbacks, and getLifecycleCallbacks
        // sends them back. Calls on the returned object therefore land in the recording stub as
        // codes 1 to 5.
        controller.setLifecycleCallbacks(new VideoLifecycleCallbacksProxy(recordingStub(LIFECYCLE)));
        VideoLifecycleCallbacks callbacks = controller.getLifecycleCallbacks();
        callbacks.onVideoStarted();
        callbacks.onVideoPlayed();
        callbacks.onVideoPaused();
        callbacks.onVideoEnded();
        callbacks.onVideoMuteChanged(true);
        assertEquals(List.of("code 1", "code 2", "code 3", "code 4", "code 5 1"), calls);
        ((Binder) callbacks.asBinder()).attachInterface(callbacks, LIFECYCLE);
        // After the callbacks object is attached as the local interface for LIFECYCLE, passing it
        // in again hands the stub that same object rather than a new proxy.
        controller.setLifecycleCallbacks(callbacks);
        assertSame(callbacks, stubCallbacks);
        // A null callbacks value travels through the binder and arrives as null.
        controller.setLifecycleCallbacks(null);
        assertNull(stubCallbacks);
    }

    /**
     * Codes 1 to 6 are sent twice: once to a stub holding a real callback and once to a stub
     * holding null. Code 1 carries an AdErrorParcel. With the callback, codes 1, 2 and 3 give
     * failedToShow, dismissed and shown, while 4 and 5 are accepted silently. With null, codes 1
     * to 5 are all accepted silently. Code 6 is refused in both passes.
     */
    @Test
    public void fullScreenStubDispatchesKnownCodes() throws RemoteException {
        ContentCallback contentCallback = new ContentCallback() {
            public void onContentDismissed() { calls.add("dismissed"); }
            public void onContentFailedToShow() { calls.add("failedToShow"); }
            public void onContentShown() { calls.add("shown"); }
        };
        for (ContentCallback callback : new ContentCallback[] {contentCallback, null}) {
            BaseProxy proxy = new BaseProxy(new FullScreenCallbackStub(callback), PREFIX + "FullScreenContentCallback", 0);
            for (int code = 1; code < 7; code++) {
                Parcel data = proxy.obtainParcel();
                if (code == 1) {
                    c6.c(data, new AdErrorParcel(1, "x"));
                }
                Parcel reply = Parcel.obtain();
                if (!proxy.remote.transact(code, data, reply, 0)) {
                    calls.add("refused " + code);
                }
                // readException throws if the stub wrote an exception into the reply. The test
                // passes only if no code, not even a refused one, leaves one there.
                reply.readException();
            }
        }
        assertEquals(List.of("failedToShow", "dismissed", "shown", "refused 6", "refused 6"), calls);
    }

    /**
     * onCompleted and onSuccess each send code 1 with no data. onFailure sends code 2 with a
     * leading int 1, followed by the error's code 4 and message m.
     */
    @Test
    public void proxiesSendTheirCodesAndTheErrorParcel() {
        new FullScreenCallbackProxy(recordingStub("completion"), "completion", 0).onCompleted();
        AdEventProxy proxy = new AdEventProxy(recordingStub("event"), "event", 0);
        proxy.onSuccess();
        proxy.onFailure(new AdErrorParcel(4, "m"));
        assertEquals(List.of("code 1", "code 1", "code 2 1 error 4 m"), calls);
    }

    /**
     * The six events are always sent in this order, which matches the order of the expected list
     * below.
     */
    void sendEveryEvent(DelegatingAdCallback callback) {
        callback.onAdClicked();
        callback.onAdClosed();
        callback.onAdFailedToLoad(new LoadAdResult(1, "x"));
        callback.onAdImpression();
        callback.onAdLoaded();
        callback.onAdOpened();
    }

    /**
     * Events go through in three states. With no ad manager and no delegate they do not throw, and
     * the controller is cleared. With a working manager, the delegate's failedToLoad and loaded
     * calls already see the refreshed controller. When the manager throws, the RemoteException is
     * absorbed, the controller is left null, and every event still reaches the delegate.
     */
    @Test
    public void delegatingCallbackRefreshesTheControllerFirst() {
        AdRequestHolder holder = new AdRequestHolder();
        VideoControllerHolder controllerHolder = holder.videoController;
        DelegatingAdCallback callback = new DelegatingAdCallback(holder);
        VideoController controller = new VideoControllerProxy(new Binder());
        controllerHolder.controller = controller;
        sendEveryEvent(callback);
        assertNull(controllerHolder.controller);
        holder.adManager = new AdManager() {
            public VideoController getVideoController() throws RemoteException {
                if (adManagerFails) {
                    throw new RemoteException();
                }
                return controller;
            }
            public IBinder asBinder() { return null; }
        };
        callback.delegate = new AdCallback() {
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onAdFailedToLoad(LoadAdResult result) { calls.add("failedToLoad " + result.message + " " + (controllerHolder.controller == controller)); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdLoaded() { calls.add("loaded " + (controllerHolder.controller == controller)); }
            public void onAdOpened() { calls.add("opened"); }
        };
        sendEveryEvent(callback);
        // From here on getVideoController throws, so the delegate's failedToLoad and loaded calls
        // record false.
        adManagerFails = true;
        sendEveryEvent(callback);
        assertNull(controllerHolder.controller);
        assertEquals(List.of("clicked", "closed", "failedToLoad x true", "impression", "loaded true", "opened",
                "clicked", "closed", "failedToLoad x false", "impression", "loaded false", "opened"), calls);
    }

    /**
     * -5 is read back with its sign intact, and the 9 written after it is still the next int. This
     * shows that createFromParcel reads exactly the one int that writeToParcel wrote.
     */
    @Test
    public void intParcelableReadsOnlyItsOwnInt() {
        Parcel parcel = Parcel.obtain();
        new IntParcelable(-5).writeToParcel(parcel, 0);
        parcel.writeInt(9);
        parcel.setDataPosition(0);
        assertEquals(-5, IntParcelable.CREATOR.createFromParcel(parcel).value);
        assertEquals(9, parcel.readInt());
    }
}
