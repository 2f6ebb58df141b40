package app.player;

import actions.ClickTarget;
import adkit.AdHolder;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.*;
import android.view.*;
import android.widget.PopupWindow;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.internal.ads.o5;
import dialog.*;
import java.time.Duration;
import menu.ExpandableMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import overlay.OverlayController;
import popup.PopupHolder;
import widget.ExpandedMenuPresenter;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    int[] n = new int[3];
    DialogInterface d = new DialogInterface() {
        public void cancel() {}
        public void dismiss() { n[0]++; }
    };

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static MotionEvent ev(int a, float x, float y) { return MotionEvent.obtain(0, 0, a, x, y, 0); }

    static Activity act() { return Robolectric.buildActivity(Activity.class).setup().get(); }

    @Test
    public void multiClick() {
        Object[] m = new Object[2];
        DialogController c = new DialogController();
        c.dialog = d;
        c.handler = new Handler(Looper.getMainLooper(), x -> { m[0] = x.what; m[1] = x.obj; return true; });
        new MultiClickListener(c, 1).onClick(null);
        assertNull(m[0]);
        idle(0);
        assertEquals(1, m[0]);
        assertSame(d, m[1]);

        OverlayController o = new OverlayController();
        o.activity = act();
        new MultiClickListener(o, 2).onClick(null);
        assertEquals(2, o.closeState);
        assertTrue(o.activity.isFinishing());

        new MultiClickListener((ClickTarget) () -> n[1]++, 3).onClick(null);
        assertEquals(1, n[1]);

        Toolbar t = new Toolbar();
        MultiClickListener l = new MultiClickListener(t, 4);
        l.onClick(null);
        t.mExpandedMenuPresenter = new ExpandedMenuPresenter();
        l.onClick(null);
        ExpandableMenuItem i = new ExpandableMenuItem();
        i.expanded = true;
        t.mExpandedMenuPresenter.currentItem = i;
        l.onClick(null);
        assertFalse(i.expanded);
    }

    @Test
    public void adTouch() {
        AdHolder h = new AdHolder();
        ControlTouchListener l = new ControlTouchListener(h, 1);
        MotionEvent e = ev(0, 1, 1), r[] = {null};
        assertFalse(l.onTouch(null, e));
        h.listener = new o5();
        h.listener.b = new o5.Collector() {
            public void a(MotionEvent x) { r[0] = x; }
        };
        assertFalse(l.onTouch(null, e));
        assertSame(e, r[0]);
    }

    @Test
    public void popupTouch() {
        Activity a = act();
        PopupHolder h = new PopupHolder();
        h.anchorView = a.getWindow().getDecorView();
        h.dismissRunnable = () -> n[2]++;
        ControlTouchListener l = new ControlTouchListener(h, 2);
        l.onTouch(null, ev(0, 5, 5));
        h.popupWindow = new PopupWindow(new View(a), 100, 50);
        l.onTouch(null, ev(0, 5, 5));
        h.popupWindow.showAtLocation(h.anchorView, Gravity.NO_GRAVITY, 0, 0);
        for (float[] p : new float[][] {{-1, 5}, {100, 5}, {5, -1}, {5, 50}}) {
            l.onTouch(null, ev(0, p[0], p[1]));
        }
        idle(1000);
        assertEquals(0, n[2]);
        assertFalse(l.onTouch(null, ev(0, 99, 49)));
        idle(249);
        assertEquals(0, n[2]);
        idle(1);
        assertEquals(1, n[2]);
        l.onTouch(null, ev(0, 0, 0));
        assertFalse(l.onTouch(null, ev(1, 0, 0)));
        idle(1000);
        assertEquals(1, n[2]);
    }

    @Test
    public void dialogItem() {
        DialogParams p = new DialogParams();
        DialogController c = new DialogController();
        c.dialog = d;
        int[] w = {-1};
        p.clickListener = (x, i) -> { assertSame(d, x); w[0] = i; };
        TrackClickListener l = new TrackClickListener(p, c);
        l.onItemClick(null, null, 3, 0);
        assertEquals(3, w[0]);
        assertEquals(1, n[0]);
        p.singleChoice = true;
        l.onItemClick(null, null, 5, 0);
        assertEquals(5, w[0]);
        assertEquals(1, n[0]);
    }
}
