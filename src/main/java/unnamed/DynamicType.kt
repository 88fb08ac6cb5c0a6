package unnamed

/**
 * The `dynamic` type; it cannot be copied.
 */
object DynamicType : ds5(false, listOf<Any>(), lh5(mapOf()), null) {
    override fun h(out: m70) = out.apply {
        this.i("dynamic")
    }
    /**
     * Always throws, so no nullable or annotated variant of dynamic can be made.
     */
    override fun copy(nullable: Boolean, annotations: List<*>, tags: Map<*, *>)
        = throw UnsupportedOperationException("dynamic doesn't support copying")
}
