// Stand-in for the ads SDK's video controller wrapper of an ad; it also keeps the binder of the
// full-screen callback that the ad reports to.
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class VideoControllerHolder {
    public VideoController controller;
    public IBinder callback;

    public void setController(VideoController controller) {
        this.controller = controller;
    }

    public void setCallback(IInterface callback) throws RemoteException {
        this.callback = callback.asBinder();
    }
}
