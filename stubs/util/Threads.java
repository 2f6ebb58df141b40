// Stand-in for the image loader's main thread check.
package util;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
