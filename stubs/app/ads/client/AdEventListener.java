// Stand-in for an ads SDK binder callback: success is code 1, failure code 2 with the error parcel.
package app.ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onSuccess();

    void onFailure(AdErrorParcel error);
}
