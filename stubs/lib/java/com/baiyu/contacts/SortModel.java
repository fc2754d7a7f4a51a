// Stand-in for the contacts module's SortModel (com.baiyu.contacts), which no registry serves: one entry
// of the picker list (display name, sort letter, shown text, id, two flags, remark), Parcelable so the
// picked entry goes back in the result Intent.
package com.baiyu.contacts;

import android.os.Parcel;
import android.os.Parcelable;

public class SortModel implements Parcelable {
    private final String name;
    private String sortLetters;
    private final String nameValue;
    private final String id;
    private final boolean flagA;
    private final boolean flagB;
    private final String bz;

    public SortModel(String name, String sortLetters, String nameValue, String id, boolean flagA, boolean flagB, String bz) {
        this.name = name;
        this.sortLetters = sortLetters;
        this.nameValue = nameValue;
        this.id = id;
        this.flagA = flagA;
        this.flagB = flagB;
        this.bz = bz;
    }

    protected SortModel(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0,
                in.readByte() != 0, in.readString());
    }

    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };

    String getName() {
        return name;
    }

    String getSortLetters() {
        return sortLetters;
    }

    void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getNameValue() {
        return nameValue;
    }

    public String getId() {
        return id;
    }

    public String getBz() {
        return bz;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sortLetters);
        dest.writeString(nameValue);
        dest.writeString(id);
        dest.writeByte((byte) (flagA ? 1 : 0));
        dest.writeByte((byte) (flagB ? 1 : 0));
        dest.writeString(bz);
    }
}
