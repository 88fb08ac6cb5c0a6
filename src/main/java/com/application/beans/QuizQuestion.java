/*
 * Holds one quiz or feedback question and moves it between three forms: a server JSON object read
 * by dataSetter, a database row written by insertIntoDatabase and read back in bulk by
 * retrieveFromDatabase, and a Parcel written by writeToParcel and read by the Parcel constructor.
 * Every field is kept as a String, and getters such as getOrder, getIsOptional and getPoints turn
 * it into a number, flag or default when it is read. The answer options are kept as raw JSON text
 * in Answers and parsed again on each call to getAnswersList and the three getCorrect methods.
 * Attached files are built by dataSetterForFileInfo from JSON, or reattached through BaseBroadcast
 * when rows are loaded. Two questions are equal when their module, broadcast and question ids
 * match ignoring case, and QuizQuestionSort orders them by tag id and then by order.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.Logger;

/**
 * Folder : application > beans
 */

/**
 * Class To Manage The Quiz Questions
 */
public class QuizQuestion implements Parcelable {

    private static final String TAG = "QuizQuestion";
    /**
     * Rebuilds a question through the Parcel constructor, so whatever writeToParcel writes is what
     * comes back out.
     */
    public static final Creator<QuizQuestion> CREATOR = new Creator<QuizQuestion>() {
        @Override
        public QuizQuestion createFromParcel(Parcel in) {
            return new QuizQuestion(in);
        }

        @Override
        public QuizQuestion[] newArray(int size) {
            return new QuizQuestion[size];
        }
    };
    /**
     * Starts as an empty JSON array so getAnswersList parses to an empty list before any answers
     * are set.
     */
    private String Answers = "[]";
    /**
     * Every string field starts as "" rather than null, so equals, the comparator and the getters
     * can call String methods on a new object.
     */
    private String AttemptCount = "", AttemptLimit = "", QuestionID = "", ModuleID = "", BroadcastID = "", GroupID = "";
    private String TagID = "", TagName = "", Title = "", ElementName = "", Element = "", MinValue = "", MaxValue = "";
    private String Type = "", CourseID = "", QuestionType = "", IsOptional = "", Points = "", Order = "";
    private String UserAnswerId = "", UserAnswerValue = "", TypeId = "";
    private ArrayList<FileInfo> mArrayListFileInfo = new ArrayList<>();
    /**
     * The two ratings are carried only through the Parcel; insertIntoDatabase and dataSetter do
     * not touch them.
     */
    private float SelectedXRating = 0, SelectedYRating = 0;

