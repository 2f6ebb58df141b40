// Stand-in for the Play services telemetry data.
package service;

import android.os.Parcel;

import parcelable.BaseParcelable;

public final class ParcelableData extends BaseParcelable {
    public final int apiVersion;

    public ParcelableData(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare int, unlike the headered Play services safe-parcel format.
        dest.writeInt(this.apiVersion);
    }
}
