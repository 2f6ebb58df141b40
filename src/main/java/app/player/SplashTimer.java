/*
 * Counts down six seconds for the SplashScreen, then opens MainActivity and finishes the splash,
 * so Back does not return to it.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;
import com.dalvidor.Lagu_Anak_Favorites.SplashScreen;

public final class SplashTimer extends CountDownTimer{

    public final SplashScreen splash;

    public SplashTimer(SplashScreen splash) {
        // The timer runs 6000 ms with ticks every 1000 ms; onTick ignores the ticks, so only
        // onFinish has an effect.
        super(6000L, 1000L);
        this.splash = splash;
    }

    @Override
    public void onFinish() {
        SplashScreen splash = this.splash;
        Context baseContext = splash.getBaseContext();
        splash.startActivity(new Intent(baseContext, MainActivity.class));
        splash.finish();
    }

    @Override
    public void onTick(long j) {
    }
}
