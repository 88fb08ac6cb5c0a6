/*
 * Holds one shared tag string in a companion object; the private constructor blocks instances.
 */
package unnamed

abstract class BatteryNotLowTags private constructor() {
    companion object {

        val TAG = vq2.tagWithPrefix("BatteryNotLowTracker")
    }
}
