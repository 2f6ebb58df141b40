package app.telemetry;

import android.graphics.drawable.*;
import android.widget.ImageView;
import androidx.fragment.app.o_2;
import appset.ClientHolder;
import com.google.android.gms.internal.ads.*;
import decoder.*;
import diskcache.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import overlay.ControllerHolder;
import support.MetricsHolder;
import targets.ImageTarget;
import tasks.Task;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterWrapperTest {
    static AdapterWrapper aw(Object d) { return new AdapterWrapper(d, 0); }

    @Test
    public void streams() throws IOException {
        var w = aw(new ByteArrayInputStream(new byte[9]) {
            boolean t;
            public long skip(long n) { return (t = !t) ? 0 : super.skip(n); }
        });
        assertEquals("4,5", w.skipFully(4) + "," + w.skipFully(10));
        w.delegate = new ByteArrayInputStream(new byte[]{-85, 0x34, 0x56});
        assertEquals(0xAB3456FF, w.readUnsignedShort() << 16 | w.readUnsignedShort());
    }

    @Test
    public void digest() {
        int[] n = {0};
        CacheKey k = d -> { n[0]++; d.update((byte) 'a'); };
        var w = new AdapterWrapper(0);
        String h = "ca978112ca1bbdcafac231b39a23dc4da786eff8147c4e72b9807785afee48bb";
        assertEquals(h + h + 1, w.computeDigest(k) + w.computeDigest(k) + n[0]);
    }

    @After
    public void reset() {
        DiskCache.instance = null;
    }

    @Test
    public void diskCache() throws IOException {
        var c = RuntimeEnvironment.getApplication();
        File d = c.getCacheDir(), x = new File(d, "x");
        var w = new AdapterWrapper(c);
        var f = (DiskCacheFactory) w.delegate;
        DiskCache.instance = null;
        DiskCache a = w.getDiskCache();
        assertEquals(d + "262144000", a.directory + "" + a.maxSize);
        f.directoryName = "x";
        assertSame(a, w.getDiskCache());
        DiskCache.instance = null;
        assertEquals(x, w.getDiskCache().directory);
        assertTrue(x.isDirectory());
        new File(d, "f").createNewFile();
        f.directoryName = "f";
        assertNull(w.getDiskCache());
    }

    static Task fail(int s) {
        Task t = new Task();
        t.setException(new api.GmsException(s));
        return t;
    }

    @Test
    public void appSetId() {
        ClientHolder h = new ClientHolder(), fb = new ClientHolder();
        h.fallback = fb;
        var w = aw(h);
        String m = "";
        for (int s : new int[]{15, 43000})
            m += ((Task) w.then(fail(s))).getException().getMessage();
        assertTrue(m.matches(".*timed out.*internal error.*"));
        for (int s : new int[]{17, 43001, 43002, 43003})
            assertEquals(fb.id, ((Task) w.then(fail(s))).result);
        Task cc = fail(15);
        cc.canceled = true;
        for (Task t : new Task[]{fail(8), cc, new Task()})
            assertSame(t, w.then(t));
    }

    @Test
    public void animate() {
        var v = new ImageView(RuntimeEnvironment.getApplication());
        ImageTarget t = new ImageTarget(v) {};
        Object[] r = {null};
        var x = new AdapterWrapper((animation.ImageLoader) (o, g) -> { r[0] = o; return true; }, 15);
        Drawable a = new ColorDrawable(1), b = new ColorDrawable(2);
        assertFalse(x.animate(a, t));
        assertSame(a, r[0]);
        v.setImageDrawable(a);
        assertTrue(x.animate(b, t));
        var td = (TransitionDrawable) v.getDrawable();
        assertEquals(List.of(a, b, true, 300), List.of(td.getDrawable(0), td.getDrawable(1),
                td.isCrossFadeEnabled(), getField(td, "mDuration")));
        var f = aw(new transition.AnimationConfig(120));
        assertFalse(f.animate(b, t));
        var n = v.getAnimation();
        assertEquals("0.0,1.0,120", getField(n, "mFromAlpha") + "," + getField(n, "mToAlpha") + "," + n.getDuration());
        assertFalse(f.animate(b, new ImageTarget(null) {}));
    }

    @Test
    public void forwards() throws IOException {
        var l = new ArrayList<>();
        var m = new MetricsHolder();
        m.tracker = new MetricsHolder.Tracker() {
            public void d(int i, long e) { l.add(i + ":" + (e > 49 & e < 9999)); }
            public void f(int i, long e, Object a, Object b, String s) { l.add(i + ":" + (e > 49 & e < 9999) + s); }
        };
        long j = System.currentTimeMillis() - 50;
        aw(m).c(3, j);
        aw(m).o(4, j, "s");
        var ev = new e4();
        aw(new re() { public void c(e4 e) { l.add(e); } }).s(ev);
        var h = new ControllerHolder();
        h.controller = new zf() { public void P() { l.add("P"); } };
        aw(h).q("", 0, "", false);
        aw(new ControllerHolder()).q("", 0, "", false);
        var f = new o_2();
        f.q = new o_2.Controller() { public void J() { l.add("J"); } };
        aw(f).notifyFragmentHost();
        var in = new ByteArrayInputStream(new byte[0]);
        aw(new ResourceLoader() {
            public resource.LoadResult decode(int a, int b, Object s) { l.add(((imaging.StreamSource) s).stream == in); return null; }
            public String getId() { return null; }
        }).decode(0, 0, in);
        l.add(new AdapterWrapper(new model.ValueHolder(7), 12).getId());
        assertEquals(List.of("3:true", "4:trues", ev, "P", "J", true, "7"), l);
    }
}
