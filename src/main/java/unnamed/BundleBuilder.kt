/*
 * Converts key/value pairs into an Android Bundle, choosing the typed put method from each value's
 * runtime type. Branch order matters: narrow types are tested before broader ones such as
 * CharSequence, Parcelable, arrays and Serializable, so a value matching several goes to the first
 * listed. A value of any unsupported type throws IllegalArgumentException naming the type and the
 * key.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

internal abstract class BundleBuilder {

    companion object {
        /**
         * The Bundle is presized to the pair count; pairs are put in order, so a repeated key
         * keeps only its last value.
         */
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            var key: String
            var value: Any?
            for (i in pairs.indices) {
                key = pairs[i].first
                value = pairs[i].second
                when (value) {
                    // A null value of any intended type is stored as a null String under its key.
                    null -> putString(key, null)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are dispatched on their declared element type, not their
                        // contents: an Array<Any> holding only strings has component type Object,
                        // matches no branch below and throws.
                        val componentType = value::class.java.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence so that Array<String> is stored
                            // with putStringArray rather than putCharSequenceArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // Remaining arrays with serializable elements, for example Array<Int>
                            // with component type Integer, are stored whole as one Serializable.
                            Serializable::class.java.isAssignableFrom(componentType) -> putSerializable(key, value)
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> putSerializable(key, value)
                    is IBinder -> putBinder(key, value)
                    is Size -> BundleSizes.putSize(this, key, value)
                    is SizeF -> BundleSizes.putSizeF(this, key, value)
                    else -> {
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }
    }
}