    public QuizQuestion() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: strings, then the typed
     * FileInfo list, then the two floats, then TypeId last. Adding or moving a field on one side
     * without the other shifts every later read.
     */
    public QuizQuestion(Parcel in) {
        ModuleID = in.readString();
        BroadcastID = in.readString();
        GroupID = in.readString();
        TagID = in.readString();
        TagName = in.readString();
        Title = in.readString();
        ElementName = in.readString();
        Element = in.readString();
        MinValue = in.readString();
        MaxValue = in.readString();
        Type = in.readString();
        AttemptCount = in.readString();
        AttemptLimit = in.readString();
        QuestionID = in.readString();
        CourseID = in.readString();
        QuestionType = in.readString();
        IsOptional = in.readString();
        Points = in.readString();
        Order = in.readString();
        UserAnswerId = in.readString();
        UserAnswerValue = in.readString();
        Answers = in.readString();
        mArrayListFileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        SelectedXRating = in.readFloat();
        SelectedYRating = in.readFloat();
        TypeId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    /**
     * Replaces the file list with one FileInfo per JSON entry. Each entry gets this question's ids
     * before its own JSON is applied. ModuleID must already hold an integer string, because
     * parseInt is called on it for the module name.
     */
    private void dataSetterForFileInfo(JsonArray FileInfo_Array) {
        // Clearing first makes a second call replace the list rather than append to it.
        mArrayListFileInfo.clear();
        for (int _loop = 0; _loop < FileInfo_Array.size(); _loop++) {
            FileInfo fileInfo = new FileInfo();
            fileInfo.setModuleID(getModuleID());
            fileInfo.setBroadcastID(getBroadcastID());
            fileInfo.setQuestionID(getQuestionID());
            fileInfo.setGroupID(getGroupID());
            fileInfo.setTagID(getTagID());
            fileInfo.setModuleName(AppUtils.getModuleName(Integer.parseInt(getModuleID())));
            fileInfo.dataSetter(FileInfo_Array.get(_loop).getAsJsonObject());
            // A file with no priority of its own takes its position in the array, so the third
            // entry gets "2".
            if (TextUtils.isEmpty(fileInfo.getPriority())) {
                fileInfo.setPriority(_loop + "");
            }
            String remoteURL = fileInfo.getRemoteURL();
            String extractRemoteURLOfFileNameOnly = AppUtils.getFileName(remoteURL);
            // Keeps only the file name from the remote URL and builds a remote path from that name
            // and the type taken from the URL.
            fileInfo.setRemoteURLPath(AppUtils.buildFilePath(AppUtils.getFileTypeFromUrl(remoteURL), false, extractRemoteURLOfFileNameOnly));
            int fileTypeCode = AppUtils.getFileTypeCode(fileInfo.getType());
            // The thumbnail path uses the type code from the FileInfo type field, not from the
            // URL.
            String localThumbnailURL = AppUtils.buildFilePath(fileTypeCode, true, AppUtils.getFileName(fileInfo.getThumbnailURL()));
            // When the type code is 9 and the remote URL contains "youtube", the thumbnail path is
            // built from extractVideoId on the thumbnail URL in place of its file name.
            if (fileTypeCode == 9) {
                if (remoteURL.contains("youtube")) {
                    localThumbnailURL = AppUtils.buildFilePath(fileTypeCode, true, AppUtils.extractVideoId(fileInfo.getThumbnailURL()));
                }
            }
            fileInfo.setThumbnailURLPath(localThumbnailURL);
            mArrayListFileInfo.add(fileInfo);
        }
    }

    /**
     * Turns every row of the cursor into a QuizQuestion, drops rows equal to one already taken,
     * closes the cursor and returns the list sorted by QuizQuestionSort. Files are not stored in
     * these rows, so each question's files are looked up again by module, broadcast and question
     * id.
     */
    public static ArrayList<QuizQuestion> retrieveFromDatabase(Cursor cursor) {
        ContentResolver mContentResolver = ApplicationLoader.getAppContext().getContentResolver();
        // Column indexes are looked up once, before the loop, and reused for every row.
        int ModuleID__column_index = cursor.getColumnIndex("_moduleid");
        int BroadcastID__column_index = cursor.getColumnIndex("_broadcastid");
        int TagID__column_index = cursor.getColumnIndex("_tagid");
        int TagName__column_index = cursor.getColumnIndex("_tagname");
        int GroupID__column_index = cursor.getColumnIndex("_groupid");
        int Title__column_index = cursor.getColumnIndex("_title");
        int ElementName__column_index = cursor.getColumnIndex("_elementname");
        int Element__column_index = cursor.getColumnIndex("_element");
        int MinValue__column_index = cursor.getColumnIndex("_minvalue");
        int MaxValue__column_index = cursor.getColumnIndex("_maxvalue");
        int AttemptCount__column_index = cursor.getColumnIndex("_attemptcount");
        int AttemptLimit__column_index = cursor.getColumnIndex("_attemptlimit");
        int CourseID__column_index = cursor.getColumnIndex("_courseid");
        int QuestionID__column_index = cursor.getColumnIndex("_questionid");
        int QuestionType__column_index = cursor.getColumnIndex("_questiontype");
        int IsOptional__column_index = cursor.getColumnIndex("_isoptional");
        int Points__column_index = cursor.getColumnIndex("_points");
        int Order__column_index = cursor.getColumnIndex("_order");
        int UserAnswerValue__column_index = cursor.getColumnIndex("_useranswer");
        int UserAnswerId__column_index = cursor.getColumnIndex("_useranswerid");
        int Answers__column_index = cursor.getColumnIndex("_answers");

        ArrayList<QuizQuestion> mArrayListQuizQuestions = new ArrayList<>();
        // The do-while reads the first row before testing moveToNext, so the body assumes the
        // cursor has at least one row.
        cursor.moveToFirst();
        do {
            QuizQuestion m = new QuizQuestion();
            m.setModuleID(cursor.getString(ModuleID__column_index));
            m.setBroadcastID(cursor.getString(BroadcastID__column_index));
            m.setTagID(cursor.getString(TagID__column_index));
            m.setTagName(cursor.getString(TagName__column_index));
            m.setGroupID(cursor.getString(GroupID__column_index));
            m.setTitle(cursor.getString(Title__column_index));
            m.setElementName(cursor.getString(ElementName__column_index));
            m.setElement(cursor.getString(Element__column_index));
            m.setMinValue(cursor.getString(MinValue__column_index));
            m.setMaxValue(cursor.getString(MaxValue__column_index));
            m.setAttemptCount(cursor.getString(AttemptCount__column_index));
            m.setAttemptLimit(cursor.getString(AttemptLimit__column_index));
            m.setQuestionID(cursor.getString(QuestionID__column_index));
            m.setCourseID(cursor.getString(CourseID__column_index));
            m.setQuestionType(cursor.getString(QuestionType__column_index));
            m.setIsOptional(cursor.getString(IsOptional__column_index));
            m.setPoints(cursor.getString(Points__column_index));
            // Order is read as an int and stored as its decimal string, matching the int that
            // insertIntoDatabase writes through getOrder.
            m.setOrder(String.valueOf(cursor.getInt(Order__column_index)));
            m.setUserAnswerValue(cursor.getString(UserAnswerValue__column_index));
            m.setUserAnswerId(cursor.getString(UserAnswerId__column_index));
            m.setAnswers(cursor.getString(Answers__column_index));
            m.setmArrayListFileInfo(BaseBroadcast.attachFileInfo(mContentResolver, m.getModuleID(), m.getBroadcastID(), m.getQuestionID()));
            // contains uses equals, so when two rows share module, broadcast and question ids only
            // the first one read is kept.
            if (!mArrayListQuizQuestions.contains(m)) mArrayListQuizQuestions.add(m);
        } while (cursor.moveToNext());

        /**
         * Close The Cursor If not closed
         */
        if (!cursor.isClosed()) cursor.close();

        // Sorting happens after dedupe, so the result order depends only on tag id and order, not
        // on row order.
        Collections.sort(mArrayListQuizQuestions, new QuizQuestionSort());

        return mArrayListQuizQuestions;
    }

    /**
     * Copies each known key that is present and not JSON null into the matching field, and leaves
     * the field as it was otherwise. ModuleID, BroadcastID and GroupID are not read here, so
     * callers set them first; the FileInfo step at the end copies them into each file.
     */
    public void dataSetter(JsonObject _QuizQuestionObject) {
        try {
            if (_QuizQuestionObject.has("Type")) {
                // Type must be a JSON object. Its name, element, min and max values and type id
                // are spread into separate fields, while the Type field itself is left as it was.
                if (!_QuizQuestionObject.get("Type").isJsonNull() && _QuizQuestionObject.get("Type").isJsonObject()) {
                    JsonObject Type_Object = _QuizQuestionObject.get("Type").getAsJsonObject();
                    Type type_ = new Type();
                    type_.dataSetter(Type_Object);

                    setElementName(type_.getName());
                    setElement(type_.getElement());
                    setMinValue(type_.getMinValue());
                    setMaxValue(type_.getMaxValue());
                    setTypeId(type_.getTypeID());
                }
            }

            // QuestionID wins over FeedbackID. FeedbackID is read only when the QuestionID key is
            // absent, so a QuestionID key holding null leaves the id unchanged even if FeedbackID
            // is present.
            if (_QuizQuestionObject.has("QuestionID")) {
                if (!_QuizQuestionObject.get("QuestionID").isJsonNull()) {
                    setQuestionID(_QuizQuestionObject.get("QuestionID").getAsString());
                }
            } else if (_QuizQuestionObject.has("FeedbackID")) {
                if (!_QuizQuestionObject.get("FeedbackID").isJsonNull()) {
                    setQuestionID(_QuizQuestionObject.get("FeedbackID").getAsString());
                }
            }

            if (_QuizQuestionObject.has("AttemptCount")) {
                if (!_QuizQuestionObject.get("AttemptCount").isJsonNull()) {
                    setAttemptCount(_QuizQuestionObject.get("AttemptCount").getAsString());
                }
            }

            if (_QuizQuestionObject.has("AttemptLimit")) {
                if (!_QuizQuestionObject.get("AttemptLimit").isJsonNull()) {
                    setAttemptLimit(_QuizQuestionObject.get("AttemptLimit").getAsString());
                }
            }

            if (_QuizQuestionObject.has("TagName")) {
                if (!_QuizQuestionObject.get("TagName").isJsonNull()) {
                    setTagName(_QuizQuestionObject.get("TagName").getAsString());
                }
            }

            if (_QuizQuestionObject.has("TagID")) {
                if (!_QuizQuestionObject.get("TagID").isJsonNull()) {
                    setTagID(_QuizQuestionObject.get("TagID").getAsString());
                }
            }

            if (_QuizQuestionObject.has("Title")) {
                if (!_QuizQuestionObject.get("Title").isJsonNull()) {
                    setTitle(_QuizQuestionObject.get("Title").getAsString());
                }
            }

            if (_QuizQuestionObject.has("IsOptional")) {
                if (!_QuizQuestionObject.get("IsOptional").isJsonNull()) {
                    setIsOptional(_QuizQuestionObject.get("IsOptional").getAsString());
                }
            }

            if (_QuizQuestionObject.has("Points")) {
                if (!_QuizQuestionObject.get("Points").isJsonNull()) {
                    setPoints(_QuizQuestionObject.get("Points").getAsString());
                }
            }

            if (_QuizQuestionObject.has("Order")) {
                if (!_QuizQuestionObject.get("Order").isJsonNull()) {
                    setOrder(_QuizQuestionObject.get("Order").getAsString());
                }
            }

            if (_QuizQuestionObject.has("Answers")) {
                // Answers are stored as the array's JSON text, not parsed into objects;
                // getAnswersList parses them when asked.
                if (!_QuizQuestionObject.get("Answers").isJsonNull() && _QuizQuestionObject.get("Answers").isJsonArray()) {
                    setAnswers(_QuizQuestionObject.get("Answers").getAsJsonArray().toString());
                }
            }

            // FileInfo is handled last because each file copies QuestionID and TagID, which are
            // set earlier in this method.
            if (_QuizQuestionObject.has("FileInfo")) {
                if (!_QuizQuestionObject.get("FileInfo").isJsonNull() && _QuizQuestionObject.get("FileInfo").isJsonArray()) {
                    dataSetterForFileInfo(_QuizQuestionObject.get("FileInfo").getAsJsonArray());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored fields onto the same column names retrieveFromDatabase reads. Type, TypeId,
     * the ratings and the file list are not written.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_tagid", getTagID());
            values.put("_tagname", getTagName());
            values.put("_groupid", getGroupID());
            values.put("_title", getTitle());
            values.put("_elementname", getElementName());
            values.put("_element", getElement());
            values.put("_minvalue", getMinValue());
            values.put("_maxvalue", getMaxValue());
            values.put("_attemptcount", getAttemptCount());
            values.put("_attemptlimit", getAttemptLimit());
            values.put("_questionid", getQuestionID());
            values.put("_courseid", getCourseID());
            values.put("_questiontype", getQuestionType());
            values.put("_isoptional", getIsOptional());
            values.put("_points", getPoints());
            // getOrder is an int, so this column gets an integer, and an empty Order is turned
            // into "0" on the object as a side effect.
            values.put("_order", getOrder());
            values.put("_useranswer", getUserAnswerValue());
            values.put("_useranswerid", getUserAnswerId());
            values.put("_answers", getAnswers());
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return values;
    }

    @Override
    public boolean equals(Object mQuizQuestion) {
        if (mQuizQuestion instanceof QuizQuestion) {
            QuizQuestion m1 = (QuizQuestion) mQuizQuestion;

            String m1_ModuleID = "" + m1.getModuleID();
            String m1_BroadcastID = "" + m1.getBroadcastID();
            String m1_QuestionID = "" + m1.getQuestionID();

            if (this.QuestionID.equalsIgnoreCase(m1_QuestionID) && this.BroadcastID.equalsIgnoreCase(m1_BroadcastID) && this.ModuleID.equalsIgnoreCase(m1_ModuleID)) {
                return true;
            }
        }
        return false;
    }

    public static String getTag() {
        return TAG;
    }

    public String getAnswers() {
        return Answers;
    }

    public void setAnswers(String answers) {
        Answers = answers;
    }

    /**
     * Parses Answers on every call and builds one AnswersQuestion per array element. If the text
     * is not a JSON array or an element is not an object, the error is logged and the entries
     * parsed before it are returned.
     */
    public ArrayList<AnswersQuestion> getAnswersList() {
        ArrayList<AnswersQuestion> AnswersList = new ArrayList<>();
        try {
            JsonElement jsonElement = JsonParser.parseString(Answers);
            JsonArray jsonAnswersArray = jsonElement.getAsJsonArray();
            for (int count = 0; count < jsonAnswersArray.size(); count++) {
                JsonObject jsonAnswersObject = jsonAnswersArray.get(count).getAsJsonObject();
                AnswersQuestion mAnswersQuestions = new AnswersQuestion();
                mAnswersQuestions.dataSetter(jsonAnswersObject);
                AnswersList.add(mAnswersQuestions);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return AnswersList;
    }

    /**
     * An empty Order is first replaced by "0" on the object itself. Text that is not an integer,
     * such as "2a", is logged and read as 0.
     */
    public int getOrder() {
        if (TextUtils.isEmpty(Order)) {
            Order = "0";
        }
        int order_int = 0;
        try {
            order_int = Integer.parseInt(Order);
        } catch (Exception e) {
            Logger.logDebug(TAG, "Invalid Order : " + order_int);
        }
        return order_int;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public String getAttemptLimit() {
        return AttemptLimit;
    }

    public void setAttemptLimit(String attemptLimit) {
        AttemptLimit = attemptLimit;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    /**
     * Joins the ids of the correct answers with commas. For correct answers with ids 5 and 9 the
     * loop builds ",5,9" and the leading comma is cut off to give "5,9"; with no correct answer a
     * single "," is returned.
     */
    public String getCorrectAnswerIds() {
        ArrayList<AnswersQuestion> mAnswersQuestionList = getAnswersList();
        String AnswerIds = "";
        for (int _loop = 0; _loop < mAnswersQuestionList.size(); _loop++) {
            if (mAnswersQuestionList.get(_loop).getIsCorrect()) {
                AnswerIds = AnswerIds + "," + mAnswersQuestionList.get(_loop).getAnswerID();
            }
        }
        if (!TextUtils.isEmpty(AnswerIds)) {
            return AnswerIds.substring(1);
        }
        return ",";
    }

    /**
     * Same scheme as getCorrectAnswerIds but with zero-based positions in the Answers array:
     * correct first and third answers give "0,2", none gives ",".
     */
    public String getCorrectAnswerPosition() {
        ArrayList<AnswersQuestion> mAnswersQuestionList = getAnswersList();
        String AnswerPositions = "";
        for (int _loop = 0; _loop < mAnswersQuestionList.size(); _loop++) {
            if (mAnswersQuestionList.get(_loop).getIsCorrect()) {
                AnswerPositions = AnswerPositions + "," + _loop;
            }
        }
        if (!TextUtils.isEmpty(AnswerPositions)) {
            return AnswerPositions.substring(1);
        }
        return ",";
    }

    /**
     * Same scheme with answer titles, so a comma inside a title cannot be told apart from the
     * separator.
     */
    public String getCorrectAnswers() {
        ArrayList<AnswersQuestion> mAnswersQuestionList = getAnswersList();
        String CorrectAnswers = "";
        for (int _loop = 0; _loop < mAnswersQuestionList.size(); _loop++) {
            if (mAnswersQuestionList.get(_loop).getIsCorrect()) {
                CorrectAnswers = CorrectAnswers + "," + mAnswersQuestionList.get(_loop).getTitle();
            }
        }
        if (!TextUtils.isEmpty(CorrectAnswers)) {
            return CorrectAnswers.substring(1);
        }
        return ",";
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public String getElement() {
        return Element;
    }

    public void setElement(String element) {
        Element = element;
    }

    public String getElementName() {
        return ElementName;
    }

    public void setElementName(String elementName) {
        ElementName = elementName;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public boolean getIsOptional() {
        // Only "true" in any case or "1" counts as optional; "0", "false" and "" all read as
        // false.
        return IsOptional.equalsIgnoreCase("true") || IsOptional.equalsIgnoreCase("1");
    }

    public void setIsOptional(String isOptional) {
        IsOptional = isOptional;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    /**
     * Like getOrder, an empty Points is stored back as "0", but the value is returned as text and
     * not checked to be a number.
     */
    public String getPoints() {
        if (TextUtils.isEmpty(Points)) {
            Points = "0";
        }
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public float getSelectedXRating() {
        return SelectedXRating;
    }

    public void setSelectedXRating(float SelectedXRating) {
        this.SelectedXRating = SelectedXRating;
    }

    public float getSelectedYRating() {
        return SelectedYRating;
    }

    public void setSelectedYRating(float SelectedYRating) {
        this.SelectedYRating = SelectedYRating;
    }

    public String getTagID() {
        return TagID;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String TypeId) {
        this.TypeId = TypeId;
    }

    public String getUserAnswerId() {
        return UserAnswerId;
    }

    public void setUserAnswerId(String userAnswerId) {
        UserAnswerId = userAnswerId;
    }

    public String getUserAnswerValue() {
        return UserAnswerValue;
    }

    public void setUserAnswerValue(String userAnswerValue) {
        UserAnswerValue = userAnswerValue;
    }

    /**
     * Returns the live list, so changes by the caller change this question.
     */
    public ArrayList<FileInfo> getmArrayListFileInfo() {
        return mArrayListFileInfo;
    }

    public void setmArrayListFileInfo(ArrayList<FileInfo> mArrayListFileInfo) {
        this.mArrayListFileInfo = mArrayListFileInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(GroupID);
        dest.writeString(TagID);
        dest.writeString(TagName);
        dest.writeString(Title);
        dest.writeString(ElementName);
        dest.writeString(Element);
        dest.writeString(MinValue);
        dest.writeString(MaxValue);
        dest.writeString(Type);
        dest.writeString(AttemptCount);
        dest.writeString(AttemptLimit);
        dest.writeString(QuestionID);
        dest.writeString(CourseID);
        dest.writeString(QuestionType);
        dest.writeString(IsOptional);
        dest.writeString(Points);
        dest.writeString(Order);
        dest.writeString(UserAnswerId);
        dest.writeString(UserAnswerValue);
        dest.writeString(Answers);
        dest.writeTypedList(mArrayListFileInfo);
        dest.writeFloat(SelectedXRating);
        dest.writeFloat(SelectedYRating);
        dest.writeString(TypeId);
    }

    /**
     * Orders questions by TagID as text, then by the integer order within a tag. Tag ids compare
     * character by character, so "10" sorts before "9".
     */
    public static class QuizQuestionSort implements Comparator<QuizQuestion> {
        @Override
        public int compare(QuizQuestion mQuizQuestion1, QuizQuestion mQuizQuestion2) {
            try {
                int tagCompare = mQuizQuestion1.getTagID().compareTo(mQuizQuestion2.getTagID());
                if (tagCompare == 0) {
                    // getOrder may store "0" into an empty Order while sorting, which changes the
                    // compared objects.
                    return Integer.compare(mQuizQuestion1.getOrder(), mQuizQuestion2.getOrder());
                } else {
                    return tagCompare;
                }
            } catch (Exception e) {
                Logger.logException(QuizQuestion.getTag(), e);
            }
            return 0;
        }
    }
}
