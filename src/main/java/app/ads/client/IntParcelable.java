/*
 * Wraps a single int for Parcel transfer. writeToParcel brackets a field header and the value
 * between beginObjectHeader and finishObjectHeader.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

import parcelutil.ParcelWriter;

public final class IntParcelable extends BaseParcelable {
    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelCreator(1);
    public final int value;

    public IntParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        // Takes the position that beginObjectHeader returned, so the two calls must enclose every
        // field that is written.
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
