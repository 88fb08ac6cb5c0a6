/*
 * Carries one course's details, decoded by Gson from the server's JSON keys, and moves them
 * between Android components through a Parcel. writeToParcel flattens the fields in constructor
 * order, and the CREATOR companion rebuilds the object by reading them back by position in that
 * same order, so the two must always be changed together. Nullable numbers, the nullable Boolean
 * and the four nested lists each get a presence flag before their value. The lists hand each
 * element to the element type's own writeToParcel and CREATOR.
 */
package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each annotated parameter is filled by Gson from the JSON key named in its SerializedName. The
 * last two parameters have no annotation, so Gson matches them by their Kotlin names. The var
 * fields (points, pointsScored, attemptCount, isRead, fileInfo, isViewedCertificateDialog,
 * lastUpdatedTimeStamp) can change after construction. Because this is a data class, those changes
 * also change equals and hashCode, which matters if an instance is a map key or set member. Many
 * flags are Ints rather than Booleans, so callers compare them with numbers.
 */
data class CourseDetailData(@SerializedName(value = "BroadcastID") val broadcastID: Int,
                            @SerializedName(value = "ModuleID") val moduleID: Int,
                            @SerializedName(value = "Title") val title: String?,
                            @SerializedName(value = "Description") val description: String?,
                            @SerializedName(value = "CourseURL") val courseURL: String?,
                            @SerializedName(value = "By") val by: String?,
                            @SerializedName(value = "TypeID") val typeID: Int,
                            @SerializedName(value = "IsSent") val isSent: Int,
                            @SerializedName(value = "IsApproved") val isApproved: Int,
                            @SerializedName(value = "Points") var points: Int,
                            @SerializedName(value = "PassingPoints") val passingPoints: Int,
                            @SerializedName(value = "AttemptLimit") val attemptLimit: Int,
                            @SerializedName(value = "TrainingMinutes") val trainingMinutes: Int,
                            @SerializedName(value = "TimeLimit") val timeLimit: Int,
                            @SerializedName(value = "RandomQuestionOrdering") val randomQuestionOrdering: Int,
                            @SerializedName(value = "QuestionLimit") val questionLimit: Int,
                            @SerializedName(value = "IsForwarded") val isForwarded: Int?,
                            @SerializedName(value = "ContentScheduling") val contentScheduling: String?,
                            @SerializedName(value = "ContentExpiry") val contentExpiry: String?,
                            @SerializedName(value = "TagID") val tagID: Int,
                            @SerializedName(value = "SubTagID") val subTagID: Int,
                            @SerializedName(value = "AdminID") val adminID: Int,
                            @SerializedName(value = "ArchiveDate") val archiveDate: String?,
                            @SerializedName(value = "ArchiveTagID") val archiveTagID: Int?,
                            @SerializedName(value = "MandatoryDays") val mandatoryDays: Int,
                            @SerializedName(value = "QRCodeURL") val qrCodeURL: String?,
                            @SerializedName(value = "IsCacheClear") val isCacheClear: Int,
                            @SerializedName(value = "IsMultiLanguage") val isMultiLanguage: Int?,
                            @SerializedName(value = "AutoAssignNewUser") val autoAssignNewUser: Int,
                            @SerializedName(value = "IsUpdated") val isUpdated: Int,
                            @SerializedName(value = "Admin_Profile_URL") val adminProfileURL: String?,
                            @SerializedName(value = "IsMandatory") val isMandatory: Boolean,
                            @SerializedName(value = "Certificate") val certificate: Boolean,
                            @SerializedName(value = "CertificateTitle") val certificateTitle: String?,
                            @SerializedName(value = "CertificatePassingPercentage") val certificatePassingPercentage: String?,
                            @SerializedName(value = "CertificateTheme") val certificateTheme: String?,
                            @SerializedName(value = "PointsScored") var pointsScored: Int,
                            @SerializedName(value = "AttemptCount") var attemptCount: Int,
                            @SerializedName(value = "FeedbackAttemptCount") val feedbackAttemptCount: Int?,
                            @SerializedName(value = "IsRead") var isRead: Boolean,
                            @SerializedName(value = "IsAttempt") val isAttempt: Boolean,
                            @SerializedName(value = "IsLike") val isLike: Boolean,
                            @SerializedName(value = "IsDelivered") val isDelivered: Boolean,
                            @SerializedName(value = "AllAttemptData") val allAttemptData: List<AllAttemptData>?,
                            @SerializedName(value = "FileInfo") var fileInfo: List<FileInfo>?,
                            @SerializedName(value = "Questions") val questions: List<Question>?,
                            @SerializedName(value = "Feedback") val feedback: List<Feedback>?,
                            @SerializedName(value = "CustomTimezoneTimestamp") val customTimezoneTimestamp: String?,
                            @SerializedName(value = "UnixTimestamp") val unixTimestamp: String?,
                            var isViewedCertificateDialog: Boolean?,
                            var lastUpdatedTimeStamp: Long):Parcelable {

    // Other names the course screens use for these fields.
    val id: Int get() = broadcastID
    // These aliases are getters with no backing field. They are not written to the Parcel, not
    // seen by Gson, and not part of the data class's equals, copy or componentN.
    val courseId: Int get() = broadcastID
    val courseID: Int get() = broadcastID
    val moduleId: Int get() = moduleID
    // This is a second name for isViewedCertificateDialog. Reading or writing it reads or writes
    // that same stored value, so both names always agree.
    var viewedCertificateDialog: Boolean?
        get() = isViewedCertificateDialog
        // For a property named isViewedCertificateDialog, Kotlin names the JVM setter
        // setViewedCertificateDialog. This alias's default setter would get that same name. The
        // JvmName keeps the two setters from clashing.
        @JvmName("setViewedCertificateDialogAlias") set(value) { isViewedCertificateDialog = value }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read, at the same position, in createFromParcel. Inserting,
    // removing or reordering one line without the matching change shifts every later read onto the
    // wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(broadcastID)
        parcel.writeInt(moduleID)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(courseURL)
        parcel.writeString(by)
        parcel.writeInt(typeID)
        parcel.writeInt(isSent)
        parcel.writeInt(isApproved)
        parcel.writeInt(points)
        parcel.writeInt(passingPoints)
        parcel.writeInt(attemptLimit)
        parcel.writeInt(trainingMinutes)
        parcel.writeInt(timeLimit)
        parcel.writeInt(randomQuestionOrdering)
        parcel.writeInt(questionLimit)
        // A nullable Int is written as a flag, then the value only when present. For example, null
        // writes just 0. The value 5 writes 1 and then 5. The reader consumes the second int only
        // after seeing a non-zero flag.
        if (isForwarded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isForwarded)
        }
        parcel.writeString(contentScheduling)
        parcel.writeString(contentExpiry)
        parcel.writeInt(tagID)
        parcel.writeInt(subTagID)
        parcel.writeInt(adminID)
        parcel.writeString(archiveDate)
        if (archiveTagID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(archiveTagID)
        }
        parcel.writeInt(mandatoryDays)
        parcel.writeString(qrCodeURL)
        parcel.writeInt(isCacheClear)
        if (isMultiLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMultiLanguage)
        }
        parcel.writeInt(autoAssignNewUser)
        parcel.writeInt(isUpdated)
        parcel.writeString(adminProfileURL)
        // Booleans go out as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeInt(if (certificate) 1 else 0)
        parcel.writeString(certificateTitle)
        parcel.writeString(certificatePassingPercentage)
        parcel.writeString(certificateTheme)
        parcel.writeInt(pointsScored)
        parcel.writeInt(attemptCount)
        if (feedbackAttemptCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedbackAttemptCount)
        }
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isAttempt) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isDelivered) 1 else 0)
        // Each list is written as a presence flag, then its size, then each element in order. An
        // empty list writes 1 and 0 and then no elements. It comes back as an empty list, not
        // null, so null and empty stay distinct.
        if (allAttemptData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allAttemptData.size)
            allAttemptData.forEach {data->data.writeToParcel(parcel,flags) }
        }
        if (fileInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // fileInfo is a var property, so the compiler cannot smart-cast it after the null
            // check. The non-null assertions re-read the field on each use.
            parcel.writeInt(fileInfo!!.size)
            fileInfo!!.forEach { data: FileInfo -> data.writeToParcel(parcel, flags) }
        }
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            questions.forEach { data: Question -> data.writeToParcel(parcel, flags) }
        }
        if (feedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedback.size)
            feedback.forEach { data: Feedback -> data.writeToParcel(parcel, flags) }
        }
        parcel.writeString(customTimezoneTimestamp)
        parcel.writeString(unixTimestamp)
        // The nullable Boolean takes two ints. Null writes 0. False writes 1 then 0. True writes 1
        // then 1. This keeps all three states through the round trip.
        if (isViewedCertificateDialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt (if (isViewedCertificateDialog==true)1 else 0)
        }
        // The Long is the last value written. It must stay the last value read.
        parcel.writeLong(lastUpdatedTimeStamp)
    }

    // The companion is named CREATOR so that the class exposes a static CREATOR field. Android
    // looks up that field to rebuild parcelled instances.
    companion object CREATOR : Parcelable.Creator<CourseDetailData> {
        override fun createFromParcel(parcel: Parcel): CourseDetailData {
            // Arguments are read positionally, in the order writeToParcel wrote them, and passed
            // in constructor parameter order. Both orders follow the constructor's parameter list.
            return CourseDetailData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let {data->
                    if (data==0) null
                    else {
                        // The flag is read first. Only when it is non-zero is the next int taken
                        // as the element count.
                        arrayListOf<AllAttemptData>().apply {
                            // The repeat count is the size written earlier. Each pass lets the
                            // element's CREATOR consume exactly the bytes its writeToParcel
                            // produced. A size of 0 yields an empty ArrayList.
                            repeat(parcel.readInt()){
                                this.add(AllAttemptData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {data->
                    if (data==0) null
                    else {
                        // This follows the same flag, size, elements layout as the attempts list.
                        // It rebuilds fileInfo through FileInfo.CREATOR.
                        arrayListOf<FileInfo>().apply {
                            repeat(parcel.readInt()){
                                this.add(FileInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {data->
                    if (data==0) null
                    else {
                        // Questions come back in the order they were written. A written size of 0
                        // gives an empty list rather than null.
                        arrayListOf<Question>().apply {
                            repeat(parcel.readInt()){
                                this.add(Question.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {data->
                    if (data==0) null
                    else {
                        // Feedback is the last list in the stream. The two timestamp strings are
                        // read right after it, so this loop must consume exactly the written
                        // count.
                        arrayListOf<Feedback>().apply {
                            repeat(parcel.readInt()){
                                this.add(Feedback.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {data-> if (data==0) null else parcel.readInt()!=0},
                parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects. The
         * elements are filled in later as values are read.
         */
        override fun newArray(size: Int): Array<CourseDetailData?> {
            return Array(size) { null }
        }
    }
}
