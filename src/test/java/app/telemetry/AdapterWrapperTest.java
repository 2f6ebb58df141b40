/*
 * Tests for AdapterWrapper and TelemetryServiceClient. AdapterWrapper's behaviour depends on the
 * delegate passed to it and an int kind. Each test wraps a different delegate, such as a stream,
 * an app set client, an image loader, a session service or a telemetry parcel, and checks the one
 * role that delegate selects. The tests run on the Robolectric application and main looper, and
 * the telemetry tests bind a fake service Binder through the shadow application.
 */
package app.telemetry;

import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.o_2;

import animation.ImageLoader;

import api.GmsException;

import appset.ClientHolder;

import com.dalvidor.Lagu_Anak_Favorites.HostTest;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.zf;

import content.Reporter;

import decoder.CacheKey;
import decoder.ResourceLoader;

import diskcache.DiskCache;
import diskcache.DiskCacheFactory;

import imaging.StreamSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import model.ValueHolder;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import overlay.ControllerHolder;
import overlay.SessionState;

import resource.LoadResult;

import service.ParcelableData;

import support.MetricsHolder;

import targets.ImageTarget;

import tasks.Task;
import tasks.TaskCompletionSource;

import transition.AnimationConfig;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

public class AdapterWrapperTest extends HostTest {
    /**
     * Interface token that the fake telemetry binder enforces and that the created proxy must
     * carry.
     */
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    final Application application = RuntimeEnvironment.getApplication();
    /**
     * Counts calls on the replaced session object, so the test can see that finishing happens only
     * once.
     */
    int finishedSessions;

    static AdapterWrapper wrap(Object delegate) {
        return new AdapterWrapper(delegate, 0);
    }

    /**
     * The stream's skip returns 0 on every other call. skipFully(4) still returns 4, so a zero
     * skip does not end the loop. With 5 of the 9 bytes left, skipFully(10) returns 5 once the
     * data runs out.
     */
    @Test
    public void skipFullyGoesOnPastAStalledSkipAndStopsAtTheEnd() throws IOException {
        AdapterWrapper wrapper = wrap(new ByteArrayInputStream(new byte[9]) {
            boolean stalled;
            public long skip(long count) {
                stalled = !stalled;
                return stalled ? 0 : super.skip(count);
            }
        });
        assertEquals(4, wrapper.skipFully(4));
        assertEquals(5, wrapper.skipFully(10));
    }

    /**
     * 0xAB and 0x34 join big-endian into 0xAB34, and the high byte is not sign-extended. When only
     * 0x56 is left, the missing second byte reads as 0xFF, giving 0x56FF.
     */
    @Test
    public void readUnsignedShortIsBigEndianAndFillsTheEndWith0xFF() throws IOException {
        AdapterWrapper wrapper = wrap(new ByteArrayInputStream(new byte[] {(byte) 0xAB, 0x34, 0x56}));
        assertEquals(0xAB34, wrapper.readUnsignedShort());
        assertEquals(0x56FF, wrapper.readUnsignedShort());
    }

    /**
     * The result is the lowercase hex SHA-256 of the single byte a. The second call returns the
     * same text without hashing the key again, so hashings stays at 1.
     */
    @Test
    public void computeDigestHashesAKeyOnce() {
        int[] hashings = {0};
        CacheKey key = digest -> {
            hashings[0]++;
            digest.update((byte) 'a');
        };
        AdapterWrapper wrapper = new AdapterWrapper(0);
        String sha256OfA = "ca978112ca1bbdcafac231b39a23dc4da786eff8147c4e72b9807785afee48bb";
        assertEquals(sha256OfA, wrapper.computeDigest(key));
        assertEquals(sha256OfA, wrapper.computeDigest(key));
        assertEquals(1, hashings[0]);
    }

