/*
 * Holds one task of a broadcast as twelve string fields and moves it between server JSON, the task
 * table and parcels. dataSetter fills fields from a JSON object, insertIntoDatabase turns them
 * into a table row, and retrieveFromDatabase rebuilds a deduplicated list ordered by task id from
 * a cursor over that table. Identity rests on task id, broadcast id and module id: equals uses
 * them for deduplication, and setCompletedInDbAsWell uses the same three to select the rows it
 * updates. Completion is kept as text, read as a boolean that accepts "true" or "1", and written
 * back as "true" or "false".
 */
package com.application.beans;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import unnamed.FirestoreLogger;
import unnamed.TaskContract;

public class TaskInfo implements Parcelable {

    /* Description: This class exposes getter methods to retrieve
       various details about a task item.
    */

    // =========================================================================
    // Members
    // =========================================================================

    private String ModuleID, BroadcastID, GroupID, TagID, ModuleName, TaskID, TaskName, TaskDetails,
    IsMandatory, IsCompleted, IsSubmitted, IsApproved;

    // =========================================================================
    // Constructors
    // =========================================================================

    public TaskInfo(){
        // Every field starts as an empty string, not null, so the boolean getters and equals can
        // run on a fresh object before any setter is called; an empty completion flag reads as not
        // completed.
        ModuleID = BroadcastID = GroupID = TagID = ModuleName = TaskID = TaskName =
                TaskDetails = IsMandatory = IsCompleted = IsSubmitted = IsApproved = "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every value into the wrong field.
     */
    public TaskInfo(Parcel parcel) {
        ModuleID = parcel.readString();
        BroadcastID = parcel.readString();
        GroupID = parcel.readString();
        TagID = parcel.readString();
        ModuleName = parcel.readString();
        TaskID = parcel.readString();
        TaskName = parcel.readString();
        TaskDetails = parcel.readString();
        IsMandatory = parcel.readString();
        IsCompleted = parcel.readString();
        IsSubmitted = parcel.readString();
        IsApproved = parcel.readString();
    }

    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel in) {
            return new TaskInfo(in);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };

    // =========================================================================
    // Other Members
    // =========================================================================

    private static final String TAG = TaskInfo.class.getSimpleName();

    // =========================================================================
    // Additional Getters
    // =========================================================================

    public static  String getTag(){
        return TAG;
    }

    /**
     * Column indexes are looked up by name once, before the loop, and each row then becomes a new
     * TaskInfo filled through the setters.
     */
    public static ArrayList<TaskInfo> retrieveFromDatabase(Cursor cursor){
        /*Description: This method returns an ArrayList which contains the tasks read from the
          cursor, without duplicates, sorted with TaskInfoSort. The cursor is closed afterwards.
         */

        final int KeyModuleID = cursor.getColumnIndex("_moduleid");
        final int KeyBroadcastID =
                cursor.getColumnIndex("_broadcastid");
        final int KeyGroupID = cursor.getColumnIndex("_groupid");
        final int KeyTagID = cursor.getColumnIndex("_tagid");
        final int KeyModuleName = cursor.getColumnIndex("_modulename");
        final int KeyTaskID = cursor.getColumnIndex("_taskid");
        final int KeyTaskName = cursor.getColumnIndex("_taskname");
        final int KeyTaskDetails = cursor.getColumnIndex("_taskdetails");
        final int KeyIsMandatory = cursor.getColumnIndex("_ismandatory");
        final int KeyIsCompleted = cursor.getColumnIndex("_iscompleted");
        final int KeyIsSubmitted = cursor.getColumnIndex("_issubmitted");
        final int KeyIsApproved = cursor.getColumnIndex("_isapproved");

        ArrayList<TaskInfo> mArrayListTaskInfo = new ArrayList<>();

        // The loop body runs before the first moveToNext check, so the cursor must hold at least
        // one row when this is called.
        cursor.moveToFirst();

        do {
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setModuleID(cursor.getString(KeyModuleID));
            taskInfo.setBroadcastID(cursor.getString(KeyBroadcastID));
            taskInfo.setGroupID(cursor.getString(KeyGroupID));
            taskInfo.setTagID(cursor.getString(KeyTagID));
            taskInfo.setModuleName(cursor.getString(KeyModuleName));
            taskInfo.setTaskID(cursor.getString(KeyTaskID));
            taskInfo.setTaskName(cursor.getString(KeyTaskName));
            taskInfo.setTaskDetails(cursor.getString(KeyTaskDetails));
            taskInfo.setIsMandatory(cursor.getString(KeyIsMandatory));
            taskInfo.setIsCompleted(cursor.getString(KeyIsCompleted));
            taskInfo.setIsSubmitted(cursor.getString(KeyIsSubmitted));
            taskInfo.setIsApproved(cursor.getString(KeyIsApproved));

            // contains goes through equals, so rows sharing task, broadcast and module id collapse
            // to the first one read, whose other fields win; each check is a linear scan of the
            // list built so far.
            if(!mArrayListTaskInfo.contains(taskInfo))
                mArrayListTaskInfo.add(taskInfo);

        }while (cursor.moveToNext());

        // The cursor is closed here, so the caller must not read from it after this method
        // returns.
        cursor.close();

        // Sorting happens after deduplication and compares ids as numbers, so task "9" comes
        // before task "10", unlike a plain string sort.
        Collections.sort(mArrayListTaskInfo, new TaskInfoSort());

        return mArrayListTaskInfo;
    }

