/*
 * Holds one attendance record that Gson builds from JSON, and carries it between Android
 * components as a Parcelable. Each field is filled from the JSON key named in its SerializedName.
 * Parcel data has no field names, so writeToParcel and CREATOR.createFromParcel must visit the
 * same fields in the same order with the same encodings. equals and hashCode cover every field, so
 * two records holding identical values match. toSummary reduces the record to a smaller
 * AttendanceData.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.application.beans.FileInfo
import com.google.gson.annotations.SerializedName

/**
 * Every field is a private constructor property, so outside code reaches values only through
 * toSummary, toString or the parcel. Only endDate and endTime are non-null in the type, and
 * createFromParcel relies on that with its two !! reads.
 */
class AttendanceDto (
    @SerializedName("ArchiveDate")              private val archiveDate    : String?,
    @SerializedName("ArchiveTagID")             private val archiveTagID   : String?,
    @SerializedName("BroadcastID")              private val broadcastID    : String?,
    @SerializedName("By")                       private val by             : String?,
    @SerializedName("Description")              private val description    : String?,
    @SerializedName("EndDate")                  private val endDate        : String,
    @SerializedName("EndTime")                  private val endTime        : String,
    @SerializedName("ExpiryDate")               private val expiryDate     : String?,
    @SerializedName("ExpiryTime")               private val expiryTime     : String?,
    @SerializedName("FileInfo")                 private val fileInfo       : List<FileInfo>?,
    @SerializedName("IsDownloadable")           private val isDownloadable : String?,
    @SerializedName("IsExpiryDateSet")          private val isExpiryDateSet: String?,
    @SerializedName("IsGoing")                  private val isGoing        : Boolean?,
    @SerializedName("IsLiked")                  private val isLiked        : Boolean?,
    @SerializedName("IsRead")                   private val isRead         : Boolean?,
    @SerializedName("IsSharing")                private val isSharing      : Boolean?,
    @SerializedName("IsTrainingCall")           private val isTrainingCall : Boolean?,
    @SerializedName("LikeCount")                private val likeCount      : String?,
    @SerializedName("ModuleID")                 private val moduleID       : String?,
    @SerializedName("SentDate")                 private val sentDate       : String?,
    @SerializedName("SentTime")                 private val sentTime       : String?,
    @SerializedName("ShareCount")               private val shareCount     : String?,
    @SerializedName("StartDate")                private val startDate      : String?,
    @SerializedName("StartTime")                private val startTime      : String?,
    @SerializedName("TagID")                    private val tagID          : String?,
    @SerializedName("Title")                    private val title          : String?,
    @SerializedName("TotalGoing")               private val totalGoing     : Int?,
    @SerializedName("TotalInvited")             private val totalInvited   : Int?,
    @SerializedName("TotalPresent")             private val totalPresent   : Int?,
    @SerializedName("TrainerName")              private val trainerName    : String?,
    @SerializedName("Type")                     private val type           : String?,
    @SerializedName("UnixTimestamp")            private val unixTimestamp  : String?,
    @SerializedName("Venue")                    private val venue          : String?,
    @SerializedName("ViewCount")                private val viewCount      : String?
) : Parcelable {
    // Android finds a static field named CREATOR to rebuild Parcelable instances, and naming the
    // companion object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<AttendanceDto> {
        // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AttendanceDto {
            // Arguments are positional, follow the constructor order and match the write order in
            // writeToParcel. Adding or moving a field means changing the constructor, this call
            // and writeToParcel together, or later reads land on the wrong values. Strings use
            // readString directly because writeString already encodes null, so they have no extra
            // flag.
            return AttendanceDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // For a present list the flag is followed by its size. A list of two gives the
                    // ints 1 and 2 and then two parcelables. An empty list gives 1 and 0 and comes
                    // back as an empty list, not null.
                    val count = parcel.readInt()
                    ArrayList<FileInfo?>(count).apply {
                        repeat(count) {
                            // Each element is read with this class's class loader. The number read
                            // must equal the number written so that the following fields start at
                            // the right position.
                            this.add(parcel.readParcelable(AttendanceDto::class.java.classLoader))
                        }
                    } as List<FileInfo>
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Parcel uses this when reading arrays of this type; entries start as null until filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<AttendanceDto?> { return arrayOfNulls(size) }
    }

    // Converts the two Int counts to strings, so a totalInvited of 12 becomes "12" and a null
    // count stays null. The other values pass through as they are.
    fun toSummary(): AttendanceData { return AttendanceData(title, totalInvited?.toString(), totalPresent?.toString(), trainerName, broadcastID, moduleID?.toString()) }
    override fun describeContents(): Int { return 0 }

    // Compares every constructor field by value. fileInfo uses List equality, which checks
    // elements pairwise in order through their own equals, so the same items in another order do
    // not match.
    override fun equals(other: Any?): Boolean {
        // An identity match returns at once and skips all the field comparisons.
        if (this === other) return true
        if (other !is AttendanceDto) return false

        if (archiveDate != other.archiveDate) return false
        if (archiveTagID != other.archiveTagID) return false
        if (broadcastID != other.broadcastID) return false
        if (by != other.by) return false
        if (description != other.description) return false
        if (endDate != other.endDate) return false
        if (endTime != other.endTime) return false
        if (expiryDate != other.expiryDate) return false
        if (expiryTime != other.expiryTime) return false
        if (fileInfo != other.fileInfo) return false
        if (isDownloadable != other.isDownloadable) return false
        if (isExpiryDateSet != other.isExpiryDateSet) return false
        if (isGoing != other.isGoing) return false
        if (isLiked != other.isLiked) return false
        if (isRead != other.isRead) return false
        if (isSharing != other.isSharing) return false
        if (isTrainingCall != other.isTrainingCall) return false
        if (likeCount != other.likeCount) return false
        if (moduleID != other.moduleID) return false
        if (sentDate != other.sentDate) return false
        if (sentTime != other.sentTime) return false
        if (shareCount != other.shareCount) return false
        if (startDate != other.startDate) return false
        if (startTime != other.startTime) return false
        if (tagID != other.tagID) return false
        if (title != other.title) return false
        if (totalGoing != other.totalGoing) return false
        if (totalInvited != other.totalInvited) return false
        if (totalPresent != other.totalPresent) return false
        if (trainerName != other.trainerName) return false
        if (type != other.type) return false
        if (unixTimestamp != other.unixTimestamp) return false
        if (venue != other.venue) return false
        if (viewCount != other.viewCount) return false

        return true
    }

    // Folds in the same fields that equals checks, in the same order, multiplying by 31 before
    // adding each, so equal objects hash alike; a null field adds 0. For example, with archiveDate
    // null and archiveTagID hashing to 5, result is 31 * 0 + 5 = 5 before broadcastID is mixed in.
    // Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = archiveDate?.hashCode() ?: 0
        result = 31 * result + (archiveTagID?.hashCode() ?: 0)
        result = 31 * result + (broadcastID?.hashCode() ?: 0)
        result = 31 * result + (by?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // endDate and endTime are non-null, so they are hashed without the null fallback.
        result = 31 * result + endDate.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (expiryTime?.hashCode() ?: 0)
        result = 31 * result + (fileInfo?.hashCode() ?: 0)
        result = 31 * result + (isDownloadable?.hashCode() ?: 0)
        result = 31 * result + (isExpiryDateSet?.hashCode() ?: 0)
        result = 31 * result + (isGoing?.hashCode() ?: 0)
        result = 31 * result + (isLiked?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (isSharing?.hashCode() ?: 0)
        result = 31 * result + (isTrainingCall?.hashCode() ?: 0)
        result = 31 * result + (likeCount?.hashCode() ?: 0)
        result = 31 * result + (moduleID?.hashCode() ?: 0)
        result = 31 * result + (sentDate?.hashCode() ?: 0)
        result = 31 * result + (sentTime?.hashCode() ?: 0)
        result = 31 * result + (shareCount?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (tagID?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (totalGoing?.hashCode() ?: 0)
        result = 31 * result + (totalInvited?.hashCode() ?: 0)
        result = 31 * result + (totalPresent?.hashCode() ?: 0)
        result = 31 * result + (trainerName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (unixTimestamp?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + (viewCount?.hashCode() ?: 0)
        return result
    }

    // Prints every field as name=value, with null shown as null; fileInfo prints through the
    // list's and FileInfo's own toString.
    override fun toString(): String {
        return "AttendanceDataModelDto(archiveDate=$archiveDate, archiveTagID=$archiveTagID, broadcastID=$broadcastID, by=$by, description=$description, endDate=$endDate, endTime=$endTime, expiryDate=$expiryDate, expiryTime=$expiryTime, fileInfo=$fileInfo, isDownloadable=$isDownloadable, isExpiryDateSet=$isExpiryDateSet, isGoing=$isGoing, isLiked=$isLiked, isRead=$isRead, isSharing=$isSharing, isTrainingCall=$isTrainingCall, likeCount=$likeCount, moduleID=$moduleID, sentDate=$sentDate, sentTime=$sentTime, shareCount=$shareCount, startDate=$startDate, startTime=$startTime, tagID=$tagID, title=$title, totalGoing=$totalGoing, totalInvited=$totalInvited, totalPresent=$totalPresent, trainerName=$trainerName, type=$type, unixTimestamp=$unixTimestamp, venue=$venue, viewCount=$viewCount)"
    }

    // Each nullable value is written as a 0 (absent) or 1 (present) flag, followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString, which records null itself, so they need no separate flag
        // and readString returns them unchanged.
        parcel.writeString(archiveDate)
        parcel.writeString(archiveTagID)
        parcel.writeString(broadcastID)
        parcel.writeString(by)
        parcel.writeString(description)
        // endDate is non-null by type, which is what lets the matching read use !!.
        parcel.writeString(endDate)
        parcel.writeString(endTime)
        parcel.writeString(expiryDate)
        parcel.writeString(expiryTime)
        // Writes flag 1, the size, then each element. run returns Unit, which is non-null, so the
        // elvis branch that writes 0 runs only when fileInfo itself is null.
        fileInfo?.run {
            parcel.writeInt(1); parcel.writeInt(this.size); this.forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(isDownloadable)
        parcel.writeString(isExpiryDateSet)
        // A Boolean takes one or two ints: null writes just 0, false writes 1 then 0, and true
        // writes 1 then 1. The reader uses the first int to decide whether a second one follows,
        // so both sides must stay in step.
        isGoing?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        isLiked?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        isRead?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        isSharing?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        isTrainingCall?.run { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(likeCount)
        parcel.writeString(moduleID)
        parcel.writeString(sentDate)
        parcel.writeString(sentTime)
        parcel.writeString(shareCount)
        parcel.writeString(startDate)
        parcel.writeString(startTime)
        parcel.writeString(tagID)
        parcel.writeString(title)
        // Counts use the same presence flag followed by the raw value. A totalGoing of 7 writes 1
        // then 7, and 0 writes 1 then 0, which keeps zero distinct from null.
        totalGoing?.run { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        totalInvited?.run { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        totalPresent?.run { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        parcel.writeString(trainerName)
        parcel.writeString(type)
        parcel.writeString(unixTimestamp)
        parcel.writeString(venue)
        // viewCount is the last value, so anything written after it must also be read after
        // viewCount in createFromParcel.
        parcel.writeString(viewCount)
    }
}