    /**
     * DiskCache.instance is static, so it is reset before each stage that needs a fresh cache. The
     * first cache uses the cache directory and 262144000 bytes, which is 250 times 1048576.
     * Changing directoryName does not replace an existing instance. After a reset the named
     * subdirectory is created. If a plain file already holds that name, the result is null.
     */
    @Test
    public void theFirstDiskCacheStaysAndAFileInItsPlaceGivesNone() throws IOException {
        File cacheDir = application.getCacheDir();
        AdapterWrapper wrapper = new AdapterWrapper(application);
        DiskCacheFactory factory = (DiskCacheFactory) wrapper.delegate;
        DiskCache.instance = null;
        DiskCache first = wrapper.getDiskCache();
        assertEquals(cacheDir, first.directory);
        assertEquals(262144000, first.maxSize);
        factory.directoryName = "images";
        assertSame(first, wrapper.getDiskCache());
        DiskCache.instance = null;
        File images = new File(cacheDir, "images");
        assertEquals(images, wrapper.getDiskCache().directory);
        assertTrue(images.isDirectory());
        new File(cacheDir, "file").createNewFile();
        factory.directoryName = "file";
        assertNull(wrapper.getDiskCache());
    }

    /**
     * Builds a Task that has failed with a GmsException carrying the given status code.
     */
    static Task failedWith(int statusCode) {
        Task task = new Task();
        task.setException(new GmsException(statusCode));
        return task;
    }

    /**
     * A failure with status 15 or 43000 becomes a new failed task whose message explains the
     * cause. Status 17 asks the fallback client and gives its id. Status 8, a canceled task (even
     * with status 15), and a task with no exception are all returned as the very same Task.
     */
    @Test
    public void appSetIdFailuresAreExplainedOrAskTheFallback() {
        ClientHolder client = new ClientHolder();
        ClientHolder fallback = new ClientHolder();
        client.fallback = fallback;
        AdapterWrapper wrapper = wrap(client);
        Task timedOut = (Task) wrapper.then(failedWith(15));
        assertTrue(timedOut.getException().getMessage().contains("timed out"));
        Task internalError = (Task) wrapper.then(failedWith(43000));
        assertTrue(internalError.getException().getMessage().contains("internal error"));
        Task fromFallback = (Task) wrapper.then(failedWith(17));
        assertEquals(fallback.id, fromFallback.result);
        Task canceled = failedWith(15);
        canceled.canceled = true;
        for (Task passedOn : new Task[] {failedWith(8), canceled, new Task()}) {
            assertSame(passedOn, wrapper.then(passedOn));
        }
    }

    /**
     * With kind 15 and no current drawable, the resource goes to the wrapped loader and animate
     * returns false. With a current drawable, the view gets a cross-fading TransitionDrawable from
     * old to new lasting 300 ms, and animate returns true. Kind 0 with an AnimationConfig instead
     * starts an alpha animation from 0 to 1 lasting 120 ms, and returns false.
     */
    @Test
    public void kind15CrossFadesAndOtherKindsFadeIn() {
        ImageView view = new ImageView(application);
        ImageTarget target = new ImageTarget(view) {};
        Object[] handedOn = new Object[1];
        AdapterWrapper crossFade = new AdapterWrapper((ImageLoader) (resource, imageTarget) -> {
            handedOn[0] = resource;
            return true;
        }, 15);
        ColorDrawable first = new ColorDrawable(1);
        ColorDrawable second = new ColorDrawable(2);
        assertFalse(crossFade.animate(first, target));
        assertSame(first, handedOn[0]);
        view.setImageDrawable(first);
        assertTrue(crossFade.animate(second, target));
        TransitionDrawable transition = (TransitionDrawable) view.getDrawable();
        assertSame(first, transition.getDrawable(0));
        assertSame(second, transition.getDrawable(1));
        assertTrue(transition.isCrossFadeEnabled());
        assertEquals(300, (int) getField(transition, "mDuration"));
        AdapterWrapper fadeIn = wrap(new AnimationConfig(120));
        assertFalse(fadeIn.animate(second, target));
        assertEquals(0f, (float) getField(view.getAnimation(), "mFromAlpha"), 0);
        assertEquals(1f, (float) getField(view.getAnimation(), "mToAlpha"), 0);
        assertEquals(120, view.getAnimation().getDuration());
    }

