package com.application.beans.productcomp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

/**
 * Parcelable holder for one labelled value of a product classification. All three values default
 * to empty strings rather than null.
 */
public class ClassificationFields implements Parcelable {

    public String fieldID = "", fieldLable = "", fieldValue = "";
    /**
     *
     * @return
     *     The fieldID
     */
    public String getFieldID() {
        return fieldID;
    }

    /**
     *
     * @param fieldID
     *     The fieldID
     */
    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    /**
     *
     * @return
     *     The fieldLable
     */
    public String getFieldLable() {
        return fieldLable;
    }

    /**
     *
     * @param fieldLable
     *     The fieldLable
     */
    public void setFieldLable(String fieldLable) {
        this.fieldLable = fieldLable;
    }

    /**
     *
     * @return
     *     The fieldValue
     */
    public String getFieldValue() {
        return fieldValue;
    }

    /**
     *
     * @param fieldValue
     *     The fieldValue
     */
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    /**
     * *****************************************************************************************
     * <h>ClassificationFields</h>
     * <p>
     * This method is used to set the data&nbsp"fieldID", "fieldLable" and "fieldValue" from the
     * given json object.
     * </p>
     * *****************************************************************************************
     *
     * @param data This is the parameter of type json object use to pass the data of the classification field.
     */
    public void setData(JsonObject data) {
        // Each field is assigned only when both checks on its key pass. Otherwise it keeps its
        // current value, so a key left out of data never clears an earlier value. Nothing here
        // catches exceptions, so a failure reaches the caller.
        if (data.has("fieldID") && !data.get("fieldID").isJsonNull()) {
            setFieldID(data.get("fieldID").getAsString());
        }

        if (data.has("fieldLable") && !data.get("fieldLable").isJsonNull()) {
            setFieldLable(data.get("fieldLable").getAsString());
        }

        if (data.has("fieldValue") && !data.get("fieldValue").isJsonNull()) {
            setFieldValue(data.get("fieldValue").getAsString());
        }
    }

    public ClassificationFields() {
    }
    /**
     * Reads must stay in the same order as the writes in writeToParcel. A value written as null
     * comes back as null, not as an empty string.
     */
    public ClassificationFields(Parcel in) {
        fieldID = in.readString();
        fieldLable = in.readString();
        fieldValue = in.readString();
    }

    public static final Creator<ClassificationFields> CREATOR = new Creator<ClassificationFields>() {
        @Override
        public ClassificationFields createFromParcel(Parcel in) {
            return new ClassificationFields(in);
        }

        @Override
        public ClassificationFields[] newArray(int size) {
            return new ClassificationFields[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(fieldID);
        dest.writeString(fieldLable);
        dest.writeString(fieldValue);
    }
}
