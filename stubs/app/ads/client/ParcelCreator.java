// Stand-in for the ads SDK's merged parcel creator: kind 1 reads an IntParcelable from its object
// header, any other kind an AdErrorParcel.
package app.ads.client;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1: {
                if ((parcel.readInt() & 0xFFFF) != 20293) {
                    throw new BadParcelableException("Expected object header");
                }
                int size = parcel.readInt();
                int end = parcel.dataPosition() + size;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xFFFF) == 2) {
                        value = parcel.readInt();
                    } else {
                        // Skips by the header's top 16 bits as size; SafeParcelReader reads the
                        // size from the next int when those bits are all set.
                        parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
                    }
                }
                return new IntParcelable(value);
            }
            default:
                return new AdErrorParcel(parcel.readInt(), parcel.readString());
        }
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 1 ? new IntParcelable[size] : new AdErrorParcel[size];
    }
}
