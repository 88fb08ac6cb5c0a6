package unnamed

/**
 * Factory that wraps every helper created by [delegate] in an [AutoClosingOpenHelper]
 * bound to [autoCloser].
 */
public class AutoClosingOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val autoCloser: AutoCloser
) : SupportSQLiteOpenHelper.Factory {
    /**
     * Every helper from the delegate is wrapped, and all wrappers share this one autoCloser.
     */
    public override fun create(configuration: SupportSQLiteOpenHelper.Configuration): AutoClosingOpenHelper {
        return AutoClosingOpenHelper(delegate.create(configuration), autoCloser)
    }
}
