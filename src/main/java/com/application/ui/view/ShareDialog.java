/*
 * A Dialog that builds its whole content in code each time it is shown: an optional header view,
 * title, icon and message, then a GridView of the menu's visible items in three columns (grid) or
 * one (list). Its settings live on a ShareDialogBuilder that the dialog keeps, so builder changes
 * made after build, and setMenuMode, take effect at the next show. In grid mode a limit resource
 * can cut the items to limit − 1 plus a "More" cell, and that cell rebuilds the content with every
 * item. Tapping an item dismisses the sheet first, then offers the item to the builder's listener,
 * then to the menu's own action, and then starts its intent. Dismiss listeners are kept in a list
 * and told by dismiss itself.
 */
package com.application.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of actions: a title, an optional message and icon, and the items of a menu shown
 * as a list or a grid. Screens fill the menu from a menu resource or with the apps that can
 * share a text (BaseActivity2.getShareActions); tapping an item runs its click listener or starts
 * its intent, then the sheet closes.
 */
public class ShareDialog extends Dialog {

    private final ShareDialogBuilder builder;
    private final Menu menu;
    private boolean expanded;
    /**
     * The screens' dismiss listeners, kept here and told in dismiss(): Dialog's own listener slot
     * stays free for a DialogFragment hosting the sheet, which refuses a dialog that has one.
     */
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    protected ShareDialog(ShareDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        this.menu = builder.menu;
        // requestWindowFeature must come before any content is set, so it runs here rather than in
        // show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public Menu getMenu() {
        return menu;
    }

    /** Shows every item at once, without the "More" cell. */
    public void setExpanded(boolean expanded) {
        // Read only when the content is built, so it takes effect at the next show or rebuild.
        this.expanded = expanded;
    }

