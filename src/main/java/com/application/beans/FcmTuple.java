/*
 * Parses a push notification's JSON payload into strings such as module and broadcast IDs, title,
 * message, commands, preview image and an extra payload, and carries a set of boolean category
 * flags. dataSetter fills only the strings; the flags stay false until their setters are called.
 * Two tuples count as the same notification when both module ID and broadcast ID match, so
 * hash-based collections treat them as one entry. Being Serializable, the whole object, flags
 * included, can be passed wherever Java serialization is used.
 */
package com.application.beans;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.Serializable;

import unnamed.AppUtils;

public class FcmTuple implements Serializable {
    private String contentAvailable = "";
    private String Message = "";
    private String ModuleClientName = "";
    private String ModuleID = "";
    private String BadgeText = "";
    private String Title = "";
    private String alert = "";
    private String sound = "";
    private String BroadcastID = "";
    private String ModuleName = "";
    private String Type = "";
    private String GroupID = "";
    /**
     * Unlike the other strings, this starts as "[]", and that value stays when the key is absent
     * or JSON null.
     */
    private String Commands = "[]";
    private String PreviewImage = "";
    /**
     * Filled from the BroadcastDetails key, not from a key of its own name; setExtraPayload can
     * replace it later.
     */
    private String ExtraPayload = "";

    /**
     * None of these flags is read from the JSON; each changes only through its setter.
     */
    private boolean remoteWipeContent = false;
    private boolean isTraining = false;
    private boolean isDortevex = false;
    private boolean isEvent = false;
    private boolean isFeedback = false;
    private boolean isTarget = false;
    private boolean isTodo = false;
    private boolean isCustomTodo = false;
    private boolean isCustomTodoApproval = false;
    private boolean isAward = false;
    private boolean isAssessment = false;
    private boolean isRecruitment = false;
    private boolean isConference = false;
    private boolean isCustomTailorAttendance = false;
    private boolean isCustomTailorAttendanceApproval = false;
    private boolean isCustomLeaderboard = false;
    private boolean isEventConference = false;

    public FcmTuple() {
    }

    /**
     * Copies each key that is present and not JSON null into its field and keeps the default
     * otherwise. One try block covers all keys, so a value on which getAsString throws, such as a
     * nested object, stops parsing there. Every later key then keeps its default and the stack
     * trace is only printed.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("content-available")) {
                if (!jsonObject.get("content-available").isJsonNull()) {
                    contentAvailable = jsonObject.get("content-available").getAsString();
                }
            }

            if (jsonObject.has("Message")) {
                if (!jsonObject.get("Message").isJsonNull()) {
                    Message = jsonObject.get("Message").getAsString();
                }
            }

            if (jsonObject.has("ModuleClientName")) {
                if (!jsonObject.get("ModuleClientName").isJsonNull()) {
                    ModuleClientName = jsonObject.get("ModuleClientName").getAsString();
                }
            }

            if (jsonObject.has("ModuleID")) {
                if (!jsonObject.get("ModuleID").isJsonNull()) {
                    ModuleID = jsonObject.get("ModuleID").getAsString();
                }
            }

            if (jsonObject.has("Type")) {
                if (!jsonObject.get("Type").isJsonNull()) {
                    Type = jsonObject.get("Type").getAsString();
                }
            }

            if (jsonObject.has("BadgeText")) {
                if (!jsonObject.get("BadgeText").isJsonNull()) {
                    BadgeText = jsonObject.get("BadgeText").getAsString();
                }
            }

            if (jsonObject.has("Title")) {
                if (!jsonObject.get("Title").isJsonNull()) {
                    Title = jsonObject.get("Title").getAsString();
                }
            }

            if (jsonObject.has("alert")) {
                if (!jsonObject.get("alert").isJsonNull()) {
                    alert = jsonObject.get("alert").getAsString();
                }
            }

            if (jsonObject.has("sound")) {
                if (!jsonObject.get("sound").isJsonNull()) {
                    sound = jsonObject.get("sound").getAsString();
                }
            }

            if (jsonObject.has("BroadcastID")) {
                if (!jsonObject.get("BroadcastID").isJsonNull()) {
                    BroadcastID = jsonObject.get("BroadcastID").getAsString();
                }
            }

            if (jsonObject.has("GroupID")) {
                if (!jsonObject.get("GroupID").isJsonNull()) {
                    GroupID = jsonObject.get("GroupID").getAsString();
                }
            }

            if (jsonObject.has("Commands")) {
                if (!jsonObject.get("Commands").isJsonNull()) {
                    // Stored as a string; if the payload sends Commands as a JSON structure rather
                    // than a plain value, getAsString can throw and end parsing here.
                    Commands = jsonObject.get("Commands").getAsString();
                }
            }

            if (jsonObject.has("PreviewImage")) {
                if (!jsonObject.get("PreviewImage").isJsonNull()) {
                    PreviewImage = jsonObject.get("PreviewImage").getAsString();
                }
            }

            if (jsonObject.has("BroadcastDetails")) {
                if (!jsonObject.get("BroadcastDetails").isJsonNull()) {
                    ExtraPayload = jsonObject.get("BroadcastDetails").getAsString();
                }
            }

            // This block must stay after the ModuleID block, because the fallback reads the parsed
            // ModuleID. The fallback runs only when the key is absent; a key present with JSON
            // null leaves ModuleName empty. For example, ModuleID "7" with no ModuleName key gives
            // AppUtils.getModuleNameFromId(7). A non-numeric ModuleID makes parseInt throw, the
            // catch absorbs it, and ModuleName stays "".
            if (jsonObject.has("ModuleName")) {
                if (!jsonObject.get("ModuleName").isJsonNull()) {
                    ModuleName = jsonObject.get("ModuleName").getAsString();
                }
            } else {
                // Fall back to a name derived from the module id
                if (!TextUtils.isEmpty(getModuleID())) {
                    ModuleName = AppUtils.getModuleNameFromId(Integer.parseInt(getModuleID()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Equality uses only ModuleID and BroadcastID; title, message, type and flags are ignored. A
     * tuple with module "3" and broadcast "10" equals any other with the same pair, and a
     * non-FcmTuple argument, including null, gives false. equals and hashCode must keep using the
     * same two fields, or equal tuples could land in different hash buckets.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof FcmTuple) {
            FcmTuple fcmTuple = (FcmTuple) o;
            String moduleID = fcmTuple.getModuleID();
            String broadcastID = fcmTuple.getBroadcastID();
            if (getModuleID().equals(moduleID) && getBroadcastID().equals(broadcastID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the two IDs as 31 times the module ID's hash plus the broadcast ID's hash. Both
     * fields start as empty strings whose hash is 0, so an unparsed tuple hashes to 0. Neither
     * field has a setter; each receives only getAsString results.
     */
    @Override
    public int hashCode() {
        return 31 * getModuleID().hashCode() + getBroadcastID().hashCode();
    }

