/*
 * Receiving side of IAdListener: x3 turns an incoming transaction code into a call on the
 * AdListener methods that a subclass must supply. Codes 1 to 9 follow the numbering that
 * AdListenerProxy sends. Each known code writes an empty exception header to the reply and returns
 * true. Unknown codes return false and leave the reply untouched.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.c6;

public abstract class AdListenerStub extends b6 implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean x3(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                onAdClosed();
                break;

            case 2:
                // Arguments are read from the parcel before the callback runs, and the order must
                // match the writer, here a single int.
                int errorCode = parcel.readInt();
                c6.b(parcel);
                onAdFailedToLoad(errorCode);
                break;

            // Code 3 is acknowledged like the others, but no listener method is called for it.
            case 3:
                break;

            case 4:
                onAdLoaded();
                break;

            case 5:
                onAdOpened();
                break;

            case 6:
                onAdClicked();
                break;

            case 7:
                onAdImpression();
                break;

            case 8:
                AdErrorParcel error = (AdErrorParcel) c6.a(parcel, AdErrorParcel.CREATOR);
                c6.b(parcel);
                onAdFailedToLoadWithError(error);
                break;

            case 9:
                onAdSwipeGestureClicked();
                break;

            default:
                return false;
        }

        parcel2.writeNoException();
        return true;
    }
}
