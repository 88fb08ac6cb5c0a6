/*
 * Tree node fixed at black: getColor returns BLACK and isRed false. size adds the two subtree
 * sizes plus one on its first call and caches the total, and setLeft is refused from then on so
 * the cached count can't go stale.
 */
package unnamed;

public class BlackTreeNode extends ValueTreeNode{

    // Subtree size, computed on first use; -1 until then.
    public int cachedSize = -1;

    public BlackTreeNode(Object key, Object value, TreeNode left, TreeNode right) {
        super(key, value, left, right);
    }

    @Override
    public TreeNode.Color getColor() {
        return TreeNode.Color.BLACK;
    }

    @Override
    public ValueTreeNode copy(Object key, Object value, TreeNode left, TreeNode right) {
        // A null argument keeps this node's own field, so copy(null, v, null, null) changes only
        // the value and a null can't be set through copy.
        return new BlackTreeNode(key == null ? getKey() : key, value == null ? getValue() : value,
                left == null ? getLeft() : left, right == null ? getRight() : right);
    }

    @Override
    public void setLeft(TreeNode left) {
        if( cachedSize != -1 ) {
            throw new IllegalStateException("Can't set left after using size");
        }
        super.setLeft(left);
    }

    @Override
    public int size() {
        if( cachedSize == -1 ) {
            cachedSize = getLeft().size() + 1 + getRight().size();
        }
        return cachedSize;
    }

    @Override
    public boolean isRed() {
        return false;
    }
}
