package app.ads.client;

import static org.junit.Assert.*;

import ads.*;
import android.os.*;
import binder.BaseProxy;
import com.google.android.gms.internal.ads.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    static final String P = "com.google.android.gms.ads.internal.client.I", LD = P + "VideoLifecycleCallbacks";
    final StringBuilder s = new StringBuilder();

    void a(Object o) {
        s.append(o);
    }

    void is(String e) {
        assertEquals(e, s.toString());
        s.setLength(0);
    }

    b6 rec(String d) {
        return new b6(d) {
            public boolean x3(int c, Parcel p, Parcel r) {
                a(" " + c + (p.dataAvail() > 0 ? "=" + p.readInt() : ""));
                if (p.dataAvail() > 0) a(":" + p.readInt() + p.readString());
                c6.b(p);
                return true;
            }
        };
    }

    @Test
    public void adListener() throws Exception {
        AdListenerStub st = new AdListenerStub() {
            public void onAdClosed() { a("c"); }
            public void onAdFailedToLoad(int i) { a("f" + i); }
            public void onAdLeftApplication() { a("L"); }
            public void onAdLoaded() { a("l"); }
            public void onAdOpened() { a("o"); }
            public void onAdClicked() { a("k"); }
            public void onAdImpression() { a("i"); }
            public void onAdFailedToLoadWithError(AdSizeParcel x) { a("e" + x.code + x.message); }
            public void onAdSwipeGestureClicked() { a("s"); }
        };
        AdListenerProxy p = new AdListenerProxy(st);
        p.onAdClosed(); p.onAdFailedToLoad(3); p.onAdLeftApplication(); p.onAdLoaded(); p.onAdOpened();
        p.onAdClicked(); p.onAdImpression(); p.onAdFailedToLoadWithError(new AdSizeParcel(2, "x"));
        p.onAdSwipeGestureClicked();
        is("cf3lokie2xs");
        assertFalse(st.transact(10, p.obtainParcel(), Parcel.obtain(), 0));
    }

    @Test
    public void videoController() throws Exception {
        var st = new VideoControllerStub() {
            VideoLifecycleCallbacks l;
            public void play() { a("p"); }
            public void pause() { a("a"); }
            public void setMuted(boolean m) { a(m); }
            public boolean isMuted() { return true; }
            public int getPlaybackState() { return 7; }
            public float getCurrentTime() { return 1.5f; }
            public float getDuration() { return 2.5f; }
            public void setLifecycleCallbacks(VideoLifecycleCallbacks c) { l = c; }
            public float getAspectRatio() { return .5f; }
            public boolean isCustomControlsEnabled() { return false; }
            public VideoLifecycleCallbacks getLifecycleCallbacks() { return l; }
            public boolean isClickToExpandEnabled() { return true; }
            public void stop() { a("s"); }
        };
        assertNull(VideoControllerStub.asInterface(null));
        assertSame(st, VideoControllerStub.asInterface(st));
        VideoController v = VideoControllerStub.asInterface(new Binder() {
            protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
                return st.transact(c, d, r, f);
            }
        });
        v.play(); v.pause(); v.setMuted(true); v.setMuted(false); v.stop();
        a("" + v.isMuted() + v.getPlaybackState() + v.getCurrentTime() + v.getDuration() + v.getAspectRatio()
            + v.isCustomControlsEnabled() + v.isClickToExpandEnabled());
        is("patruefalsestrue71.52.50.5falsetrue");
        v.setLifecycleCallbacks(new VideoLifecycleCallbacksProxy(rec(LD)));
        VideoLifecycleCallbacks c = v.getLifecycleCallbacks();
        c.onVideoStarted(); c.onVideoPlayed(); c.onVideoPaused(); c.onVideoEnded();
        c.onVideoMuteChanged(true); c.onVideoMuteChanged(false);
        is(" 1 2 3 4 5=1 5=0");
        ((Binder) c.asBinder()).attachInterface(c, LD);
        v.setLifecycleCallbacks(c);
        assertSame(c, st.l);
        v.setLifecycleCallbacks(null);
        assertNull(st.l);
    }

    @Test
    public void fullScreenStub() throws Exception {
        ContentCallback cc = new ContentCallback() {
            public void onContentDismissed() { a("d"); }
            public void onContentFailedToShow() { a("f"); }
            public void onContentShown() { a("s"); }
        };
        for (ContentCallback k : new ContentCallback[] {cc, null}) {
            BaseProxy p = new BaseProxy(new FullScreenCallbackStub(k), P + "FullScreenContentCallback", 0);
            for (int c = 1; c < 7; c++) {
                Parcel d = p.obtainParcel();
                if (c < 2) c6.c(d, new AdSizeParcel(1, "x"));
                a(p.remote.transact(c, d, Parcel.obtain(), 0) ? "" : c);
            }
        }
        is("fds66");
    }

    @Test
    public void descriptorProxies() {
        new FullScreenCallbackProxy(rec("d"), "d", 0).onCompleted();
        AdEventProxy p = new AdEventProxy(rec("e"), "e", 0);
        p.onSuccess(); p.onFailure(new AdSizeParcel(4, "m"));
        is(" 1 1 2=1:4m");
    }

    @Test
    public void delegating() {
        AdRequestHolder h = new AdRequestHolder();
        VideoControllerHolder vh = h.videoController;
        DelegatingAdCallback cb = new DelegatingAdCallback(h);
        VideoController v = new VideoControllerProxy(new Binder());
        LoadAdResult e = new LoadAdResult(1, "x");
        boolean[] t = {false};
        Runnable all = () -> {
            cb.onAdClicked(); cb.onAdClosed(); cb.onAdFailedToLoad(e);
            cb.onAdImpression(); cb.onAdLoaded(); cb.onAdOpened();
        };
        vh.controller = v;
        all.run();
        assertNull(vh.controller);
        h.adManager = new AdManager() {
            public VideoController getVideoController() throws RemoteException {
                if (t[0]) throw new RemoteException();
                return v;
            }
            public IBinder asBinder() { return null; }
        };
        cb.delegate = new AdCallback() {
            public void onAdClicked() { a("k"); }
            public void onAdClosed() { a("c"); }
            public void onAdFailedToLoad(LoadAdResult r) { a("f" + r.message + (vh.controller == v)); }
            public void onAdImpression() { a("i"); }
            public void onAdLoaded() { a("l" + (vh.controller == v)); }
            public void onAdOpened() { a("o"); }
        };
        all.run();
        t[0] = true;
        all.run();
        assertNull(vh.controller);
        is("kcfxtrueiltrueokcfxfalseilfalseo");
    }

    @Test
    public void intParcelable() {
        Parcel p = Parcel.obtain();
        new IntParcelable(-5).writeToParcel(p, 0);
        p.writeInt(9);
        p.setDataPosition(0);
        assertEquals(-5, IntParcelable.CREATOR.createFromParcel(p).value);
        assertEquals(9, p.readInt());
    }
}
