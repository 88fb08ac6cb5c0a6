package unnamed

/**
 * A list row bound through data binding. Each row names its own layout in initLayout;
 * DataBindingAdapter uses that layout id as the row's view type. The same row as ListItem
 * (BindableListAdapter), under the name its callers use.
 */
abstract class BindableItem : ListItem() {

    fun getLayoutId(): Int = viewType()
}
