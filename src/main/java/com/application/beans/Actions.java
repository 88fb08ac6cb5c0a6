/*
 * Holds one process-wide Actions object whose string fields are the server's action ids, each
 * empty until something sets it. getInstance creates the object lazily. On each call it compares
 * the stored id JSON with the text it last parsed, and only when the text has changed does it
 * parse it and hand the resulting object to dataSetter. dataSetter overwrites only the keys that
 * are present and non-null, so a later stored JSON that drops a key leaves the earlier id in
 * place. The getters return the current fields and never trigger a refresh; callers get updated
 * ids only by going through getInstance.
 */
package com.application.beans;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The statistics action ids of the server (meta.StatisticsActions of the modules call), one
 * string per action, read from the stored ids (AppPreferences.getApplicationActionId) and
 * set by dataSetter.
 */
public class Actions {

    /**
     * The single shared object: created on the first getInstance call and reused afterwards, so
     * every caller reads and updates the same fields.
     */
    private static Actions instance;

    /**
     * Every id starts as the empty string, so a getter returns "" rather than null for an action
     * the stored JSON never named.
     */
    private String Read = "";
    private String Like = "";
    private String View = "";
    private String Share = "";
    private String Delivered = "";
    private String ActionButtonClicked = "";
    private String Message = "";
    private String Link = "";
    private String Accept = "";
    private String Congratulate = "";
    private String Attempt = "";
    private String Wish = "";
    private String Canceled = "";
    private String Decline = "";
    private String TimeOut = "";
    private String TodoApprovalStatus = "";
    private String Delete = "";

    /** The stored ids last read into the instance. */
    private static String loadedIds;

    /**
     * The action ids; read again from the stored ids (AppPreferences.getApplicationActionId)
     * whenever these changed since the last read.
     */
    public static synchronized Actions getInstance() {
        // The method is synchronized on the class, so two threads cannot create two instances or
        // interleave a reparse of the stored ids.
        if (instance == null) {
            instance = new Actions();
        }
        try {
            // The stored ids are read from preferences on every call, which is what lets a change
            // saved elsewhere show up on the next getInstance.
            String stored = ApplicationLoader.getInstance().getPreferences().getApplicationActionId();
            // Three cases are skipped: null, the literal "{}" in any letter case, and text equal
            // to the last parsed text. For example, two calls with the same stored text parse it
            // only once. A stored "{}" neither clears the ids nor updates loadedIds.
            if (stored != null && !stored.equalsIgnoreCase("{}") && !stored.equals(loadedIds)) {
                // loadedIds is set before parsing, so text that fails to parse is not tried again
                // until the stored text changes.
                loadedIds = stored;
                instance.dataSetter(JsonParser.parseString(stored).getAsJsonObject());
            }
        } catch (Exception e) {
            // A failure in the preference lookup or the parse, including getAsJsonObject on a
            // non-object, is only printed; the instance is returned with the values it already
            // had.
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Copies each of the seventeen known keys that is present and not JSON null; absent or null
     * keys keep their current value. The method is public, so any JsonObject passed here directly
     * also updates the shared fields.
     */
    public void dataSetter(JsonObject converted) {
        try {
            // If a key's value is a JSON object, getAsString throws and the catch below ends the
            // copy, so every key checked after it keeps its old value. For example, if "Share"
            // held an object, Read, Like and View would be set, but Delivered onward would not.
            if (converted.has("Read") && !converted.get("Read").isJsonNull()) {
                Read = converted.get("Read").getAsString();
            }
            if (converted.has("Like") && !converted.get("Like").isJsonNull()) {
                Like = converted.get("Like").getAsString();
            }
            if (converted.has("View") && !converted.get("View").isJsonNull()) {
                View = converted.get("View").getAsString();
            }
            if (converted.has("Share") && !converted.get("Share").isJsonNull()) {
                Share = converted.get("Share").getAsString();
            }
            if (converted.has("Delivered") && !converted.get("Delivered").isJsonNull()) {
                Delivered = converted.get("Delivered").getAsString();
            }
            if (converted.has("ActionButtonClicked") && !converted.get("ActionButtonClicked").isJsonNull()) {
                ActionButtonClicked = converted.get("ActionButtonClicked").getAsString();
            }
            if (converted.has("Message") && !converted.get("Message").isJsonNull()) {
                Message = converted.get("Message").getAsString();
            }
            if (converted.has("Link") && !converted.get("Link").isJsonNull()) {
                Link = converted.get("Link").getAsString();
            }
            if (converted.has("Accept") && !converted.get("Accept").isJsonNull()) {
                Accept = converted.get("Accept").getAsString();
            }
            if (converted.has("Congratulate") && !converted.get("Congratulate").isJsonNull()) {
                Congratulate = converted.get("Congratulate").getAsString();
            }
            if (converted.has("Attempt") && !converted.get("Attempt").isJsonNull()) {
                Attempt = converted.get("Attempt").getAsString();
            }
            if (converted.has("Wish") && !converted.get("Wish").isJsonNull()) {
                Wish = converted.get("Wish").getAsString();
            }
            if (converted.has("Canceled") && !converted.get("Canceled").isJsonNull()) {
                Canceled = converted.get("Canceled").getAsString();
            }
            if (converted.has("Decline") && !converted.get("Decline").isJsonNull()) {
                Decline = converted.get("Decline").getAsString();
            }
            if (converted.has("TimeOut") && !converted.get("TimeOut").isJsonNull()) {
                TimeOut = converted.get("TimeOut").getAsString();
            }
            if (converted.has("TodoApprovalStatus") && !converted.get("TodoApprovalStatus").isJsonNull()) {
                TodoApprovalStatus = converted.get("TodoApprovalStatus").getAsString();
            }
            if (converted.has("Delete") && !converted.get("Delete").isJsonNull()) {
                Delete = converted.get("Delete").getAsString();
            }
        } catch (Exception e) {
            // Only printed; fields already assigned before the failure stay assigned.
            e.printStackTrace();
        }
    }

    /**
     * Each getter returns the field as last set; none of them re-reads the stored ids.
     */
    public String getRead() {
        return Read;
    }

    public String getLike() {
        return Like;
    }

    public String getView() {
        return View;
    }

    public String getShare() {
        return Share;
    }

    public String getDelivered() {
        return Delivered;
    }

    public String getActionButtonClicked() {
        return ActionButtonClicked;
    }

    public String getMessage() {
        return Message;
    }

    public String getLink() {
        return Link;
    }

    public String getAccept() {
        return Accept;
    }

    public String getCongratulate() {
        return Congratulate;
    }

    public String getAttempt() {
        return Attempt;
    }

    public String getWish() {
        return Wish;
    }

    public String getCanceled() {
        return Canceled;
    }

    public String getDecline() {
        return Decline;
    }

    public String getTimeOut() {
        return TimeOut;
    }

    public String getTodoApprovalStatus() {
        return TodoApprovalStatus;
    }

    public String getDelete() {
        return Delete;
    }

}
