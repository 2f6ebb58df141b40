/*
 * Declares the ApiClient subclass for client telemetry, whose static API descriptor, named
 * ClientTelemetry.API, is built once at class load from a new builder and key; the constructor
 * passes everything to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import androidx.fragment.app.u_2;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import com.google.android.gms.internal.ads.Lo;

public final class TelemetryClient extends ApiClient {
    public static final Lo API;

    static {
        u_2 key = new u_2(0);
        ApiClientBuilder builder = new ApiClientBuilder(0);
        API = new Lo("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context,
            Lo api,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, api, connectionCallbacks, connectionFailedListener);
    }
}
