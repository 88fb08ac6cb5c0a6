/*
 * Holds one list row as strings, with ids, sizes and priorities kept as text, and turns them into
 * a FileInfo record on demand through getFieInfo, which parses each numeric string with toInt.
 * Several getters are aliases of one field: getType, getCourseType, getFileType and getIndicator
 * all return mFileType, and getmDownloadURL returns mFileLink, so one setter call shows through
 * every alias. flashCardFileInfo and flashCardList stay null until set.
 */
package unnamed;

import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo;

import java.util.ArrayList;

/**
 * One row of the course player's list: a file of the course, the flash-card summary row (with its
 * cards), or the quiz or feedback row. Its type is the file type ("quiz", "feedback", "flashcard",
 * "image", ...); a row shows as locked (done) once it was read. The screens hand it on as
 * com.application.beans.Course (CourseDetailsActivity.toCourseList).
 */
public class CourseItem {

    /**
     * Ids are kept as text; getFieInfo turns a non-numeric one into 0, which can't be told apart
     * from a real 0.
     */
    private String mModuleID;
    private String mBroadcastID;
    private String mFileID;
    private boolean isRead;
    private String mName;
    private String mDesc;
    private String mFilePath;
    private String mFileLink;
    private String mRemoteURL;
    private String mFileType;
    private String mFileSize;
    private String mDuration;
    private String mPriority;
    private String mThumbnailURL;
    private String mLanguage;
    private String mQuizScorePer;
    private String FCType;
    private String FCDescription;
    private int isNoActionAttemptsInHandExhaustPass;
    /**
     * Separate from the record getFieInfo builds; this one is only stored and returned.
     */
    private FileInfo flashCardFileInfo;
    /**
     * Null until setFlashCardList is called; the getter returns this same list, so changes a
     * caller makes to it change the row's cards.
     */
    private ArrayList<CourseItem> flashCardList;

    public String getmModuleID() {
        return mModuleID;
    }

    public void setmModuleID(String mModuleID) {
        this.mModuleID = mModuleID;
    }

    public String getmBroadcastID() {
        return mBroadcastID;
    }

    public void setmBroadcastID(String mBroadcastID) {
        this.mBroadcastID = mBroadcastID;
    }

    public String getmFileID() {
        return mFileID;
    }

    public void setmFileID(String mFileID) {
        this.mFileID = mFileID;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /** A row once read shows the closed lock; the row after it opens. */
    public boolean isLocked() {
        return isRead();
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public String getmFileLink() {
        return mFileLink;
    }

    public void setmFileLink(String mFileLink) {
        this.mFileLink = mFileLink;
    }

    /** Where the file is downloaded from. */
    public String getmDownloadURL() {
        // This is the file link, not mRemoteURL; getFieInfo passes mRemoteURL, not this link, into
        // the record.
        return getmFileLink();
    }

    public String getmRemoteURL() {
        return mRemoteURL;
    }

    public void setmRemoteURL(String mRemoteURL) {
        this.mRemoteURL = mRemoteURL;
    }

    public String getmFileType() {
        return mFileType;
    }

    public void setmFileType(String mFileType) {
        this.mFileType = mFileType;
    }

    public String getType() {
        return getmFileType();
    }

    public String getCourseType() {
        return getmFileType();
    }

    public String getFileType() {
        return getmFileType();
    }

    public String getmFileSize() {
        return mFileSize;
    }

    public void setmFileSize(String mFileSize) {
        this.mFileSize = mFileSize;
    }

    public String getmDuration() {
        return mDuration;
    }

    public void setmDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    public String getmPriority() {
        return mPriority;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public String getmThumbnailURL() {
        return mThumbnailURL;
    }

    public void setmThumbnailURL(String mThumbnailURL) {
        this.mThumbnailURL = mThumbnailURL;
    }

    public String getmLanguage() {
        return mLanguage;
    }

    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public String getmQuizScorePer() {
        return mQuizScorePer;
    }

    public void setmQuizScorePer(String mQuizScorePer) {
        this.mQuizScorePer = mQuizScorePer;
    }

    public String getFCType() {
        return FCType;
    }

    public void setFCType(String FCType) {
        this.FCType = FCType;
    }

    public String getFCDescription() {
        return FCDescription;
    }

    public void setFCDescription(String FCDescription) {
        this.FCDescription = FCDescription;
    }

    public int getIsNoActionAttemptsInHandExhaustPass() {
        return isNoActionAttemptsInHandExhaustPass;
    }

    public void setIsNoActionAttemptsInHandExhaustPass(int isNoActionAttemptsInHandExhaustPass) {
        this.isNoActionAttemptsInHandExhaustPass = isNoActionAttemptsInHandExhaustPass;
    }

    public FileInfo getFlashCardFileInfo() {
        return flashCardFileInfo;
    }

    public void setFlashCardFileInfo(FileInfo flashCardFileInfo) {
        this.flashCardFileInfo = flashCardFileInfo;
    }

    public ArrayList<CourseItem> getFlashCardList() {
        return flashCardList;
    }

    public void setFlashCardList(ArrayList<CourseItem> flashCardList) {
        this.flashCardList = flashCardList;
    }

    /**
     * The row's file as a course file record, built from the current fields on every call (numbers
     * that are not numbers count as 0).
     */
    public FileInfo getFieInfo() {
        // A record already handed out does not follow later setter calls. Ids, size and priority
        // pass through toInt. mFilePath, mFileLink, mDesc, mQuizScorePer, flashCardFileInfo,
        // flashCardList and isNoActionAttemptsInHandExhaustPass are not passed in.
        return new FileInfo(toInt(mFileID), toInt(mBroadcastID), toInt(mModuleID), mFileType, FCType, FCDescription, mName,
                mRemoteURL, mThumbnailURL, toInt(mFileSize), 0, mLanguage, mDuration, 0, toInt(mPriority), isRead);
    }

    private static int toInt(String value) {
        try {
            // Integer.parseInt rejects null, blanks, padding, decimals and values past the int
            // range with NumberFormatException, so each comes out as 0: "42" gives 42 and "-7"
            // gives -7, while " 42", "4.2", null and "3000000000" all give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Shows only id, name, type and read flag, e.g. CourseItem{7, Intro, image, read=false};
        // null fields print as null.
        return "CourseItem{" + mFileID + ", " + mName + ", " + mFileType + ", read=" + isRead + "}";
    }

    public String getIndicator() {
        return getmFileType();
    }
}
