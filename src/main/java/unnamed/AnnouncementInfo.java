package unnamed;

import com.application.beans.FileInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of GET broadcast/{moduleID}/{broadcastID}/{employeeID} as read by the announcement
 * screens: "data" holds the broadcast (first entry) with its attached files.
 */
public class AnnouncementInfo {

    @SerializedName("data")
    private List<Item> data = new ArrayList<>();

    public List<Item> getData() {
        return data;
    }

    public List<Item> getMessages() {
        return getData();
    }

    public static class Item {
        @SerializedName("Title")
        private String title;
        @SerializedName("Description")
        private String description;
        @SerializedName("By")
        private String by;
        @SerializedName("SentDate")
        private String sentDate;
        @SerializedName("FileInfo")
        private List<FileInfo> fileInfo = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getBy() {
            return by;
        }

        public String getSentDate() {
            return sentDate;
        }

        /** The files, each with the local path it is downloaded to (as FileInfo.dataSetter gives it). */
        public List<FileInfo> getFileInfo() {
            for (FileInfo f : fileInfo) {
                if (f.getRemoteURL() != null) f.setRemoteURLPath(AppUtils.buildFilePath(AppUtils.getFileTypeFromUrl(f.getRemoteURL()), false, AppUtils.getFileName(f.getRemoteURL())));
            }
            return fileInfo;
        }

        public List<FileInfo> getFiles() {
            return getFileInfo();
        }
    }
}
