package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;

import java.util.concurrent.TimeUnit;

/**
 * action picks the handler: 0 play, 1 pause, 2 skip forward, 3 skip back, 4 raise trackIndex, and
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
        MainActivity activity = (MainActivity) holder.target;
        switch (action) {
            case 0: {
                // Starts playback, then stores the duration in totalDuration and the position
                // in currentPosition, both in milliseconds. Each is shown as whole minutes plus
                // leftover seconds, so 125000 ms reads 2 min, 5 sec. holder.payload is posted
                // after 100 ms, and pauseButton replaces playButton.
                activity.mediaPlayer.start();
                MainActivity.totalDuration = activity.mediaPlayer.getDuration();
                MainActivity.currentPosition = activity.mediaPlayer.getCurrentPosition();
                // maxSetFlag 0 means the seek bar max is not yet set for the loaded track; cases 4
                // and default reset it to 0.
                if (MainActivity.maxSetFlag == 0) {
                    activity.seekBar.setMax(MainActivity.totalDuration);
                    MainActivity.maxSetFlag = 1;
                }
                activity.durationText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(MainActivity.totalDuration), TimeUnit.MILLISECONDS.toSeconds(MainActivity.totalDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MainActivity.totalDuration))));
                activity.positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition), TimeUnit.MILLISECONDS.toSeconds(MainActivity.currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition))));
                activity.seekBar.setProgress(MainActivity.currentPosition);
                activity.handler.postDelayed((tasks.ProgressRunnable) holder.payload, 100L);
                activity.pauseButton.setVisibility(View.VISIBLE);
                activity.playButton.setVisibility(View.GONE);
                activity.pauseButton.setEnabled(true);
                activity.playButton.setEnabled(false);}
                break;
            case 1:
                // Pausing undoes the button swap of case 0: pauseButton is hidden and disabled, and
                // playButton is shown and enabled.
                Context context = activity.getApplicationContext();
                activity.mediaPlayer.pause();
                activity.pauseButton.setEnabled(false);
                activity.pauseButton.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.VISIBLE);
                activity.playButton.setEnabled(true);
                Toast.makeText(context, "Pausing Audio", Toast.LENGTH_SHORT).show();
                break;

            // skip  +5s
            case 2:
                // The skip is allowed only while the new position stays within the duration in
                // totalDuration. At 56000 of 60000 ms it is refused.
                if (MainActivity.currentPosition + 5 * 1000 <= MainActivity.totalDuration) {
                    MainActivity.currentPosition = MainActivity.currentPosition + 5 * 1000;
                    activity.mediaPlayer.seekTo(MainActivity.currentPosition);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                // playButton is enabled after every attempt, refused or not.
                if (!activity.playButton.isEnabled()) {
                    activity.playButton.setEnabled(true);
                }
                break;
            // skip -5s
            case 3:
                // The result must stay above 0, so from exactly 5000 ms the skip is refused.
                if (MainActivity.currentPosition - 5 * 1000 > 0) {
                    MainActivity.currentPosition = MainActivity.currentPosition - 5 * 1000;
                    activity.mediaPlayer.seekTo(MainActivity.currentPosition);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                if (!activity.playButton.isEnabled()) {
                    activity.playButton.setEnabled(true);
                }
                break;
            // The old player is stopped and released before a new one is created for the new
            // trackIndex. maxSetFlag returns to 0 so the next play sets the seek bar max again.
            case 4:
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.previousButton.setEnabled(true);
                activity.trackIndex++;
                // trackIndex is capped at 39, which keeps indexes into audioIds and
                // backgroundIds at 39 or below. At the cap, nextButton is disabled.
                if (activity.trackIndex >= 39) {
                    activity.trackIndex = 39;
                    activity.nextButton.setEnabled(false);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.audioIds[activity.trackIndex]);

                } else {
                    activity.nextButton.setEnabled(true);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.audioIds[activity.trackIndex]);

                }
                MainActivity.maxSetFlag = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (activity.mediaPlayer == null) {
                    activity.handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(activity, 0).onClick(activity.stopButton);
                    Toast.makeText(activity, "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                activity.mediaPlayer.start();
                activity.playerLayout.setBackgroundResource(activity.backgroundIds[activity.trackIndex]);

                // Interstitial
                if (activity.trackIndex == 2 || activity.trackIndex == 6 || activity.trackIndex == 10 || activity.trackIndex == 14 || activity.trackIndex == 18 || activity.trackIndex == 22 || activity.trackIndex == 26 || activity.trackIndex == 30 || activity.trackIndex == 34 || activity.trackIndex == 38) {
                    activity.loadInterstitial();
                    // This fires when trackIndex is 2, 6, 10 and so on up to 38, that is, whenever
                    // trackIndex % 4 == 2.
                    MainActivity.showInterstitial(activity);
                }
                break;
            default:
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.nextButton.setEnabled(true);
                activity.trackIndex--;
                // The floor of 0 mirrors the cap in case 4; at 0, previousButton is disabled.
                if (activity.trackIndex <= 0) {
                    activity.trackIndex = 0;
                    activity.previousButton.setEnabled(false);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.audioIds[activity.trackIndex]);
                } else {
                    activity.previousButton.setEnabled(true);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.audioIds[activity.trackIndex]);

                }
                MainActivity.maxSetFlag = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (activity.mediaPlayer == null) {
                    activity.handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(activity, 0).onClick(activity.stopButton);
                    Toast.makeText(activity, "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                activity.mediaPlayer.start();
                activity.playerLayout.setBackgroundResource(activity.backgroundIds[activity.trackIndex]);

                // Interstitial
                if (activity.trackIndex == 2 || activity.trackIndex == 6 || activity.trackIndex == 10 || activity.trackIndex == 14 || activity.trackIndex == 18 || activity.trackIndex == 22 || activity.trackIndex == 26 || activity.trackIndex == 30 || activity.trackIndex == 34 || activity.trackIndex == 38) {
                    activity.loadInterstitial();
                    MainActivity.showInterstitial(activity);
                }
                break;
        }
    }
}
