package com.dalvidor.Lagu_Anak_Favorites;

import android.content.Intent;

import app.ads.client.MobileAdsManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import player.InitCompleteListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheSongListAfterSixSeconds() {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(s).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(s.isFinishing());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        assertEquals(40, m.songList.getCount());
        assertEquals("Ambilkan Bulan Bu", m.songList.getItemAtPosition(39));
    }

    @Test
    public void adsStartOnceAndEveryQueuedListenerHearsIt() {
        MobileAdsManager ads = MobileAdsManager.getInstance();
        ads.isInitialized = false;
        ads.listeners.clear();
        Robolectric.buildActivity(MainActivity.class).create();
        Object started = ads.initListener;
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(ads.isInitializing);
        assertSame(started, ads.initListener);
        InitCompleteListener a = (InitCompleteListener) ads.listeners.get(0);
        InitCompleteListener b = (InitCompleteListener) ads.listeners.get(1);
        shadowOf(getMainLooper()).idle();
        assertTrue(ads.isInitialized && !ads.isInitializing && ads.listeners.isEmpty());
        assertEquals(true, a.status);
        assertEquals(true, b.status);
        ads.initListener = null;
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(ads.listeners.isEmpty());
        assertNull(ads.initListener);
    }

    @Test
    public void bannerIsAddedLoadedPausedAndDestroyed() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        assertSame(m.adContainer, m.adView.getParent());
        assertTrue(m.adView.loaded);
        c.pause();
        assertTrue(m.adView.paused);
        c.stop().destroy();
        assertTrue(m.adView.destroyed);
    }

    @Test
    public void backClosesTheListButNotThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.songList.performItemClick(null, 0, 0);
        m.onBackPressed();
        assertFalse(m.isFinishing());
        assertTrue(m.mediaPlayer.isPlaying());
        m.stopFlag = 0;
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(m.mediaPlayer).getState());
    }
}
