/*
 * Models one broadcast notification with its sender, timing, expiry, grouping, archive state,
 * attached file and comments, and lets it travel between Android components as a Parcelable or
 * through Java serialization. equals and hashCode cover every constructor property, so these
 * objects compare by content. Parcel support is a fixed-order protocol. writeToParcel emits the
 * fields in declaration order and puts an int presence flag before nullable values that a Parcel
 * cannot mark by itself. CREATOR.createFromParcel reads the same sequence back, so any field that
 * is added, removed or reordered must change both sides together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.application.beans.FileInfo
import java.io.Serializable

class NotificationItem2(
		val moduleID: Int,
		val broadcastID: Int,
		val title: String,
		val description: String,
		val by: String,
		val tagID: Int,
		val sentOn: String,
		val sentDate: String,
		val sentTime: String,
		val type: String,
		val isDownloadable: Int,
		val link: String?,
		val isExpiryDateSet: Int,
		val expiryDate: String?,
		val expiryTime: String?,
		val isTargettedNotification: Boolean,
		val groupID: Int,
		val groupType: Int,
		val archiveTagID: Int?,
		val archiveDate: String?,
		val fileInfo: FileInfo?,
		val broadcastComments: List<BroadcastComment>?,
		val totalBroadcastComments: Int,
		val recentComment: BroadcastComment?,
		val unixTimestamp: String
) : Parcelable, Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NotificationItem2) return false

		// Compares every property in declaration order and stops at the first mismatch; the
		// comment list compares element by element through List equality.
		fun equals(other: NotificationItem2): Boolean {
			if (moduleID != other.moduleID) return false
			if (broadcastID != other.broadcastID) return false
			if (title != other.title) return false
			if (description != other.description) return false
			if (by != other.by) return false
			if (tagID != other.tagID) return false
			if (sentOn != other.sentOn) return false
			if (sentDate != other.sentDate) return false
			if (sentTime != other.sentTime) return false
			if (type != other.type) return false
			if (isDownloadable != other.isDownloadable) return false
			if (link != other.link) return false
			if (isExpiryDateSet != other.isExpiryDateSet) return false
			if (expiryDate != other.expiryDate) return false
			if (expiryTime != other.expiryTime) return false
			if (isTargettedNotification != other.isTargettedNotification) return false
			if (groupID != other.groupID) return false
			if (groupType != other.groupType) return false
			if (archiveTagID != other.archiveTagID) return false
			if (archiveDate != other.archiveDate) return false
			if (fileInfo != other.fileInfo) return false
			if (broadcastComments != other.broadcastComments) return false
			if (totalBroadcastComments != other.totalBroadcastComments) return false
			if (recentComment != other.recentComment) return false
			if (unixTimestamp != other.unixTimestamp) return false
			return true
		}

		return equals(other)
	}

	override fun hashCode(): Int {
		fun hashCode(): Int {
			// Combines each property with the usual multiply-by-31 scheme; nullable properties add
			// 0 when null, and totalBroadcastComments is added as its raw int value.
			var result = moduleID.hashCode()
			result = 31 * result + broadcastID.hashCode()
			result = 31 * result + title.hashCode()
			result = 31 * result + description.hashCode()
			result = 31 * result + by.hashCode()
			result = 31 * result + tagID.hashCode()
			result = 31 * result + sentOn.hashCode()
			result = 31 * result + sentDate.hashCode()
			result = 31 * result + sentTime.hashCode()
			result = 31 * result + type.hashCode()
			result = 31 * result + isDownloadable.hashCode()
			result = 31 * result + (link?.hashCode() ?: 0)
			result = 31 * result + isExpiryDateSet.hashCode()
			result = 31 * result + (expiryDate?.hashCode() ?: 0)
			result = 31 * result + (expiryTime?.hashCode() ?: 0)
			result = 31 * result + isTargettedNotification.hashCode()
			result = 31 * result + groupID.hashCode()
			result = 31 * result + groupType.hashCode()
			result = 31 * result + (archiveTagID?.hashCode() ?: 0)
			result = 31 * result + (archiveDate?.hashCode() ?: 0)
			result = 31 * result + (fileInfo?.hashCode() ?: 0)
			result = 31 * result + (broadcastComments?.hashCode() ?: 0)
			result = 31 * result + totalBroadcastComments
			result = 31 * result + (recentComment?.hashCode() ?: 0)
			result = 31 * result + unixTimestamp.hashCode()
			return result
		}

		return hashCode()
	}

	override fun toString(): String {
		fun toString(): String {
			val sb = StringBuilder()
			// The text starts with Post( rather than the class name, so searches in logs should
			// match on that prefix.
			sb.append("Post(moduleID=$moduleID")
			sb.append(", broadcastID=$broadcastID")
			sb.append(", title=$title")
			sb.append(", description=$description")
			sb.append(", by=$by")
			sb.append(", tagID=$tagID")
			sb.append(", sentOn=$sentOn")
			sb.append(", sentDate=$sentDate")
			sb.append(", sentTime=$sentTime")
			sb.append(", type=$type")
			sb.append(", isDownloadable=$isDownloadable")
			sb.append(", link=$link")
			sb.append(", isExpiryDateSet=$isExpiryDateSet")
			sb.append(", expiryDate=$expiryDate")
			sb.append(", expiryTime=$expiryTime")
			sb.append(", isTargettedNotification=$isTargettedNotification")
			sb.append(", groupID=$groupID")
			sb.append(", groupType=$groupType")
			sb.append(", archiveTagID=$archiveTagID")
			sb.append(", archiveDate=$archiveDate")
			sb.append(", fileInfo=$fileInfo")
			sb.append(", broadcastComments=$broadcastComments")
			sb.append(", totalBroadcastComments=$totalBroadcastComments")
			sb.append(", recentComment=$recentComment")
			sb.append(", unixTimestamp=$unixTimestamp")
			sb.append(")")
			return sb.toString()
		}

		return toString()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The order below is the wire format, and createFromParcel in CREATOR mirrors it step by
		// step.
		fun writeToParcel(out: Parcel, flags: Int) {
			out.writeInt(moduleID)
			out.writeInt(broadcastID)
			out.writeString(title)
			out.writeString(description)
			out.writeString(by)
			out.writeInt(tagID)
			out.writeString(sentOn)
			out.writeString(sentDate)
			out.writeString(sentTime)
			out.writeString(type)
			out.writeInt(isDownloadable)
			// Nullable strings such as link and expiryDate need no flag, because writeString
			// records null itself and readString returns it.
			out.writeString(link)
			out.writeInt(isExpiryDateSet)
			out.writeString(expiryDate)
			out.writeString(expiryTime)
			// A Boolean is stored as the int 1 or 0 and read back as true for any nonzero value.
			out.writeInt(if (isTargettedNotification) 1 else 0)
			out.writeInt(groupID)
			out.writeInt(groupType)
			// An Int? has no null form in writeInt, so a flag comes first: null writes only 0,
			// while 7 writes 1 and then 7.
			if (archiveTagID == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(archiveTagID)
			}
			out.writeString(archiveDate)
			// fileInfo is written as a nested Parcelable, which records its class and null state;
			// the reader passes this class's loader to restore it.
			out.writeParcelable(fileInfo, flags)
			// For two comments the stream gets 1, then 2, then each comment's own fields; a null
			// list writes only 0, and an empty list writes 1 and then 0.
			if (broadcastComments == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(broadcastComments.size)
				broadcastComments.forEach { it.writeToParcel(out, flags) }
			}
			out.writeInt(totalBroadcastComments)
			// Same presence flag. The comment is inlined, so BroadcastComment.CREATOR must read
			// exactly what its writeToParcel writes.
			if (recentComment == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				recentComment.writeToParcel(out, flags)
			}
			// unixTimestamp comes last, so it is read only after every comment payload has been
			// consumed.
			out.writeString(unixTimestamp)
		}

		writeToParcel(out, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NotificationItem2> = object : Parcelable.Creator<NotificationItem2> {

			override fun createFromParcel(parcel: Parcel): NotificationItem2 {
				fun createFromParcel(parcel: Parcel): NotificationItem2 {
					// The !! reads below expect the writer to have stored a non-null string, which
					// holds for parcels made by writeToParcel because these properties are
					// non-null.
					return NotificationItem2(
							moduleID = parcel.readInt(),
							broadcastID = parcel.readInt(),
							title = parcel.readString()!!,
							description = parcel.readString()!!,
							by = parcel.readString()!!,
							tagID = parcel.readInt(),
							sentOn = parcel.readString()!!,
							sentDate = parcel.readString()!!,
							sentTime = parcel.readString()!!,
							type = parcel.readString()!!,
							isDownloadable = parcel.readInt(),
							link = parcel.readString(),
							isExpiryDateSet = parcel.readInt(),
							expiryDate = parcel.readString(),
							expiryTime = parcel.readString(),
							isTargettedNotification = parcel.readInt() != 0,
							groupID = parcel.readInt(),
							groupType = parcel.readInt(),
							archiveTagID = if (parcel.readInt() == 0) null else parcel.readInt(),
							archiveDate = parcel.readString(),
							fileInfo = parcel.readParcelable(NotificationItem2::class.java.classLoader),
							broadcastComments = parcel.readInt().takeIf { it != 0 }?.let {
								// After a nonzero flag, this reads the count and then that many
								// comments through BroadcastComment.CREATOR to build the list; a
								// zero flag leaves the list null.
								parcel.readInt().let { size -> (0 until size).map { BroadcastComment.CREATOR.createFromParcel(parcel) } }
							},
							totalBroadcastComments = parcel.readInt(),
							recentComment = parcel.readInt().takeIf { it != 0 }?.let { BroadcastComment.CREATOR.createFromParcel(parcel) },
							unixTimestamp = parcel.readString()!!
					)
				}

				return createFromParcel(parcel)
			}

			override fun newArray(size: Int): Array<NotificationItem2?> {
				fun newArray(size: Int): Array<NotificationItem2?> {
					// Returns an array of the requested length filled with nulls, as
					// Parcelable.Creator requires for typed arrays.
					return arrayOfNulls(size)
				}

				return newArray(size)
			}
		}
	}
}
