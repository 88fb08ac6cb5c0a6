/*
 * Describes one file attached to a course item as Gson maps it, and lets it travel in a Parcel or
 * be turned into the app's com.application.beans.FileInfo bean. The alias getters expose the same
 * values under the other spellings the course screens use. writeToParcel writes all sixteen fields
 * in declaration order, and FileInfoCreator reads them back in that same order.
 */
package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.AppUtils

data class FileInfo(
    @SerializedName("FileID")
    var fileID: Int,
    @SerializedName("BroadcastID")
    var broadcastID: Int,
    @SerializedName("ModuleID")
    var moduleID: Int,
    @SerializedName("Type")
    var type: String?,
    @SerializedName("FCType")
    var fcType: String?,
    @SerializedName("FCDescription")
    var fcDescription: String?,
    @SerializedName("Name")
    var name: String?,
    @SerializedName("RemoteURL")
    var remoteURL: String?,
    @SerializedName("ThumbnailURL")
    var thumbnailURL: String?,
    @SerializedName("Size")
    var size: Int,
    @SerializedName("PageCount")
    var pageCount: Int,
    @SerializedName("Language")
    var language: String?,
    @SerializedName("Duration")
    var duration: String?,
    @SerializedName("IsShareable")
    var isShareable: Int,
    @SerializedName("FileOrder")
    var fileOrder: Int,
    @SerializedName("IsViewed")
    var isViewed: Boolean
) : Parcelable {
    // Other names the course screens read these fields by.
    val remoteUrl: String? get() = remoteURL
    val thumbnailUrl: String? get() = thumbnailURL
    val fCType: String? get() = fcType
    val fCDescription: String? get() = fcDescription

    /** The bean the question pages' previews and full-screen viewers read; the path is where the remote file is kept on the device. */
    fun toBeanFileInfo(): com.application.beans.FileInfo {
        val info = com.application.beans.FileInfo()
        // The bean holds ids and size as strings, so a fileID of 7 becomes "7". Only the ids,
        // type, name, URLs, local path and size are set here; fcType, pageCount, language,
        // duration and the other fields are not copied.
        info.fileID = fileID.toString()
        info.broadcastID = broadcastID.toString()
        info.moduleID = moduleID.toString()
        info.type = type
        info.name = name
        info.remoteURL = remoteURL
        // The local path is derived from remoteURL alone, combining the file type and the file
        // name that AppUtils extracts from that URL.
        info.remoteURLPath = AppUtils.buildFilePath(AppUtils.getFileTypeFromUrl(remoteURL), false, AppUtils.getFileName(remoteURL))
        info.thumbnailURL = thumbnailURL
        info.size = size.toString()
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fileID)
        dest.writeInt(broadcastID)
        dest.writeInt(moduleID)
        dest.writeString(type)
        dest.writeString(fcType)
        dest.writeString(fcDescription)
        dest.writeString(name)
        dest.writeString(remoteURL)
        dest.writeString(thumbnailURL)
        dest.writeInt(size)
        dest.writeInt(pageCount)
        dest.writeString(language)
        dest.writeString(duration)
        dest.writeInt(isShareable)
        dest.writeInt(fileOrder)
        // isViewed is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isViewed) 1 else 0)

    }

    class FileInfoCreator : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(source: Parcel): FileInfo {

            // Kotlin evaluates arguments left to right, so each readInt or readString here takes
            // the next value in the order writeToParcel wrote it; an argument's position is the
            // only thing that ties it to a field.
            return FileInfo(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = FileInfoCreator()
    }
}
