package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One table of the sales five-pointer grid ("5-pointers" of the sales performance response): its
 * title and its rows of two cells.
 */
@Parcelize
data class FivePointer(
    @SerializedName("Title")
    val title: String,
    @SerializedName("rows")
    val rows: List<FivePointerRow>
) : Parcelable

/**
 * A row of a five-pointer table: the text of its first and second cell.
 */
@Parcelize
data class FivePointerRow(
    @SerializedName("FirstRow")
    val firstRow: String,
    @SerializedName("SecondRow")
    val secondRow: String
) : Parcelable
