/*
 * Binds the client side of the remote client telemetry service. It supplies the base GmsClient
 * with the descriptor, start action, required version and features it needs. It also turns the
 * connected binder into a TelemetryService, whose descriptor and remote binder
 * AdapterWrapper.accept uses for its one-way call.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ClientCallbacks;
import api.ClientFailedListener;

import com.google.android.gms.internal.ads.y5;

import feature.Feature;

import ipc.Features;

import service.ClientOptions;
import service.GmsClient;

public final class TelemetryServiceClient extends GmsClient {
    public final ClientOptions options;

    public TelemetryServiceClient(Context context,
            Looper looper,
            y5 clientSettings,
            ClientOptions options,
            ClientCallbacks connectionCallbacks,
            ClientFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getRequiredVersion() {
        return 203400000;
    }

    /**
     * A null binder gives null. A local TelemetryService found for this descriptor is reused, and
     * any other binder is wrapped in a new TelemetryService. The descriptor string here must equal
     * the one returned by getDescriptor.
     */
    @Override
    public final IInterface createInterface(IBinder binder) {
        TelemetryService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            service = local instanceof TelemetryService ? (TelemetryService) local
                    : new TelemetryService(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return service;
    }

    @Override
    public final Feature[] getFeatures() {
        return Features.TELEMETRY;
    }

    @Override
    public final Bundle getRequestExtras() {
        // A new empty Bundle on each call, so no state is shared between requests.
        return new Bundle();
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
