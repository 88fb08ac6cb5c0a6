/*
 * Maps a WorkSpec to its id paired with its generation.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

fun WorkSpec.toIdAndState(): WorkGenerationalId = WorkGenerationalId(id, generation)
