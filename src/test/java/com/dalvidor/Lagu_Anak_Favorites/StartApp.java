package com.dalvidor.Lagu_Anak_Favorites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host, Robolectric: the launcher activity, then what it opens once the
 * splash timer has run. Each track gets a one-minute duration, as the host plays no sound.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            HostTest.runMainLooperFor(7000);
            System.out.println("Showing " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            ListView list = activity.findViewById(2131231065);
            for (int position = 0; list != null && position < list.getCount(); position++) {
                System.out.println("  " + (position + 1) + ". " + list.getItemAtPosition(position));
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
