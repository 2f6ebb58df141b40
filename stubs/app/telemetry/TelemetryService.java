// Stand-in for the Play services telemetry service proxy.
package app.telemetry;

import android.os.IBinder;

import binder.BaseProxy;

public final class TelemetryService extends BaseProxy {
    public TelemetryService(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
