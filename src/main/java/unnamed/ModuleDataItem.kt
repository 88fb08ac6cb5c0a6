/*
 * Holds a module id and an optional name that can travel through an Android Parcel. The Parcel
 * constructor reads the fields back in the order writeToParcel writes them, and the CREATOR
 * companion passes each parcel to that constructor.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
 class ModuleDataItem :Parcelable {
     var moduleName: String?
        private set
    var moduleId = 0
        private set

    /**
     * Constructs a ModuleDataItem
     * @param moduleId   id of the module
     * @param moduleName name of the module
     */
    constructor(moduleId: Int, moduleName: String?) {
        this.moduleId = moduleId
        this.moduleName = moduleName
    }


    /**
     * Reads the int first and the string second, matching writeToParcel; a null name is restored
     * as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(moduleId)
        parcel.writeString(moduleName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleDataItem) return false

        val that = other as ModuleDataItem

        if (this.moduleId != that.moduleId) return false
        return this.moduleName == that.moduleName
    }

    override fun hashCode(): Int {
        var moduleId = this.moduleId.hashCode()
        // A null name adds 0, so two items with the same id and a null name get equal hashes, as
        // equals requires.
        moduleId = 31 * moduleId + (moduleName?.hashCode() ?: 0)
        return moduleId
    }

    override fun toString(): String {
        return "ModuleDataItem(" +
                "moduleId=" + moduleId +
                ", moduleName=" + moduleName +
                ")"
    }

    /**
     * A companion named CREATOR is exposed as a static CREATOR field holding this object, which is
     * what Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<ModuleDataItem> {
        override fun createFromParcel(parcel: Parcel): ModuleDataItem {
            return ModuleDataItem(parcel)
        }

        override fun newArray(size: Int): Array<ModuleDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
