/*
 * Abstract work item with public state and timestamp fields and a completion callback.
 */
package unnamed;

public abstract class BaseTask extends BaseItem {

    public int state;
    public long timestamp;

    public abstract void runTask();

    public interface OnCompleteListener {
        void onComplete(BaseTask task);
    }

}