    public String getAlert() {
        return alert;
    }

    public String getBadgeText() {
        return BadgeText;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getCommands() {
        return Commands;
    }

    public String getContentAvailable() {
        return contentAvailable;
    }

    public String getExtraPayload() {
        return ExtraPayload;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getMessage() {
        return Message;
    }

    public String getModuleClientName() {
        return ModuleClientName;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public String getPreviewImage() {
        return PreviewImage;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public boolean isAssessment() {
        return isAssessment;
    }

    public boolean isAward() {
        return isAward;
    }

    public boolean isConference() {
        return isConference;
    }

    public boolean isCustomLeaderboard() {
        return isCustomLeaderboard;
    }

    public boolean isCustomTailorAttendance() {
        return isCustomTailorAttendance;
    }

    public boolean isCustomTailorAttendanceApproval() {
        return isCustomTailorAttendanceApproval;
    }

    public boolean isCustomTodo() {
        return isCustomTodo;
    }

    public boolean isCustomTodoApproval() {
        return isCustomTodoApproval;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public boolean isEventConference() {
        return isEventConference;
    }

    public boolean isFeedback() {
        return isFeedback;
    }

    public boolean isDortevex() {
        return isDortevex;
    }

    public boolean isRecruitment() {
        return isRecruitment;
    }

    public boolean isRemoteWipeContent() {
        return remoteWipeContent;
    }

    public boolean isTarget() {
        return isTarget;
    }

    public boolean isTodo() {
        return isTodo;
    }

    public boolean isTraining() {
        return isTraining;
    }

    public void setAssessment(boolean assessment) {
        isAssessment = assessment;
    }

    public void setAward(boolean award) {
        isAward = award;
    }

    public void setConference(boolean conference) {
        isConference = conference;
    }

    public void setCustomLeaderboard(boolean customLeaderboard) {
        isCustomLeaderboard = customLeaderboard;
    }

    public void setCustomTailorAttendance(boolean customTailorAttendance) {
        isCustomTailorAttendance = customTailorAttendance;
    }

    public void setCustomTailorAttendanceApproval(boolean customTailorAttendanceApproval) {
        isCustomTailorAttendanceApproval = customTailorAttendanceApproval;
    }

    public void setCustomTodo(boolean customTodo) {
        isCustomTodo = customTodo;
    }

    public void setCustomTodoApproval(boolean customTodoApproval) {
        isCustomTodoApproval = customTodoApproval;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public void setEventConference(boolean eventConference) {
        isEventConference = eventConference;
    }

    /**
     * Of the string fields, only ExtraPayload and PreviewImage have setters; the others change
     * only through dataSetter.
     */
    public void setExtraPayload(String extraPayload) {
        ExtraPayload = extraPayload;
    }

    public void setFeedback(boolean feedback) {
        isFeedback = feedback;
    }

    public void setDortevex(boolean dortevex) {
        isDortevex = dortevex;
    }

    public void setPreviewImage(String previewImage) {
        PreviewImage = previewImage;
    }

    public void setRecruitment(boolean recruitment) {
        isRecruitment = recruitment;
    }

    public void setRemoteWipeContent(boolean remoteWipeContent) {
        this.remoteWipeContent = remoteWipeContent;
    }

    public void setTarget(boolean target) {
        isTarget = target;
    }

    public void setTodo(boolean todo) {
        isTodo = todo;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }
}
