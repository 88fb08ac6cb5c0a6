/*
 * Holds one certificate record as strings, filled field by field through setters or in one pass
 * from a Gson JsonObject via dataSetter, and passed between Android components as a Parcelable.
 * dataSetter copies only keys that are present and non-null. It works out a local file path from
 * FileURL unless the JSON also carries FilePath. writeToParcel and the Parcel constructor write
 * and read the same eleven strings in the same order, and CREATOR hands that constructor to the
 * framework.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

import unnamed.AppUtils;

public class CertificateData implements Parcelable {
    private static final String TAG = "CertificateData";

    /**
     * Every field is a String, including IsSent, Status and FileSize, and each stays null until
     * dataSetter or a setter fills it.
     */
    private String EntryID;
    private String ModuleID;
    private String BroadcastID;
    private String EmployeeID;
    private String FileURL;
    private String FilePath;
    private String FileSize;
    private String IsSent;
    private String Status;
    private String CertificateTitle;
    private String CertificateGeneratedOn;


    public CertificateData() {
    }

    /**
     * Each key is checked with has() and isJsonNull() before getAsString(), so a missing or JSON
     * null key leaves the field's current value unchanged rather than clearing it; calling this on
     * a filled object merges instead of replacing. A JSON number such as 5 arrives as "5". If
     * getAsString cannot turn a value into a string it throws, and the catch prints the trace and
     * returns, so fields handled before the bad key are set and those after it are not. A null
     * jObject ends in the same catch.
     */
    public void dataSetter(JsonObject jObject) {
        try {
            if (jObject.has("EntryID") && !jObject.get("EntryID").isJsonNull()) {
                EntryID = jObject.get("EntryID").getAsString();
            }
            if (jObject.has("ModuleID") && !jObject.get("ModuleID").isJsonNull()) {
                ModuleID = jObject.get("ModuleID").getAsString();
            }
            if (jObject.has("BroadcastID") && !jObject.get("BroadcastID").isJsonNull()) {
                BroadcastID = jObject.get("BroadcastID").getAsString();
            }
            if (jObject.has("EmployeeID") && !jObject.get("EmployeeID").isJsonNull()) {
                EmployeeID = jObject.get("EmployeeID").getAsString();
            }
            if (jObject.has("FileURL") && !jObject.get("FileURL").isJsonNull()) {
                FileURL = jObject.get("FileURL").getAsString();
                // The path is derived from the URL through three AppUtils calls: a file name, a
                // file category computed from the URL, and a path built from both.
                String fileName = AppUtils.getFileName(FileURL);
                int fileCategory = AppUtils.getFileTypeFromUrl(FileURL);
                FilePath = AppUtils.buildFilePath(fileCategory, false, fileName);
            }
            if (jObject.has("IsSent") && !jObject.get("IsSent").isJsonNull()) {
                IsSent = jObject.get("IsSent").getAsString();
            }
            if (jObject.has("Status") && !jObject.get("Status").isJsonNull()) {
                Status = jObject.get("Status").getAsString();
            }
            // Because this check comes after the FileURL block, an explicit FilePath in the JSON
            // overwrites the path derived from FileURL; placing it earlier would let the derived
            // path win.
            if (jObject.has("FilePath") && !jObject.get("FilePath").isJsonNull()) {
                FilePath = jObject.get("FilePath").getAsString();
            }
            if (jObject.has("FileSize") && !jObject.get("FileSize").isJsonNull()) {
                FileSize = jObject.get("FileSize").getAsString();
            }
            if (jObject.has("CertificateTitle") && !jObject.get("CertificateTitle").isJsonNull()) {
                CertificateTitle = jObject.get("CertificateTitle").getAsString();
            }
            if (jObject.has("CertificateGeneratedOn") && !jObject.get("CertificateGeneratedOn").isJsonNull()) {
                CertificateGeneratedOn = jObject.get("CertificateGeneratedOn").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getCertificateGeneratedOn() {
        return CertificateGeneratedOn;
    }

    public String getCertificateTitle() {
        return CertificateTitle;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEntryID() {
        return EntryID;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFileURL() {
        return FileURL;
    }

    public String getIsSent() {
        return IsSent;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getStatus() {
        return Status;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public void setCertificateGeneratedOn(String certificateGeneratedOn) {
        CertificateGeneratedOn = certificateGeneratedOn;
    }

    public void setCertificateTitle(String certificateTitle) {
        CertificateTitle = certificateTitle;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEntryID(String entryID) {
        EntryID = entryID;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setIsSent(String isSent) {
        IsSent = isSent;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Parcelable members
     */
    public static final Creator<CertificateData> CREATOR = new Creator<CertificateData>() {
        @Override
        public CertificateData createFromParcel(Parcel in) {
            return new CertificateData(in);
        }

        @Override
        public CertificateData[] newArray(int size) {
            return new CertificateData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the parcel format: the Parcel constructor reads the same
        // eleven strings in exactly this order, so adding or moving a field means changing both
        // places together, or values land in the wrong fields.
        out.writeString(EntryID);
        out.writeString(ModuleID);
        out.writeString(BroadcastID);
        out.writeString(EmployeeID);
        out.writeString(FileURL);
        out.writeString(FilePath);
        out.writeString(FileSize);
        out.writeString(IsSent);
        out.writeString(Status);
        out.writeString(CertificateTitle);
        out.writeString(CertificateGeneratedOn);
    }

    public CertificateData(Parcel in) {
        EntryID = in.readString();
        ModuleID = in.readString();
        BroadcastID = in.readString();
        EmployeeID = in.readString();
        FileURL = in.readString();
        FilePath = in.readString();
        FileSize = in.readString();
        IsSent = in.readString();
        Status = in.readString();
        CertificateTitle = in.readString();
        CertificateGeneratedOn = in.readString();
    }
}
