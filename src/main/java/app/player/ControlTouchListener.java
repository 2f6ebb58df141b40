/*
 * Routes touch events to one of three handlers picked by mode, and casts target to the type that
 * mode expects: mode 0 takes a TrackClickListener, mode 1 an AdHolder, and any other value a
 * PopupHolder. Every branch returns false, so the touch is never consumed and the view still gets
 * its own handling.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import adkit.AdHolder;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;
import com.google.android.gms.internal.ads.o5;

import popup.PopupHolder;

public final class ControlTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public ControlTouchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                TrackClickListener holder = (TrackClickListener) target;
                MainActivity activity = (MainActivity) holder.target;
                // Seeks only while audio is playing, to whatever progress the seek bar shows at
                // this touch.
                if (activity.mediaPlayer.isPlaying()) {
                    SeekBar seekBar = (SeekBar) v;
                    activity.mediaPlayer.seekTo(seekBar.getProgress());
                }
                return false;
            }

            case 1: {
                AdHolder ctx = (AdHolder) target;
                o5 listener = ctx.listener;
                // With no listener set, the event is dropped.
                if (listener != null) {
                    listener.b.a(event);
                }
                return false;
            }

            default: {
                int action = event.getAction();
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                PopupHolder holder = (PopupHolder) target;
                // A press inside the showing popup's bounds schedules dismissRunnable after 250
                // ms, and any release cancels it, so it runs only when a press is held at least
                // 250 ms. A press at x = -1 or x = width counts as outside.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = holder.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing() && eventX >= 0 && eventX < holder.popupWindow.getWidth() && eventY >= 0 && eventY < holder.popupWindow.getHeight()) {
                        holder.anchorView.postDelayed(holder.dismissRunnable, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    holder.anchorView.removeCallbacks(holder.dismissRunnable);
                }
                return false;
            }
        }
    }
}
