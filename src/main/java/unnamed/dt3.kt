/*
 * Work-request type built from builder a. The builder sets OverwritingInputMerger by class name
 * when it is created. c() rejects the combination where d() and h().j.h() both hold, and otherwise
 * wraps the builder. The companion's e() creates a builder for a worker class and calls its b().
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

public class dt3(builder: a) :
    r96(builder.e(), builder.h(), builder.f()) {
    public class a(workerClass: Class<out ListenableWorker?>) :
        r96.a<a, dt3>(workerClass) {
        init {
            h().d = OverwritingInputMerger::class.java.name
        }
        override fun g(): a {
            return this
        }

        override fun c(): dt3 {
            require(!(d() && h().j.h())) { "Cannot set backoff criteria on an idle mode job" }
            return dt3(this)
        }
    }

    public companion object b {
        @JvmStatic
        public fun e(workerClass: Class<out ListenableWorker?>): dt3 =
            a(workerClass).b()
    }
}
