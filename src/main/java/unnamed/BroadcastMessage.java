/*
 * Holds one broadcast item as Gson maps it from JSON: each field's @SerializedName gives its JSON
 * key, and @Expose keeps it mapped when Gson is set to skip unannotated fields. Gson fills every
 * field by reflection, so none needs a setter. Only by, description, sentDate, title and fileInfo
 * can be read back through getters. Every field uses a wrapper or reference type, so a key missing
 * from the JSON leaves that field null rather than zero or false.
 */
package unnamed;

import com.application.beans.FileInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastMessage {

    /**
     * Fields typed Object take whatever Gson builds for the key (a map, list, string, number or
     * null), so callers must check the runtime type before use.
     */
    @SerializedName("AdvancedConfigurations")
    @Expose
    private Object advancedConfigurations;
    @SerializedName("ArchiveDate")
    @Expose
    private Object archiveDate;
    @SerializedName("ArchiveTagID")
    @Expose
    private Object archiveTagID;
    @SerializedName("BroadcastComments")
    @Expose
    private Object broadcastComments;
    @SerializedName("By")
    @Expose
    private String by;
    @SerializedName("BroadcastID")
    @Expose
    private Integer broadcastID;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("ExpiryTime")
    @Expose
    private String expiryTime;
    @SerializedName("GroupID")
    @Expose
    private Object groupID;
    @SerializedName("GroupType")
    @Expose
    private Object groupType;
    /**
     * IsDownloadable and IsExpiryDateSet are held as Integer, while IsLiked, IsRead and IsSharing
     * are Boolean, so the JSON must send these two as numbers.
     */
    @SerializedName("IsDownloadable")
    @Expose
    private Integer isDownloadable;
    @SerializedName("IsExpiryDateSet")
    @Expose
    private Integer isExpiryDateSet;
    @SerializedName("IsLiked")
    @Expose
    private Boolean isLiked;
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;
    @SerializedName("IsSharing")
    @Expose
    private Boolean isSharing;
    @SerializedName("LikeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("Link")
    @Expose
    private String link;
    @SerializedName("ModuleID")
    @Expose
    private Integer moduleID;
    @SerializedName("RecentComment")
    @Expose
    private Object recentComment;
    @SerializedName("SentDate")
    @Expose
    private String sentDate;
    @SerializedName("SentTime")
    @Expose
    private String sentTime;
    @SerializedName("SentOn")
    @Expose
    private String sentOn;
    @SerializedName("ShareCount")
    @Expose
    private Integer shareCount;
    @SerializedName("TagID")
    @Expose
    private Integer tagID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TotalBroadcastComments")
    @Expose
    private Integer totalBroadcastComments;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getBy() {
        return by;
    }

    public String getDescription() {
        return description;
    }

    public String getSentDate() {
        return sentDate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The timestamp is kept as a String, so callers must parse it before doing any arithmetic with
     * it.
     */
    @SerializedName("UnixTimestamp")
    @Expose
    private String unixTimestamp;

    @SerializedName("ViewCount")
    @Expose
    private Integer viewCount;

    @SerializedName("HideStatsView")
    @Expose
    private Boolean hideStatsView;

    @SerializedName("IsTargettedNotification")
    @Expose
    private Boolean isTargettedNotification;

    @SerializedName("FileInfo")
    @Expose
    private List<FileInfo> fileInfo;

    /**
     * Returns the raw list Gson built from FileInfo (elements are FileInfo), or null when that key
     * was absent.
     */
    public List getFileInfo(){
        return fileInfo;
    }
}
