/*
 * Holds a tag entry that carries module and broadcast IDs, a name, type, position, priority,
 * selection flag, parent tag ID and a nested list of further DortevexTag objects. It is a plain
 * bean with getters and setters plus Parcelable support. The nested list is parcelled with this
 * class's own CREATOR, so a whole tree of tags is written and rebuilt in one pass. The Parcel
 * constructor must read fields in the same order writeToParcel writes them.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DortevexTag implements Parcelable {

    private static final String TAG = DortevexTag.class.getSimpleName();
    /**
     * Unlike DortevexComment, fields have no initial values, so strings and mList stay null until
     * set.
     */
    private String mModuleID;
    private String mBroadcastID;
    private String mTagID;
    private String mTagName;
    private String mType;
    private int mPosition;
    private boolean isSelected;

    private int mPriority;
    private String mParentTagID;
    /**
     * Nested tags of the same type; writeToParcel and the Parcel constructor handle it
     * recursively.
     */
    private ArrayList<DortevexTag> mList;

    public DortevexTag() {
    }

    public DortevexTag(Parcel parcel) {
        mModuleID = parcel.readString();
        mBroadcastID = parcel.readString();
        mTagID = parcel.readString();
        mTagName = parcel.readString();
        mType = parcel.readString();
        mPosition = parcel.readInt();
        // The boolean is carried as a single byte, written as 1 or 0, since it is stored with
        // writeByte rather than as a boolean.
        isSelected = parcel.readByte() != 0;

        mPriority = parcel.readInt();
        mParentTagID = parcel.readString();
        // Rebuilds the nested list with this class's own CREATOR; a null list written by
        // writeTypedList comes back as null rather than an empty list.
        mList = parcel.createTypedArrayList(CREATOR);
    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list are
     * seen through getmList.
     */
    public DortevexTag(String mModuleID, String mBroadcastID, String mTagID, String mTagName, String mType, int mPosition, boolean isSelected, int mPriority, String mParentTagID, ArrayList<DortevexTag> mList) {
        this.mModuleID = mModuleID;
        this.mBroadcastID = mBroadcastID;
        this.mTagID = mTagID;
        this.mTagName = mTagName;
        this.mType = mType;
        this.mPosition = mPosition;
        this.isSelected = isSelected;
        this.mPriority = mPriority;
        this.mParentTagID = mParentTagID;
        this.mList = mList;
    }

    public String getmBroadcastID() {
        return mBroadcastID;
    }

    public ArrayList<DortevexTag> getmList() {
        return mList;
    }

    public String getmModuleID() {
        return mModuleID;
    }

    public String getmParentTagID() {
        return mParentTagID;
    }

    public int getmPosition() {
        return mPosition;
    }

    public int getmPriority() {
        return mPriority;
    }

    public String getmTagID() {
        return mTagID;
    }

    public String getmTagName() {
        return mTagName;
    }

    public String getmType() {
        return mType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmBroadcastID(String mBroadcastID) {
        this.mBroadcastID = mBroadcastID;
    }

    public void setmList(ArrayList<DortevexTag> mList) {
        this.mList = mList;
    }

    public void setmModuleID(String mModuleID) {
        this.mModuleID = mModuleID;
    }

    public void setmParentTagID(String mParentTagID) {
        this.mParentTagID = mParentTagID;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setmPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    public void setmTagID(String mTagID) {
        this.mTagID = mTagID;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mModuleID);
        dest.writeString(mBroadcastID);
        dest.writeString(mTagID);
        dest.writeString(mTagName);
        dest.writeString(mType);
        dest.writeInt(mPosition);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(mPriority);
        dest.writeString(mParentTagID);
        // Each nested tag is written through its own writeToParcel, so deep nesting means deeper
        // recursion on both write and read.
        dest.writeTypedList(mList);
    }

    /**
     * Used both by Android to rebuild tags from a Parcel and by the Parcel constructor to rebuild
     * the nested list.
     */
    public static final Creator<DortevexTag> CREATOR = new Creator<DortevexTag>() {
        public DortevexTag createFromParcel(Parcel p) {
            return new DortevexTag(p);
        }

        public DortevexTag[] newArray(int size) {
            return new DortevexTag[size];
        }
    };

}
