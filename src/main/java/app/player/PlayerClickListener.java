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
        switch (action) {
            case 0: {
                // Starts playback, then stores the duration in totalDuration and the position
                // in currentPosition, both in milliseconds. Each is shown as whole minutes plus
                // leftover seconds, so 125000 ms reads 2 min, 5 sec. holder.payload is posted
                // after 100 ms, and pauseButton replaces playButton.
                Object parent = holder.target;
                ((MainActivity) parent).mediaPlayer.start();
                ((MainActivity) parent).totalDuration = ((MainActivity) parent).mediaPlayer.getDuration();
                ((MainActivity) parent).currentPosition = ((MainActivity) parent).mediaPlayer.getCurrentPosition();
                // maxSetFlag 0 means the seek bar max is not yet set for the loaded track; cases 4
                // and default reset it to 0.
                if (((MainActivity) parent).maxSetFlag == 0) {
                    ((MainActivity) parent).seekBar.setMax(((MainActivity) parent).totalDuration);
                    ((MainActivity) parent).maxSetFlag = 1;
                }
                ((MainActivity) parent).durationText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).totalDuration), TimeUnit.MILLISECONDS.toSeconds(((MainActivity) parent).totalDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).totalDuration))));
                ((MainActivity) parent).positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).currentPosition), TimeUnit.MILLISECONDS.toSeconds(((MainActivity) parent).currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((MainActivity) parent).currentPosition))));
                ((MainActivity) parent).seekBar.setProgress(((MainActivity) parent).currentPosition);
                ((MainActivity) parent).handler.postDelayed((tasks.ProgressRunnable) holder.payload, 100L);
                ((MainActivity) parent).pauseButton.setVisibility(View.VISIBLE);
                ((MainActivity) parent).playButton.setVisibility(View.GONE);
                ((MainActivity) parent).pauseButton.setEnabled(true);
                ((MainActivity) parent).playButton.setEnabled(false);}
                break;
            case 1:
                // Pausing undoes the button swap of case 0: pauseButton is hidden and disabled, and
                // playButton is shown and enabled.
                Context context = ((MainActivity) holder.target).getApplicationContext();
                ((MainActivity) holder.target).mediaPlayer.pause();
                ((MainActivity) holder.target).pauseButton.setEnabled(false);
                ((MainActivity) holder.target).pauseButton.setVisibility(View.GONE);
                ((MainActivity) holder.target).playButton.setVisibility(View.VISIBLE);
                ((MainActivity) holder.target).playButton.setEnabled(true);
                Toast.makeText(context, "Pausing Audio", Toast.LENGTH_SHORT).show();
                break;

            // skip  +5s
            case 2:
                // The skip is allowed only while the new position stays within the duration in
                // totalDuration. At 56000 of 60000 ms it is refused.
                if (MainActivity.currentPosition + 5 * 1000 <= MainActivity.totalDuration) {
                    MainActivity.currentPosition = MainActivity.currentPosition + 5 * 1000;
                    ((MainActivity) holder.target).mediaPlayer.seekTo(MainActivity.currentPosition);
                } else {
                    Toast.makeText(((MainActivity) holder.target).getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                // playButton is enabled after every attempt, refused or not.
                if (!((MainActivity) holder.target).playButton.isEnabled()) {
                    ((MainActivity) holder.target).playButton.setEnabled(true);
                }
                break;
            // skip -5s
            case 3:
                // The result must stay above 0, so from exactly 5000 ms the skip is refused.
                if (((MainActivity) holder.target).currentPosition - 5 * 1000 > 0) {
                    ((MainActivity) holder.target).currentPosition = ((MainActivity) holder.target).currentPosition - 5 * 1000;
                    ((MainActivity) holder.target).mediaPlayer.seekTo(((MainActivity) holder.target).currentPosition);
                } else {
                    Toast.makeText(((MainActivity) holder.target).getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
                }
                if (!((MainActivity) holder.target).playButton.isEnabled()) {
                    ((MainActivity) holder.target).playButton.setEnabled(true);
                }
                break;
            // The old player is stopped and released before a new one is created for the new
            // trackIndex. maxSetFlag returns to 0 so the next play sets the seek bar max again.
            case 4:
                ((MainActivity) holder.target).mediaPlayer.stop();
                ((MainActivity) holder.target).mediaPlayer.release();
                ((MainActivity) holder.target).previousButton.setEnabled(true);
                ((MainActivity) holder.target).trackIndex++;
                // trackIndex is capped at 39, which keeps indexes into audioIds and
                // backgroundIds at 39 or below. At the cap, nextButton is disabled.
                if (((MainActivity) holder.target).trackIndex >= 39) {
                    ((MainActivity) holder.target).trackIndex = 39;
                    ((MainActivity) holder.target).nextButton.setEnabled(false);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).trackIndex]);

                } else {
                    ((MainActivity) holder.target).nextButton.setEnabled(true);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).trackIndex]);

                }
                ((MainActivity) holder.target).maxSetFlag = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (((MainActivity) holder.target).mediaPlayer == null) {
                    ((MainActivity) holder.target).handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(holder.target, 0).onClick(((MainActivity) holder.target).stopButton);
                    Toast.makeText(((MainActivity) holder.target), "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                ((MainActivity) holder.target).mediaPlayer.start();
                ((MainActivity) holder.target).playerLayout.setBackgroundResource(((MainActivity) holder.target).backgroundIds[((MainActivity) holder.target).trackIndex]);

                // Interstitial
                if (((MainActivity) holder.target).trackIndex == 2 || ((MainActivity) holder.target).trackIndex == 6 || ((MainActivity) holder.target).trackIndex == 10 || ((MainActivity) holder.target).trackIndex == 14 || ((MainActivity) holder.target).trackIndex == 18 || ((MainActivity) holder.target).trackIndex == 22 || ((MainActivity) holder.target).trackIndex == 26 || ((MainActivity) holder.target).trackIndex == 30 || ((MainActivity) holder.target).trackIndex == 34 || ((MainActivity) holder.target).trackIndex == 38) {
                    ((MainActivity) holder.target).loadInterstitial();
                    // This fires when trackIndex is 2, 6, 10 and so on up to 38, that is, whenever
                    // trackIndex % 4 == 2.
                    MainActivity.showInterstitial(((MainActivity) holder.target));
                }
                break;
            default:
                ((MainActivity) holder.target).mediaPlayer.stop();
                ((MainActivity) holder.target).mediaPlayer.release();
                ((MainActivity) holder.target).nextButton.setEnabled(true);
                ((MainActivity) holder.target).trackIndex--;
                // The floor of 0 mirrors the cap in case 4; at 0, previousButton is disabled.
                if (((MainActivity) holder.target).trackIndex <= 0) {
                    ((MainActivity) holder.target).trackIndex = 0;
                    ((MainActivity) holder.target).previousButton.setEnabled(false);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).trackIndex]);
                } else {
                    ((MainActivity) holder.target).previousButton.setEnabled(true);
                    ((MainActivity) holder.target).mediaPlayer = MediaPlayer.create(((MainActivity) holder.target).getApplicationContext(), ((MainActivity) holder.target).audioIds[((MainActivity) holder.target).trackIndex]);

                }
                ((MainActivity) holder.target).maxSetFlag = 0;
                // A track whose audio cannot be prepared is undone as in TrackClickListener.
                if (((MainActivity) holder.target).mediaPlayer == null) {
                    ((MainActivity) holder.target).handler.removeCallbacks((tasks.ProgressRunnable) holder.payload);
                    new MultiClickListener(holder.target, 0).onClick(((MainActivity) holder.target).stopButton);
                    Toast.makeText(((MainActivity) holder.target), "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                ((MainActivity) holder.target).mediaPlayer.start();
                ((MainActivity) holder.target).playerLayout.setBackgroundResource(((MainActivity) holder.target).backgroundIds[((MainActivity) holder.target).trackIndex]);

                // Interstitial
                if (((MainActivity) holder.target).trackIndex == 2 || ((MainActivity) holder.target).trackIndex == 6 || ((MainActivity) holder.target).trackIndex == 10 || ((MainActivity) holder.target).trackIndex == 14 || ((MainActivity) holder.target).trackIndex == 18 || ((MainActivity) holder.target).trackIndex == 22 || ((MainActivity) holder.target).trackIndex == 26 || ((MainActivity) holder.target).trackIndex == 30 || ((MainActivity) holder.target).trackIndex == 34 || ((MainActivity) holder.target).trackIndex == 38) {
                    ((MainActivity) holder.target).loadInterstitial();
                    MainActivity.showInterstitial(((MainActivity) holder.target));
                }
                break;
        }
    }
}
