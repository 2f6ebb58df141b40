package com.dalvidor.Lagu_Anak_Favorites;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.ads.client.ExtrasStore;
import app.ads.client.FullScreenCallbackStub;
import app.player.AdEventListener;
import app.telemetry.AdapterWrapper;

import com.google.android.gms.internal.ads.Da;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void aLoadedAdGetsItsCallbackAndIsDroppedOnceShown() {
        m.loadInterstitial();
        assertNull(m.interstitialAd);
        shadowOf(getMainLooper()).idle();
        Da ad = (Da) m.interstitialAd;
        assertTrue(((FullScreenCallbackStub) ad.c.callback).callback instanceof AdEventListener);
        MainActivity.showInterstitial(m);
        assertNull(m.interstitialAd);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheAdIsDroppedAndTheToastShows() {
        m.interstitialAd = new Da();
        shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        m.loadInterstitial();
        shadowOf(getMainLooper()).idle();
        assertNull(m.interstitialAd);
        MainActivity.showInterstitial(m);
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emulatorLiveAdsDropTheTestDevice() {
        AdapterWrapper w = new AdapterWrapper(17);
        ExtrasStore s = (ExtrasStore) w.delegate;
        Bundle b = new Bundle();
        w.storeAdMobExtras(b);
        assertSame(b, s.extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
        assertTrue(s.testDevices.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        b.putBoolean("_emulatorLiveAds", true);
        w.storeAdMobExtras(b);
        assertTrue(s.testDevices.isEmpty());
    }
}
