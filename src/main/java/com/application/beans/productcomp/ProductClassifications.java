/*
 * Holds one product classification (an ID, a title and a list of ClassificationFields), filled
 * from a Gson JsonObject and written to and read from an Android Parcel. setData copies each
 * present, non-null key. It builds the list by handing each element of the "fields" array to
 * ClassificationFields.setData. The Parcel constructor reads values back in the exact order
 * writeToParcel wrote them, and leaves the list to the ClassificationFields CREATOR.
 */
package com.application.beans.productcomp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ProductClassifications implements Parcelable {

    public String classificationID = "", title = "";
    /**
     * Stays null until setData sees a "fields" key. Null also survives a parcel round trip,
     * because writeTypedList marks a null list and createTypedArrayList returns null for that
     * mark.
     */
    public ArrayList<ClassificationFields> fields;
    /**
     *
     * @return
     *     The classificationID
     */
    public String getClassificationID() {
        return classificationID;
    }

    /**
     *
     * @param classificationID
     *     The classificationID
     */
    public void setClassificationID(String classificationID) {
        this.classificationID = classificationID;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The fields
     */
    public ArrayList<ClassificationFields> getFields() {
        return fields;
    }

    /**
     *
     * @param fields
     *     The fields
     */
    public void setFields(ArrayList<ClassificationFields> fields) {
        this.fields = fields;
    }

    /**
     * *****************************************************************************************
     * <h>ProductClassifications</h>
     * <p>
     * This method is used to set the data&nbsp"classificationID", "title" and "fields" from the
     * given json object.
     * </p>
     * *****************************************************************************************
     *
     * @param data This is the parameter of type json object use to pass the data of the classification.
     */
    public void setData(JsonObject data) {
        if (data.has("classificationID") && !data.get("classificationID").isJsonNull()) {
            setClassificationID(data.get("classificationID").getAsString());
        }

        if (data.has("title") && !data.get("title").isJsonNull()) {
            setTitle(data.get("title").getAsString());
        }

        // A present key replaces any earlier list with a fresh one, so an empty array yields an
        // empty list rather than null, while a missing key leaves the previous list untouched.
        // Nothing here catches exceptions, so an element that is not an object makes
        // getAsJsonObject throw to the caller.
        if (data.has("fields") && !data.get("fields").isJsonNull()) {

            fields = new ArrayList<>();
            JsonArray jsonArr = data.get("fields").getAsJsonArray();

            for (int j = 0; j < jsonArr.size(); j++) {
                JsonObject jobj = jsonArr.get(j).getAsJsonObject();
                ClassificationFields obj = new ClassificationFields();
                obj.setData(jobj);
                fields.add(obj);
            }
        }
    }

    public ProductClassifications() {
    }
    /**
     * Reads must follow writeToParcel's order of string, string, then list, since parcel values
     * carry no names; reordering either side shifts every later value.
     */
    public ProductClassifications(Parcel in) {
        classificationID = in.readString();
        title = in.readString();
        fields = in.createTypedArrayList(ClassificationFields.CREATOR);
    }

    public static final Creator<ProductClassifications> CREATOR = new Creator<ProductClassifications>() {
        @Override
        public ProductClassifications createFromParcel(Parcel in) {
            return new ProductClassifications(in);
        }

        @Override
        public ProductClassifications[] newArray(int size) {
            return new ProductClassifications[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classificationID);
        dest.writeString(title);
        dest.writeTypedList(fields);
    }
}
