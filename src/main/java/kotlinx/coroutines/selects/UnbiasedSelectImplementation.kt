/*
 * Builder overrides append a ClauseData per clause to w. Awaiting p runs B: C shuffles w, calls w
 * on each clause in that order and empties the list, and only then does super.p take over.
 */
package kotlinx.coroutines.selects

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {

    // Clauses collected by the builder; they are registered in random order when the select runs.
    val w: MutableList<ClauseData> = mutableListOf()

    private suspend fun B(): R {
        C()
        return super.p()
    }

    fun C() {
        try {
            w.shuffle()
            for (clause in w.iterator()) {
                clause.w()
            }
        } finally {
            // Clearing in finally empties the list even when a clause's w call throws.
            w.clear()
        }
    }

    override suspend fun p(): R = B()

    override fun SelectClause0.b(block: suspend () -> R) {
        w += ClauseData(
            this.b(),
            this.a(),
            this.d(),
            i(),
            block,
            this.c()
        )
    }

    override fun <Q> SelectClause1<Q>.e(block: suspend (Q) -> R) {
        w += ClauseData(
            this.b(),
            this.a(),
            this.d(),
            null,
            block,
            this.c()
        )
    }
}