    public void setDismissible(boolean dismissible) {
        // False keeps both the back key and a touch outside the sheet from closing it.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    /** Menu mode lists the items one per row instead of the grid. */
    public void setMenuMode(boolean menuMode) {
        // Writes to the shared builder, so it changes the mode of every sheet built from that
        // builder, at its next show.
        builder.grid = !menuMode;
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Listeners are added, not replaced, so passing the same listener twice means it is told
        // twice; null is ignored.
        if (listener != null) {
            dismissListeners.add(listener);
        }
    }

    @Override
    public void dismiss() {
        // Checked before super.dismiss, so the listeners run only when a showing sheet actually
        // closes, not on repeated dismiss calls.
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing) {
            // The loop walks a copy, so a listener may add another listener while it is being told
            // without breaking the iteration.
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(this);
            }
        }
    }

    @Override
    public void show() {
        // The content is rebuilt on every show, picking up the menu items, mode and expanded state
        // as they are at that moment.
        setContentView(createContent());
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Set after super.show: the sheet spans the full width at the bottom of the screen and
            // is only as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContent() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        if (builder.headerView != null) {
            // A view can have only one parent, so the header is detached from an earlier build's
            // content before it is added again, for example after "More" rebuilds the sheet.
            if (builder.headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.headerView.getParent()).removeView(builder.headerView);
            }
            root.addView(builder.headerView);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setPadding(0, 0, 0, pad / 2);
            root.addView(title);
        }
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            root.addView(icon);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setPadding(0, 0, 0, pad / 2);
            root.addView(message);
        }
        final List<MenuItem> items = new ArrayList<>();
        // Hidden items are left out, so grid positions index this list, not the menu.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        // The limit applies only in grid mode, only while the sheet is not expanded, and only when
        // there are more items than cells. Example: a limit of 6 and 10 visible items give shown =
        // 5 and six cells, the last being "More"; with 6 items or fewer, all are shown and no
        // "More" cell is added.
        final boolean limited = !expanded && builder.grid && builder.limit > 0 && items.size() > builder.limit;
        final int shown = limited ? builder.limit - 1 : items.size();
        GridView grid = new GridView(context);
        grid.setNumColumns(builder.grid ? 3 : 1);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return limited ? shown + 1 : shown;
            }

            @Override
            public Object getItem(int position) {
                // The "More" cell has no item behind it, so it returns null.
                return position < shown ? items.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new cell is built on every call; convertView is not reused.
                Context c = parent.getContext();
                LinearLayout cell = new LinearLayout(c);
                cell.setOrientation(builder.grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                cell.setGravity(builder.grid ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
                int p = (int) (8 * c.getResources().getDisplayMetrics().density);
                cell.setPadding(p, p, p, p);
                ImageView icon = new ImageView(c);
                int size = (int) (40 * c.getResources().getDisplayMetrics().density);
                TextView label = new TextView(c);
                // Positions from shown onward are the single "More" cell, which keeps an empty 40
                // dp icon so its label lines up with the others.
                if (position < shown) {
                    MenuItem item = items.get(position);
                    icon.setImageDrawable(item.getIcon());
                    label.setText(item.getTitle());
                } else {
                    label.setText("More");
                }
                cell.addView(icon, new LinearLayout.LayoutParams(size, size));
                cell.addView(label);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // "More" expands the sheet in place: the content is rebuilt with every item while the
            // sheet stays open, and expanded stays true for later shows.
            if (position >= shown) {
                expanded = true;
                setContentView(createContent());
                return;
            }
            MenuItem item = items.get(position);
            // The sheet closes, and its dismiss listeners are told, before the item's action runs.
            dismiss();
            // A listener that returns true has handled the item, and nothing further runs.
            if (builder.listener != null && builder.listener.onMenuItemClick(item)) {
                return;
            }
            // If the menu does not perform the item's own action, the item's intent, when it has
            // one, is started from the dialog's context.
            if (!menu.performIdentifierAction(item.getItemId(), 0) && item.getIntent() != null) {
                getContext().startActivity(item.getIntent());
            }
        });
        root.addView(grid);
        return root;
    }

    /** Builder of the sheet. Several names are used for the same settings. */
    public static class ShareDialogBuilder {
        final Context context;
        final Menu menu;
        CharSequence title;
        CharSequence message;
        Drawable icon;
        boolean grid;
        int limit;
        View headerView;
        MenuItem.OnMenuItemClickListener listener;

        public ShareDialogBuilder(Context context) {
            this.context = context;
            // A PopupMenu's Menu serves as a ready container for the items; its anchor view is
            // created only for this and is added to no layout.
            this.menu = new PopupMenu(context, new View(context)).getMenu();
        }

        public Context getContext() {
            return context;
        }

        public Menu getMenu() {
            return menu;
        }

        /** Shows the items as a grid of icons. */
        public ShareDialogBuilder grid() {
            // Without a call to grid or one of the methods that lead to it, the items are listed
            // one per row.
            grid = true;
            return this;
        }

        public ShareDialogBuilder withDefaults() {
            return grid();
        }

        public ShareDialogBuilder useDefaults() { return withDefaults(); }
        public ShareDialogBuilder setDefaults() { return withDefaults(); }
        public ShareDialogBuilder initDefaults() { return withDefaults(); }
        public ShareDialogBuilder setGrid() { return grid(); }
        public ShareDialogBuilder applyDefaults() { return withDefaults(); }
        public ShareDialogBuilder withDefaultOptions() { return withDefaults(); }
        public ShareDialogBuilder initialize() { return withDefaults(); }

        public ShareDialogBuilder title(CharSequence text) {
            title = text;
            return this;
        }

        public ShareDialogBuilder setTitle(CharSequence text) { return title(text); }
        public ShareDialogBuilder setHeader(CharSequence text) { return title(text); }

        public ShareDialogBuilder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public ShareDialogBuilder setIcon(Drawable drawable) {
            icon = drawable;
            return this;
        }

        public ShareDialogBuilder setImage(Drawable drawable) { return setIcon(drawable); }

        public ShareDialogBuilder setIcon(int drawableRes) {
            // Resource 0 clears the icon, so no icon view is added; any other id is loaded with
            // the context's theme.
            return setIcon(drawableRes == 0 ? null : context.getResources().getDrawable(drawableRes, context.getTheme()));
        }

        public ShareDialogBuilder setIconResId(int drawableRes) { return setIcon(drawableRes); }
        /** The grievance chat's name for sheet(menuRes). */
        public ShareDialogBuilder setIconRes(int menuRes) { return sheet(menuRes); }

        /** A view shown above the title. */
        public ShareDialogBuilder setHeaderView(View view) {
            headerView = view;
            return this;
        }

        /** Hears item taps first; returning true keeps the item's own action from running. */
        public ShareDialogBuilder setListener(MenuItem.OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Adds the items of a menu resource. */
        public ShareDialogBuilder sheet(int menuRes) {
            // Items are appended to the same menu, so calling sheet more than once collects items
            // from several resources.
            new android.view.MenuInflater(context).inflate(menuRes, menu);
            return this;
        }

        public ShareDialogBuilder setMenu(int menuRes) { return sheet(menuRes); }
        public ShareDialogBuilder setSheet(int menuRes) { return sheet(menuRes); }
        public ShareDialogBuilder setMenuRes(int menuRes) { return sheet(menuRes); }

        /** Adds one item. */
        public ShareDialogBuilder sheet(int id, Drawable drawable, CharSequence text) {
            // The order is the current size, so each added item goes after the existing ones.
            menu.add(Menu.NONE, id, menu.size(), text).setIcon(drawable);
            return this;
        }

        /**
         * Number of grid cells shown before a "More" cell, read from an integer resource; the
         * value 0 (or a resource that is no integer) shows all items.
         */
        public ShareDialogBuilder limit(int integerRes) {
            try {
                // Any exception from the lookup, a missing id among them, ends in the catch and
                // sets the limit to 0.
                limit = context.getResources().getInteger(integerRes);
            } catch (Exception e) {
                limit = 0;
            }
            return this;
        }

        public ShareDialogBuilder setLimit(int integerRes) { return limit(integerRes); }
        public ShareDialogBuilder setLayout(int integerRes) { return limit(integerRes); }
        public ShareDialogBuilder setLayoutRes(int integerRes) { return limit(integerRes); }
        public ShareDialogBuilder setItemLayout(int integerRes) { return limit(integerRes); }
        public ShareDialogBuilder setColumnsResource(int integerRes) { return limit(integerRes); }

        public ShareDialog build() {
            // Each call makes a new dialog over the same builder and the same Menu, so items added
            // later appear in every sheet built from it.
            return new ShareDialog(this);
        }

        public ShareDialog create() {
            return build();
        }

        public ShareDialog show() {
            // Builds a new sheet on each call and shows it at once; the returned dialog can then
            // be dismissed or given listeners.
            ShareDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    /** Other name of {@link ShareDialogBuilder}. */
    public static class Builder extends ShareDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
