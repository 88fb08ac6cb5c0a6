package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FirestoreLogger;
import unnamed.TaskContract;

public class Todo extends BaseBroadcast implements Parcelable {
    private String IsApproved = "";
    private String Deadline = "";
    private String ApproverRemark = "";
    private String ReporteeRemark = "";
    private String SubmittedBy = "";
    private String SubmittedByEmpID = "";
    private String Attachments = "[]";

    public Todo(){
        IsApproved = Deadline = ApproverRemark = ReporteeRemark = SubmittedBy = SubmittedByEmpID = "";
        Attachments = "[]";
    }

    /**
     * super(in) reads the inherited fields first; the seven fields below must then follow in the
     * order writeToParcel writes them after super.writeToParcel.
     */
    public Todo(Parcel in) {
        super(in);

        IsApproved = in.readString();
        Deadline = in.readString();
        ApproverRemark = in.readString();
        ReporteeRemark = in.readString();
        SubmittedBy = in.readString();
        SubmittedByEmpID = in.readString();
        Attachments = in.readString();
    }

    public static final Creator<Todo> CREATOR = new Creator<Todo>() {
        @Override
        public Todo createFromParcel(Parcel in) {
            return new Todo(in);
        }

        @Override
        public Todo[] newArray(int size) {
            return new Todo[size];
        }
    };

    // =========================================================================
    // Other Members
    // =========================================================================

    private static final String TAG = Todo.class.getSimpleName();

    // =========================================================================
    // Other Methods
    // =========================================================================

    public static  String getTag(){
        return TAG;
    }

    /**
     * Sorts in place by completion only: a not-completed task gets index 1, a completed one 0, and
     * the result is task2 minus task1. For an open task1 and a done task2 that is 0 - 1 = -1, so
     * the open task comes first. Ties return 0 and Collections.sort is stable, so tasks within
     * each group keep their earlier order, such as the task-id order from retrieveFromDatabase.
     */
    public static void sortAllTasksAsPerNotCompletedFirst(ArrayList<TaskInfo> mArrayListTaskInfo){
        Collections.sort(mArrayListTaskInfo, new Comparator<TaskInfo>() {
            @Override
            public int compare(TaskInfo task1, TaskInfo task2) {
                int returnVal = 0;
                int task1IsNotCompletedIndex = (task1.getIsCompleted()) ? 0 : 1;
                int task2IsNotCompletedIndex = (task2.getIsCompleted()) ? 0 : 1;
                returnVal = task2IsNotCompletedIndex - task1IsNotCompletedIndex;
                return returnVal;
            }
        });
    }

