package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;

import java.util.concurrent.TimeUnit;

/**
 * action picks the handler: 0 play, 1 pause, 2 skip forward, 3 skip back, 4 raise playState, and
 * any other value lowers it. All state is on the MainActivity in holder.target.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final TrackClickListener holder;

    public final int action;

    public PlayerClickListener(TrackClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Starts playback, then stores the duration in currentSongIndex and the position
                // in selectedIndex, both in milliseconds. Each is shown as whole minutes plus
                // leftover seconds, so 125000 ms reads 2 min, 5 sec. holder.payload is posted
                // after 100 ms, and nextButton replaces stopButton.
                Object parent = holder.target;
                ((MainActivity) parent).mediaPlayer.start();
                ((MainActivity) parent).currentSongIndex = ((MainActivity) parent).mediaPlayer.getDuration();
                ((MainActivity) parent).selectedIndex = ((MainActivity) parent).mediaPlayer.getCurrentPosition();
                // songCount 0 means the seek bar max is not yet set for the loaded track; cases 4
                // and default reset it to 0.
                if (((MainActivity) parent).songCount == 0) {
                    ((MainActivity) parent).seekBar.setMax(((MainActivity) parent).currentSongIndex);
                    ((MainActivity) parent).songCount = 1;
                }
                ((MainActivity) parent).timeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).currentSongIndex), TimeUnit.MILLISECONDS.toSeconds(((MainActivity) parent).currentSongIndex) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).currentSongIndex))));
                ((MainActivity) parent).titleText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).selectedIndex), TimeUnit.MILLISECONDS.toSeconds(((MainActivity) parent).selectedIndex) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).selectedIndex))));
                ((MainActivity) parent).seekBar.setProgress(((MainActivity) parent).selectedIndex);
                ((MainActivity) parent).handler.postDelayed((tasks.ProgressRunnable) holder.payload, 100L);
                ((MainActivity) parent).nextButton.setVisibility(View.VISIBLE);
                ((MainActivity) parent).stopButton.setVisibility(View.GONE);
                ((MainActivity) parent).nextButton.setEnabled(true);
                ((MainActivity) parent).stopButton.setEnabled(false);}
                break;
            case 1:
                // Pausing undoes the button swap of case 0: nextButton is hidden and disabled, and
                // stopButton is shown and enabled.
                Context context = ((MainActivity) holder.target).getApplicationContext();
                ((MainActivity) holder.target).mediaPlayer.pause();
                ((MainActivity) holder.target).nextButton.setEnabled(false);
                ((MainActivity) holder.target).nextButton.setVisibility(View.GONE);
                ((MainActivity) holder.target).stopButton.setVisibility(View.VISIBLE);
                ((MainActivity) holder.target).stopButton.setEnabled(true);
                Toast.makeText(context, "Pausing Audio", Toast.LENGTH_SHORT).show();
                break;

            // skip  +5s
            case 2:
                // The skip is allowed only while the new position stays within the duration in
                // currentSongIndex. At 56000 of 60000 ms it is refused.
                if (MainActivity.selectedIndex + 5 * 1000 <= MainActivity.currentSongIndex) {
                    MainActivity.selectedIndex = MainActivity.selectedIndex + 5 * 1000;
                    ((MainActivity) holder.target).mediaPlayer.seekTo(MainActivity.selectedIndex);
                } else {
                    Toast.makeText(((MainActivity) holder.target).getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                // stopButton is enabled after every attempt, refused or not.
                if (!((MainActivity) holder.target).stopButton.isEnabled()) {
                    ((MainActivity) holder.target).stopButton.setEnabled(true);
                }
                break;
            // skip -5s
            case 3:
                // The result must stay above 0, so from exactly 5000 ms the skip is refused.
                if (((MainActivity) holder.target).selectedIndex - 5 * 1000 > 0) {
                    ((MainActivity) holder.target).selectedIndex = ((MainActivity) holder.target).selectedIndex - 5 * 1000;
                    ((MainActivity) holder.target).mediaPlayer.seekTo(((MainActivity) holder.target).selectedIndex);
                } else {
                    Toast.makeText(((MainActivity) holder.target).getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                if (!((MainActivity) holder.target).stopButton.isEnabled()) {
                    ((MainActivity) holder.target).stopButton.setEnabled(true);
                }
                break;
            // The old player is stopped and released before a new one is created for the new
            // playState. songCount returns to 0 so the next play sets the seek bar max again.
            case 4:
                ((MainActivity) holder.target).mediaPlayer.stop();
                ((MainActivity) holder.target).mediaPlayer.release();
                ((MainActivity) holder.target).shuffleButton.setEnabled(true);
                ((MainActivity) holder.target).playState++;
                // playState is capped at 39, which keeps indexes into audioIds and
                // coverIds at 39 or below. At the cap, repeatButton is disabled.
                if (((MainActivity) holder.target).playState >= 39) {
                    ((MainActivity) holder.target).playState = 39;
                    ((MainActivity) holder.target).repeatButton.setEnabled(false);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).playState]);

                } else {
                    ((MainActivity) holder.target).repeatButton.setEnabled(true);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).playState]);

                }
                ((MainActivity) holder.target).songCount = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (((MainActivity) holder.target).mediaPlayer == null) {
                    ((MainActivity) holder.target).handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(holder.target, 0).onClick(((MainActivity) holder.target).favoriteButton);
                    Toast.makeText(((MainActivity) holder.target), "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                ((MainActivity) holder.target).mediaPlayer.start();
                ((MainActivity) holder.target).bannerLayout.setBackgroundResource(((MainActivity) holder.target).coverIds[((MainActivity) holder.target).playState]);

                // Interstitial
                if (((MainActivity) holder.target).playState == 2 || ((MainActivity) holder.target).playState == 6 || ((MainActivity) holder.target).playState == 10 || ((MainActivity) holder.target).playState == 14 || ((MainActivity) holder.target).playState == 18 || ((MainActivity) holder.target).playState == 22 || ((MainActivity) holder.target).playState == 26 || ((MainActivity) holder.target).playState == 30 || ((MainActivity) holder.target).playState == 34 || ((MainActivity) holder.target).playState == 38) {
                    ((MainActivity) holder.target).loadInterstitial();
                    // This fires when playState is 2, 6, 10 and so on up to 38, that is, whenever
                    // playState % 4 == 2.
                    MainActivity.showInterstitial(((MainActivity) holder.target));
                }
                break;
            default:
                ((MainActivity) holder.target).mediaPlayer.stop();
                ((MainActivity) holder.target).mediaPlayer.release();
                ((MainActivity) holder.target).repeatButton.setEnabled(true);
                ((MainActivity) holder.target).playState--;
                // The floor of 0 mirrors the cap in case 4; at 0, shuffleButton is disabled.
                if (((MainActivity) holder.target).playState <= 0) {
                    ((MainActivity) holder.target).playState = 0;
                    ((MainActivity) holder.target).shuffleButton.setEnabled(false);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).playState]);
                } else {
                    ((MainActivity) holder.target).shuffleButton.setEnabled(true);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).playState]);

                }
                ((MainActivity) holder.target).songCount = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (((MainActivity) holder.target).mediaPlayer == null) {
                    ((MainActivity) holder.target).handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(holder.target, 0).onClick(((MainActivity) holder.target).favoriteButton);
                    Toast.makeText(((MainActivity) holder.target), "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                ((MainActivity) holder.target).mediaPlayer.start();
                ((MainActivity) holder.target).bannerLayout.setBackgroundResource(((MainActivity) holder.target).coverIds[((MainActivity) holder.target).playState]);

                // Interstitial
                if (((MainActivity) holder.target).playState == 2 || ((MainActivity) holder.target).playState == 6 || ((MainActivity) holder.target).playState == 10 || ((MainActivity) holder.target).playState == 14 || ((MainActivity) holder.target).playState == 18 || ((MainActivity) holder.target).playState == 22 || ((MainActivity) holder.target).playState == 26 || ((MainActivity) holder.target).playState == 30 || ((MainActivity) holder.target).playState == 34 || ((MainActivity) holder.target).playState == 38) {
                    ((MainActivity) holder.target).loadInterstitial();
                    MainActivity.showInterstitial(((MainActivity) holder.target));
                }
                break;
        }
    }
}