    /**
     * Each call must reach its delegate with its own arguments. The start times give an elapsed
     * time of about 60000 ms, which the tracker divides down to 1 min. q on a holder with no
     * controller must neither throw nor record anything. decode must wrap the same stream in a
     * StreamSource. getId with a ValueHolder of 7 and kind 12 gives "7".
     */
    @Test
    public void forwardingCallsReachTheirDelegates() throws IOException {
        List<String> calls = new ArrayList<>();
        MetricsHolder metrics = new MetricsHolder();
        metrics.tracker = new MetricsHolder.Tracker() {
            public void d(int id, long elapsedMillis) { calls.add(id + " took " + elapsedMillis / 60000 + " min"); }
            public void f(int id, long elapsedMillis, Object first, Object second, String label) { calls.add(id + " took " + elapsedMillis / 60000 + " min " + label); }
        };
        long aMinuteAgo = System.currentTimeMillis() - 60000;
        wrap(metrics).c(3, aMinuteAgo);
        wrap(metrics).o(4, aMinuteAgo, "label");
        e4 entry = new e4();
        wrap(new re() {
            public void c(e4 received) { calls.add(received == entry ? "entry" : "another entry"); }
        }).s(entry);
        ControllerHolder holder = new ControllerHolder();
        holder.controller = new zf() {
            public void P() { calls.add("overlay controller"); }
        };
        wrap(holder).q("", 0, "", false);
        wrap(new ControllerHolder()).q("", 0, "", false);
        o_2 fragmentHost = new o_2();
        fragmentHost.q = new o_2.Controller() {
            public void J() { calls.add("fragment host"); }
        };
        wrap(fragmentHost).notifyFragmentHost();
        InputStream stream = new ByteArrayInputStream(new byte[0]);
        wrap(new ResourceLoader() {
            public LoadResult decode(int width, int height, Object source) {
                calls.add(((StreamSource) source).stream == stream ? "stream" : "another stream");
                return null;
            }
            public String getId() { return null; }
        }).decode(0, 0, stream);
        assertEquals(List.of("3 took 1 min", "4 took 1 min label", "entry", "overlay controller", "fragment host", "stream"), calls);
        assertEquals("7", new AdapterWrapper(new ValueHolder(7), 12).getId());
    }

    /**
     * Fakes the message, payload and port objects with dynamic proxy handlers. getType returns
     * payloadType, getPorts gives one port, and other methods return the JSON text. replyProxy
     * runs the Callable it receives at once, so the listener's work is done before onPostMessage
     * returns.
     */
    static void postMessage(AdapterWrapper listener, Object data, int payloadType) {
        InvocationHandler payload = (proxy, method, arguments) -> method.getName().equals("getType") ? payloadType : data;
        InvocationHandler message = (proxy, method, arguments) -> switch (method.getName()) {
            case "getPorts" -> new InvocationHandler[] {(port, portMethod, portArguments) -> null};
            case "getMessagePayload" -> payload;
            default -> data;
        };
        InvocationHandler replyProxy = (proxy, method, arguments) -> ((Callable) arguments[0]).call();
        listener.onPostMessage(null, message, null, true, replyProxy);
    }

    static String sessionMessage(String method, String sessionId) {
        return "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + sessionId + "\"}}";
    }

