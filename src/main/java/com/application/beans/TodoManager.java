package com.application.beans;

import android.content.ContentValues;

import com.application.ui.activity.BaseActivity2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.TodoManagerContract;

public class TodoManager implements Serializable {

	/**
	 * Log tag passed to FirestoreLogger for each exception this class catches and logs.
	 */
	private static String TAG = "TodoManager"; //$NON-NLS-1$
	/**
	 * Every text field starts as an empty string, and dataSetter only overwrites fields whose JSON
	 * key is present and not null, so fields it never reads stay empty rather than null.
	 */
	private String ModuleID = ""; //$NON-NLS-1$
	private String SubModuleID = ""; //$NON-NLS-1$
	private String Title = ""; //$NON-NLS-1$
	private String BroadcastID = ""; //$NON-NLS-1$
	private String TagID = ""; //$NON-NLS-1$
	private String Description = ""; //$NON-NLS-1$
	private String By = ""; //$NON-NLS-1$
	private String ViewCount = ""; //$NON-NLS-1$
	private String LikeCount = ""; //$NON-NLS-1$
	private String ShareCount = ""; //$NON-NLS-1$
	private String SentOn = ""; //$NON-NLS-1$
	private String SentDate = ""; //$NON-NLS-1$
	private String SentTime = ""; //$NON-NLS-1$
	private String Type = ""; //$NON-NLS-1$
	private String IsRead = ""; //$NON-NLS-1$
	private String IsLiked = ""; //$NON-NLS-1$
	private String IsSharing = ""; //$NON-NLS-1$
	private String IsDownloadable = ""; //$NON-NLS-1$
	private String Link = ""; //$NON-NLS-1$
	private String IsExpiryDateSet = ""; //$NON-NLS-1$
	private String ExpiryDate = ""; //$NON-NLS-1$
	private String ExpiryTime = ""; //$NON-NLS-1$
	private String IsTargettedNotification = ""; //$NON-NLS-1$
	private String GroupID = ""; //$NON-NLS-1$
	/**
	 * Set only through its setter: dataSetter never fills it, and insertIntoDatabase stores the
	 * length of TaskInfo in its place.
	 */
	private String TaskCount = ""; //$NON-NLS-1$
	private String GroupType = ""; //$NON-NLS-1$
	private String UnixTimestamp = ""; //$NON-NLS-1$
	private String IsApproved = ""; //$NON-NLS-1$
	private String SubmittedBy = ""; //$NON-NLS-1$
	private String SubmittedByEmployeeID = ""; //$NON-NLS-1$
	/**
	 * Transient because the Gson array is written as JSON text by writeObject and rebuilt by
	 * readObject; it starts as an empty array so insertIntoDatabase can count it before any data
	 * is set.
	 */
	private transient JsonArray TaskInfo = new JsonArray();

