/*
 * Holds one programme name. Gson fills it from the JSON field "name", and Parcel writes and reads
 * only that string, in the same order, to rebuild the object.
 */
package com.studio.multip2.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelPrograma implements Parcelable {
    @SerializedName("name") public final String name;

    public ModelPrograma(String n) { name = n; }

    public ModelPrograma(Parcel in) { name = in.readString(); }

    public static final Creator<ModelPrograma> CREATOR = new Creator<ModelPrograma>() {
        @Override
        public ModelPrograma createFromParcel(Parcel in) { return new ModelPrograma(in); }

        @Override
        public ModelPrograma[] newArray(int size) { return new ModelPrograma[size]; }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); }
}
