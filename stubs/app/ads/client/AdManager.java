// Stand-in for the ads SDK's remote ad manager interface.
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdManager extends IInterface {
    VideoController getVideoController() throws RemoteException;
}
