/*
 * Holds two integer view-tag resource ids for pooling containers, assigned in a static
 * initializer.
 */
package unnamed;

public abstract class PoolingViewTags {
    public static final int is_pooling_container_tag;
    public static final int pooling_container_listener_holder_tag;

    static {
        is_pooling_container_tag = 2131363602;
        pooling_container_listener_holder_tag = 2131364886;
    }
}
