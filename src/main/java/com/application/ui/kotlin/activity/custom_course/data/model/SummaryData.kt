package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SummaryData(
    val id:Int,
    @SerializedName("Total")
    val total: Int,
    @SerializedName("ReadCount")
    val readCount: Int,
    @SerializedName("UnReadCount")
    val unReadCount: Int,
    val tagID:Int
) : Parcelable {
    /**
     * Reads the five ints in the order writeToParcel writes them: id, total, readCount,
     * unReadCount, tagID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(total)
        parcel.writeInt(readCount)
        parcel.writeInt(unReadCount)
        parcel.writeInt(tagID)
    }

    companion object CREATOR : Parcelable.Creator<SummaryData> {
        override fun createFromParcel(parcel: Parcel): SummaryData {
            return SummaryData(parcel)
        }

        override fun newArray(size: Int): Array<SummaryData?> {
            return arrayOfNulls(size)
        }
    }

}
