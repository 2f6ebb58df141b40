/*
 * Wraps one untyped delegate object and implements many unrelated callback and helper interfaces,
 * with the int kind set by each constructor recording which role an instance plays. Each method
 * casts delegate to the type its role expects, so calling a method meant for another role fails at
 * the cast or on first use. Only getId, animate and toString branch on kind. The roles include
 * stream skipping and reading, memoised SHA-256 key digests, a shared disk cache, content-info
 * building, a one-way telemetry binder call, mapping app set ID errors, relaying overlay events,
 * and parsing JSON web messages that start or finish sessions.
 */
package app.telemetry;

import animation.ImageLoader;

import api.GmsException;

import app.ads.client.AdSettings;
import app.ads.client.ExtrasStore;

import appset.ClientHolder;

import boundary.ProxyFactory;

import common.Checks;

import content.ClipWrapper;
import content.ContentInfoHelper;
import content.Marker;
import content.Reporter;

import decoder.CacheKey;
import decoder.ResourceLoader;

import diskcache.DiskCache;
import diskcache.DiskCacheFactory;

import fetcher.Source;

import imaging.BoundedCache;
import imaging.StreamSource;

import inputcontent.ClipDataCompat;
import inputcontent.ClipDataHolder;

import model.ValueHolder;

import overlay.ControllerHolder;
import overlay.SessionState;

import remote.Adapter;

import resource.LoadResult;

import service.ParcelableData;
import service.ServiceHolder;

import support.CallbackWrapper;
import support.MetricsHolder;

import targets.ImageTarget;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskCompletionSource;

import text.TextViewHelper;

import transition.AnimationConfig;

import util.BoundedMap;
import util.HexUtils;

import webmessage.FeatureFlags;
import webmessage.Peer;
import webmessage.ResultHandler;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Hv;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.d4;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.zf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose wrapper around a single delegate; {@code kind} selects how the shared methods behave.
 */
