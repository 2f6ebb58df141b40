/*
 * Startup screen that locks portrait orientation, shows its layout and starts a SplashTimer given
 * this activity.
 */
package com.dalvidor.Lagu_Anak_Favorites;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import compat.BaseActivity;

import app.player.SplashTimer;

public class SplashScreen extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131427372);
        // Runs after setContentView, so the layout is already set when the timer begins.
        new SplashTimer(this).start();
    }
}
