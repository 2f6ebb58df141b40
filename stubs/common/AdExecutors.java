// Stand-in for the ads SDK's executors.
package common;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor secondary = AsyncTask.SERIAL_EXECUTOR;
}