    public static class TaskInfoSort implements Comparator<TaskInfo> {

        /* Description: compares two tasks by their numeric task id; returns -1 when the first
        task id is lower, 1 when it is higher, otherwise 0 (also when an id cannot be parsed).
        */

        @Override
        public int compare(TaskInfo taskInfo1, TaskInfo taskInfo2){
            int value = 0;
            try {
                // A null, empty or non-numeric id makes parseInt throw; the catch logs it and the
                // pair compares as 0, and because Collections.sort is stable such a pair keeps its
                // relative order.
                int TaskID1 = Integer.parseInt(taskInfo1.getTaskID());
                int TaskID2 = Integer.parseInt(taskInfo2.getTaskID());

                value = Integer.compare(TaskID1, TaskID2);
            }
            catch (Exception Ex){
                FirestoreLogger.logException(getTag(), Ex);
            }
            return value;
        }

    }

    // =========================================================================
    // Additional Setters
    // =========================================================================

    public static HashMap<String, Object> setCompletedInDbAsWell(
            Context context,
            TaskInfo taskInfo,
            int is_completed_flag) {

        // local variables
        final HashMap<String, Object> operationQueue = new HashMap<>();
        // Only the completion column is put, so the update leaves every other column of the
        // matched rows untouched.
        final ContentValues contentValues = new ContentValues();

        // Update database
        contentValues.put("_iscompleted", is_completed_flag > 0 ? "true" : "false");
        // Rows are selected by task, broadcast and module id, the same triple equals compares; any
        // positive flag writes "true", so 1 and 5 both mark completion while 0 or a negative value
        // writes "false".
        context.getContentResolver().update(
                TaskContract.CONTENT_URI,
                contentValues,
                "_taskid=? AND _broadcastid=? AND _moduleid=?",
                new String[] {
                        taskInfo.getTaskID(),
                        taskInfo.getBroadcastID(),
                        taskInfo.getModuleID()});

        // Update taskinfo object in local memory
        if (is_completed_flag > 0) {
            // The object is changed after the database write so memory and table agree; the
            // boolean setter stores "true" or "false".
            taskInfo.setIsCompleted(true);
        } else {
            taskInfo.setIsCompleted(false);
        }

        // The map is created at the start and returned with no entries added.
        return operationQueue;
    }

    /**
     * Decides the new state from the object's in-memory flag, not from the table, passing 1 to
     * complete or 0 to clear through setCompletedInDbAsWell.
     */
    public static void toggleCompletedInDbAsWell(Context context, TaskInfo taskInfo) {
        if (taskInfo.getIsCompleted()) {
            setCompletedInDbAsWell(context, taskInfo, 0);
        } else {
            setCompletedInDbAsWell(context, taskInfo, 1);
        }
    }

    // =========================================================================
    // Other Methods
    // =========================================================================