public final class AdapterWrapper implements Adapter, Reporter, Marker,
        CompletionListener, Source, ResourceLoader, ImageLoader, Hv,
        WebMessageListenerBoundaryInterface, ResultHandler, Qf, d4 {

    /**
     * Set by the constructors, or assigned afterwards for instances made with the (int, boolean)
     * constructor, which leaves it null.
     */
    public Object delegate;
    public final int kind;

    public AdapterWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Creates the delegate from kind: 5 gets a copy-on-write list, 6 a BoundedCache(500), 17 an
     * ExtrasStore seeded with one test device string, 29 a concurrent hash map, and any other kind
     * a BoundedMap(1000), which is the type computeDigest expects.
     */
    public AdapterWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5: {
                this.delegate = new CopyOnWriteArrayList();
                break;
            }
            case 6: {
                this.delegate = new BoundedCache(500);
                break;
            }
            case 17: {
                ExtrasStore extrasStore = new ExtrasStore();
                this.delegate = extrasStore;
                extrasStore.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
            case 29: {
                this.delegate = new ConcurrentHashMap();
                break;
            }
            default:
                this.delegate = new BoundedMap(1000);
                break;
        }
    }

    /**
     * Leaves delegate null so the caller can assign it; onPostMessage does this for each port
     * wrapper it makes with kind 24.
     */
    public AdapterWrapper(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 3 builder role: the setters below fill this ContentInfo.Builder, and build turns it
     * into a kind 4 wrapper.
     */
    public AdapterWrapper(ClipData clipData, int flags) {
        this.kind = 3;
        this.delegate = ContentInfoHelper.createBuilder(clipData, flags);
    }

    /**
     * Skips up to j bytes of the delegate stream and returns how many were skipped; a negative j
     * returns 0. A skip can return 0 before the end of the stream, so a single read then decides
     * between end of stream and one more byte consumed. Example: j = 10, skip returns 4 leaving 6,
     * then skip returns 0 and read returns a byte leaving 5, then skip returns 0 and read returns
     * -1, so the loop stops and 5 is returned.
     */
    public long skipFully(long j) throws IOException {
        if (j < 0) return 0L;
        long remaining = j;
        while (remaining > 0) {
            InputStream stream = (InputStream) this.delegate;
            long skipped = stream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (stream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return j - remaining;
    }

    @Override
    public void cancel() {
    }

    /**
     * Kinds 10 and 11 wrap an edit or text view in a helper; the view is checked for null before
     * the helper is created.
     */
    public AdapterWrapper(EditText editText) {
        this.kind = 10;
        Checks.requireNotNull(editText, "editText cannot be null");
        this.delegate = new uk(editText);
    }

    public AdapterWrapper(TextView textView) {
        this.kind = 11;
        Checks.requireNotNull(textView, "textView cannot be null");
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * Kind 1: getDiskCache reads this factory's context and directory name.
     */
    public AdapterWrapper(Context context) {
        this.kind = 1;
        this.delegate = new DiskCacheFactory(context);
    }

    /**
     * Stores bundle under the AdMobAdapter class name in the kind 17 ExtrasStore. When the
     * bundle's _emulatorLiveAds flag is true, the device string added by the kind 17 constructor
     * is removed from the test devices; a missing flag reads as false and leaves it in place.
     */
    public void storeAdMobExtras(Bundle bundle) {
        ExtrasStore store = (ExtrasStore) this.delegate;
        store.extras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            store.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Reads two bytes big-endian: bytes 0x12 then 0x34 give 0x1234. The masks keep the result
     * between 0 and 65535; at end of stream each -1 masks to 0xFF, so two missing bytes read as
     * 0xFFFF.
     */
    public int readUnsignedShort() throws IOException {
        InputStream inputStream = (InputStream) this.delegate;
        return (inputStream.read() << 8 & 0xFF00) | (inputStream.read() & 0xFF);
    }

    /**
     * Returns the hex SHA-256 of cacheKey, memoised in the delegate BoundedMap. The map is locked
     * only for the lookup and for the store, not while hashing, so two threads that miss on the
     * same key may both hash it and store equal values.
     */
    public String computeDigest(CacheKey cacheKey) {
        String digest;
        synchronized (this.delegate) {
            digest = (String) ((BoundedMap) this.delegate).map.get(cacheKey);
        }
        // On a miss, cacheKey writes its data into the digest through updateDigest, and the
        // finished bytes are hex-encoded.
        if (digest == null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                cacheKey.updateDigest(instance);
                digest = HexUtils.toHex(instance.digest());
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (this.delegate) {
                ((BoundedMap) this.delegate).put(cacheKey, digest);
            }
            return digest;
        }
        return digest;
    }

    /**
     * Resolves the cache directory as the context's cache dir, with directoryName appended when
     * set, and returns null when there is no cache dir or it can't be made a directory. DiskCache
     * is a process-wide singleton created under the class lock, so the first successful call fixes
     * its directory and later calls get that same instance whatever directory they resolve.
     */
    public DiskCache getDiskCache() {
        DiskCacheFactory diskCacheFactory = (DiskCacheFactory) this.delegate;
        File cacheDir = diskCacheFactory.context.getCacheDir();
        if (cacheDir != null && diskCacheFactory.directoryName != null) {
            cacheDir = new File(cacheDir, diskCacheFactory.directoryName);
        }
        if (cacheDir == null) {
            return null;
        }
        // mkdirs also returns false when the directory already exists, so the code checks for an
        // existing directory before giving up.
        if ((!cacheDir.mkdirs() && (!cacheDir.exists() || !cacheDir.isDirectory()))) {
            return null;
        }
        DiskCache cache;
        synchronized (DiskCache.class) {
            if (DiskCache.instance == null) {
                DiskCache.instance = new DiskCache(cacheDir, 262144000);
            }
            cache = DiskCache.instance;
        }
        return cache;
    }

    /**
     * Wraps the raw source, which must be an InputStream, in a StreamSource for the delegate
     * loader.
     */
    @Override
    public LoadResult decode(int i, int i2, Object source) throws IOException {
        return ((ResourceLoader) this.delegate).decode(i, i2, new StreamSource((InputStream) source, null));
    }

    /**
     * Passes i and the milliseconds elapsed since j to the tracker, using currentTimeMillis; for
     * example j = 1000 with a current time of 1250 passes 250.
     */
    @Override
    public void c(int i, long j) {
        ((MetricsHolder) this.delegate).tracker.d(i, System.currentTimeMillis() - j);
    }

    /**
     * Uses the same elapsed-time computation, passing it along with str and two null arguments.
     */
    @Override
    public void o(int i, long j, String str) {
        ((MetricsHolder) this.delegate).tracker.f(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public void s(e4 entry) {
        ((re) this.delegate).c(entry);
    }

    /**
     * Sends the delegate payload to the telemetry service as a one-way binder transaction with
     * code 1, then completes the task with null. The parcel carries the interface token, then 0
     * for a null payload, or 1 followed by what the payload writes itself. Any Throwable, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        try {
            ServiceHolder serviceHolder = (TelemetryServiceClient) client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
            TelemetryService telemetryService = (TelemetryService) serviceHolder.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(telemetryService.descriptor);
            ParcelableData payload = (ParcelableData) this.delegate;
            if (payload == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                payload.writeToParcel(data, 0);
            }
            // One-way calls take no reply parcel. The finally block recycles the request parcel
            // even when transact throws, and the task result is set only after transact returns.
            try {
                telemetryService.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
            taskCompletionSource.task.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Ignores all arguments and calls the controller's P only when a controller is set.
     */
    @Override
    public void q(String str, int i, String str2, boolean z) {
        zf controller = ((ControllerHolder) this.delegate).controller;
        if (controller != null) {
            controller.P();
        }
    }

    @Override
    public void cleanup() {
    }

    /**
     * The kind 4 getters read straight from the wrapped ContentInfo.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Kind 12 returns the ValueHolder's id as decimal text, so an id of 42 gives "42"; every other
     * kind asks the delegate loader.
     */
    @Override
    public String getId() {
        switch (this.kind) {
            case 12:
                return String.valueOf(((ValueHolder) this.delegate).id);
            default:
                return ((ResourceLoader) this.delegate).getId();
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    /**
     * Ignores i and returns the delegate ValueHolder itself.
     */
    @Override
    public Object loadData(int i) {
        return (ValueHolder) this.delegate;
    }

    /**
     * Handles a web message posted to this listener. Each transferred port is wrapped in a kind 24
     * AdapterWrapper. The payload is read as a string or an array buffer when the array-buffer
     * feature is supported, and as plain data otherwise. A string is then parsed as JSON that
     * names a session method.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ProxyFactory.createProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        AdapterWrapper[] portWrappers = new AdapterWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            AdapterWrapper port = new AdapterWrapper(24, false);
            port.delegate = (WebMessagePortBoundaryInterface) ProxyFactory.createProxy(WebMessagePortBoundaryInterface.class, ports[i]);
            portWrappers[i] = port;
        }
        w1_2 message;
        // With array-buffer support the payload carries a type: 0 is a string, 1 an array buffer,
        // and any other type ends handling at the null check below.
        if (FeatureFlags.arrayBuffer.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) ProxyFactory.createProxy(WebMessagePayloadBoundaryInterface.class,
                    webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                message = new w1_2(payload.getAsString());
            } else if (type == 1) {
                byte[] arrayBuffer = payload.getAsArrayBuffer();
                message = new w1_2();
                Objects.requireNonNull(arrayBuffer);
                message.g = null;
                message.f_2 = 1;
            } else {
                message = null;
            }
        } else {
            message = new w1_2(webMessageBoundaryInterface.getData());
        }
        if (message == null) return;
        IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) ProxyFactory.createProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        Peer peer = (Peer) replyProxy.getOrCreatePeer(new CallbackWrapper(replyProxy, 1));
        cn sessionService = (cn) this.delegate;
        int accessorType = message.f_2;
        // Only string messages continue: an array-buffer message has accessor type 1 and throws
        // here, with the label text chosen from that type.
        if (accessorType != 0) {
            throw new IllegalStateException("Wrong data accessor type detected. "
                    + (accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String")
                    + " expected, but got String");
        }
        String data = (String) message.g;
        try {
            // Expects {"method": ..., "data": {"adSessionId": ...}}. A missing key or malformed
            // JSON raises JSONException, which is logged and not rethrown.
            JSONObject object = new JSONObject(data);
            String method = object.getString("method");
            String sessionId = object.getJSONObject("data").getString("adSessionId");
            boolean isStart = method.equals("startSession");
            Nd sessions = (Nd) sessionService.g;
            // startSession passes the id to Nd.z and stops there.
            if (isStart) {
                Nd.z(sessions, sessionId);
                return;
            }
            if (!method.equals("finishSession")) {
                return;
            }
            // finishSession looks the id up in the sessions map; an unknown id is ignored, and a
            // found session gets a called on it before its entry is removed.
            Qu session = (Qu) ((HashMap) sessions.i).get(sessionId);
            if (session != null) {
                session.a();
                ((HashMap) sessions.i).remove(sessionId);
            }
        } catch (JSONException e) {
            c0_2.r("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Builds the ContentInfo and wraps it in a new kind 4 AdapterWrapper inside a ClipWrapper.
     */
    @Override
    public ClipWrapper build() {
        return new ClipWrapper(new AdapterWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * Kind 7: from API 25 (N_MR1) on, the delegate is a ClipDataCompat; earlier versions get a
     * plain ClipDataHolder holding the same three values.
     */
    public AdapterWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new ClipDataCompat(uri, clipDescription, uri2);
        } else {
            ClipDataHolder holder = new ClipDataHolder();
            holder.contentUri = uri;
            holder.description = clipDescription;
            holder.linkUri = uri2;
            this.delegate = holder;
        }
    }

    /**
     * Kind 4 rejects a null ContentInfo with NullPointerException at construction.
     */
    public AdapterWrapper(ContentInfo contentInfo) {
        this.kind = 4;
        this.delegate = Objects.requireNonNull(contentInfo);
    }

    /**
     * Maps a failed, not-canceled app set ID task by its GmsException status code. Codes 15 and
     * 43000 become new failed tasks with readable messages, and 17 and 43001 to 43003 retry
     * through the fallback client's requestInfo. Any other code, any other exception, and any
     * successful or canceled task is returned unchanged.
     */
    @Override
    public Object then(Task task) {
        ClientHolder clientHolder = (ClientHolder) this.delegate;
        Task result = task;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof GmsException) {
                switch (((GmsException) exception).status.statusCode) {
                    case 15:
                        result = new Task();
                        result.setException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        break;
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        return ((ClientHolder) clientHolder.fallback).requestInfo();
                    case 43000:
                        result = new Task();
                        result.setException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        break;
                }
            }
        }
        return result;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.delegate, i);
    }

    /**
     * Kind 15 cross-fades from the ImageView's current drawable to the new one over 300 ms and
     * returns true; with no current drawable it hands the drawable to the delegate loader and
     * returns false. Other kinds fade a non-null view in from alpha 0 to 1 over the configured
     * duration, and always return false.
     */
    @Override
    public boolean animate(Object obj, ImageTarget imageTarget) {
        View view = imageTarget.view;
        switch (this.kind) {
            case 15:
                Drawable drawable = (Drawable) obj;
                Drawable previous = ((ImageView) view).getDrawable();
                if (previous == null) {
                    ((ImageLoader) this.delegate).animate(drawable, imageTarget);
                    return false;
                }
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
                // With cross-fade on, the old drawable fades out while the new one fades in,
                // instead of staying opaque underneath.
                transitionDrawable.setCrossFadeEnabled(true);
                transitionDrawable.startTransition(300);
                ((ImageView) view).setImageDrawable(transitionDrawable);
                return true;
            default:
                if (view != null) {
                    // Clears any running animation first so the new fade starts from alpha 0.
                    view.clearAnimation();
                    AnimationConfig config = (AnimationConfig) this.delegate;
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(config.duration);
                    view.startAnimation(alphaAnimation);
                }
                return false;
        }
    }

    /**
     * Kind 4 prints the wrapped ContentInfo inside a ContentInfoCompat{...} label; other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Updates the delegate SessionState from an overlay event and sends a named event. A non-empty
     * event.b becomes the session id unless the g8.Ba flag in AdSettings is true. Codes 8152, 8153
     * and 8155 send the opened, clicked and close events with empty maps, and 8157 clears the
     * session without sending anything. Codes 8160 to 8162 send a failed-to-open event whose error
     * entry is the code as text, such as "8161"; any other code sends nothing.
     */
    public void onOverlayEvent(nw event) {
        SessionState state = (SessionState) this.delegate;
        String str = event.b;
        if (!TextUtils.isEmpty(str)) {
            d8 flag = g8.Ba;
            if (!(Boolean) AdSettings.instance.flags.getValue(flag)) {
                state.sessionId = str;
            }
        }
        int code = event.a;
        HashMap hashMap;
        String eventName;
        switch (code) {
            case 8152:
                hashMap = new HashMap();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                hashMap = new HashMap();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                hashMap = new HashMap();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                state.sessionId = null;
                state.sessionData = null;
                state.opened = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorMap = new HashMap();
                errorMap.put("error", String.valueOf(code));
                state.sendEvent("onLMDOverlayFailedToOpen", errorMap);
                return;
            }
            default:
                return;
        }
        state.sendEvent(eventName, hashMap);
    }

    public void notifyFragmentHost() {
        ((o_2) this.delegate).q.J();
    }

    /**
     * Factory role: the raw statics and WebView provider objects returned by the delegate factory
     * are wrapped as typed proxies through ProxyFactory.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ProxyFactory.createProxy(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ProxyFactory.createProxy(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Reports the features of the delegate factory, unlike getSupportedFeatures, which lists what
     * this listener itself declares.
     */
    @Override
    public String[] getProviderFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so this cast is unchecked and the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
