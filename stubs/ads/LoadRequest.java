// Stand-in for the ads SDK's ad request. It fetches no ad: a load succeeds when the host reports an
// active network and fails with a LoadAdResult when it does not, later on the main looper.
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.telemetry.AdapterWrapper;

import java.util.function.Consumer;

public class LoadRequest {
    public final AdapterWrapper builder;

    public LoadRequest(AdapterWrapper builder) {
        this.builder = builder;
    }

    public void send(Context context, Runnable onLoaded, Consumer<LoadAdResult> onFailed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdResult(2, "Network error"));
            }
        });
    }
}
