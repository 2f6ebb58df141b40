/*
 * Drives MainActivity and SplashScreen through Robolectric and checks the song list, the player
 * controls, banner and interstitial ad handling, ads initialization and ad request extras. Before
 * each test, openTheSongList gives every media source a 60000 ms duration with no preparation
 * delay, then builds and sets up a new MainActivity. The helpers tap list rows, click a button
 * while capturing its toast, and read the resource ids behind the player background and the
 * playing track. Delayed work runs only when a test advances the main looper with
 * HostTest.runMainLooperFor, so timings are checked to the millisecond.
 */
package com.dalvidor.Lagu_Anak_Favorites;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import app.ads.client.ExtrasStore;
import app.ads.client.FullScreenCallbackStub;
import app.ads.client.MobileAdsManager;
import app.player.AdEventListener;
import app.telemetry.AdapterWrapper;

import com.google.android.gms.internal.ads.Da;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import player.InitCompleteListener;

import static org.robolectric.Shadows.shadowOf;

public class AppTest extends HostTest {
    /**
     * Kept so tests can move the activity through pause, stop and destroy after setup.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void openTheSongList() {
        // MediaInfo takes the duration first and the preparation delay second, so preparation
        // finishes at once and every track is one minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void tapSong(int position) {
        // Passes no row view and uses the position as the row id, which is enough to fire the
        // list's item click listener.
        activity.songList.performItemClick(null, position, position);
    }

    void clickAndExpectToast(ImageButton button, String toast) {
        // Clearing first means the assertion reads only a toast raised by this click; an expected
        // null means the click shows none.
        ShadowToast.reset();
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    int playerBackground() {
        // Returns the drawable resource id the background was inflated from, so it can be compared
        // with backgroundIds.
        return shadowOf(activity.playerLayout.getBackground()).getCreatedFromResId();
    }

    int playingTrack() {
        return shadowOf(activity.mediaPlayer).getSourceResId();
    }

    @Test
    public void splashOpensTheSongListAfterSixSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // At 5900 ms nothing has started yet; 100 ms more reaches 6000 ms, when MainActivity is
        // started and the splash finishes.
        runMainLooperFor(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        runMainLooperFor(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // These checks read the activity built in openTheSongList: 40 songs, the last at index 39.
        assertEquals(40, activity.songList.getCount());
        assertEquals("Ambilkan Bulan Bu", activity.songList.getItemAtPosition(39));
    }

    @Test
    public void adsStartOnceAndEveryQueuedListenerHearsIt() {
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        // MobileAdsManager.getInstance returns one static instance, so its flags and listener
        // queue are reset before activities are built.
        adsManager.isInitialized = false;
        adsManager.listeners.clear();
        Robolectric.buildActivity(MainActivity.class).create();
        Object firstInitListener = adsManager.initListener;
        // The second create arrives while initialization is still running, so it reuses the first
        // InitListener and only queues a second listener.
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(adsManager.isInitializing);
        assertSame(firstInitListener, adsManager.initListener);
        InitCompleteListener firstListener = (InitCompleteListener) adsManager.listeners.get(0);
        InitCompleteListener secondListener = (InitCompleteListener) adsManager.listeners.get(1);
        // Running the looper executes the posted InitListener. It clears the flags and the queue,
        // then reports isInitialized, now true, to both queued listeners.
        runMainLooperFor(0);
        assertTrue(adsManager.isInitialized);
        assertFalse(adsManager.isInitializing);
        assertTrue(adsManager.listeners.isEmpty());
        assertEquals(true, firstListener.status);
        assertEquals(true, secondListener.status);
        // Once initialized, a further create neither queues a listener nor sets a new
        // InitListener.
        adsManager.initListener = null;
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(adsManager.listeners.isEmpty());
        assertNull(adsManager.initListener);
    }

    @Test
    public void bannerIsAddedLoadedPausedAndDestroyed() {
        assertSame(activity.adContainer, activity.adView.getParent());
        assertTrue(activity.adView.loaded);
        controller.pause();
        assertTrue(activity.adView.paused);
        controller.stop().destroy();
        assertTrue(activity.adView.destroyed);
    }

    @Test
    public void backClosesTheListButNotThePlayer() {
        tapSong(0);
        // While a track plays, the first back press closes only the list. With stopFlag at 0, the
        // value stop leaves, back finishes the activity and stops the player.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.stopFlag = 0;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void tapShowsThePlayerAndPlaysTheTrackWithItsBackgroundAndCover() {
        tapSong(1);
        assertEquals(View.GONE, activity.songList.getVisibility());
        assertEquals(View.VISIBLE, activity.tableLayout.getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.audioIds[1], playingTrack());
        assertEquals((int) activity.backgroundIds[1], playerBackground());
        BitmapDrawable cover = (BitmapDrawable) activity.coverImage.getDrawable();
        // Compares the cover bitmap's pixel at (64, 64) with a fixed ARGB value.
        assertEquals(0xFFF57C00, cover.getBitmap().getPixel(64, 64));
        assertEquals(60000, activity.seekBar.getMax());
        // The duration is shown as whole minutes and seconds, so 60000 ms reads "1 min, 0 sec".
        assertEquals("1 min, 0 sec", activity.durationText.getText().toString());
        assertEquals("0 min, 0 sec", activity.positionText.getText().toString());
    }

    @Test
    public void progressFollowsThePlayerEvery100ms() {
        tapSong(0);
        // After 2100 ms of 100 ms updates, the seek bar matches the static currentPosition and the
        // text shows whole seconds: 2.
        runMainLooperFor(2100);
        assertEquals(MainActivity.currentPosition, activity.seekBar.getProgress());
        assertEquals("0 min, 2 sec", activity.positionText.getText().toString());
    }

    @Test
    public void pauseAndPlaySwapTheirButtons() {
        tapSong(0);
        // Pausing disables and hides pause and enables play; play reverses this, and a forward
        // skip enables play again.
        clickAndExpectToast(activity.pauseButton, "Pausing Audio");
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.playButton.isEnabled());
        assertFalse(activity.pauseButton.isEnabled());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.pauseButton.isEnabled());
        assertFalse(activity.playButton.isEnabled());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        activity.forwardButton.performClick();
        assertTrue(activity.playButton.isEnabled());
    }

    @Test
    public void skipsAreRefusedNearTheEnds() {
        tapSong(0);
        // From 0 ms, a forward skip is silent and the next backward skip is refused with a toast.
        // A second forward and backward pair is accepted, leaving the player at 5000 ms once the
        // looper runs.
        clickAndExpectToast(activity.forwardButton, null);
        clickAndExpectToast(activity.backwardButton, "Cannot jump backward 5 seconds");
        clickAndExpectToast(activity.forwardButton, null);
        clickAndExpectToast(activity.backwardButton, null);
        runMainLooperFor(0);
        assertEquals(5000, activity.mediaPlayer.getCurrentPosition());
        // Paused at 55000 ms, after one 100 ms update, one forward skip is accepted and the next
        // is refused, with currentPosition at 60000, the full duration.
        activity.pauseButton.performClick();
        activity.mediaPlayer.seekTo(55000);
        runMainLooperFor(100);
        clickAndExpectToast(activity.forwardButton, null);
        clickAndExpectToast(activity.forwardButton, "Cannot jump forward 5 seconds");
        assertEquals(60000, MainActivity.currentPosition);
    }

    @Test
    public void nextAndPreviousStopAtTheLastAndFirstTrack() {
        // From track 38, two next clicks stop at 39 and disable next; previous enables both
        // buttons again.
        tapSong(38);
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        assertEquals(39, activity.trackIndex);
        assertFalse(activity.nextButton.isEnabled());
        assertEquals(activity.audioIds[39], playingTrack());
        assertEquals((int) activity.backgroundIds[39], playerBackground());
        activity.previousButton.performClick();
        assertTrue(activity.nextButton.isEnabled());
        assertTrue(activity.previousButton.isEnabled());
        // From track 1, two previous clicks stop at 0, which disables previous while track 0 plays
        // with its own background.
        tapSong(1);
        activity.previousButton.performClick();
        activity.previousButton.performClick();
        assertEquals(0, activity.trackIndex);
        assertFalse(activity.previousButton.isEnabled());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.audioIds[0], playingTrack());
        assertEquals((int) activity.backgroundIds[0], playerBackground());
    }

    @Test
    public void stopBringsTheListBack() {
        tapSong(0);
        activity.stopButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
        assertEquals(0, activity.stopFlag);
        assertEquals(View.VISIBLE, activity.songList.getVisibility());
        assertEquals(View.GONE, activity.tableLayout.getVisibility());
    }

    @Test
    public void aTrackThatCannotBePreparedBringsTheListBack() {
        tapSong(0);
        // From here no source gets media info, so the track chosen by next cannot be prepared; the
        // list is visible after the looper runs and another tap.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        activity.nextButton.performClick();
        runMainLooperFor(100);
        tapSong(1);
        assertEquals(View.VISIBLE, activity.songList.getVisibility());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        tapSong(0);
        // A press at (0, 0) seeks to the bar's current progress: 30000 while playing. After
        // pausing, the same press at 10000 leaves the player at 30000.
        MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        activity.seekBar.setProgress(30000);
        activity.seekBar.dispatchTouchEvent(press);
        runMainLooperFor(0);
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition());
        activity.pauseButton.performClick();
        activity.seekBar.setProgress(10000);
        activity.seekBar.dispatchTouchEvent(press);
        runMainLooperFor(0);
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void aLoadedAdGetsItsCallbackAndIsDroppedOnceShown() {
        // The load result is posted, so the looper must run before the loaded ad and its
        // full-screen callback exist.
        activity.loadInterstitial();
        runMainLooperFor(0);
        FullScreenCallbackStub callback = (FullScreenCallbackStub) ((Da) activity.interstitialAd).c.callback;
        assertTrue(callback.callback instanceof AdEventListener);
        // Showing a loaded ad clears interstitialAd and raises no toast.
        MainActivity.showInterstitial(activity);
        assertNull(activity.interstitialAd);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheAdIsDroppedAndTheToastShows() {
        activity.interstitialAd = new Da();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network, LoadRequest posts a failure, which clears the preset ad once the
        // looper runs; showing then toasts that the ad did not load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.loadInterstitial();
        runMainLooperFor(0);
        assertNull(activity.interstitialAd);
        MainActivity.showInterstitial(activity);
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emulatorLiveAdsDropTheTestDevice() {
        AdapterWrapper adRequest = new AdapterWrapper(17);
        ExtrasStore store = (ExtrasStore) adRequest.delegate;
        Bundle extras = new Bundle();
        // The bundle is stored by reference under the AdMob adapter key; once it carries the
        // "_emulatorLiveAds" flag, storing it again leaves no test devices.
        adRequest.storeAdMobExtras(extras);
        assertSame(extras, store.extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
        extras.putBoolean("_emulatorLiveAds", true);
        adRequest.storeAdMobExtras(extras);
        assertTrue(store.testDevices.isEmpty());
    }
}
