/*
 * Parcelable carrier for an IntentSender request. It is assembled through Builder or the primary
 * constructor. writeToParcel stores the sender, the intent and both flag ints in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder of an [IntentSender], an optional [Intent] and two flag values.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagsValues: Int,
    val flagsMask: Int
) : Parcelable {
    /**
     * Starts with a null intent and both flags at zero. Each setter returns the same builder for
     * chaining.
     */
    class Builder(
        private val intentSender: IntentSender
    ) {
        private var intent: Intent? = null
        private var flagsValues: Int = 0
        private var flagsMask: Int = 0

        fun build() = IntentSenderRequest(intentSender, intent, flagsValues, flagsMask)

        fun setIntent(intent: Intent?) = apply { this.intent = intent }

        /**
         * The parameter order here is mask then values, the reverse of the constructor's order.
         */
        fun setFlags(
            flagsMask: Int,
            flagsValues: Int
        ) = apply {
            this.flagsValues = flagsValues
            this.flagsMask = flagsMask
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in the Parcel constructor, or fields are swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(flagsMask)
    }

    /**
     * The !! throws NullPointerException if the parcel stored a null sender. The intent may come
     * back null.
     */
    @Suppress("Deprecation")
    constructor(source: Parcel) : this(
        source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
        source.readParcelable(Intent::class.java.classLoader),
        source.readInt(),
        source.readInt()
    )

    companion object {
        @JvmField
        @Suppress("HiddenTypeParameter")
        val CREATOR: Parcelable.Creator<IntentSenderRequest?> = object :
            Parcelable.Creator<IntentSenderRequest?> {
            override fun createFromParcel(inParcel: Parcel): IntentSenderRequest {
                return IntentSenderRequest(inParcel)
            }

            override fun newArray(size: Int): Array<IntentSenderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
