package com.dalvidor.Lagu_Anak_Favorites;

import android.os.Looper;

import java.time.Duration;

import org.junit.Assert;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Runs each test on Robolectric, the app's host, with JUnit's assertions at hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest extends Assert {
    public static void runMainLooperFor(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }
}