    /**
     * startSession adds an entry under its adSessionId. Other methods, and finishing an unknown
     * id, change nothing. Finishing a known id calls the session once and removes it, and a second
     * finish does nothing. A message with no data adds no session and writes one log line under
     * the tag Ads.
     */
    @Test
    public void sessionsStartAndFinishOnceAndBadJsonIsLogged() {
        cn service = new cn();
        HashMap<String, Qu> sessions = service.g.i;
        AdapterWrapper listener = new AdapterWrapper(service, 0);
        postMessage(listener, sessionMessage("startSession", "a"), 0);
        assertNotNull(sessions.get("a"));
        sessions.put("a", new Qu() { public void a() { finishedSessions++; } });
        postMessage(listener, sessionMessage("other", "a"), 0);
        postMessage(listener, sessionMessage("finishSession", "b"), 0);
        assertEquals(1, sessions.size());
        assertEquals(0, finishedSessions);
        postMessage(listener, sessionMessage("finishSession", "a"), 0);
        postMessage(listener, sessionMessage("finishSession", "a"), 0);
        assertTrue(sessions.isEmpty());
        assertEquals(1, finishedSessions);
        postMessage(listener, "{\"method\":\"startSession\"}", 0);
        assertTrue(sessions.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, listener.getSupportedFeatures());
    }