    @Override
    public void dataSetter(JsonObject jobject) {
        try {
            super.dataSetter(jobject);

            if (jobject.has("IsApproved") && !jobject.get("IsApproved").isJsonNull()) {
                this.setIsApproved(jobject.get("IsApproved").getAsString());
            }
            if (jobject.has("Deadline") && !jobject.get("Deadline").isJsonNull()) {
                this.setDeadline(jobject.get("Deadline").getAsString());
            }
            if (jobject.has("ReporteeRemark") && !jobject.get("ReporteeRemark").isJsonNull()) {
                this.setReporteeRemark(jobject.get("ReporteeRemark").getAsString());
            }
            if (jobject.has("ApproverRemark") && !jobject.get("ApproverRemark").isJsonNull()) {
                this.setApproverRemark(jobject.get("ApproverRemark").getAsString());
            }
            if (jobject.has("SubmittedBy") && !jobject.get("SubmittedBy").isJsonNull()) {
                this.setSubmittedBy(jobject.get("SubmittedBy").getAsString());
            }
            // The JSON key is SubmittedByEmployeeID, while the field is SubmittedByEmpID and its
            // column _submittedbyempid.
            if (jobject.has("SubmittedByEmployeeID") && !jobject.get("SubmittedByEmployeeID").isJsonNull()) {
                this.setSubmittedByEmployeeID(jobject.get("SubmittedByEmployeeID").getAsString());
            }
            // Only a JSON array is accepted and it is stored as its serialized text; a string or
            // number under this key leaves the current value unchanged.
            if (jobject.has("Attachments") && !jobject.get("Attachments").isJsonNull()
                    && jobject.get("Attachments").isJsonArray()) {
                this.setAttachments(jobject.get("Attachments").getAsJsonArray().toString());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // =========================================================================
    // Getters
    // =========================================================================

    public String getApproverRemark() {
        return ApproverRemark;
    }

    public String getAttachments() {
        // A null or empty value is replaced with "[]" and kept in the field, so reading it also
        // repairs the stored state.
        if(TextUtils.isEmpty(Attachments)){
            Attachments = "[]";
        }
        return Attachments;
    }

    public String getDeadline() {
        // Null becomes an empty string and is stored back; an empty string stays as it is.
        if(TextUtils.isEmpty(Deadline)){
            Deadline = "";
        }
        return Deadline;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public String getReporteeRemark() {
        return ReporteeRemark;
    }

    public String getSubmittedBy() {
        return SubmittedBy;
    }

    public String getSubmittedByEmployeeID() {
        return SubmittedByEmpID;
    }

    // =========================================================================
    // Additional Getters
    // =========================================================================

    public ContentValues insertIntoDatabase(){
        /* Description: Builds the ContentValues for a row of the todo broadcast table. */

        ContentValues values=new ContentValues();
        try {
            // The first group of columns comes from inherited getters; from _isapproved on, this
            // class's fields mix with approver, archive and mandatory values whose getters are not
            // declared here. getAttachments and getDeadline normalize null before their put.
            values.put("_broadcastid", getBroadcastID());
            values.put("_moduleid", getModuleID());
            values.put("_submoduleid", getSubModuleID());
            values.put("_grouptype", getGroupType());
            values.put("_groupid", getGroupID());
            values.put("_tagid", getTagID());
            values.put("_title", getTitle());
            values.put("_description", getDescription());
            values.put("_by", getBy());
            values.put("_priority", getPriority());
            values.put("_viewcount", getViewCount());
            values.put("_likecount", getLikeCount());
            values.put("_sharecount", getShareCount());
            values.put("_senton", getSentOn());
            values.put("_sentdate", getSentDate());
            values.put("_senttime", getSentTime());
            values.put("_type", getType());
            values.put("_isread", getIsRead());
            values.put("_islike", getIsLike());
            values.put("_issharingenabled", getIsSharingEnabled());
            values.put("_isdownloadable", getIsDownloadable());
            values.put("_link", getLink());
            values.put("_isexpirydateset", getIsExpiryDateSet());
            values.put("_expirydate", getExpiryDate());
            values.put("_expirytime", getExpiryTime());
            values.put("_showexpiry", getShowExpiry());
            values.put("_contentexpiry", getContentExpiry());
            values.put("_linkedbroadcast", getLinkedBroadcast());
            values.put("_istargettednotification", getIsTargettedNotification());
            values.put("_hidestatsview", getHideStatsView());
            values.put("_unixtimestamp", getUnixTimestamp());

            values.put("_isapproved", getIsApproved());
            values.put("_deadline", getDeadline());
            values.put("_istodomanagerselection", getTodoManagerSelection());
            values.put("_approverid", getApproverID());
            values.put("_approvername", getApproverName());
            values.put("_isarchived", getIsArchived());
            values.put("_archivedate", getArchiveDate());
            values.put("_archivetagid", getArchiveTagID());
            values.put("_reporteeremark", getReporteeRemark());
            values.put("_approverremark", getApproverRemark());
            values.put("_submittedby", getSubmittedBy());
            values.put("_submittedbyempid", getSubmittedByEmployeeID());
            values.put("_attachments", getAttachments());
            values.put("_is_mandatory", getIsMandatory());
            values.put("_mandatory_days", getMandatoryDays());
            values.put("_mandatory_date", getMandatoryDate());
        }
        catch (Exception e){
            // A getter that throws stops the puts there, and the partial row built so far is still
            // returned and saved.
            FirestoreLogger.logException(TAG, e);
        }
        return values;
    }

    // =========================================================================
    // Other Methods
    // =========================================================================

    public void saveValuesIntoDatabase(ContentResolver contentResolver){
        ContentValues contentValues = insertIntoDatabase();
        CacheManager.getInstance2()
                .saveValues(
                        ApplicationLoader.getAppContext(),
                        contentResolver,
                        BroadcastContract2.CONTENT_URI,
                        contentValues,
                        false,
                        "",
                        null);

        // Get Task Info ArrayList
        ArrayList<TaskInfo> mArrayListTaskInfo = getmArrayListTaskInfo();
        // Tasks are saved one by one in list order, each building its own row, so a task's
        // completion is written as the boolean from getIsCompleted.
        for(int i = 0; i < mArrayListTaskInfo.size(); i++){
            TaskInfo taskInfo = mArrayListTaskInfo.get(i);
            ContentValues taskValuesToSave = taskInfo.insertIntoDatabase();
            CacheManager.getInstance2().saveValues(
                    ApplicationLoader.getAppContext(),
                    contentResolver,
                    TaskContract.CONTENT_URI,
                    taskValuesToSave,
                    false,
                    "",
                    null);
        }

    }

    // =========================================================================
    // Setters
    // =========================================================================

    public void setApproverRemark(String approverRemark) {
        ApproverRemark = approverRemark;
    }

    public void setAttachments(String attachments) {
        Attachments = attachments;
    }

    public void setDeadline(String deadline) {
        Deadline = deadline;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public void setReporteeRemark(String reporteeRemark) {
        ReporteeRemark = reporteeRemark;
    }

    public void setSubmittedBy(String submittedBy) {
        SubmittedBy = submittedBy;
    }

    public void setSubmittedByEmployeeID(String submittedByEmployeeID) {
        SubmittedByEmpID = submittedByEmployeeID;
    }

    // =========================================================================
    // Implemented Methods (from Parcelable interface)
    // =========================================================================

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags){
        // Parent fields are written first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(IsApproved);
        dest.writeString(Deadline);
        dest.writeString(ApproverRemark);
        dest.writeString(ReporteeRemark);
        dest.writeString(SubmittedBy);
        dest.writeString(SubmittedByEmpID);
        dest.writeString(Attachments);
    }

    public static class TodoSort implements Comparator<Todo> {
        /* Description: compares two todos by their numeric unix timestamp; returns 1 when the
        first timestamp is lower, -1 when it is higher, otherwise 0 (also when a timestamp cannot be parsed).
        */

        @Override
        public int compare(Todo todo1, Todo todo2){
            int value = 0;
            try {
                int unixTimestamp1 = Integer.parseInt(todo1.getUnixTimestamp());
                int unixTimestamp2 = Integer.parseInt(todo2.getUnixTimestamp());

                if(unixTimestamp1 < unixTimestamp2)
                    value = 1;
                else if(unixTimestamp1 > unixTimestamp2)
                    value = -1;
            }
            catch (Exception ex){
                FirestoreLogger.logException(getTag(), ex);
            }
            return value;
        }

    }
}
