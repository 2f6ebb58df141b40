// Stand-in for the Play services client base. It binds its service the way a bound service is
// reached, with the start action, and getService() wraps the binder the host hands back.
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ClientCallbacks;
import api.ClientFailedListener;

import com.google.android.gms.internal.ads.y5;

import feature.Feature;

public abstract class GmsClient implements ServiceHolder, ServiceConnection {
    public IBinder binder;

    /**
     * The looper, serviceId, settings and both listeners are ignored here, and the service is
     * bound at once, while the Play services client keeps them and binds only on connect().
     */
    public GmsClient(Context context, Looper looper, int serviceId, y5 settings, ClientCallbacks callbacks, ClientFailedListener failedListener) {
        context.bindService(new Intent(getStartAction()).setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
    }

    @Override
    public IInterface getService() throws DeadObjectException {
        if (this.binder == null) {
            throw new DeadObjectException();
        }
        return createInterface(this.binder);
    }

    public abstract int getRequiredVersion();

    public abstract IInterface createInterface(IBinder binder);

    public abstract Feature[] getFeatures();

    public abstract Bundle getRequestExtras();

    public abstract String getDescriptor();

    public abstract String getStartAction();

    public abstract boolean isEnabled();
}
