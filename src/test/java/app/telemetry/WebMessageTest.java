package app.telemetry;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import webmessage.FeatureFlags;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WebMessageTest {
    static void post(AdapterWrapper w, Object d, int t) {
        w.onPostMessage(null, (p, m, a) -> switch (m.getName()) {
            case "getPorts" -> new InvocationHandler[]{(q, n, b) -> null};
            case "getMessagePayload" -> (InvocationHandler) (q, n, b) -> n.getName().equals("getType") ? t : d;
            default -> d;
        }, null, true, (p, m, a) -> ((Callable) a[0]).call());
    }

    static String js(String m, String id) {
        return "{\"method\":\"" + m + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
    }

    @Test
    public void sessions() {
        var s = new cn();
        var r = s.g.i;
        var w = new AdapterWrapper(s, 0);
        post(w, js("startSession", "a"), 0);
        assertNotNull(r.get("a"));
        int[] n = {0};
        r.put("a", new Qu() { public void a() { n[0]++; } });
        post(w, js("other", "a"), 0);
        post(w, js("finishSession", "b"), 0);
        assertEquals("1,0", r.size() + "," + n[0]);
        post(w, js("finishSession", "a"), 0);
        post(w, js("finishSession", "a"), 0);
        assertEquals("0,1", r.size() + "," + n[0]);
        post(w, "{", 0);
        post(w, "{\"method\":\"startSession\"}", 0);
        assertTrue(r.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void payloads() {
        var s = new cn();
        var w = new AdapterWrapper(s, 0);
        FeatureFlags.arrayBuffer.supported = true;
        try {
            post(w, js("startSession", "a"), 0);
            post(w, js("startSession", "b"), 2);
            assertEquals(Set.of("a"), s.g.i.keySet());
            post(w, new byte[0], 1);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("ArrayBuffer expected"));
        } finally {
            FeatureFlags.arrayBuffer.supported = false;
        }
        assertArrayEquals(new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, w.getSupportedFeatures());
    }

    @Test
    public void overlay() {
        var l = new ArrayList<>();
        var s = new overlay.SessionState() {
            public void sendEvent(String n, HashMap p) { l.add(n + p); }
        };
        var w = new AdapterWrapper(s, 0);
        for (int c : new int[]{8152, 8153, 8155, 8154, 8160, 8161, 8162})
            w.onOverlayEvent(new nw(c, "i" + c));
        assertEquals("i8162", s.sessionId);
        s.sessionData = 1;
        s.opened = true;
        w.onOverlayEvent(new nw(8157, ""));
        assertEquals("nullnullfalse", s.sessionId + s.sessionData + s.opened);
        w.onOverlayEvent(new nw(0, "k"));
        w.onOverlayEvent(new nw(0, ""));
        g8.Ba.value = true;
        try {
            w.onOverlayEvent(new nw(0, "z"));
        } finally {
            g8.Ba.value = false;
        }
        assertEquals("k", s.sessionId);
        String o = "onLMDOverlay", f = o + "FailedToOpen{error=816";
        assertEquals(List.of(o + "Opened{}", o + "Clicked{}", o + "Close{}", f + "0}", f + "1}", f + "2}"), l);
    }

    @Test
    public void contentInfo() {
        var c = ClipData.newPlainText("l", "t");
        var b = new Bundle();
        var u = Uri.parse("content://a");
        var w = new AdapterWrapper(c, 2);
        w.setExtras(b);
        w.setLinkUri(u);
        w.setFlags(1);
        var r = w.build().info;
        var i = r.getWrapped();
        assertEquals(List.of(c, 2, 1, b, u), List.of(r.getClip(), r.getSource(), r.getFlags(), i.getExtras(), i.getLinkUri()));
        assertEquals("ContentInfoCompat{" + i + "}", r.toString());
    }

    @Test
    public void provider() {
        InvocationHandler st = (p, m, a) -> null, wh = (p, m, a) -> null;
        var v = new WebView(RuntimeEnvironment.getApplication());
        String[] fs = {"F"};
        var w = new AdapterWrapper(new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler getStatics() { return st; }
            public InvocationHandler createWebView(WebView x) { return x == v ? wh : null; }
            public String[] getSupportedFeatures() { return fs; }
        }, 0);
        assertSame(st, Proxy.getInvocationHandler(w.getStatics()));
        assertSame(wh, Proxy.getInvocationHandler(w.createWebView(v)));
        assertSame(fs, w.getProviderFeatures());
    }
}
