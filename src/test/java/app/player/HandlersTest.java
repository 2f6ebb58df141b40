/*
 * Robolectric tests for three listeners. MultiClickListener and ControlTouchListener pick their
 * action from an int kind, and TrackClickListener handles dialog item taps. Each test builds the
 * owner object the listener expects and checks the effect on that owner. The fields count
 * dismissals and clicks seen by the stub dialog and by lambdas.
 */
package app.player;

import actions.ClickTarget;

import adkit.AdHolder;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.dalvidor.Lagu_Anak_Favorites.HostTest;
import com.google.android.gms.internal.ads.o5;

import dialog.DialogController;
import dialog.DialogParams;

import menu.ExpandableMenuItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import overlay.OverlayController;

import popup.PopupHolder;

import widget.ExpandedMenuPresenter;

public class HandlersTest extends HostTest {
    int dialogDismissals;
    int targetClicks;
    int popupDismissals;
    /**
     * The stub dialog counts dismiss calls and ignores cancel, so the counter shows exactly when a
     * listener dismisses.
     */
    final DialogInterface dialog = new DialogInterface() {
        public void cancel() {}
        public void dismiss() { dialogDismissals++; }
    };

    static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    static boolean press(ControlTouchListener listener, float x, float y) {
        return listener.onTouch(null, touch(MotionEvent.ACTION_DOWN, x, y));
    }

    /**
     * Kind 1 posts a message to the controller's handler with what 1 and the dialog as obj. Kind 2
     * sets closeState to 2 and finishes the overlay's activity. Kind 3 calls the ClickTarget. Kind
     * 4 collapses the toolbar's expanded item.
     */
    @Test
    public void eachClickKindReachesItsOwner() {
        Message[] handled = new Message[1];
        DialogController controller = new DialogController();
        controller.dialog = dialog;
        controller.handler = new Handler(Looper.getMainLooper(), message -> {
            // The message is copied because Android recycles a handled Message once dispatch
            // returns.
            handled[0] = Message.obtain(message);
            return true;
        });
        new MultiClickListener(controller, 1).onClick(null);
        // Nothing is handled until the main looper runs, so kind 1 posts rather than calling the
        // handler directly.
        assertNull(handled[0]);
        runMainLooperFor(0);
        assertEquals(1, handled[0].what);
        assertSame(dialog, handled[0].obj);

        OverlayController overlay = new OverlayController();
        overlay.activity = newActivity();
        new MultiClickListener(overlay, 2).onClick(null);
        assertEquals(2, overlay.closeState);
        assertTrue(overlay.activity.isFinishing());

        new MultiClickListener((ClickTarget) () -> targetClicks++, 3).onClick(null);
        assertEquals(1, targetClicks);

        Toolbar toolbar = new Toolbar();
        MultiClickListener collapse = new MultiClickListener(toolbar, 4);
        // Kind 4 must not throw when the toolbar has no presenter, or when the presenter has no
        // current item.
        collapse.onClick(null);
        toolbar.mExpandedMenuPresenter = new ExpandedMenuPresenter();
        collapse.onClick(null);
        ExpandableMenuItem item = new ExpandableMenuItem();
        item.expanded = true;
        toolbar.mExpandedMenuPresenter.currentItem = item;
        collapse.onClick(null);
        assertFalse(item.expanded);
    }

    /**
     * With no listener set, a touch is ignored. Once the holder has a listener with a collector,
     * the same MotionEvent object is passed on. onTouch returns false in both cases, so the touch
     * is never consumed.
     */
    @Test
    public void adTouchesReachTheListenerOnceOneIsSet() {
        AdHolder holder = new AdHolder();
        ControlTouchListener listener = new ControlTouchListener(holder, 1);
        MotionEvent press = touch(MotionEvent.ACTION_DOWN, 1, 1);
        MotionEvent[] forwarded = new MotionEvent[1];
        assertFalse(listener.onTouch(null, press));
        holder.listener = new o5();
        holder.listener.b = new o5.Collector() {
            public void a(MotionEvent event) { forwarded[0] = event; }
        };
        assertFalse(listener.onTouch(null, press));
        assertSame(press, forwarded[0]);
    }

    /**
     * Kind 2 does nothing before the popup exists or while it is not showing. Once the 100x50
     * popup is shown at 0,0, only presses inside x 0 to 99 and y 0 to 49 count: -1 and 100 across,
     * and -1 and 50 down, schedule nothing. A press inside schedules the dismiss 250 ms later, and
     * a following ACTION_UP cancels it.
     */
    @Test
    public void popupDismissesAfter250msUnlessReleased() {
        Activity activity = newActivity();
        PopupHolder holder = new PopupHolder();
        holder.anchorView = activity.getWindow().getDecorView();
        holder.dismissRunnable = () -> popupDismissals++;
        ControlTouchListener listener = new ControlTouchListener(holder, 2);
        press(listener, 5, 5);
        holder.popupWindow = new PopupWindow(new View(activity), 100, 50);
        press(listener, 5, 5);
        holder.popupWindow.showAtLocation(holder.anchorView, Gravity.NO_GRAVITY, 0, 0);
        press(listener, -1, 5);
        press(listener, 100, 5);
        press(listener, 5, -1);
        press(listener, 5, 50);
        runMainLooperFor(1000);
        assertEquals(0, popupDismissals);
        assertFalse(press(listener, 99, 49));
        runMainLooperFor(249);
        assertEquals(0, popupDismissals);
        runMainLooperFor(1);
        assertEquals(1, popupDismissals);
        press(listener, 0, 0);
        assertFalse(listener.onTouch(null, touch(MotionEvent.ACTION_UP, 0, 0)));
        runMainLooperFor(1000);
        assertEquals(1, popupDismissals);
    }

    /**
     * The click listener receives the controller's dialog and the tapped position. The dialog is
     * dismissed after the tap unless params.singleChoice is set, so the dismissal count stays at 1
     * after the second tap.
     */
    @Test
    public void dialogTapDismissesUnlessSingleChoice() {
        DialogParams params = new DialogParams();
        DialogController controller = new DialogController();
        controller.dialog = dialog;
        int[] clickedPosition = {-1};
        params.clickListener = (clickedDialog, position) -> {
            assertSame(dialog, clickedDialog);
            clickedPosition[0] = position;
        };
        TrackClickListener listener = new TrackClickListener(params, controller);
        listener.onItemClick(null, null, 3, 0);
        assertEquals(3, clickedPosition[0]);
        assertEquals(1, dialogDismissals);
        params.singleChoice = true;
        listener.onItemClick(null, null, 5, 0);
        assertEquals(5, clickedPosition[0]);
        assertEquals(1, dialogDismissals);
    }
}
