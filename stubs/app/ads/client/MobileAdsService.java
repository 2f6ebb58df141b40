// Stand-in for the ads SDK's settings service interface.
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kb;

public interface MobileAdsService {
    void setInitListener(InitListener listener) throws RemoteException;

    void setAdapterCreator(kb creator) throws RemoteException;
}
