/*
 * Builds a SystemIdInfo from a generational work id's spec id and generation together with a
 * system id.
 */
package unnamed

import androidx.work.impl.model.SystemIdInfo

fun toSystemIdInfo(generationalId: WorkGenerationalId, systemId: Int): SystemIdInfo =
    SystemIdInfo(
        workSpecId = generationalId.workSpecId,
        systemId = systemId,
        generation = generationalId.generation
    )
