/*
 * Carries one search result group, parsed by Gson from the JSON keys named in @SerializedName, and
 * can be sent through a Parcel. writeToParcel and SearchDataDtoCreator must agree field by field.
 * Strings go through writeString and readString, while the list and every nullable Int are
 * preceded by a 1 or 0 presence flag. equals and hashCode use the same eleven fields, so instances
 * with equal values compare equal and hash alike.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SearchDataDto(
    @field:SerializedName("Contents") private val contents: List<ContentItem>?,
    @field:SerializedName("IconName") private val iconName: String?,
    @field:SerializedName("IconRemoteURL") private val iconRemoteURL: String?,
    @field:SerializedName("ModuleClientName") val moduleClientName: String?,
    @field:SerializedName("ModuleID") val moduleID: Int?,
    @field:SerializedName("ModuleIdentifierName") val moduleIdentifierName: String?,
    @field:SerializedName("ModuleName") private val moduleName: String?,
    @field:SerializedName("TypeID") private val typeID: Int?,
    @field:SerializedName("SubTagID") private val subTagID: Int?,
    @field:SerializedName("TagID") private val tagID: Int?,
    @field:SerializedName("BroadcastID") private val broadcastID: Int?
) : Parcelable {

     /**
      * Builds a new SearchDataModel on every access and passes the fields positionally, so the
      * argument order must match that constructor's parameters.
      */
     val searchDto: SearchDataModel
        get() = SearchDataModel(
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

    class SearchDataDtoCreator : Parcelable.Creator<SearchDataDto> {
        override fun createFromParcel(parcel: Parcel): SearchDataDto {
            // Nullable values are preceded by a 0/1 presence flag
            val contents: ArrayList<ContentItem>?
            if (parcel.readInt() == 0) {
                // A flag of 0 means the writer had null contents. An empty list is written as 1
                // then 0 and reads back as an empty list, not null.
                contents = null
            } else {
                // The count comes before the items, so the loop knows how many ContentItem records
                // to read.
                val size = parcel.readInt()
                contents = ArrayList(size)
                for (i in 0 until size) {
                    contents.add(ContentItem.CREATOR.createFromParcel(parcel))
                }
            }
            // Strings carry no flag, because readString returns null for a string that was written
            // as null.
            val iconName = parcel.readString()
            val iconRemoteURL = parcel.readString()
            val moduleClientName = parcel.readString()
            // The flag is read first and the value only when the flag is non-zero. For example,
            // moduleID 42 is stored as 1 then 42, and null as a single 0.
            val moduleID = if (parcel.readInt() == 0) null else parcel.readInt()
            val moduleIdentifierName = parcel.readString()
            val moduleName = parcel.readString()
            val typeID = if (parcel.readInt() == 0) null else parcel.readInt()
            val subTagID = if (parcel.readInt() == 0) null else parcel.readInt()
            val tagID = if (parcel.readInt() == 0) null else parcel.readInt()
            val broadcastID = if (parcel.readInt() == 0) null else parcel.readInt()
            return SearchDataDto(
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

        override fun newArray(i: Int): Array<SearchDataDto?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // contents is compared with List equality, element by element.
        if (other !is SearchDataDto) return false

        if (contents != other.contents) return false
        if (iconName != other.iconName) return false
        if (iconRemoteURL != other.iconRemoteURL) return false
        if (moduleClientName != other.moduleClientName) return false
        if (moduleID != other.moduleID) return false
        if (moduleIdentifierName != other.moduleIdentifierName) return false
        if (moduleName != other.moduleName) return false
        if (typeID != other.typeID) return false
        if (subTagID != other.subTagID) return false
        if (tagID != other.tagID) return false
        if (broadcastID != other.broadcastID) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // every field null the result is 0, and with only broadcastID = 7 set it is 7, since no
        // multiplication follows the last field.
        var result = contents?.hashCode() ?: 0
        result = 31 * result + (iconName?.hashCode() ?: 0)
        result = 31 * result + (iconRemoteURL?.hashCode() ?: 0)
        result = 31 * result + (moduleClientName?.hashCode() ?: 0)
        result = 31 * result + (moduleID?.hashCode() ?: 0)
        result = 31 * result + (moduleIdentifierName?.hashCode() ?: 0)
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        result = 31 * result + (typeID?.hashCode() ?: 0)
        result = 31 * result + (subTagID?.hashCode() ?: 0)
        result = 31 * result + (tagID?.hashCode() ?: 0)
        result = 31 * result + (broadcastID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchDataDto(contents=$contents, iconName=$iconName, iconRemoteURL=$iconRemoteURL, moduleClientName=$moduleClientName, moduleID=$moduleID, moduleIdentifierName=$moduleIdentifierName, moduleName=$moduleName, typeID=$typeID, subTagID=$subTagID, tagID=$tagID, broadcastID=$broadcastID)"
    }

    /**
     * The write order must match createFromParcel exactly, so a new field has to go in at the same
     * position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contents == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            // Each ContentItem writes itself with the same flags and is read back through
            // ContentItem.CREATOR in the same order.
            parcel.writeInt(contents.size)
            for (contentItem in contents) {
                contentItem.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(iconName)
        parcel.writeString(iconRemoteURL)
        parcel.writeString(moduleClientName)
        // A nullable Int cannot go straight to writeInt, so each one gets the 0 or 1 flag that
        // createFromParcel checks.
        if (moduleID == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(moduleID)
        }
        parcel.writeString(moduleIdentifierName)
        parcel.writeString(moduleName)
        if (typeID == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(typeID)
        }
        if (subTagID == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(subTagID)
        }
        if (tagID == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(tagID)
        }
        if (broadcastID == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(broadcastID)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDataDto> = SearchDataDtoCreator()
    }
}
