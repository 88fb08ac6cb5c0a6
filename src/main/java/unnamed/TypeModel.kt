/*
 * Parcelable model. Each nullable Int is written as a flag (1 present, 0 null), followed by the
 * value when present; strings are written directly. createFromParcel reads the fields back in the
 * same order, so writer and reader must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TypeModel(
    val element: String?,
    val maxValue: Int?,
    val minValue: Int?,
    val name: String?,
    val typeId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(element)
        // For example, a maxValue of 7 writes 1 then 7, while null writes only 0.
        maxValue?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        minValue?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(name)
        typeId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "Type(Element=$element, MaxValue=$maxValue, MinValue=$minValue, Name=$name, TypeID=$typeId)"

    class TypeCreator : Parcelable.Creator<TypeModel> {
        override fun createFromParcel(parcel: Parcel) = TypeModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<TypeModel>(size)
    }

    companion object {
        @JvmField val CREATOR = TypeCreator()
    }
}
