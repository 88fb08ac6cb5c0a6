/*
 * Holds typed references to the button and two text views of the
 * item_recycler_training_calendar_event layout, whose root is a FrameLayout. The inflate overloads
 * inflate the layout, optionally add it to a parent and pass the root to bind, which finds the
 * three children by id and builds the binding, or throws a NullPointerException naming the first
 * absent id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerTrainingCalendarEventBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; it is not looked up by id.
     */
    private final FrameLayout rootView;

    public final AppCompatButton itemRecyclerTrainingCalendarEventBtn;

    public final AppCompatTextView itemRecyclerTrainingCalendarEventTimeTv;

    public final AppCompatTextView itemRecyclerTrainingCalendarEventTitleTv;

    private ItemRecyclerTrainingCalendarEventBinding(FrameLayout rootView,
            AppCompatButton itemRecyclerTrainingCalendarEventBtn,
            AppCompatTextView itemRecyclerTrainingCalendarEventTimeTv,
            AppCompatTextView itemRecyclerTrainingCalendarEventTitleTv) {
        this.rootView = rootView;
        this.itemRecyclerTrainingCalendarEventBtn = itemRecyclerTrainingCalendarEventBtn;
        this.itemRecyclerTrainingCalendarEventTimeTv = itemRecyclerTrainingCalendarEventTimeTv;
        this.itemRecyclerTrainingCalendarEventTitleTv = itemRecyclerTrainingCalendarEventTitleTv;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The three lookups are nested in alphabetical order of their id names, so if both the button
     * and title are missing, id still holds item_recycler_training_calendar_event_btn when the
     * search stops and only the button is reported.
     */
    public static ItemRecyclerTrainingCalendarEventBinding bind(View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        id = R.id.item_recycler_training_calendar_event_btn;
        AppCompatButton itemRecyclerTrainingCalendarEventBtn = ViewBindings.findChildViewById(view, id);
        if (itemRecyclerTrainingCalendarEventBtn != null) {
            id = R.id.item_recycler_training_calendar_event_time_tv;
            AppCompatTextView itemRecyclerTrainingCalendarEventTimeTv = ViewBindings.findChildViewById(view, id);
            if (itemRecyclerTrainingCalendarEventTimeTv != null) {
                id = R.id.item_recycler_training_calendar_event_title_tv;
                AppCompatTextView itemRecyclerTrainingCalendarEventTitleTv = ViewBindings.findChildViewById(view, id);
                if (itemRecyclerTrainingCalendarEventTitleTv != null) {
                    // The unguarded cast throws ClassCastException if the bound view is not a
                    // FrameLayout, even after all three children were found.
                    return new ItemRecyclerTrainingCalendarEventBinding((FrameLayout) view, itemRecyclerTrainingCalendarEventBtn, itemRecyclerTrainingCalendarEventTimeTv, itemRecyclerTrainingCalendarEventTitleTv);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRecyclerTrainingCalendarEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecyclerTrainingCalendarEventBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value while parent supplies layout
        // params; attaching is left to addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_recycler_training_calendar_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
