/*
 * Builds a horizontal bar in code: a single-line field taking the remaining width, then a 32 dp
 * progress wheel and a clear button. openSearch shows the bar, focuses the field and tells the
 * SearchListener. closeSearch hides the keyboard, empties the field, hides the bar and then tells
 * the listener. Pressing the keyboard's search key passes the field's text to onSearch. The
 * initialize, attach and reveal methods all end in openSearch, and those given a menu item id also
 * store it; hiding the bar also hides the wheel.
 */
package com.application.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.pnikosis.materialishprogress.ProgressWheel;

import unnamed.ActivityNavigator;

/**
 * Search bar of the search screens: a text field, a progress wheel and a clear button. It opens
 * (shown, field focused) and closes (hidden, keyboard closed) and reports these and a submitted
 * search to its SearchListener.
 */
public class SearchBox extends LinearLayout {

    /** Hears the menu button of the bar (no calls are needed by the screens). */
    public interface MenuListener {
        default void onMenuClick() {
        }
    }

    /** Hears the bar opening and closing and a submitted search. */
    public interface SearchListener {
        default void onSearchOpened() {
        }

        default void onSearchClosed() {
        }

        /**
         * Forwards to onSearchSubmitted, so a listener may override either one; a listener that
         * overrides onSearch alone never reaches onSearchSubmitted.
         */
        default void onSearch(String searchTerm) {
            onSearchSubmitted(searchTerm);
        }

        default void onSearchSubmitted(String searchTerm) {
        }
    }

    private final AppCompatEditText searchEditText;
    private final ProgressWheel progressWheel;
    private final ImageView clearButton;
    private MenuListener menuListener;
    private SearchListener searchListener;
    private int menuItemId;

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 32 dp in pixels, used for both the wheel and the clear button.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        searchEditText = new AppCompatEditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 lets the field take all the space left after the two fixed-size
        // icons.
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressWheel = new ProgressWheel(context);
        // INVISIBLE rather than GONE keeps the wheel's space, so the field does not change width
        // when the wheel is shown.
        progressWheel.setVisibility(INVISIBLE);
        addView(progressWheel, new LayoutParams(size, size));
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(clearButton, new LayoutParams(size, size));
        // Only the search action is consumed, and only while a listener is set; any other action,
        // or no listener, returns false and leaves the default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearch(String.valueOf(searchEditText.getText()));
                return true;
            }
            return false;
        });
    }

    /** Opens the bar for the screen. */
    public void initialize(Context context) {
        openSearch();
    }

    public void attachTo(Activity activity) { initialize(activity); }
    public void attach(Activity activity) { initialize(activity); }
    /**
     * Unlike initialize(Context), this form also records the menu item id before opening.
     */
    public void initialize(int menuItemId, Activity activity) { revealFromMenuItem(menuItemId, activity); }

    /** Opens the bar in place of the toolbar's search item. */
    public void revealFromMenuItem(int menuItemId, Activity activity) {
        this.menuItemId = menuItemId;
        openSearch();
    }

    /**
     * Stores the id only; unlike revealFromMenuItem, it does not open the bar.
     */
    public void setMenuResource(int menuItemId, Activity activity) {
        this.menuItemId = menuItemId;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public void openSearch() {
        setVisibility(VISIBLE);
        searchEditText.requestFocus();
        if (searchListener != null) {
            searchListener.onSearchOpened();
        }
    }

    public void closeSearch() {
        ActivityNavigator.hideKeyboard(searchEditText);
        // The text is cleared so the next open starts with an empty field.
        searchEditText.setText("");
        setVisibility(GONE);
        // The listener is told after the bar is already GONE.
        if (searchListener != null) {
            searchListener.onSearchClosed();
        }
    }

    public void collapse() { closeSearch(); }

    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public AppCompatEditText getSearchEditText() {
        return searchEditText;
    }

    public ProgressWheel getProgressWheel() {
        return progressWheel;
    }

    public ImageView getClearButton() {
        return clearButton;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the bar also hides the wheel, so reopening shows no wheel left over from an
        // earlier search. The null check covers a call made before the wheel field has been
        // assigned.
        if (visibility != VISIBLE && progressWheel != null) {
            progressWheel.setVisibility(INVISIBLE);
        }
    }
}
