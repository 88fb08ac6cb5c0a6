package com.application.beans;

import android.content.ContentValues;

import com.application.ui.activity.BaseActivity2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.TodoManagerTaskContract;

public class TodoManagerTasks implements Serializable {

	/**
	 * Log tag for caught exceptions; it is static, so setTAG replaces it for every instance at
	 * once.
	 */
	private static String TAG = "TodoManagerTasks"; //$NON-NLS-1$
	/**
	 * Text fields start empty and are overwritten only by keys present and not null in the JSON.
	 */
	private String TaskID = ""; //$NON-NLS-1$
	private String TodoID = ""; //$NON-NLS-1$
	private String ModuleID = ""; //$NON-NLS-1$
	private String TaskName = ""; //$NON-NLS-1$
	private String TaskDetails = ""; //$NON-NLS-1$
	private String IsMandatory = ""; //$NON-NLS-1$
	private String IsCompleted = ""; //$NON-NLS-1$
	private String IsSubmitted = ""; //$NON-NLS-1$
	private String IsApproved = ""; //$NON-NLS-1$

	public String getIsApproved() {
		return IsApproved;
	}

	public String getIsCompleted() {
		return IsCompleted;
	}

	public String getIsMandatory() {
		return IsMandatory;
	}

	public String getIsSubmitted() {
		return IsSubmitted;
	}

	public String getModuleID() {
		return ModuleID;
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

	public String getTodoID() {
		return TodoID;
	}

	public void setIsApproved(String isApproved) {
		IsApproved = isApproved;
	}

	public void setIsCompleted(String isCompleted) {
		IsCompleted = isCompleted;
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

	public void setTaskDetails(String taskDetails) {
		TaskDetails = taskDetails;
	}

	public void setTaskID(String taskID) {
		TaskID = taskID;
	}

	public void setTaskName(String taskName) {
		TaskName = taskName;
	}

	public void setTodoID(String todoID) {
		TodoID = todoID;
	}

	public void insertIntoDatabase(BaseActivity2 ba2) {
		ContentValues values;

		try {
			values = new ContentValues();

			values.put("_taskid", getTaskID()); //$NON-NLS-1$
			values.put("_todoid", getTodoID()); //$NON-NLS-1$
			values.put("_moduleid", getModuleID()); //$NON-NLS-1$
			values.put("_taskname", getTaskName()); //$NON-NLS-1$
			values.put("_taskdetails", getTaskDetails()); //$NON-NLS-1$
			values.put("_ismandatory", getIsMandatory()); //$NON-NLS-1$
			values.put("_iscompleted", getIsCompleted()); //$NON-NLS-1$
			values.put("_issubmitted", getIsSubmitted()); //$NON-NLS-1$
			values.put("_isapproved", getIsApproved()); //$NON-NLS-1$

			ba2.getContentResolver().insert(TodoManagerTaskContract.CONTENT_URI, values);
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}

	}

	public void dataSetter(JsonObject temp) {
		try {
			if (temp.has("TaskID") && !temp.get("TaskID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTaskID(temp.get("TaskID").getAsString()); //$NON-NLS-1$
			if (temp.has("TodoID") && !temp.get("TodoID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTodoID(temp.get("TodoID").getAsString()); //$NON-NLS-1$
			if (temp.has("ModuleID") && !temp.get("ModuleID").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setModuleID(temp.get("ModuleID").getAsString()); //$NON-NLS-1$
			if (temp.has("TaskName") && !temp.get("TaskName").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTaskName(temp.get("TaskName").getAsString()); //$NON-NLS-1$
			if (temp.has("TaskDetails") && !temp.get("TaskDetails").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setTaskDetails(temp.get("TaskDetails").getAsString()); //$NON-NLS-1$
			if (temp.has("IsMandatory") && !temp.get("IsMandatory").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsMandatory(temp.get("IsMandatory").getAsString()); //$NON-NLS-1$
			if (temp.has("IsCompleted") && !temp.get("IsCompleted").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsCompleted(temp.get("IsCompleted").getAsString()); //$NON-NLS-1$
			if (temp.has("IsSubmitted") && !temp.get("IsSubmitted").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsSubmitted(temp.get("IsSubmitted").getAsString()); //$NON-NLS-1$
			if (temp.has("IsApproved") && !temp.get("IsApproved").isJsonNull()) //$NON-NLS-1$ //$NON-NLS-2$
				setIsApproved(temp.get("IsApproved").getAsString()); //$NON-NLS-1$

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setTAG(String TAG) {
		TodoManagerTasks.TAG = TAG;
	}
	
	@Override
	public boolean equals(Object anObj) {
		boolean result = false;

		if (anObj instanceof TodoManagerTasks) {
			TodoManagerTasks anObject = (TodoManagerTasks) anObj;

			String anTaskID = anObject.getTaskID() + ""; //$NON-NLS-1$
			String anTodoID = anObject.getTodoID() + ""; //$NON-NLS-1$
			String anModuleID = anObject.getModuleID() + ""; //$NON-NLS-1$

			if (getTaskID().equals(anTaskID) && getTodoID().equals(anTodoID)
					&& getModuleID().equals(anModuleID))
				result = true;
		}

		return result;
	}

	/**
	 * Appending "" turns a null ID into "null", the same text equals uses for the other side, so
	 * hashing does not throw on a null ID.
	 */
	@Override
	public int hashCode() {
		int result = (getTaskID() + "").hashCode(); //$NON-NLS-1$
		result = 31 * result + (getTodoID() + "").hashCode(); //$NON-NLS-1$
		result = 31 * result + (getModuleID() + "").hashCode(); //$NON-NLS-1$
		return result;
	}

	/**
	 * Converts the org.json object to Gson through its text and delegates; parse errors here are
	 * outside the Gson overload's try and reach the caller.
	 */
	public void dataSetter(JSONObject jo) {
		dataSetter(JsonParser.parseString(jo.toString()).getAsJsonObject());
	}
}
