/*
 * Extends the shared broadcast model with event details, all kept as strings: trainer, start and
 * end date and time, venue, attendance counts, and going, cancelled, training-call and conference
 * markers. dataSetter fills them from a server JSON object after the superclass fills its own
 * part. insertIntoDatabase flattens both levels into one ContentValues row, and
 * saveValuesIntoDatabase stores the attached file rows and then that row through CacheManager. The
 * Parcelable methods chain to the superclass first, so the superclass part always comes before
 * these thirteen strings in the parcel.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;

public class Event extends BaseBroadcast implements Parcelable {
    /**
     * Log tag passed to FirestoreLogger when building the database row fails.
     */
    private static final String TAG = "Event";
    /**
     * Every event field starts as an empty string, so a key absent from the JSON leaves "" rather
     * than null. A null written through a setter or read back from a parcel can still replace it.
     */
    private String IsTrainingCall = "";
    private String IsCancelled = "";
    private String TrainerName = "";
    private String StartDate = "";
    private String StartTime = "";
    private String EndDate = "";
    private String EndTime = "";
    private String Venue = "";
    private String TotalInvited = "";
    private String TotalGoing = "";
    private String TotalPresent = "";
    private String IsGoing = "";
    private String IsConference = "";

    /**
     * Creates an event with only the empty defaults; callers fill it through dataSetter or the
     * setters.
     */
    public Event() {
    }

    /**
     * Calls the superclass parser first, then copies each event key that is present and not JSON
     * null; an absent or null key keeps the current value. One try block covers every step, so an
     * exception from the superclass, or from getAsString on a value such as a nested object, skips
     * all keys after it. The partly filled event is kept and the stack trace is only printed. For
     * example, if TrainerName held an object, TrainerName and every key after it would keep their
     * defaults.
     */
    @Override
    public void dataSetter(JsonObject jsonObject) {
        try {
            super.dataSetter(jsonObject);
            if (jsonObject.has("IsTrainingCall")) {
                if (!jsonObject.get("IsTrainingCall").isJsonNull()) {
                    IsTrainingCall = jsonObject.get("IsTrainingCall").getAsString();
                }
            }

            if (jsonObject.has("IsCancelled")) {
                if (!jsonObject.get("IsCancelled").isJsonNull()) {
                    IsCancelled = jsonObject.get("IsCancelled").getAsString();
                }
            }

            if (jsonObject.has("TrainerName")) {
                if (!jsonObject.get("TrainerName").isJsonNull()) {
                    TrainerName = jsonObject.get("TrainerName").getAsString();
                }
            }

            if (jsonObject.has("StartDate")) {
                if (!jsonObject.get("StartDate").isJsonNull()) {
                    StartDate = jsonObject.get("StartDate").getAsString();
                }
            }

            if (jsonObject.has("StartTime")) {
                if (!jsonObject.get("StartTime").isJsonNull()) {
                    StartTime = jsonObject.get("StartTime").getAsString();
                }
            }

            if (jsonObject.has("EndDate")) {
                if (!jsonObject.get("EndDate").isJsonNull()) {
                    EndDate = jsonObject.get("EndDate").getAsString();
                }
            }

            if (jsonObject.has("EndTime")) {
                if (!jsonObject.get("EndTime").isJsonNull()) {
                    EndTime = jsonObject.get("EndTime").getAsString();
                }
            }

            if (jsonObject.has("Venue")) {
                if (!jsonObject.get("Venue").isJsonNull()) {
                    Venue = jsonObject.get("Venue").getAsString();
                }
            }

            if (jsonObject.has("TotalInvited")) {
                if (!jsonObject.get("TotalInvited").isJsonNull()) {
                    TotalInvited = jsonObject.get("TotalInvited").getAsString();
                }
            }

            if (jsonObject.has("TotalGoing")) {
                if (!jsonObject.get("TotalGoing").isJsonNull()) {
                    TotalGoing = jsonObject.get("TotalGoing").getAsString();
                }
            }

            if (jsonObject.has("TotalPresent")) {
                if (!jsonObject.get("TotalPresent").isJsonNull()) {
                    TotalPresent = jsonObject.get("TotalPresent").getAsString();
                }
            }

            if (jsonObject.has("IsGoing")) {
                if (!jsonObject.get("IsGoing").isJsonNull()) {
                    IsGoing = jsonObject.get("IsGoing").getAsString();
                }
            }

             // IsConference is read last and, like the other keys, is kept as the server's string
             // without conversion to a boolean.
             if (jsonObject.has("IsConference")) {
                if (!jsonObject.get("IsConference").isJsonNull()) {
                    IsConference = jsonObject.get("IsConference").getAsString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getIsCancelled() {
        return IsCancelled;
    }

    public String getIsConference() {
        return IsConference;
    }

    public String getIsGoing() {
        return IsGoing;
    }

    public String getIsTrainingCall() {
        return IsTrainingCall;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTotalGoing() {
        return TotalGoing;
    }

    public String getTotalInvited() {
        return TotalInvited;
    }

    public String getTotalPresent() {
        return TotalPresent;
    }

    public String getTrainerName() {
        return TrainerName;
    }

    public String getVenue() {
        return Venue;
    }

    /**
     * Builds the row for BroadcastContract2 by pairing column keys with getters from both this
     * class and the superclass, including the superclass's type, seat, archive, approver and
     * mandatory fields. If a getter throws, the exception is logged and the values gathered so far
     * are still returned. In that case the later columns are missing from the row rather than the
     * whole row being lost.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_grouptype", getGroupType());
            values.put("_groupid", getGroupID());
            values.put("_tagid", getTagID());
            values.put("_title", getTitle());
            values.put("_description", getDescription());
            values.put("_by", getBy());
            values.put("_priority", getPriority());
            values.put("_sentdate", getSentDate());
            values.put("_senttime", getSentTime());
            values.put("_viewcount", getViewCount());
            values.put("_likecount", getLikeCount());
            values.put("_sharecount", getShareCount());
            values.put("_isread", getIsRead());
            values.put("_islike", getIsLike());
            values.put("_issharingenabled", getIsSharingEnabled());
            values.put("_isdownloadable", getIsDownloadable());
            values.put("_isexpirydateset", getIsExpiryDateSet());
            values.put("_expirydate", getExpiryDate());
            values.put("_expirytime", getExpiryTime());
            values.put("_showexpiry", getShowExpiry());
            values.put("_linkedbroadcast", getLinkedBroadcast());
            values.put("_unixtimestamp", getUnixTimestamp());
            values.put("_contentexpiry", getContentExpiry());
            values.put("_istrainingcall", getIsTrainingCall());
            values.put("_iscancelled", getIsCancelled());
            values.put("_trainername", getTrainerName());
            values.put("_startdate", getStartDate());
            values.put("_starttime", getStartTime());
            values.put("_enddate", getEndDate());
            values.put("_endtime", getEndTime());
            values.put("_venue", getVenue());
            values.put("_type", getType());
            values.put("_totalinvited", getTotalInvited());
            values.put("_totalgoing", getTotalGoing());
            values.put("_totalpresent", getTotalPresent());
            values.put("_limitedseats", getLimitedSeats());
            values.put("_isgoing", getIsGoing());
            values.put("_isarchived", getIsArchived());
            values.put("_archivedate", getArchiveDate());
            values.put("_archivetagid", getArchiveTagID());
            values.put("_hidestatsview", getHideStatsView());

            values.put("_approverid", getApproverID());
            values.put("_actionurl", getActionURL());
            values.put("_is_mandatory", getIsMandatory());
            values.put("_mandatory_days", getMandatoryDays());
            values.put("_mandatory_date", getMandatoryDate());
            values.put("_isconference", getIsConference());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return values;
    }

    /**
     * Saves each FileInfo from the superclass's file list as its own row under FileContract, then
     * saves this event's row under BroadcastContract2. Only the final save receives the listener;
     * the file saves pass null, so the listener is tied to the event row alone. With an empty file
     * list the loop does nothing and only the event row is saved.
     */
    public void saveValuesIntoDatabase(ContentResolver resolver, CompletionListener listener) {
        ArrayList<FileInfo> fileInfoList = getmArrayListFileInfo();
        for (int i = 0; i < fileInfoList.size(); i++) {
            FileInfo fileInfo = fileInfoList.get(i);
            ContentValues values = fileInfo.insertIntoDatabase();
            CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values, false, "", null);
        }

        ContentValues values = insertIntoDatabase();
        CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), resolver, BroadcastContract2.CONTENT_URI, values, false, "", listener);
    }

    /**
     * The setters assign the given value as is, including null, and that value then flows into
     * insertIntoDatabase and the parcel unchanged.
     */
    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setIsCancelled(String isCancelled) {
        IsCancelled = isCancelled;
    }

    public void setIsConference(String isConference) {
        IsConference = isConference;
    }

    public void setIsGoing(String isGoing) {
        IsGoing = isGoing;
    }

    public void setIsTrainingCall(String isTrainingCall) {
        IsTrainingCall = isTrainingCall;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTotalGoing(String totalGoing) {
        TotalGoing = totalGoing;
    }

    public void setTotalInvited(String totalInvited) {
        TotalInvited = totalInvited;
    }

    public void setTotalPresent(String totalPresent) {
        TotalPresent = totalPresent;
    }

    public void setTrainerName(String trainerName) {
        TrainerName = trainerName;
    }

    public void setVenue(String venue) {
        Venue = venue;
    }

    /**
     * Zero declares that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the superclass write its fields first, then appends the thirteen event strings.
     * Event(Parcel) must call super(in) first and read in this same order, or each later field
     * receives its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(IsTrainingCall);
        dest.writeString(IsCancelled);
        dest.writeString(TrainerName);
        dest.writeString(StartDate);
        dest.writeString(StartTime);
        dest.writeString(EndDate);
        dest.writeString(EndTime);
        dest.writeString(Venue);
        dest.writeString(TotalInvited);
        dest.writeString(TotalGoing);
        dest.writeString(TotalPresent);
        dest.writeString(IsGoing);
        dest.writeString(IsConference);
    }

    /**
     * Rebuilds events through Event(Parcel); newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Mirrors writeToParcel: super(in) consumes the superclass part, leaving the parcel positioned
     * at IsTrainingCall. A string written as null comes back as null here, replacing the
     * empty-string default.
     */
    public Event(Parcel in) {
        super(in);
        IsTrainingCall = in.readString();
        IsCancelled = in.readString();
        TrainerName = in.readString();
        StartDate = in.readString();
        StartTime = in.readString();
        EndDate = in.readString();
        EndTime = in.readString();
        Venue = in.readString();
        TotalInvited = in.readString();
        TotalGoing = in.readString();
        TotalPresent = in.readString();
        IsGoing = in.readString();
        IsConference = in.readString();
    }
}
