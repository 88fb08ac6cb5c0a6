/*
 * Carries the optional moduleId navigation argument for a fragment and rebuilds it from the Bundle
 * it arrives in. Two instances are equal, and hash alike, exactly when their moduleId values
 * match; a null id hashes to 0.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class AttendanceListFragmentArgs(val moduleId: String?) : NavArgs {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AttendanceListFragmentArgs) return false

		fun equals(other: AttendanceListFragmentArgs): Boolean {
			if (moduleId != other.moduleId) return false
			return true
		}

		return equals(other)
	}

	override fun hashCode(): Int {
		fun hashCode(): Int {
			var result = moduleId?.hashCode() ?: 0
			return result
		}

		return hashCode()
	}

	override fun toString(): String {
		fun toString(): String {
			val sb = StringBuilder("AttendanceListFragmentArgs(")
			sb.append("moduleId=$moduleId")
			sb.append(")")
			return sb.toString()
		}

		return toString()
	}

	@Suppress("UNCHECKED_CAST")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AttendanceListFragmentArgs {
			fun fromBundle(bundle: Bundle): AttendanceListFragmentArgs {
				// The class loader is set before reading so the Bundle unparcels its contents with
				// this class's loader.
				bundle.classLoader = AttendanceListFragmentArgs::class.java.classLoader
				@Suppress("NAME_SHADOWING")
				val moduleId : String?
				moduleId = if (bundle.containsKey("moduleId")) {
					bundle.getString("moduleId")
				} else {
					null
				}
				return AttendanceListFragmentArgs(moduleId)
			}

			return fromBundle(bundle)
		}
	}
}