    public void dataSetter(JsonObject jobject){
        // Each key is applied only when present and not JSON null, so a partial object updates
        // just those fields. A value getAsString cannot convert, such as a nested object, throws;
        // the catch prints it, fields set earlier stay changed and later ones are skipped.
        try {
            /* Description: This method sets values of member variables for TaskInfo. */

            if (jobject.has("ModuleID") && !jobject.get("ModuleID").isJsonNull()) {
                this.setModuleID(jobject.get("ModuleID").getAsString());
            }
            if (jobject.has("BroadcastID") && !jobject.get("BroadcastID").isJsonNull()) {
                this.setBroadcastID(jobject.get("BroadcastID").getAsString());
            }
            if (jobject.has("GroupID") && !jobject.get("GroupID").isJsonNull()) {
                this.setGroupID(jobject.get("GroupID").getAsString());
            }
            if (jobject.has("TagID") && !jobject.get("TagID").isJsonNull()) {
                this.setTagID(jobject.get("TagID").getAsString());
            }
            if (jobject.has("ModuleName") && !jobject.get("ModuleName").isJsonNull()) {
                this.setModuleName(jobject.get("ModuleName").getAsString());
            }
            if (jobject.has("TaskID") && !jobject.get("TaskID").isJsonNull()) {
                this.setTaskID(jobject.get("TaskID").getAsString());
            }
            if (jobject.has("TaskName") && !jobject.get("TaskName").isJsonNull()) {
                this.setTaskName(jobject.get("TaskName").getAsString());
            }
            if (jobject.has("TaskDetails") && !jobject.get("TaskDetails").isJsonNull()) {
                this.setTaskDetails((jobject.get("TaskDetails").getAsString()));
            }
            if (jobject.has("IsMandatory") && !jobject.get("IsMandatory").isJsonNull()) {
                this.setIsMandatory(jobject.get("IsMandatory").getAsString());
            }
            if (jobject.has("IsCompleted") && !jobject.get("IsCompleted").isJsonNull()) {
                // The raw string is kept, so a server value of "1" stays "1"; getIsCompleted reads
                // both "1" and "true" as completed.
                this.setIsCompleted(jobject.get("IsCompleted").getAsString());
            }
            if (jobject.has("IsSubmitted") && !jobject.get("IsSubmitted").isJsonNull()) {
                this.setIsSubmitted((jobject.get("IsSubmitted").getAsString()));
            }
            if (jobject.has("IsApproved") && !jobject.get("IsApproved").isJsonNull()) {
                this.setIsApproved((jobject.get("IsApproved").getAsString()));
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // local variables
        final boolean isOfCorrectType;
        boolean id1, id2, id3;
        final boolean equality;

        // sanity check
        if (obj instanceof TaskInfo) {
            isOfCorrectType = true;
        } else {
            isOfCorrectType = false;
        }
        if (!isOfCorrectType) {
            return false;
        }

        // Cast success, now continue
        final TaskInfo taskInfo = (TaskInfo) obj;
        // When this object's module id is null any module id on the other side counts as a match;
        // task id and broadcast id must match, with two nulls counting as equal.
        id1 = getModuleID() == null ||
                getModuleID().equals(taskInfo.getModuleID());
        id2 = Objects.equals(getTaskID(), taskInfo.getTaskID());
        id3 = Objects.equals(getBroadcastID(), taskInfo.getBroadcastID());

        equality = (id1 && id2 && id3);

        return equality;
    }

    // =========================================================================
    // Getters
    // =========================================================================

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    /**
     * Case-insensitive, so "TRUE", "True" and "1" read as completed; anything else, including the
     * empty default, reads as not completed.
     */
    public boolean getIsCompleted() {
        return IsCompleted.equalsIgnoreCase("true") ||
                IsCompleted.equalsIgnoreCase("1");
    }

    public String getIsMandatory() {
        return IsMandatory;
    }

    /**
     * Same rule as getIsCompleted: "true" in any case or "1" counts as submitted.
     */
    public boolean getIsSubmitted() {
        return IsSubmitted.equalsIgnoreCase("true") ||
                IsSubmitted.equalsIgnoreCase("1");
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public String getTagID() {
        return TagID;
    }

    public String getTaskDetails() {
        return TaskDetails;
    }

    public String getTaskID() {
        return TaskID;
    }

    public String getTaskName() {
        return TaskName;
    }

    // =========================================================================
    // Additional Getters
    // =========================================================================

    public ContentValues insertIntoDatabase(){
        /* Description: Builds the ContentValues for a row of the task table. */

        ContentValues values=new ContentValues();
        try {
            values.put("_moduleid",getModuleID());
            values.put("_broadcastid",getBroadcastID());
            values.put("_groupid",getGroupID());
            values.put("_tagid",getTagID());
            values.put("_modulename",getModuleName());
            values.put("_taskid",getTaskID());
            values.put("_taskname",getTaskName());
            values.put("_taskdetails",getTaskDetails());
            values.put("_ismandatory",getIsMandatory());
            // Completion and submission go in as booleans from the getters, so a stored "1" is
            // written as true; every other column gets the raw string.
            values.put("_iscompleted",getIsCompleted());
            values.put("_issubmitted",getIsSubmitted());
            values.put("_isapproved",getIsApproved());
        }
        catch (Exception e){
            // A getter that throws stops the remaining puts, and the values added so far are still
            // returned.
            FirestoreLogger.logException(TAG,e);
        }
        return values;
    }

    // =========================================================================
    // Setters
    // =========================================================================

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public void setIsCompleted(boolean isCompleted) {
        // Stores "true" or "false" through the private string setter; outside this class
        // completion can be set only through this overload.
        setIsCompleted(String.valueOf(isCompleted));
    }

    public void setIsMandatory(String isMandatory) {
        IsMandatory = isMandatory;
    }

    public void setIsSubmitted(String isSubmitted) {
        IsSubmitted = isSubmitted;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public void setTaskDetails(String taskDetails) {
        TaskDetails = taskDetails;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    // =========================================================================
    // Implemented Methods (from Parcelable interface)
    // =========================================================================

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field for field.
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(GroupID);
        dest.writeString(TagID);
        dest.writeString(ModuleName);
        dest.writeString(TaskID);
        dest.writeString(TaskName);
        dest.writeString(TaskDetails);
        dest.writeString(IsMandatory);
        dest.writeString(IsCompleted);
        dest.writeString(IsSubmitted);
        dest.writeString(IsApproved);
    }

    // =========================================================================
    // Private "setters"
    // =========================================================================

    private void setIsCompleted(String isCompleted) {
        // Private, so within this class raw strings such as "1" reach the field through
        // dataSetter.
        IsCompleted = isCompleted;
    }
}
