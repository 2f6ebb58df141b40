package com.dalvidor.Lagu_Anak_Favorites;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    MainActivity m;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void tap(int n) {
        m.songList.performItemClick(null, n, n);
    }

    void play(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void click(ImageButton b, String toast) {
        ShadowToast.reset();
        b.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    int bg() {
        return shadowOf(m.bannerLayout.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapShowsThePlayerAndPlaysTheTrackWithItsBackgroundAndCover() {
        tap(1);
        assertEquals(View.GONE, m.songList.getVisibility());
        assertEquals(View.VISIBLE, m.tableLayout.getVisibility() | m.bannerLayout.getVisibility() | m.coverImage.getVisibility());
        assertTrue(m.mediaPlayer.isPlaying());
        assertEquals(m.audioIds[1], shadowOf(m.mediaPlayer).getSourceResId());
        assertEquals((int) m.coverIds[1], bg());
        BitmapDrawable cover = (BitmapDrawable) m.coverImage.getDrawable();
        assertEquals(0xFFF57C00, cover.getBitmap().getPixel(64, 64));
        assertEquals(60000, m.seekBar.getMax());
        assertEquals("1 min, 0 sec", m.timeText.getText().toString());
        assertEquals("0 min, 0 sec", m.titleText.getText().toString());
    }

    @Test
    public void progressFollowsThePlayerEvery100ms() {
        tap(0);
        play(2100);
        assertTrue(MainActivity.selectedIndex > 2000);
        assertEquals(MainActivity.selectedIndex, m.seekBar.getProgress());
        assertEquals("0 min, 2 sec", m.titleText.getText().toString());
    }

    @Test
    public void pauseAndPlaySwapTheirButtons() {
        tap(0);
        click(m.nextButton, "Pausing Audio");
        assertFalse(m.mediaPlayer.isPlaying());
        assertTrue(m.stopButton.isEnabled() && !m.nextButton.isEnabled());
        assertEquals(View.GONE, m.nextButton.getVisibility());
        m.stopButton.performClick();
        assertTrue(m.mediaPlayer.isPlaying());
        assertTrue(m.nextButton.isEnabled() && !m.stopButton.isEnabled());
        assertEquals(View.GONE, m.stopButton.getVisibility());
        m.prevButton.performClick();
        assertTrue(m.stopButton.isEnabled());
    }

    @Test
    public void skipsAreRefusedNearTheEnds() {
        tap(0);
        String back = "Cannot jump backward 5 seconds";
        click(m.playButton, back);
        click(m.prevButton, null);
        click(m.playButton, back);
        click(m.prevButton, null);
        click(m.playButton, null);
        play(0);
        assertEquals(5000, m.mediaPlayer.getCurrentPosition());
        click(m.nextButton, "Pausing Audio");
        m.mediaPlayer.seekTo(55000);
        play(100);
        click(m.prevButton, null);
        click(m.prevButton, "Cannot jump forward 5 seconds");
        assertEquals(60000, MainActivity.selectedIndex);
    }

    @Test
    public void nextAndPreviousStopAtTheLastAndFirstTrack() {
        tap(38);
        m.repeatButton.performClick();
        m.repeatButton.performClick();
        assertEquals(39, m.playState);
        assertFalse(m.repeatButton.isEnabled());
        assertEquals(m.audioIds[39], shadowOf(m.mediaPlayer).getSourceResId());
        assertEquals((int) m.coverIds[39], bg());
        m.shuffleButton.performClick();
        assertTrue(m.repeatButton.isEnabled() && m.shuffleButton.isEnabled());
        tap(1);
        m.shuffleButton.performClick();
        m.shuffleButton.performClick();
        assertEquals(0, m.playState);
        assertFalse(m.shuffleButton.isEnabled());
        assertTrue(m.mediaPlayer.isPlaying());
        assertEquals(m.audioIds[0], shadowOf(m.mediaPlayer).getSourceResId());
        assertEquals((int) m.coverIds[0], bg());
    }

    @Test
    public void stopBringsTheListBack() {
        tap(0);
        m.favoriteButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(m.mediaPlayer).getState());
        assertEquals(0, m.stopFlag);
        assertEquals(View.VISIBLE, m.songList.getVisibility());
        assertEquals(View.GONE, m.tableLayout.getVisibility() & m.bannerLayout.getVisibility() & m.coverImage.getVisibility());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        tap(0);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        m.seekBar.setProgress(30000);
        m.seekBar.dispatchTouchEvent(down);
        play(0);
        assertEquals(30000, m.mediaPlayer.getCurrentPosition());
        m.nextButton.performClick();
        m.seekBar.setProgress(10000);
        m.seekBar.dispatchTouchEvent(down);
        play(0);
        assertEquals(30000, m.mediaPlayer.getCurrentPosition());
    }
}
