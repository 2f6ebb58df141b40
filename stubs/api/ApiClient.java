// Stand-in for the Play services API client base: it keeps what it is made with.
package api;

import android.content.Context;

import com.google.android.gms.internal.ads.Lo;

public class ApiClient {
    public final Context context;
    public final Lo api;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    public ApiClient(Context context, Lo api, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.api = api;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
