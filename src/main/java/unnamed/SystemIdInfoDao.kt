/*
 * Data access contract for SystemIdInfo records keyed by work spec id and generation; the
 * WorkGenerationalId overloads split the id into those two parts and forward to the abstract
 * methods.
 */
package unnamed

import androidx.work.impl.model.SystemIdInfo

/**
 * Data Access Object for [SystemIdInfo] objects.
 *
 */
public interface SystemIdInfoDao {
    public val systemIdInfosInvalidationTracking: List<SystemIdInfo?>?

    public fun insertSystemIdInfo(systemIdInfo: SystemIdInfo)

    public fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        return getSystemIdInfo(id.workSpecId, id.generation)
    }

    public fun getSystemIdInfo(workSpecId: String?, generation: Int): SystemIdInfo?

    public fun removeSystemIdInfo(id: WorkGenerationalId) {
        removeSystemIdInfo(id.workSpecId, id.generation)
    }

    public fun removeSystemIdInfo(workSpecId: String?, generation: Int)

    /**
     * Removes by work spec id alone, whatever the generation.
     */
    public fun removeSystemIdInfo(workSpecId: String?)
}
