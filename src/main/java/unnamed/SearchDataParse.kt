/*
 * Parcelable holder of module names, an ID and an optional list of SearchDataModel items, so it
 * can be passed between Android components in a Parcel. writeToParcel and the creator must handle
 * fields in the same order: three strings, then the list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SearchDataParse(
    val moduleClientName: String? = "",
    val moduleClientFilterName: String? = "",
    val moduleID: String? = "",
    val data: List<SearchDataModel>? = null
):
    Parcelable, BaseClickable {
    class SearchDataParseCreator: Parcelable.Creator<SearchDataParse> {
        override fun createFromParcel(parcel: Parcel): SearchDataParse {
            val moduleClientName = parcel.readString()
            val moduleClientFilterName = parcel.readString()
            val moduleID = parcel.readString()
            // A leading 0 means null; otherwise a size follows, then that many items. Example: a
            // two-item list is written as 1, 2, item, item.
            val data = parcel.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<SearchDataModel>(size).apply { repeat(size) { add(
                SearchDataModel.CREATOR.createFromParcel(parcel)
            ) } } } }
            return SearchDataParse(
                moduleClientName,
                moduleClientFilterName,
                moduleID,
                data
            )
        }
        override fun newArray(size: Int): Array<SearchDataParse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(moduleClientName)
            writeString(moduleClientFilterName)
            writeString(moduleID)
            // An empty list still writes 1 and size 0, so it comes back empty rather than null.
            data.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { p1 -> p1.writeToParcel(this, flags) } } }
        }
    }
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = SearchDataParseCreator()
    }
}
