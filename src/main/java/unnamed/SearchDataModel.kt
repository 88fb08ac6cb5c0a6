/*
 * Holds a search result module whose JSON keys map to these properties through Gson's
 * SerializedName, and which can also be passed as a Parcel. All properties are nullable. Nullable
 * Ints and the content list are written with a 0/1 presence flag before their value, while strings
 * rely on Parcel's own null handling. SearchDataCreator reads fields in the same sequence as
 * writeToParcel, so a field added to one must be added at the same position in the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDataModel(
    @SerializedName("Contents")
    val contents: List<ContentItem>?,
    @SerializedName("IconName")
    val iconName: String?,
    @SerializedName("IconRemoteURL")
    val iconRemoteURL: String?,
    @SerializedName("ModuleClientName")
    val moduleClientName: String?,
    @SerializedName("ModuleID")
    val moduleID: Int?,
    @SerializedName("ModuleIdentifierName")
    val moduleIdentifierName: String?,
    @SerializedName("ModuleName")
    val moduleName: String?,
    @SerializedName("TypeID")
    val typeID: Int?,
    @SerializedName("SubTagID")
    val subTagID: Int?,
    @SerializedName("TagID")
    val tagID: Int?,
    @SerializedName("BroadcastID")
    val broadcastID: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a flag, then a count, then each item. Two items give 1, 2, item,
        // item; null gives a single 0.
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            // Each item writes its own fields, and the reader rebuilds each one with
            // ContentItem.CREATOR, so both sides must consume the same data per item.
            for (pe in contents) pe.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so strings need no separate presence
        // flag.
        parcel.writeString(iconName)
        parcel.writeString(iconRemoteURL)
        parcel.writeString(moduleClientName)
        // The flag keeps null apart from a real zero: null writes 0, 0 writes 1, 0, and 42 writes
        // 1, 42.
        if (moduleID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moduleID)
        }
        parcel.writeString(moduleIdentifierName)
        parcel.writeString(moduleName)
        if (typeID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeID)
        }
        if (subTagID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subTagID)
        }
        if (tagID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagID)
        }
        if (broadcastID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(broadcastID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDataModel> = SearchDataCreator()
    }

    class SearchDataCreator : Parcelable.Creator<SearchDataModel> {
        override fun createFromParcel(parcel: Parcel): SearchDataModel {
            // Read List<ContentItem>? from parcel
            val flag = parcel.readInt()
            val contents: MutableList<ContentItem>? =
                if (flag == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized to the count read from the parcel, and exactly that
                    // many items are consumed before the string fields follow.
                    val list = ArrayList<ContentItem>(size)
                    for (i in 0 until size) {
                        list.add(ContentItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

            val iconName = parcel.readString()
            val iconRemoteURL = parcel.readString()
            val moduleClientName = parcel.readString()

            // The value is read only when the flag is nonzero, which matches the writer emitting
            // nothing after a 0 flag.
            val moduleID =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val moduleIdentifierName = parcel.readString()
            val moduleName = parcel.readString()

            val typeID =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val subTagID =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val tagID =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val broadcastID =
                if (parcel.readInt() == 0) null else parcel.readInt()

            // Arguments are passed positionally in constructor order, so a field that is misplaced
            // here would be silently swapped with another value of the same type.
            return SearchDataModel(
                contents,
                iconName,
                iconRemoteURL,
                moduleClientName,
                moduleID,
                moduleIdentifierName,
                moduleName,
                typeID,
                subTagID,
                tagID,
                broadcastID
            )
        }


        /**
         * Android uses this to allocate typed arrays, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<SearchDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
