/*
 * Serializable bean filled from a Gson JsonObject with two string items, where identity for equals
 * and hashCode rests on ItemOne alone.
 */
package com.application.beans;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class SampleBean implements Serializable {

    private static final String TAG = "SampleBean";

    /**
     * Both start as "", so equals and hashCode work even on a bean that was never filled.
     */
    private String ItemOne = "";
    private String ItemTwo = "";


    public String getItemOne() {
        return ItemOne;
    }

    public String getItemTwo() {
        return ItemTwo;
    }


    public void dataSetter(JsonObject converted) {

        try {
            // Only present, non-null keys overwrite a field. If getAsString cannot convert a
            // value, it throws, and the catch leaves the remaining item unchanged.
            if (converted.has("ItemOne") && ! converted.get("ItemOne").isJsonNull()) {
                ItemOne = converted.get("ItemOne").getAsString();
            }
            if (converted.has("ItemTwo") && ! converted.get("ItemTwo").isJsonNull()) {
               ItemTwo = converted.get("ItemTwo").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object other) {

        // Two beans with the same ItemOne are equal even when ItemTwo differs, so a HashSet keeps
        // only the first. hashCode uses the same field to keep the equals contract.
        boolean result = false;
        if (other instanceof SampleBean) {
            SampleBean that = (SampleBean) other;
            String thatID = that.getItemOne();
            if (this.getItemOne().equals(thatID)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return getItemOne().hashCode();
    }

}
