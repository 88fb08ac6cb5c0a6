/*
 * Holds one tag entry and carries it across Android component or process boundaries as a
 * Parcelable. The entry has ids, a name, text, display flags, positions, a priority and type, and
 * an optional child list. It extends BaseBroadcast, so each parcel begins with the parent's data,
 * written by super.writeToParcel and read back by super(in), followed by this class's fields.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same widths, because the parcel stores no field names. The flag, position and expansion fields
 * are plain state that callers set and read through the accessors.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class KnowledgeBankTag extends BaseBroadcast implements Parcelable {
    private String mTagId;
    private String mParentTagId;
    private String mTagName;
    private boolean isChildAvail;
    private boolean isOptional;
    private boolean isShowNotAvail;
    /**
     * Kept as an int, unlike the other flags, so it is written with writeInt and can carry values
     * other than 0 and 1.
     */
    private int isCheckedNotNull;
    private String mTitle;
    private String mDescription;

    /**
     * Two int positions set by callers; nothing in this class computes or checks them, so any int,
     * including a negative one, round-trips unchanged.
     */
    private int mPosition, mHeaderPosition;
    private boolean isSelected;

    private String mPriority;
    private String mType;

    private boolean isExpanded;
    private boolean isHeaderExpanded;
    private int mSectionPosition;

    /**
     * May be null; the parcel format keeps null apart from an empty list so that this difference
     * survives a round trip.
     */
    private ArrayList<Tag> mListTag;

    public int getIsCheckedNotNull() {
        return isCheckedNotNull;
    }

    public String getmDescription() {
        return mDescription;
    }

    public int getmHeaderPosition() {
        return mHeaderPosition;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this object.
     */
    public ArrayList<Tag> getmListTag() {
        return mListTag;
    }

    public String getmParentTagId() {
        return mParentTagId;
    }

    public int getmPosition() {
        return mPosition;
    }

    public String getmPriority() {
        return mPriority;
    }

    public int getmSectionPosition() {
        return mSectionPosition;
    }

    public String getmTagId() {
        return mTagId;
    }

    public String getmTagName() {
        return mTagName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmType() {
        return mType;
    }

    public boolean isChildAvail() {
        return isChildAvail;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isHeaderExpanded() {
        return isHeaderExpanded;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowNotAvail() {
        return isShowNotAvail;
    }

    public void setChildAvail(boolean childAvail) {
        isChildAvail = childAvail;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHeaderExpanded(boolean headerExpanded) {
        isHeaderExpanded = headerExpanded;
    }

    public void setIsCheckedNotNull(int isCheckedNotNull) {
        this.isCheckedNotNull = isCheckedNotNull;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowNotAvail(boolean showNotAvail) {
        isShowNotAvail = showNotAvail;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setmHeaderPosition(int mHeaderPosition) {
        this.mHeaderPosition = mHeaderPosition;
    }

    /**
     * Stores the given reference without copying it, so a later change to the caller's list shows
     * here too.
     */
    public void setmListTag(ArrayList<Tag> mListTag) {
        this.mListTag = mListTag;
    }

    public void setmParentTagId(String mParentTagId) {
        this.mParentTagId = mParentTagId;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public void setmSectionPosition(int mSectionPosition) {
        this.mSectionPosition = mSectionPosition;
    }

    public void setmTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public KnowledgeBankTag() {
    }

    /**
     * Writes the parent part first, then each field in declaration order; each boolean goes out as
     * one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTagId);
        dest.writeString(mParentTagId);
        dest.writeString(mTagName);
        dest.writeByte((byte) (isChildAvail ? 1 : 0));
        dest.writeByte((byte) (isOptional ? 1 : 0));
        dest.writeByte((byte) (isShowNotAvail ? 1 : 0));
        dest.writeInt(isCheckedNotNull);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeInt(mPosition);
        dest.writeInt(mHeaderPosition);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(mPriority);
        dest.writeString(mType);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeByte((byte) (isHeaderExpanded ? 1 : 0));
        dest.writeInt(mSectionPosition);
        // A presence byte comes before the list: 0 means null and nothing follows, while 1 means
        // writeList output follows. An empty list is therefore written as 1 followed by an empty
        // list, not as 0.
        if (mListTag == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(mListTag);
        }

    }

    /**
     * Sets every field but leaves the BaseBroadcast part to its no-argument constructor, which
     * Java calls implicitly here.
     */
    public KnowledgeBankTag(String mTagId, String mParentTagId, String mTagName, boolean isChildAvail,
                            boolean isOptional, boolean isShowNotAvail, int isCheckedNotNull, String mTitle,
                            String mDescription, int mPosition, int mHeaderPosition, boolean isSelected,
                            String mPriority, String mType, boolean isExpanded, boolean isHeaderExpanded,
                            int mSectionPosition, ArrayList<Tag> mListTag) {
        this.mTagId = mTagId;
        this.mParentTagId = mParentTagId;
        this.mTagName = mTagName;
        this.isChildAvail = isChildAvail;
        this.isOptional = isOptional;
        this.isShowNotAvail = isShowNotAvail;
        this.isCheckedNotNull = isCheckedNotNull;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mPosition = mPosition;
        this.mHeaderPosition = mHeaderPosition;
        this.isSelected = isSelected;
        this.mPriority = mPriority;
        this.mType = mType;
        this.isExpanded = isExpanded;
        this.isHeaderExpanded = isHeaderExpanded;
        this.mSectionPosition = mSectionPosition;
        this.mListTag = mListTag;
    }

    /**
     * Same as the constructor above, but first passes eventTYPE and data to the BaseBroadcast
     * constructor.
     */
    public KnowledgeBankTag(String eventTYPE, String data,String mTagId, String mParentTagId, String mTagName, boolean isChildAvail,
                            boolean isOptional, boolean isShowNotAvail, int isCheckedNotNull, String mTitle,
                            String mDescription, int mPosition, int mHeaderPosition, boolean isSelected,
                            String mPriority, String mType, boolean isExpanded, boolean isHeaderExpanded,
                            int mSectionPosition, ArrayList<Tag> mListTag) {
        super(eventTYPE,data);
        this.mTagId = mTagId;
        this.mParentTagId = mParentTagId;
        this.mTagName = mTagName;
        this.isChildAvail = isChildAvail;
        this.isOptional = isOptional;
        this.isShowNotAvail = isShowNotAvail;
        this.isCheckedNotNull = isCheckedNotNull;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mPosition = mPosition;
        this.mHeaderPosition = mHeaderPosition;
        this.isSelected = isSelected;
        this.mPriority = mPriority;
        this.mType = mType;
        this.isExpanded = isExpanded;
        this.isHeaderExpanded = isHeaderExpanded;
        this.mSectionPosition = mSectionPosition;
        this.mListTag = mListTag;
    }

    /**
     * Rebuilds an object from a parcel made by writeToParcel; super(in) must run first so the
     * parent's data is consumed before this class reads its own fields.
     */
    public KnowledgeBankTag(Parcel in) {
        super(in);
        mTagId = in.readString();
        mParentTagId = in.readString();
        mTagName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true maps back to true.
        isChildAvail = in.readByte() != 0;
        isOptional = in.readByte() != 0;
        isShowNotAvail = in.readByte() != 0;
        isCheckedNotNull = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();
        mPosition = in.readInt();
        mHeaderPosition = in.readInt();
        isSelected = in.readByte() != 0;
        mPriority = in.readString();
        mType = in.readString();
        isExpanded = in.readByte() != 0;
        isHeaderExpanded = in.readByte() != 0;
        mSectionPosition = in.readInt();
        // Only a presence byte of exactly 1 builds a list, which readList then fills using Tag's
        // class loader. For example, a three-entry list is written as byte 1 plus the list and
        // comes back as a new ArrayList of size 3. Byte 0 restores null.
        if (in.readByte() == 1) {
            mListTag = new ArrayList<>();
            in.readList(mListTag, Tag.class.getClassLoader());
        } else {
            mListTag = null;
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from parcels; newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Creator<KnowledgeBankTag> CREATOR = new Creator<KnowledgeBankTag>() {
        @Override
        public KnowledgeBankTag createFromParcel(Parcel in) {
            return new KnowledgeBankTag(in);
        }

        @Override
        public KnowledgeBankTag[] newArray(int size) {
            return new KnowledgeBankTag[size];
        }
    };
}
