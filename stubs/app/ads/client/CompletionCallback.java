// Stand-in for an ads SDK binder callback with one call, code 1.
package app.ads.client;

import android.os.IInterface;

public interface CompletionCallback extends IInterface {
    void onCompleted();
}
