// Stand-in for the Play services connection to a bound service.
package service;

import android.os.DeadObjectException;
import android.os.IInterface;

public interface ServiceHolder {
    IInterface getService() throws DeadObjectException;
}
