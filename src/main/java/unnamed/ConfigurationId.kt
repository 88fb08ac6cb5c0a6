/*
 * Holds an id, a name and a type as one value that can travel through an Android Parcel.
 * writeToParcel writes the int and then the two strings, and CREATOR reads them back in that same
 * order to rebuild the object. equals and hashCode both use all three fields, so two instances
 * with matching values act as the same key in hashed collections.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class ConfigurationId: Parcelable {
     val id: Int
      val configurationName: String
     val configurationType: String

    /**
     * Constructs a ConfigurationID
     * @param id   id of the configuration
     * @param configurationName name of the configuration
     * @param configurationType type of the configuration
     */
    constructor(id: Int, configurationName: String, configurationType: String) {
        this.id = id
        this.configurationName = configurationName
        this.configurationType = configurationType
    }

     override fun describeContents(): Int {
        return 0
    }

     /**
      * The write order must match createFromParcel exactly (int, name, type), or a read will pick
      * up the wrong values.
      */
     override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(configurationName)
        out.writeString(configurationType)
    }

     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationId) return false

        val that = other as ConfigurationId

        if (this.id != that.id) return false
        if (this.configurationName != that.configurationName) return false
        return this.configurationType == that.configurationType
    }

     override fun hashCode(): Int {
        var id = this.id.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so the order
        // of the fields changes the result.
        id = 31 * id + configurationName.hashCode()
        id = 31 * id + configurationType.hashCode()
        return id
    }

     override fun toString(): String {
        return "ConfigurationID(" +
                "ConfigurationID=" + id +
                ", ConfigurationName=" + configurationName +
                ", ConfigurationType=" + configurationType +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationId> = object : Parcelable.Creator<ConfigurationId>  {
            public override fun createFromParcel(parcel: Parcel): ConfigurationId {
                // The !! throws if either string in the parcel is null, because both properties
                // are non-null.
                return ConfigurationId(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfigurationId?> {
                return arrayOfNulls(size)
            }
        }
    }

}
