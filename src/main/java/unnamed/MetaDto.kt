/*
 * Holds a list of tag strings, read from JSON under the key "Tags", and makes it Parcelable by
 * writing and reading that one list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaDto(@SerializedName("Tags") private val tags: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaDto> {
            override fun createFromParcel(parcel: Parcel): MetaDto {
                // The list is rebuilt in the order writeToParcel wrote it, and the non-null
                // assertion throws if the parcel holds a null list.
                return MetaDto(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<MetaDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
