/*
 * Models one product as an ID, a name, a selection flag and a list of ProductClassifications.
 * setData fills it from a Gson JsonObject and walks the "classification" array, giving each
 * element to ProductClassifications.setData, which in turn builds its own field list, so one call
 * parses the whole tree. The parcel methods chain through each level's CREATOR in the same way.
 */
package com.application.beans.productcomp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ProductItem implements Parcelable {

    public String productID = "", productName = "";
    /**
     * Only in-memory state: writeToParcel does not write it, so an item rebuilt from a parcel
     * starts with false whatever it held before.
     */
    public boolean isChecked = false;
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Null until setData finds a "classification" key, and that null is kept across a parcel round
     * trip by writeTypedList and createTypedArrayList.
     */
    public ArrayList<ProductClassifications> productDetails;

    /**
     *
     * @return
     *     The productID
     */
    public String getProductID() {
        return productID;
    }

    /**
     *
     * @param productID
     *     The productID
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     *
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     *
     * @param productName
     *     The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     *
     * @return
     *     The productDetails
     */
    public ArrayList<ProductClassifications> getProductDetails() {
        return productDetails;
    }

    /**
     *
     * @param productDetails
     *     The productDetails
     */
    public void setProductDetails(ArrayList<ProductClassifications> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * *****************************************************************************************
     * <h>ProductItem</h>
     * <p>
     * This method is used to set the data&nbsp"productID", "productName" and "productDetails"
     * from the given json object.
     * </p>
     * *****************************************************************************************
     *
     * @param data This is the parameter of type json object use to pass the data of the product.
     */
    public void setData(JsonObject data) {
        if (data.has("productID") && !data.get("productID").isJsonNull()) {
            setProductID(data.get("productID").getAsString());
        }

        if (data.has("productName") && !data.get("productName").isJsonNull()) {
            setProductName(data.get("productName").getAsString());
        }

        // The JSON key is "classification" while the field is productDetails. A present key builds
        // a new list on each call, and an empty array gives an empty list. An element that is not
        // an object throws out of setData, since nothing here catches it, leaving the ID and name
        // already set.
        if (data.has("classification") && !data.get("classification").isJsonNull()) {
            productDetails = new ArrayList<>();
            JsonArray jsonArr = data.get("classification").getAsJsonArray();
            for (int j = 0; j < jsonArr.size(); j++) {
                JsonObject jobj = jsonArr.get(j).getAsJsonObject();
                ProductClassifications obj = new ProductClassifications();
                obj.setData(jobj);
                productDetails.add(obj);
            }
        }
    }

    public ProductItem() {
    }
    /**
     * Reads in writeToParcel's order: ID, name, then the nested list, with each
     * ProductClassifications rebuilding its own fields from the same parcel.
     */
    public ProductItem(Parcel in) {
        productID = in.readString();
        productName = in.readString();
        productDetails = in.createTypedArrayList(ProductClassifications.CREATOR);
    }

    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productID);
        dest.writeString(productName);
        dest.writeTypedList(productDetails);
    }
}
