/*
 * Describes one course item as a Parcelable: module and broadcast IDs, file details, assessment
 * ID, quiz score, a read flag and an optional list of flash cards that are themselves Course
 * objects. getFieInfo copies the file-related fields into a fresh FileInfo. writeToParcel and the
 * Parcel constructor share one fixed order of sixteen values. Nested flash cards are parceled
 * recursively through CREATOR.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Course implements Parcelable {

    private String mQuizScorePer;

    public int getIsNoActionAttemptsInHandExhaustPass() {
        return isNoActionAttemptsInHandExhaustPass;
    }

    public void setIsNoActionAttemptsInHandExhaustPass(int isNoActionAttemptsInHandExhaustPass) {
        this.isNoActionAttemptsInHandExhaustPass = isNoActionAttemptsInHandExhaustPass;
    }

    /**
     * Defaults to 0 for a new Course and is parceled as an int.
     */
    private int isNoActionAttemptsInHandExhaustPass;
    /**
     * Flash cards reuse Course, so a card can itself hold cards; the Parcel code walks this tree
     * recursively.
     */
    private ArrayList<Course> mFlashCard;

    public ArrayList<Course> getmFlashCard() {
        return mFlashCard;
    }

    public void setmFlashCard(ArrayList<Course> mFlashCard) {
        this.mFlashCard = mFlashCard;
    }

    public String getmQuizScorePer() {
        return mQuizScorePer;
    }

    public void setmQuizScorePer(String quizScorePer) {
        mQuizScorePer = quizScorePer;
    }

    public String getmAssessmentId() {
        return mAssessmentId;
    }

    public void setmAssessmentId(String assessmentId) {
        mAssessmentId = assessmentId;
    }

    private String mAssessmentId;

    public String getmURL() {
        return mURL;
    }

    public void setmURL(String URL) {
        mURL = URL;
    }

    private String mURL;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    private boolean isRead;
    private String mFilePath;
    private String mModuleID;
    private String mBroadcastID;
    private String mFileLink;
    private String mFileType;
    private String mFileSize;
    /**
     * Separate from the object built by getFieInfo: this FileInfo is stored and parceled, while
     * getFieInfo creates a new one from the plain file fields.
     */
    private FileInfo flashCardFileInfo;

    public FileInfo getFlashCardFileInfo() {
        return flashCardFileInfo;
    }

    public void setFlashCardFileInfo(FileInfo flashCardFileInfo) {
        this.flashCardFileInfo = flashCardFileInfo;
    }

    /**
     * Builds a new FileInfo on every call, so changes made to the returned object are not written
     * back into this Course. isRead is passed as the text "true" or "false" via String.valueOf.
     * The name, description, URL, assessment, quiz score and flash card fields are not copied.
     */
    public FileInfo getFieInfo() {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileID(getmFileID());
        fileInfo.setRemoteURL(getmFileLink());
        fileInfo.setRemoteURLPath(getmFilePath());
        fileInfo.setSize(getmFileSize());
        fileInfo.setIsRead(String.valueOf(isRead()));
        fileInfo.setType(getmFileType());
        fileInfo.setModuleID(getmModuleID());
        fileInfo.setBroadcastID(getmBroadcastID());
        return fileInfo;
    }

    public String getmFileID() {
        return mFileID;
    }

    public void setmFileID(String fileID) {
        mFileID = fileID;
    }

    private String mFileID;

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String desc) {
        mDesc = desc;
    }

    private String mDesc;

    public String getmFileSize() {
        return mFileSize;
    }

    public void setmFileSize(String fileSize) {
        mFileSize = fileSize;
    }

    public String getmFileType() {
        return mFileType;
    }

    public void setmFileType(String fileType) {
        mFileType = fileType;
    }

    public String getmFileLink() {
        return mFileLink;
    }

    public void setmFileLink(String fileLink) {
        mFileLink = fileLink;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public void setmFilePath(String filePath) {
        mFilePath = filePath;
    }

    public String getmModuleID() {
        return mModuleID;
    }

    public void setmModuleID(String moduleID) {
        mModuleID = moduleID;
    }

    public String getmBroadcastID() {
        return mBroadcastID;
    }

    public void setmBroadcastID(String broadcastID) {
        mBroadcastID = broadcastID;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String name) {
        mName = name;
    }

    private String mName;

    /**
     * Parcelable
     */

    public Course() {
    }

    public Course(Parcel in) {
        mModuleID = in.readString();
        mBroadcastID = in.readString();
        mFileID = in.readString();
        mAssessmentId = in.readString();
        mName = in.readString();
        mDesc = in.readString();
        mURL = in.readString();
        // The read flag travels as one byte; any nonzero value reads as true, matching the 1 or 0
        // written by writeToParcel.
        isRead = in.readByte() != 0;
        mFilePath = in.readString();
        mFileLink = in.readString();
        mFileType = in.readString();
        mFileSize = in.readString();
        isNoActionAttemptsInHandExhaustPass = in.readInt();
        mQuizScorePer = in.readString();
        // readParcelable needs FileInfo's class loader to rebuild the object; a null written by
        // writeParcelable comes back as null.
        flashCardFileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        // createTypedArrayList uses Course.CREATOR for each element, recursing through nested
        // flash cards; a null list written by writeTypedList is read back as null.
        mFlashCard = in.createTypedArrayList(Course.CREATOR);
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the Parcel constructor step for step; inserting a field in
        // only one of the two shifts every later value into the wrong field.
        out.writeString(mModuleID);
        out.writeString(mBroadcastID);
        out.writeString(mFileID);
        out.writeString(mAssessmentId);
        out.writeString(mName);
        out.writeString(mDesc);
        out.writeString(mURL);
        out.writeByte((byte) (isRead ? 1 : 0));
        out.writeString(mFilePath);
        out.writeString(mFileLink);
        out.writeString(mFileType);
        out.writeString(mFileSize);
        out.writeInt(isNoActionAttemptsInHandExhaustPass);
        out.writeString(mQuizScorePer);
        out.writeParcelable(flashCardFileInfo, flags);
        out.writeTypedList(mFlashCard);
    }
}
