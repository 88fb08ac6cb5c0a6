/*
 * Parcelable API response holding a message, a status code and a list of Broadcast items, mapped
 * from the JSON keys message, status_code and data. Equality, hashing and toString cover all three
 * fields. The parcel format writes the list as a count followed by each Broadcast, so the creator
 * can rebuild it by reading in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.google.gson.annotations.SerializedName

class BroadcastResponse(
    @SerializedName("message") private val message: String,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("data") val data: List<Broadcast>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BroadcastResponse) {
            return false
        }
        val response: BroadcastResponse = other
        if (message != response.message) {
            return false
        }
        if (statusCode != response.statusCode) {
            return false
        }
        if (data != response.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode = message.hashCode()
        val hashCode2 = statusCode.hashCode()
        // Standard 31-multiplier combination: message hash 1, statusCode 2 and data hash 3 give
        // (1*31+2)*31+3 = 1026.
        return (((hashCode * 31) + hashCode2) * 31) + data.hashCode()
    }

    override fun toString(): String {
        return "BroadcastResponse(message=" + message + ", statusCode=" + statusCode + ", data=" + data + ")"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(message)
        dest.writeInt(statusCode)
        // The size is written first so createFromParcel knows how many Broadcast records to read
        // back.
        dest.writeInt(data.size)
        for (broadcast in data) {
            broadcast.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BroadcastResponse> {
        override fun createFromParcel(parcel: Parcel): BroadcastResponse {
            // Reads must follow the exact write order; a null message fails at the !! below with
            // NullPointerException.
            val readString: String? = parcel.readString()
            val readInt: Int = parcel.readInt()
            val readInt2: Int = parcel.readInt()
            // Presized to the stored count; a count of 0 yields an empty list.
            val arrayList: ArrayList<Broadcast> = ArrayList<Broadcast>(readInt2)
            for (i in 0 until readInt2) {
                arrayList.add(Broadcast.CREATOR.createFromParcel(parcel))
            }
            return BroadcastResponse(readString!!, readInt, arrayList)
        }

        override fun newArray(size: Int): Array<BroadcastResponse?> {
            return arrayOfNulls(size)
        }
    }
}