	/**
	 * Writes the ordinary fields first, then TaskInfo as one JSON string, or null when the array
	 * is null; readObject must read back in exactly this order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(TaskInfo == null ? null : TaskInfo.toString());
	}

	/**
	 * Restores the ordinary fields, then parses the trailing string back into a JsonArray, so a
	 * one-element JSON array text becomes a one-element array; a null string leaves TaskInfo null,
	 * and text that is not a JSON array makes getAsJsonArray throw.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String json = (String) in.readObject();
		TaskInfo = json == null ? null : JsonParser.parseString(json).getAsJsonArray();
	}

	public String getBroadcastID() {
		return BroadcastID;
	}

	public String getBy() {
		return By;
	}

	public String getDescription() {
		return Description;
	}

	public String getExpiryDate() {
		return ExpiryDate;
	}

	public String getExpiryTime() {
		return ExpiryTime;
	}

	public String getGroupID() {
		return GroupID;
	}

	public String getGroupType() {
		return GroupType;
	}

	public String getIsApproved() {
		return IsApproved;
	}

	public String getIsDownloadable() {
		return IsDownloadable;
	}

	public String getIsExpiryDateSet() {
		return IsExpiryDateSet;
	}

	public String getIsLiked() {
		return IsLiked;
	}

	public String getIsRead() {
		return IsRead;
	}

	public String getIsSharing() {
		return IsSharing;
	}

	public String getIsTargettedNotification() {
		return IsTargettedNotification;
	}

	public String getLikeCount() {
		return LikeCount;
	}

	public String getLink() {
		return Link;
	}

	public String getModuleID() {
		return ModuleID;
	}

	public String getSentDate() {
		return SentDate;
	}

	public String getSentOn() {
		return SentOn;
	}

	public String getSentTime() {
		return SentTime;
	}

	public String getShareCount() {
		return ShareCount;
	}

	public String getSubModuleID() {
		return SubModuleID;
	}

	public String getSubmittedBy() {
		return SubmittedBy;
	}

	public String getSubmittedByEmployeeID() {
		return SubmittedByEmployeeID;
	}

	public String getTagID() {
		return TagID;
	}

	public String getTaskCount() {
		return TaskCount;
	}

	public JsonArray getTaskInfo() {
		return TaskInfo;
	}

	public String getTitle() {
		return Title;
	}

	public String getType() {
		return Type;
	}

	public String getUnixTimestamp() {
		return UnixTimestamp;
	}

	public String getViewCount() {
		return ViewCount;
	}

	public void insertIntoDatabase(BaseActivity2 ba2) {
		ContentValues values;

		try {
			values = new ContentValues();

			values.put("_moduleid", getModuleID()); //$NON-NLS-1$
			values.put("_submoduleid", getSubModuleID()); //$NON-NLS-1$
			values.put("_title", getTitle()); //$NON-NLS-1$
			values.put("_broadcastid", getBroadcastID()); //$NON-NLS-1$
			values.put("_tagid", getTagID()); //$NON-NLS-1$
			values.put("_description", getDescription()); //$NON-NLS-1$
			values.put("_by", getBy()); //$NON-NLS-1$
			values.put("_viewcount", getViewCount()); //$NON-NLS-1$
			values.put("_likecount", getLikeCount()); //$NON-NLS-1$
			values.put("_sharecount", getShareCount()); //$NON-NLS-1$
			values.put("_senton", getSentOn()); //$NON-NLS-1$
			values.put("_sentdate", getSentDate()); //$NON-NLS-1$
			values.put("_senttime", getSentTime()); //$NON-NLS-1$
			values.put("_type", getType()); //$NON-NLS-1$
			values.put("_isread", getIsRead()); //$NON-NLS-1$
			values.put("_isliked", getIsLiked()); //$NON-NLS-1$
			values.put("_issharing", getIsSharing()); //$NON-NLS-1$
			values.put("_isdownloadable", getIsDownloadable()); //$NON-NLS-1$
			values.put("_link", getLink()); //$NON-NLS-1$
			values.put("_isexpirydateset", getIsExpiryDateSet()); //$NON-NLS-1$
			values.put("_expirydate", getExpiryDate()); //$NON-NLS-1$
			values.put("_expirytime", getExpiryTime()); //$NON-NLS-1$
			values.put("_istargettednotification", getIsTargettedNotification()); //$NON-NLS-1$
			values.put("_groupid", getGroupID()); //$NON-NLS-1$
			// The stored task count is the length of TaskInfo, not the TaskCount field: an array
			// of three tasks stores 3 whatever TaskCount holds. If TaskInfo is null this call
			// throws before the insert, the outer catch logs it, and no row is written.
			values.put("_taskcount", getTaskInfo().size()); //$NON-NLS-1$
			values.put("_grouptype", getGroupType()); //$NON-NLS-1$
			values.put("_unixtimestamp", getUnixTimestamp()); //$NON-NLS-1$
			values.put("_isapproved", getIsApproved()); //$NON-NLS-1$
			values.put("_submittedby", getSubmittedBy()); //$NON-NLS-1$
			values.put("_submittedbyemployeeid", getSubmittedByEmployeeID()); //$NON-NLS-1$

			ba2.getContentResolver().insert(
					TodoManagerContract.CONTENT_URI, values);

			// Each task is stored with this todo's sub-module and broadcast id as its keys
			for (int i = 0; i < getTaskInfo().size(); i++) {
				// Each task has its own try, so one bad element, such as one that is not a JSON
				// object and makes getAsJsonObject throw, is logged and the loop moves on to the
				// next.
				try {

					JsonObject temp = getTaskInfo().get(i).getAsJsonObject();
					TodoManagerTasks tmt = new TodoManagerTasks();
					temp.addProperty("ModuleID", getSubModuleID()); //$NON-NLS-1$
					temp.addProperty("TodoID", getBroadcastID()); //$NON-NLS-1$

					// dataSetter has to run after the stamping so the task picks up both keys.
					tmt.dataSetter(temp);
					tmt.insertIntoDatabase(ba2);
				} catch (Exception e) {
					FirestoreLogger.logException(TAG, e);
				}
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}

	}

	public void setBroadcastID(String broadcastID) {
		BroadcastID = broadcastID;
	}

	public void setBy(String by) {
		By = by;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setExpiryDate(String expiryDate) {
		ExpiryDate = expiryDate;
	}

	public void setExpiryTime(String expiryTime) {
		ExpiryTime = expiryTime;
	}

	public void setGroupID(String groupID) {
		GroupID = groupID;
	}

	public void setGroupType(String groupType) {
		GroupType = groupType;
	}

	public void setIsApproved(String isApproved) {
		IsApproved = isApproved;
	}

	public void setIsDownloadable(String isDownloadable) {
		IsDownloadable = isDownloadable;
	}

	public void setIsExpiryDateSet(String isExpiryDateSet) {
		IsExpiryDateSet = isExpiryDateSet;
	}

	public void setIsLiked(String isLiked) {
		IsLiked = isLiked;
	}

	public void setIsRead(String isRead) {
		IsRead = isRead;
	}

	public void setIsSharing(String isSharing) {
		IsSharing = isSharing;
	}

	public void setIsTargettedNotification(String isTargettedNotification) {
		IsTargettedNotification = isTargettedNotification;
	}

	public void setLikeCount(String likeCount) {
		LikeCount = likeCount;
	}

	public void setLink(String link) {
		Link = link;
	}

	public void setModuleID(String moduleID) {
		ModuleID = moduleID;
	}

	public void setSentDate(String sentDate) {
		SentDate = sentDate;
	}

	public void setSentOn(String sentOn) {
		SentOn = sentOn;
	}

	public void setSentTime(String sentTime) {
		SentTime = sentTime;
	}

	public void setShareCount(String shareCount) {
		ShareCount = shareCount;
	}

	public void setSubModuleID(String subModuleID) {
		SubModuleID = subModuleID;
	}

	public void setSubmittedBy(String submittedBy) {
		SubmittedBy = submittedBy;
	}

	public void setSubmittedByEmployeeID(String submittedByEmployeeID) {
		SubmittedByEmployeeID = submittedByEmployeeID;
	}

	public void setTagID(String tagID) {
		TagID = tagID;
	}

	public void setTaskCount(String taskCount) {
		TaskCount = taskCount;
	}

	/**
	 * A null array is kept as given and is serialized as null by writeObject.
	 */
	public void setTaskInfo(JsonArray taskInfo) {
		TaskInfo = taskInfo;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setType(String type) {
		Type = type;
	}

	public void setUnixTimestamp(String unixTimestamp) {
		UnixTimestamp = unixTimestamp;
	}

	public void setViewCount(String viewCount) {
		ViewCount = viewCount;
	}

	/**
	 * Copies each known key into the matching field, skipping keys that are absent or JSON null so
	 * earlier values survive; getAsString turns numbers and booleans into text, e.g. 12 becomes
	 * "12". Keys are read in the order below, and the first one that throws, such as an object or
	 * array where text is expected, stops the rest while fields already set keep their new values;
	 * the error is only printed.
	 */
	public void dataSetter(JsonObject temp) {
		try {

			if (temp.has("BroadcastID") && !temp.get("BroadcastID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setBroadcastID(temp.get("BroadcastID").getAsString()); //$NON-NLS-1$

			if (temp.has("ModuleID") && !temp.get("ModuleID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setModuleID(temp.get("ModuleID").getAsString()); //$NON-NLS-1$

			if (temp.has("SubModuleID") && !temp.get("SubModuleID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSubModuleID(temp.get("SubModuleID").getAsString()); //$NON-NLS-1$

			if (temp.has("TagID") && !temp.get("TagID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTagID(temp.get("TagID").getAsString()); //$NON-NLS-1$

			if (temp.has("Title") && !temp.get("Title").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTitle(temp.get("Title").getAsString()); //$NON-NLS-1$

			if (temp.has("Description") && !temp.get("Description").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setDescription(temp.get("Description").getAsString()); //$NON-NLS-1$

			if (temp.has("By") && !temp.get("By").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setBy(temp.get("By").getAsString()); //$NON-NLS-1$

			if (temp.has("IsApproved") && !temp.get("IsApproved").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsApproved(temp.get("IsApproved").getAsString()); //$NON-NLS-1$

			if (temp.has("SubmittedBy") && !temp.get("SubmittedBy").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSubmittedBy(temp.get("SubmittedBy").getAsString()); //$NON-NLS-1$

			if (temp.has("SubmittedByEmployeeID") && !temp.get("SubmittedByEmployeeID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSubmittedByEmployeeID(temp.get("SubmittedByEmployeeID").getAsString()); //$NON-NLS-1$

			if (temp.has("ViewCount") && !temp.get("ViewCount").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setViewCount(temp.get("ViewCount").getAsString()); //$NON-NLS-1$

			if (temp.has("LikeCount") && !temp.get("LikeCount").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setLikeCount(temp.get("LikeCount").getAsString()); //$NON-NLS-1$

			if (temp.has("ShareCount") && !temp.get("ShareCount").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setShareCount(temp.get("ShareCount").getAsString()); //$NON-NLS-1$

			if (temp.has("SentOn") && !temp.get("SentOn").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSentOn(temp.get("SentOn").getAsString()); //$NON-NLS-1$

			if (temp.has("SentDate") && !temp.get("SentDate").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSentDate(temp.get("SentDate").getAsString()); //$NON-NLS-1$

			if (temp.has("SentTime") && !temp.get("SentTime").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setSentTime(temp.get("SentTime").getAsString()); //$NON-NLS-1$

			if (temp.has("Type") && !temp.get("Type").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setType(temp.get("Type").getAsString()); //$NON-NLS-1$

			if (temp.has("IsRead") && !temp.get("IsRead").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsRead(temp.get("IsRead").getAsString()); //$NON-NLS-1$

			if (temp.has("IsLiked") && !temp.get("IsLiked").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsLiked(temp.get("IsLiked").getAsString()); //$NON-NLS-1$

			if (temp.has("IsSharing") && !temp.get("IsSharing").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsSharing(temp.get("IsSharing").getAsString()); //$NON-NLS-1$

			if (temp.has("IsDownloadable") && !temp.get("IsDownloadable").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsDownloadable(temp.get("IsDownloadable").getAsString()); //$NON-NLS-1$

			if (temp.has("Link") && !temp.get("Link").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setLink(temp.get("Link").getAsString()); //$NON-NLS-1$

			if (temp.has("IsExpiryDateSet") && !temp.get("IsExpiryDateSet").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsExpiryDateSet(temp.get("IsExpiryDateSet").getAsString()); //$NON-NLS-1$

			if (temp.has("ExpiryDate") && !temp.get("ExpiryDate").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setExpiryDate(temp.get("ExpiryDate").getAsString()); //$NON-NLS-1$

			if (temp.has("ExpiryTime") && !temp.get("ExpiryTime").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setExpiryTime(temp.get("ExpiryTime").getAsString()); //$NON-NLS-1$

			if (temp.has("IsTargettedNotification") && !temp.get("IsTargettedNotification").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsTargettedNotification(temp.get("IsTargettedNotification").getAsString()); //$NON-NLS-1$

			if (temp.has("GroupID") && !temp.get("GroupID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setGroupID(temp.get("GroupID").getAsString()); //$NON-NLS-1$

			if (temp.has("GroupType") && !temp.get("GroupType").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setGroupType(temp.get("GroupType").getAsString()); //$NON-NLS-1$

			if (temp.has("UnixTimestamp") && !temp.get("UnixTimestamp").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setUnixTimestamp(temp.get("UnixTimestamp").getAsString()); //$NON-NLS-1$

			// TaskInfo is taken only when the value is a JSON array; any other value leaves the
			// current array unchanged.
			if (temp.has("TaskInfo") && !temp.get("TaskInfo").isJsonNull() && temp.get("TaskInfo").isJsonArray()) //$NON-NLS-1$ //$NON-NLS-2$
				setTaskInfo(temp.get("TaskInfo").getAsJsonArray()); //$NON-NLS-1$

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean equals(Object anObj) {
		boolean result = false;

		if (anObj instanceof TodoManager) {
			TodoManager anObject = (TodoManager) anObj;

			String anBroadcastID = anObject.getBroadcastID() + ""; //$NON-NLS-1$
			String anSubModuleID = anObject.getSubModuleID() + ""; //$NON-NLS-1$
			String anSubmittedByEmployeeID = anObject.getSubmittedByEmployeeID() + ""; //$NON-NLS-1$

			if (getBroadcastID().equalsIgnoreCase(anBroadcastID)
					&& getSubModuleID().equalsIgnoreCase(anSubModuleID)
					&& getSubmittedByEmployeeID().equalsIgnoreCase(anSubmittedByEmployeeID))
				result = true;
		}

		return result;
	}

	/**
	 * Combines the three equality IDs with the usual multiply-by-31 step, each first folded by
	 * idKey so IDs that differ only in letter case hash alike, in step with equals.
	 */
	@Override
	public int hashCode() {
		int h = idKey(getBroadcastID()).hashCode();
		h = 31 * h + idKey(getSubModuleID()).hashCode();
		h = 31 * h + idKey(getSubmittedByEmployeeID()).hashCode();
		return h;
	}

	/**
	 * String.valueOf turns null into "null" instead of throwing; folding to upper and then lower
	 * case under Locale.ROOT gives one form for any letter case, e.g. "Ab1" and "aB1" both become
	 * "ab1".
	 */
	private static String idKey(String s) {
		return String.valueOf(s).toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT);
	}

	/**
	 * Converts an org.json object to Gson through its text form and reuses the Gson overload; this
	 * parse runs outside that overload's try, so a failure here reaches the caller.
	 */
	public void dataSetter(JSONObject jo) {
		dataSetter(JsonParser.parseString(jo.toString()).getAsJsonObject());
	}
}
