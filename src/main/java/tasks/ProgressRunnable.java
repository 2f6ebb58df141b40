package tasks;

import ads.BannerView;
import ads.LoadRequest;

import app.player.TrackClickListener;
import app.telemetry.AdapterWrapper;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;

import java.util.concurrent.TimeUnit;

/**
 * kind fixes the owner type. 4 is a MainActivity: its banner is created into adView, added to
 * adContainer and loaded. Any other value is the song list's TrackClickListener: the position of
 * the playing track is shown in positionText and the seek bar, and the update runs again 100 ms
 * later.
 */
public final class ProgressRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ProgressRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                MainActivity activity = (MainActivity) this.owner;
                activity.adView = new BannerView(activity);
                activity.adContainer.addView(activity.adView);
                activity.adView.loadAd(new LoadRequest(new AdapterWrapper(17)));
                break;
            }
            default: {
                MainActivity activity = (MainActivity) ((TrackClickListener) this.owner).target;
                MainActivity.currentPosition = activity.mediaPlayer.getCurrentPosition();
                activity.positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition), TimeUnit.MILLISECONDS.toSeconds(MainActivity.currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition))));
                activity.seekBar.setProgress(MainActivity.currentPosition);
                activity.handler.postDelayed(this, 100L);
                break;
            }
        }
    }
}
