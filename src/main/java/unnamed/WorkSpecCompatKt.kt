/*
 * Rewrites a WorkSpec so that ConstraintTrackingWorker runs it in place of its own worker, whose
 * class name goes into the input data. wrapForOlderDevices applies this only below Android O and
 * returns other specs unchanged.
 */
package unnamed

import android.os.Build
import androidx.work.Data
import androidx.work.impl.Scheduler
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * Hands a worker whose constraints need tracking over to ConstraintTrackingWorker,
 * passing the original worker class name in its input.
 */
fun WorkSpec.wrapWithConstraintTracking(): WorkSpec {
    val constraints = constraints
    val className = workerClassName
    // Specs that already name ConstraintTrackingWorker are skipped, so wrapping twice cannot hide
    // the real class name.
    if (className != ConstraintTrackingWorker::class.java.name) {
        if (constraints.f() || constraints.i()) {
            val intentDataBuilder: Data.Builder = Data.Builder()
            // Keeps every original input key and adds the real worker's class name under the
            // ConstraintTrackingWorker argument key.
            intentDataBuilder.putAll(input)
                .putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className)

            val name = ConstraintTrackingWorker::class.java.name
            return copy(workerClassName = name, input = intentDataBuilder.build())
        }
    }
    return this
}

fun wrapForOlderDevices(
    schedulers: List<Scheduler?>,
    workSpec: WorkSpec
): WorkSpec {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return workSpec.wrapWithConstraintTracking()
    }
    return workSpec
}
