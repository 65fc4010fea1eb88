/*
 * A mutable file path plus a selection flag. writeToParcel writes the path as a string and then
 * the flag as an int, and CREATOR reads them back in that same order.
 */
package com.torlera.whatsappwebscanner.StatusSaver.ModelClass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status file and whether it is selected in its list. Parcelable, since the adapters hand lists
 * of them to PreviewActivity.
 */
public class StatusModel implements Parcelable {
    public String filePath;
    public boolean selected;

    public StatusModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(filePath);
        // The flag is written as 1 or 0. The order of writes must match createFromParcel.
        parcel.writeInt(selected ? 1 : 0);
    }

    public static final Creator<StatusModel> CREATOR = new Creator<StatusModel>() {
        @Override
        public StatusModel createFromParcel(Parcel parcel) {
            // Reads in writeToParcel's order: the path first, then the flag.
            StatusModel status = new StatusModel(parcel.readString());
            // Any value other than 1 reads as false.
            status.selected = parcel.readInt() == 1;
            return status;
        }

        @Override
        public StatusModel[] newArray(int size) {
            return new StatusModel[size];
        }
    };
}
