/*
 * Gson model of a notification's type, nested in NewNotificationData under the NewNotificationType
 * key; the fields come from Type, TypeID and TypeName, each null when its key is absent.
 */
package com.application.beans.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewNotificationType {

    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * TypeID must be a JSON number or numeric string; other text fails Gson parsing.
     */
    @SerializedName("TypeID")
    @Expose
    private Integer typeID;
    @SerializedName("TypeName")
    @Expose
    private String typeName;

    public String getType() {
        return type;
    }

    public Integer getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
