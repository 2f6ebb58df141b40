// Stand-in for the ads SDK's error parcel: a code and a message.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public final class AdErrorParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreator(0);
    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }
}
