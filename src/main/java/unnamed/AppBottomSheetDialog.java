/*
 * BottomSheetBuilder stacks an optional title TextView over a layout inflated from a resource id,
 * inside a vertical LinearLayout, and makes that the content of a new AppBottomSheetDialog. The
 * inflated view is kept in the dialog, so callers can find its widgets through getCustomView after
 * build() or show().
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet with a title and a custom layout (optionally in a scroll view), built by
 * BottomSheetBuilder.
 */
public class AppBottomSheetDialog extends BottomSheetDialog {

    /**
     * Null when no layout resource was set, that is, when layoutRes is 0.
     */
    private View customView;

    protected AppBottomSheetDialog(Context context) {
        super(context);
    }

    public View getCustomView() {
        return customView;
    }

    public static class BottomSheetBuilder {
        private final Context context;
        private CharSequence title;
        /**
         * 0 means no custom layout. Android never assigns 0 as a resource id, so build() uses it
         * as the unset marker.
         */
        private int layoutRes;
        private boolean wrapInScrollView;
        private boolean cancelable = true;

        public BottomSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomSheetBuilder setTitle(CharSequence title) { this.title = title; return this; }
        public BottomSheetBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public BottomSheetBuilder setCustomView(int layoutRes, boolean wrapInScrollView) {
            this.layoutRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public AppBottomSheetDialog build() {
            AppBottomSheetDialog dialog = new AppBottomSheetDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                // Padding is in pixels, not dp, so the title's spacing changes with screen
                // density: 32 px is 16 dp on a 2x screen.
                titleView.setPadding(32, 32, 32, 16);
                content.addView(titleView);
            }
            if (layoutRes != 0) {
                // attachToRoot is false because the view is added below, either to content or to a
                // ScrollView. Passing content as the parent still resolves the layout root's
                // layout params.
                dialog.customView = LayoutInflater.from(context).inflate(layoutRes, content, false);
                if (wrapInScrollView) {
                    ScrollView scrollView = new ScrollView(context);
                    // A ScrollView holds only one child. The title sits in content, outside the
                    // ScrollView, so it stays in place while the custom layout scrolls.
                    scrollView.addView(dialog.customView);
                    content.addView(scrollView);
                } else {
                    content.addView(dialog.customView);
                }
            }
            dialog.setContentView(content);
            // The sheet is dismissed by back or an outside tap unless setCancelable(false) was
            // called on the builder.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public AppBottomSheetDialog show() {
            AppBottomSheetDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