    /**
     * The four codes each send one event, in order, and the last carries its code as error. After
     * them sessionId holds the last session id. Code 8157 clears sessionId, sessionData and
     * opened. A code 0 event stores its id and sends nothing. While g8.Ba.value is true that event
     * is ignored; the static flag is reset in finally so other tests do not see it.
     */
    @Test
    public void overlayEventsAreSentOrResetTheSession() {
        List<String> sent = new ArrayList<>();
        SessionState state = new SessionState() {
            public void sendEvent(String name, HashMap params) { sent.add(name + params); }
        };
        AdapterWrapper wrapper = new AdapterWrapper(state, 0);
        for (int code : new int[] {8152, 8153, 8155, 8160}) {
            wrapper.onOverlayEvent(new nw(code, "session" + code));
        }
        assertEquals("session8160", state.sessionId);
        state.sessionData = 1;
        state.opened = true;
        wrapper.onOverlayEvent(new nw(8157, ""));
        assertNull(state.sessionId);
        assertNull(state.sessionData);
        assertFalse(state.opened);
        wrapper.onOverlayEvent(new nw(0, "kept"));
        wrapper.onOverlayEvent(new nw(0, ""));
        g8.Ba.value = true;
        try {
            wrapper.onOverlayEvent(new nw(0, "ignored"));
        } finally {
            g8.Ba.value = false;
        }
        assertEquals("kept", state.sessionId);
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
                "onLMDOverlayFailedToOpen{error=8160}"), sent);
    }

    /**
     * The clip and the 2 given to the constructor come back as the clip and the source. Extras,
     * link and flags are kept in the wrapped platform ContentInfo. toString wraps the platform
     * object's text in ContentInfoCompat{...}.
     */
    @Test
    public void theContentInfoBuilderKeepsEachValue() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Bundle extras = new Bundle();
        Uri link = Uri.parse("content://a");
        AdapterWrapper builder = new AdapterWrapper(clip, 2);
        builder.setExtras(extras);
        builder.setLinkUri(link);
        builder.setFlags(1);
        Reporter info = builder.build().info;
        ContentInfo wrapped = info.getWrapped();
        assertEquals(clip, info.getClip());
        assertEquals(2, info.getSource());
        assertEquals(1, info.getFlags());
        assertEquals(extras, wrapped.getExtras());
        assertEquals(link, wrapped.getLinkUri());
        assertEquals("ContentInfoCompat{" + wrapped + "}", info.toString());
    }

    /**
     * getStatics and createWebView each return a java.lang.reflect.Proxy over exactly the handler
     * that the boundary factory returned. createWebView passes the same WebView through. The
     * features array is returned as the same instance.
     */
    @Test
    public void webViewProviderCallsComeBackAsBoundaryProxies() {
        InvocationHandler statics = (proxy, method, arguments) -> null;
        InvocationHandler provider = (proxy, method, arguments) -> null;
        WebView webView = new WebView(application);
        String[] features = {"FEATURE"};
        AdapterWrapper factory = new AdapterWrapper(new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler getStatics() { return statics; }
            public InvocationHandler createWebView(WebView view) { return view == webView ? provider : null; }
            public String[] getSupportedFeatures() { return features; }
        }, 0);
        assertSame(statics, Proxy.getInvocationHandler(factory.getStatics()));
        assertSame(provider, Proxy.getInvocationHandler(factory.createWebView(webView)));
        assertSame(features, factory.getProviderFeatures());
    }

    /**
     * Routes the telemetry START intent to the given binder through the shadow application.
     * Running the main looper lets the client's connection finish before it is used.
     */
    TelemetryServiceClient connectTo(IBinder service) {
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(start, new ComponentName("com.google.android.gms", "S"), service);
        TelemetryServiceClient client = new TelemetryServiceClient(application, Looper.getMainLooper(), null, null, null, null);
        runMainLooperFor(0);
        return client;
    }

    /**
     * createInterface gives null for null. For a binder with no local interface it builds a
     * TelemetryService holding that binder and DESCRIPTOR. Once a local interface is attached
     * under DESCRIPTOR, that object itself is returned.
     */
    @Test
    public void createInterfaceReusesOnlyALocalTelemetryService() {
        Binder binder = new Binder();
        TelemetryServiceClient client = connectTo(binder);
        assertNull(client.createInterface(null));
        TelemetryService proxy = (TelemetryService) client.createInterface(binder);
        assertSame(binder, proxy.remote);
        assertEquals(DESCRIPTOR, proxy.descriptor);
        TelemetryService local = new TelemetryService(binder, DESCRIPTOR, 0);
        binder.attachInterface(local, DESCRIPTOR);
        assertSame(local, client.createInterface(binder));
    }

    /**
     * Each accept sends code 1 with flag 1, Binder's one-way flag, and no reply parcel. Present
     * data is written as a 1 followed by its value 7, and null data as a lone 0. The completion
     * succeeds, and the data parcels are empty once accept has returned.
     */
    @Test
    public void acceptSendsTheDataOneWayAndCompletesTheTask() {
        List<String> transactions = new ArrayList<>();
        List<Parcel> sent = new ArrayList<>();
        TelemetryServiceClient client = connectTo(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                String transaction = "code " + code + " flags " + flags + " reply " + reply + " present " + data.readInt();
                if (data.dataAvail() > 0) {
                    transaction += " value " + data.readInt();
                }
                transactions.add(transaction);
                sent.add(data);
                return true;
            }
        });
        TaskCompletionSource completion = new TaskCompletionSource();
        new AdapterWrapper(new ParcelableData(7), 0).accept(client, completion);
        assertTrue(completion.task.isSuccessful());
        new AdapterWrapper((Object) null, 0).accept(client, new TaskCompletionSource());
        assertEquals(List.of("code 1 flags 1 reply null present 1 value 7", "code 1 flags 1 reply null present 0"), transactions);
        assertEquals(0, sent.get(0).dataSize());
        assertEquals(0, sent.get(1).dataSize());
    }

    /**
     * The exact RemoteException from onTransact propagates out of accept. The completion's task is
     * left incomplete, so the caller has to handle the failure.
     */
    @Test
    public void aFailingTransactIsRethrownAndLeavesTheTaskOpen() {
        RemoteException failure = new DeadObjectException();
        TelemetryServiceClient client = connectTo(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException { throw failure; }
        });
        TaskCompletionSource completion = new TaskCompletionSource();
        Exception thrown = assertThrows(Exception.class, () -> new AdapterWrapper((Object) null, 0).accept(client, completion));
        assertSame(failure, thrown);
        assertFalse(completion.task.complete);
    }
}
