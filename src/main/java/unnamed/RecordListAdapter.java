/*
 * Drives a RecyclerView form in which each row is an RCU record, and the record's element type
 * chooses one of several input, display, spinner or button holders. Holders fill their views from
 * the record on bind and write user edits straight back into it. Edits reach the record through
 * text watchers that find their record by the field's tag, through spinner listeners, or through
 * chip clicks. Multi-choice rows keep their choices as parallel semicolon-joined value and
 * position strings. The option list, spinner adapter and original-index map built during a bind
 * are shared with SelectionListener, OthersSelectionListener and the chip click handlers. Clicks
 * that need handling outside the list go to one optional ValueSelectionListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.beans.RCU;
import com.application.ui.view.FlowLayout;
import com.application.utils.ApplicationLoader;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RecordListAdapter extends RecyclerView.Adapter implements Listeners.ItemEventListener {

    /**
     * Records backing the rows. Holders index it by adapter position, and watchers write into its
     * entries.
     */
    public ArrayList items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Log tag for every FirestoreLogger call here; getLogTag hands it to the listener classes.
     */
    public static final String TAG = "mt";

    /**
     * Stores the caller's list itself, so edits to its records are visible to whoever passed it;
     * the inflater is created once from the context.
     */
    public RecordListAdapter(Context ctx, ArrayList items) {
        this.context = ctx;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Static accessors let the top-level listener classes reach adapter state and removal through
     * a holder's outer() instance.
     */
    public static ArrayList getItems(RecordListAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(RecordListAdapter adapter) {
        return adapter.context;
    }

    public static LayoutInflater getInflater(RecordListAdapter adapter) {
        return adapter.inflater;
    }

    public static ArrayList getOptionList(RecordListAdapter adapter, String options, int type) {
        return adapter.buildOptionList(options, type);
    }

    /**
     * Removal for rows with an others field; ipos is the row's adapter position, used to clear
     * that record's others text.
     */
    public static void removeOptionAt(RecordListAdapter adapter, TextView optionView, RCU rcu, ArrayList items, OptionSpinnerAdapter spinnerAdapter, RecyclerView.ViewHolder holder, HashMap indexMap, int ipos) {
        adapter.removeOption(optionView, rcu, items, spinnerAdapter, holder, indexMap, ipos);
    }

    /**
     * Removal for plain multi-select rows, which have no others field to reset.
     */
    public static void removeOptionFromList(RecordListAdapter adapter, TextView optionView, RCU rcu, ArrayList items, OptionSpinnerAdapter spinnerAdapter, RecyclerView.ViewHolder holder, HashMap indexMap) {
        adapter.removeOptionEntry(optionView, rcu, items, spinnerAdapter, holder, indexMap);
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public boolean isItemSelectable(int itemPosition, RecyclerView recyclerView) {
        // Every row reports itself as not selectable.
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return resolveItemViewType(position);
    }

    /**
     * Turns a semicolon-separated option string into a list with a placeholder at index 0: Select
     * for type 1, Add for any other type. Pieces are trimmed, so "Red; Blue" with type 1 becomes
     * Select, Red, Blue. Null or empty input, or any exception, gives null, which callers test
     * before building a spinner.
     */
    public final ArrayList buildOptionList(String options, int type) {
        try {
            if(!TextUtils.isEmpty(options)) {
                // Empty pieces between separators survive and trailing ones are dropped, so
                // "A;;B;" yields A, an empty option, B.
                String[] optionList = options.split(";");
                optionList = StringUtils.stripAll(optionList);
                // Copied into a resizable ArrayList, because Arrays.asList is fixed-size and the
                // multi-select code later removes and inserts entries.
                ArrayList items = new ArrayList(Arrays.asList(optionList));
                items.add(0, (type == 1 ? "Select" : "Add"));
                return items;
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        return null;
    }

    // Text entry types are encoded as "<type>9<position>" so that the holder can read its max length.
    public int resolveItemViewType(int position) {
        try {
            if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("shorttext")) {

                // Position 5 gives the digits 1, 9, 5, so the view type is 195; onCreateViewHolder
                // strips "19" to get 5 back. Every such row then has its own view type, so
                // RecyclerView reuses a text holder only for the same position and its length
                // filter stays matched to its record.
                return Integer.parseInt(String.valueOf(1) + "9" + position);
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("numeric")) {

                // Numeric rows use prefix 3: position 12 gives 3912.
                return Integer.parseInt(String.valueOf(3) + "9" + position);
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("ddsingle")) {

                // Choice, picker, geo, file, header and submit rows share fixed codes per kind, so
                // their holders are recycled across positions and must rebind everything from the
                // record.
                return 4;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("ddsingleopen")) {

                return 10;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("ddmultiple")) {

                return 5;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("ddmultipleopen")) {

                return 12;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("longtext") || ((RCU) items.get(position)).getmElementType().equalsIgnoreCase("input:array")) {

                // Both longtext and input:array get prefix 2 and the same holder.
                return Integer.parseInt(String.valueOf(2)+"9"+position);
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("datetimepicker")) {

                return 6;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("searchfilter")) {

                return 13;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("geo")) {

                return 7;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("file")) {

                return 8;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("header")) {

                return 0;
            } else if (((RCU) items.get(position)).getmElementType().equalsIgnoreCase("submit")) {

                return 11;
            }
            // Any other element type falls back to 1, which onCreateViewHolder treats as short
            // text without a position.
            return 1;
        }catch (Exception ex){
            // A null element type or an out-of-range index ends up here. So does parseInt when the
            // digits overflow an int, as a nine-digit position does ("19" plus nine digits). All
            // of these also give 1.
            FirestoreLogger.logException(TAG, ex);
        }
        return 1;
    }

    /**
     * Undoes one chip selection on a row with an others field. Each stored value equal to the chip
     * text, ignoring case, goes back into the shared option list. The remaining values and their
     * positions are rebuilt in order. The chip then leaves the flow layout. If the removed text is
     * the record's others option, the others flag, text and field are cleared.
     */
    public final void removeOption(TextView optionView, RCU rcu, ArrayList items, OptionSpinnerAdapter adapter, RecyclerView.ViewHolder holder, HashMap indexMap, int ipos) {
        try {
            String selected = optionView.getText().toString();
            // Value and position strings are parallel: entry i of one belongs to entry i of the
            // other. A null value string throws here, and the whole removal is only logged.
            String[] values = rcu.getmValue().split(";");
            String[] positions = rcu.getmValuePosition().split(";");
            List<String> valList = new ArrayList<>(Arrays.asList(values));
            List<String> positionList = new ArrayList<>(Arrays.asList(positions));
            StringBuilder value = new StringBuilder();
            StringBuilder posValue = new StringBuilder();
            for (int i = 0; i < valList.size(); i++) {
                if (valList.get(i).equalsIgnoreCase(selected)) {
                    int ind = -1;
                    int position = Integer.parseInt(positionList.get(i));
                    // put the option back before the first option that originally followed it
                    for (Object key : items) {
                        // A list entry with no key in the map unboxes null, throws and sends the
                        // removal to the catch.
                        int pos = (int) indexMap.get(key);
                        if (position < pos) {
                            ind = items.indexOf(key);
                            break;
                        }
                    }
                    if (ind > -1)
                        items.add(ind, selected);
                    else
                        items.add(selected);
                    // Refreshes the dropdown so the returned option can be picked again.
                    adapter.notifyDataSetChanged();
                } else {
                    // Kept entries carry a trailing separator that is cut off afterwards.
                    value.append(valList.get(i)).append(";");
                    posValue.append(positionList.get(i)).append(";");
                }
            }

            // Drops the final semicolon: keeping A and C from A;B;C gives "A;C". With nothing
            // left, both strings become empty, which bindData treats as no selection.
            rcu.setmValue(value.length() > 0 ? value.toString().substring(0, value.length() - 1) : "");
            rcu.setmValuePosition(posValue.length() > 0 ? posValue.toString().substring(0, posValue.length() - 1) : "");

            ((MultiSelectWithOthersViewHolder) holder).flowContainer.removeView(optionView);
            ((MultiSelectWithOthersViewHolder) holder).flowContainer.invalidate();

            // Same case-insensitive test the selection listener uses to show the field.
            if(selected.equalsIgnoreCase(rcu.getmDefaultOthers())) {

                // The others text is cleared on the record at ipos. Setting the field to empty
                // also fires its OthersTextWatcher, which writes null to the record named by the
                // field's tag.
                rcu.setOthersSelected(false);
                ((RCU) this.items.get(ipos)).setmValueOthers(null);
                ((MultiSelectWithOthersViewHolder) holder).othersField.setVisibility(View.GONE);
                ((MultiSelectWithOthersViewHolder) holder).othersField.setText("");
            }
        }catch (Exception ex){
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Same reinsert and rebuild as removeOption, for rows without an others field; holder is cast
     * to MultiSelectSpinnerViewHolder.
     */
    public final void removeOptionEntry(final TextView optionView, final RCU rcu, final ArrayList items, final OptionSpinnerAdapter adapter, final RecyclerView.ViewHolder holder, final HashMap indexMap) {
        try {
            String selected = optionView.getText().toString();
            String[] values = rcu.getmValue().split(";");
            String[] positions = rcu.getmValuePosition().split(";");
            List<String> valList = new ArrayList<>(Arrays.asList(values));
            List<String> positionList = new ArrayList<>(Arrays.asList(positions));
            StringBuilder value = new StringBuilder();
            StringBuilder posValue = new StringBuilder();
            for (int i = 0; i < valList.size(); i++) {
                if (valList.get(i).equalsIgnoreCase(selected)) {
                    int ind = -1;
                    int position = Integer.parseInt(positionList.get(i));
                    // put the option back before the first option that originally followed it
                    for (Object key : items) {
                        int pos = (int) indexMap.get(key);
                        if (position < pos) {
                            ind = items.indexOf(key);
                            break;
                        }
                    }
                    if (ind > -1)
                        items.add(ind, selected);
                    else
                        items.add(selected);
                    adapter.notifyDataSetChanged();
                } else {
                    value.append(valList.get(i)).append(";");
                    posValue.append(positionList.get(i)).append(";");
                }
            }
            // The record strings are written before the chip is removed, so a failing cast still
            // leaves the record updated.
            rcu.setmValue(value.length() > 0 ? value.toString().substring(0, value.length() - 1) : "");
            rcu.setmValuePosition(posValue.length() > 0 ? posValue.toString().substring(0, posValue.length() - 1) : "");
            ((MultiSelectSpinnerViewHolder) holder).flowContainer.removeView(optionView);
            ((MultiSelectSpinnerViewHolder) holder).flowContainer.invalidate();
        }catch (Exception ex){
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Callback for rows whose click is handled outside the list: submit buttons, the date-time
     * field and the search-filter text. value is the field's current text, or empty for buttons.
     */
    public interface ValueSelectionListener {
        void onValueSelected(View view, int position, String value);
    }

    /**
     * One optional receiver; every click handler checks it for null and does nothing when it is
     * unset.
     */
    public ValueSelectionListener listener;

    public void setListener(ValueSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder class extends RecyclerView.ViewHolder directly, so at most one branch
        // matches. ButtonViewHolder has no branch; its labels are set only in its constructor.
        if (holder instanceof LabelViewHolder) {
            ((LabelViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof CaptureViewHolder) {
            ((CaptureViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof DisabledInputViewHolder) {
            ((DisabledInputViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof ClickableInputViewHolder) {
            ((ClickableInputViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof MaxLengthInputViewHolder) {
            ((MaxLengthInputViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof MaxLengthTextInputViewHolder) {
            ((MaxLengthTextInputViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof ClickableTextViewHolder) {
            ((ClickableTextViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof CappedInputViewHolder) {
            ((CappedInputViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof SingleSelectSpinnerViewHolder) {
            ((SingleSelectSpinnerViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof SingleSelectWithOthersViewHolder) {
            ((SingleSelectWithOthersViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof MultiSelectSpinnerViewHolder) {
            ((MultiSelectSpinnerViewHolder) holder).bindData(holder, position);
        } else if (holder instanceof MultiSelectWithOthersViewHolder) {
            ((MultiSelectWithOthersViewHolder) holder).bindData(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays -1 unless the view type carries an encoded position.
        int pos = -1;
        int mViewType = viewType;
        try {
            FirestoreLogger.logDebug(TAG, String.valueOf(viewType) + "   -1");
            String typeString = String.valueOf(viewType);
            // Prefix 19 means short text: "195" becomes type 1 with position 5 from substring(2).
            // Fixed codes 10 to 13 start with 1 but not 19, so they pass unchanged.
            if (typeString.startsWith(String.valueOf(1) +"9")) {
                mViewType = 1;
                pos = Integer.parseInt(typeString.substring(2));
            }else if(typeString.startsWith(String.valueOf(3) +"9")) {
                mViewType = 3;
                pos = Integer.parseInt(typeString.substring(2));
            }else if(typeString.startsWith(String.valueOf(2) +"9")) {
                mViewType = 2;
                pos = Integer.parseInt(typeString.substring(2));
            }
        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
        FirestoreLogger.logDebug(TAG, String.valueOf(mViewType) + "   " + pos);
        switch (mViewType) {
            case 1: // short text
                return new MaxLengthTextInputViewHolder(inflater.inflate(R.layout.list_max_text_entry, parent, false), pos);
            case 3: // numeric
                return new CappedInputViewHolder(inflater.inflate(R.layout.list_max_capped_entry, parent, false), pos);
            case 2: // long text
                return new MaxLengthInputViewHolder(inflater.inflate(R.layout.list_max_number_entry, parent, false), pos);
            case 0: // header
                return new LabelViewHolder(inflater.inflate(R.layout.list_label_item, parent, false));
            case 5: // multiple choice
                return new MultiSelectSpinnerViewHolder(inflater.inflate(R.layout.list_multiple_spinner_item, parent, false));
            case 13: // search filter
                return new ClickableTextViewHolder(inflater.inflate(R.layout.list_max_factor_item, parent, false), pos);
            case 4: // single choice
                return new SingleSelectSpinnerViewHolder(inflater.inflate(R.layout.list_single_spinner_item, parent, false));
            case 10: // single choice with others
                return new SingleSelectWithOthersViewHolder(inflater.inflate(R.layout.list_single_other_item, parent, false));
            case 12: // multiple choice with others
                return new MultiSelectWithOthersViewHolder(inflater.inflate(R.layout.list_multiple_other_item, parent, false));
            case 11: // submit
                return new ButtonViewHolder(inflater.inflate(R.layout.list_record_item, parent, false));
            case 6: // date time picker
                return new ClickableInputViewHolder(inflater.inflate(R.layout.list_clickable_entry, parent, false));
            case 7: // geo
                return new DisabledInputViewHolder(inflater.inflate(R.layout.list_disabled_entry, parent, false));
            case 8: // file
                return new CaptureViewHolder(inflater.inflate(R.layout.list_capture_item, parent, false));
            // Unknown codes, including the plain fallback 1, get a short-text holder with pos -1.
            default:
                return new MaxLengthTextInputViewHolder(inflater.inflate(R.layout.list_max_text_entry, parent, false), pos);
        }
    }

    /**
     * Submit row whose two buttons both report to the ValueSelectionListener with an empty value,
     * so the receiver tells them apart by the view.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView button1View;
        public AppCompatTextView button2View;

        /**
         * Both buttons use this holder as their click listener.
         */
        public ButtonViewHolder(View itemView) {
            super(itemView);
            button2View = itemView.findViewById(R.id.submit_button_two);
            button1View = itemView.findViewById(R.id.submit_button_one);
            button2View.setOnClickListener(this);
            button1View.setOnClickListener(this);

            // Labels come from the LanguagesKeySet singleton; an empty entry keeps the layout's
            // text, and an exception only prints a stack trace.
            try {
                String app_coaching_button1 = LanguagesKeySet.getInstance().getApp_coaching_button1();
                if (!TextUtils.isEmpty(app_coaching_button1)) {
                button1View.setText(app_coaching_button1);
                }
                String app_coaching_button2 = LanguagesKeySet.getInstance().getApp_coaching_button2();
                if (!TextUtils.isEmpty(app_coaching_button2)) {
                    button2View.setText(app_coaching_button2);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            // Layout position is read at click time.
            if (listener != null) listener.onValueSelected(v, getLayoutPosition(), "");
        }
    }

    /**
     * File row showing the label and one thumbnail per captured file; taps on a thumbnail or its
     * cross go out as broadcasts.
     */
    public class CaptureViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public LinearLayout imagesLayout;
        public LinearLayout containerView;

        public CaptureViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.questioned);
            imagesLayout = itemView.findViewById(R.id.imgcontainer);
            containerView = itemView.findViewById(R.id.rtabbar);
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                // Reads the record at the holder's current adapter position, not the position
                // argument, as every holder here does.
                RCU rcu = (RCU) items.get(getAdapterPosition());
                ArrayList<Capture> fileNames = rcu.getmListFile();
                // Hidden rows collapse with GONE plus zero-size params. The visible branch
                // restores both, because a recycled holder may still carry the hidden state.
                if (rcu.ismHidden()) {
                    ((CaptureViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((CaptureViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((CaptureViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((CaptureViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((CaptureViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((CaptureViewHolder) holder).imagesLayout.removeAllViews();
                // Thumbnails are rebuilt on each bind, since removeAllViews just dropped the
                // previous ones.
                if(fileNames!=null && fileNames.size()>0) {
                    for(int i=0; i<fileNames.size(); i++) {
                        FrameLayout imageGroup = (FrameLayout) inflater.inflate(R.layout.list_content_capture_item, ((CaptureViewHolder) holder).imagesLayout, false);
                        final ShapeableImageView imageView = imageGroup.findViewById(R.id.timestampImage);
                        final ImageView crossView = imageGroup.findViewById(R.id.crossImage);
                        // Loop index captured by both click handlers; the row position is read
                        // only when a click happens.
                        final int imagePos = i;
                        imageGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                try {
                                    ApplicationLoader.getInstance().setCurrentActivity(null);
                                    Intent intent = new Intent("com.application.ui.activity.CPVRecyclerActivity");
                                    context.sendBroadcast(intent);
                                    // The extras name the row, the image index and category true
                                    // for a thumbnail tap.
                                    intent.putExtra("position", getAdapterPosition());
                                    intent.putExtra("itemPosition", imagePos);
                                    intent.putExtra("category", true);
                                    context.sendBroadcast(intent);
                                    ApplicationLoader.getInstance().setCurrentActivity(null);
                                } catch (Exception ex) {
                                    FirestoreLogger.logException(TAG, ex);
                                }
                            }
                        });
                        crossView.setOnClickListener(new ImageView.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                // Cross tap: same action, same row and image indexes, category
                                // false.
                                Intent intent = new Intent("com.application.ui.activity.CPVRecyclerActivity");
                                intent.putExtra("position", getAdapterPosition());
                                intent.putExtra("category", false);
                                intent.putExtra("itemPosition", imagePos);
                                context.sendBroadcast(intent);
                            }
                        });
                        try {
                            String path = fileNames.get(i).getmFilePath();
                            if(!TextUtils.isEmpty(path)) {
                                // inSampleSize 16 decodes at a sixteenth of width and height, so a
                                // 4000x3000 photo becomes about 250x188 pixels, each stored in
                                // four bytes under ARGB_8888.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                options.inSampleSize = 16;
                                // decodeFile gives null for an unreadable file, which leaves the
                                // image empty while the cross is still shown.
                                Bitmap myBitmap = BitmapFactory.decodeFile(path, options);
                                imageView.setImageBitmap(myBitmap);
                                crossView.setVisibility(View.VISIBLE);
                            } else {
                                crossView.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            FirestoreLogger.logException(TAG, ex);
                        }
                        // The cast requires the adapter's context to be an Activity. Otherwise it
                        // throws, the outer catch ends the loop and this thumbnail is never added.
                        ApplicationLoader.getInstance().setCurrentActivity((Activity) context);
                        ((CaptureViewHolder) holder).imagesLayout.addView(imageGroup);
                    }
                    ((CaptureViewHolder) holder).imagesLayout.invalidate();
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Header row: shows the record's label, and the hint view only gets its style applied.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatTextView hintView;

        public LabelViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.emptyLabel);
            hintView = itemView.findViewById(R.id.labelText);
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());

                ((LabelViewHolder) holder).titleView.setText(rcu.getmLabel());
                AppUtils.applyStyle(hintView);
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Geo row: the stored value sits in an input disabled at construction, so it can be read but
     * not edited, and no watcher writes back.
     */
    public class DisabledInputViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatEditText valueField;
        public LinearLayout containerView;

        public DisabledInputViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.geoLabel);
            valueField = itemView.findViewById(R.id.numericMax);
            containerView = itemView.findViewById(R.id.geoView);
            valueField.setEnabled(false);
        }

        /**
         * Rebinds label, value and hint on every call, since recycled geo holders move between
         * positions.
         */
        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((DisabledInputViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((DisabledInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((DisabledInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((DisabledInputViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((DisabledInputViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((DisabledInputViewHolder) holder).valueField.setText(rcu.getmValue());
                ((DisabledInputViewHolder) holder).valueField.setHint(rcu.getmHint());
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Rebinds one row on a later turn of the calling thread's message loop. Posting lets a spinner
     * callback finish first. It also keeps notifyItemChanged out of any RecyclerView layout or
     * scroll pass, where change notifications throw.
     */
    public void refreshItem(final int position) {
        try {
            // The no-argument Handler binds to the current thread's Looper and throws on a thread
            // without one; the outer catch logs that.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // position is fixed when refreshItem is called; if rows moved since then,
                        // whatever row sits there now is rebound.
                        notifyItemChanged(position);
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Date-time row: the field shows the formatted stored value and responds to clicks, not
     * typing. A click passes the current text and row position to the ValueSelectionListener.
     */
    public class ClickableInputViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;
        public AppCompatEditText inputField;
        public LinearLayout containerView;

        public ClickableInputViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.label);
            inputField = itemView.findViewById(R.id.numericEntry);
            containerView = itemView.findViewById(R.id.maxView);
            inputField.setOnClickListener(this);
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((ClickableInputViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((ClickableInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((ClickableInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((ClickableInputViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((ClickableInputViewHolder) holder).titleView.setText(rcu.getmLabel());
                // An empty value clears the field explicitly, because a recycled holder may still
                // show another row's text.
                if(!TextUtils.isEmpty(rcu.getmValue()))
                ((ClickableInputViewHolder) holder).inputField.setText(AppUtils.formatValue(rcu.getmValue()));
                else
                ((ClickableInputViewHolder) holder).inputField.setText("");
                ((ClickableInputViewHolder) holder).inputField.setHint(rcu.getmHint());
                ((ClickableInputViewHolder) holder).inputField.setKeyListener(null);
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                String input = inputField.getText().toString();
                listener.onValueSelected(view, getLayoutPosition(), input);
            }
        }
    }

    /**
     * Long-text row whose length limit comes from the record at the position decoded from its view
     * type.
     */
    public class MaxLengthInputViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatEditText inputField;
        public LinearLayout containerView;

        public MaxLengthInputViewHolder(final View itemView, final int pos) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.numericLabel);
                inputField = itemView.findViewById(R.id.numericNewEntry);
                containerView = itemView.findViewById(R.id.mNumberMax);
                // The watcher is attached before the filter. A non-numeric max therefore throws
                // only after the fields and watcher are set, leaving the field without a limit.
                MaxLengthValueWatcher watcher = new MaxLengthValueWatcher(inputField);
                inputField.addTextChangedListener(watcher);
                // pos is fixed for this holder's life; a max of "50" caps input at 50 characters.
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(((RCU) items.get(pos)).getmMax()))});
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                // The tag must be set before setText below. setText fires MaxLengthValueWatcher,
                // which picks its record by the tag, so a stale tag would write this row's text
                // into another record.
                if (rcu.ismHidden()) {
                    ((MaxLengthInputViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((MaxLengthInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((MaxLengthInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((MaxLengthInputViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((MaxLengthInputViewHolder) holder).inputField.setTag(Integer.valueOf(getAdapterPosition()));
                ((MaxLengthInputViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((MaxLengthInputViewHolder) holder).inputField.setText(rcu.getmValue());
                ((MaxLengthInputViewHolder) holder).inputField.setHint(rcu.getmHint());
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG,ex);
            }
        }
    }

    /**
     * Short-text row and the holder for any unmatched view type; it has the long-text shape, with
     * ValueTextWatcher and its own layout ids.
     */
    public class MaxLengthTextInputViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatEditText inputField;
        public LinearLayout containerView;

        public MaxLengthTextInputViewHolder(final View itemView, int pos) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.textLabel);
                inputField = itemView.findViewById(R.id.textNewEntry);
                containerView = itemView.findViewById(R.id.mTextMax);
                ValueTextWatcher watcher = new ValueTextWatcher(inputField);
                inputField.addTextChangedListener(watcher);
                // With pos -1, items.get throws here after the watcher is attached, so that field
                // gets no length filter.
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(((RCU) items.get(pos)).getmMax()))});
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                // Tag before text matters here too: the setText below fires ValueTextWatcher,
                // which writes to the record named by the tag.
                if (rcu.ismHidden()) {
                    ((MaxLengthTextInputViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((MaxLengthTextInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((MaxLengthTextInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((MaxLengthTextInputViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((MaxLengthTextInputViewHolder) holder).inputField.setTag(Integer.valueOf(getAdapterPosition()));
                ((MaxLengthTextInputViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((MaxLengthTextInputViewHolder) holder).inputField.setText(rcu.getmValue());
                ((MaxLengthTextInputViewHolder) holder).inputField.setHint(rcu.getmHint());
            }catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Search-filter row: the value text is display only, and a click forwards the row position and
     * shown value to the ValueSelectionListener.
     */
    public class ClickableTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;
        public AppCompatTextView valueView;
        public LinearLayout containerView;

        @SuppressWarnings("unused")
        public ClickableTextViewHolder(final View itemView, int pos) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.clickText);
                valueView = itemView.findViewById(R.id.clickHint);
                containerView = itemView.findViewById(R.id.mClickMax);
                valueView.setOnClickListener(this);
            }catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((ClickableTextViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((ClickableTextViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((ClickableTextViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((ClickableTextViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((ClickableTextViewHolder) holder).valueView.setTag(Integer.valueOf(getAdapterPosition()));
                ((ClickableTextViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((ClickableTextViewHolder) holder).valueView.setText(rcu.getmValue());
                ((ClickableTextViewHolder) holder).valueView.setHint(rcu.getmHint());
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        @Override
        public void onClick(View view) {
            // Sends the text bindData filled from the record's value.
            if(listener != null)
            listener.onValueSelected(view, getLayoutPosition(), valueView.getText().toString());
        }
    }

    /**
     * Numeric row: input length is capped by the record's max, and CappedValueWatcher writes each
     * change back to the record.
     */
    public class CappedInputViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatEditText inputField;
        public LinearLayout containerView;

        public CappedInputViewHolder(final View itemView, int pos) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.cappedLabel);
                inputField = itemView.findViewById(R.id.cappedEntry);
                containerView = itemView.findViewById(R.id.mCappedMax);
                CappedValueWatcher watcher = new CappedValueWatcher(inputField);
                inputField.addTextChangedListener(watcher);
                // Same order as the other text holders: a bad max throws after the watcher is
                // attached and leaves the input uncapped.
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(((RCU) items.get(pos)).getmMax()))});
            }catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                // The tag written below decides which record CappedValueWatcher updates when the
                // setText that follows it fires.
                if (rcu.ismHidden()) {
                    ((CappedInputViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((CappedInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((CappedInputViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((CappedInputViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((CappedInputViewHolder) holder).inputField.setTag(Integer.valueOf(getAdapterPosition()));
                ((CappedInputViewHolder) holder).titleView.setText(rcu.getmLabel());
                ((CappedInputViewHolder) holder).inputField.setText(rcu.getmValue());
                ((CappedInputViewHolder) holder).inputField.setHint(rcu.getmHint());
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Single-choice row. Each bind builds a fresh option list and adapter. The listener stores the
     * picked option and its index in the record, and the stored index is put back into the
     * spinner.
     */
    public class SingleSelectSpinnerViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatSpinner spinner;
        public LinearLayout containerView;

        public SingleSelectSpinnerViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.spinnerLabel);
            spinner = itemView.findViewById(R.id.singleSpinner);
            containerView = itemView.findViewById(R.id.rspinnerbar);
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((SingleSelectSpinnerViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((SingleSelectSpinnerViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((SingleSelectSpinnerViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((SingleSelectSpinnerViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((SingleSelectSpinnerViewHolder) holder).titleView.setText(rcu.getmLabel());
                // Type 1 puts Select at index 0, so stored positions count the placeholder: the
                // first real option is stored as "1".
                final ArrayList options = buildOptionList(rcu.getmOptions(), 1);
                // Without options only visibility and label are bound, and no selection listener
                // is set.
                if (options != null && options.size() > 0) {
                    // A new adapter on each bind keeps a recycled holder from showing another
                    // row's options.
                    ArrayAdapter adapter = new OptionSpinnerAdapter(context, options);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((SingleSelectSpinnerViewHolder) holder).spinner.setAdapter(adapter);
                    ((SingleSelectSpinnerViewHolder) holder).spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // With nothing stored, a callback for index 0 matches neither branch
                            // and the record stays empty. A stored "2", put back by setSelection,
                            // returns here as i = 2 and writes the same option again.
                            try {

                                // A null or empty mValuePosition counts as no stored choice. Reaching index 0
                                // while the stored position is already 0 clears the value when
                                // index 0 is the "Select" placeholder. Any other non-empty,
                                // non-placeholder option is stored with its index. Picking the
                                // placeholder while another option is stored keeps the stored
                                // choice.
                                if (!TextUtils.isEmpty(rcu.getmValuePosition()) && Integer.parseInt(rcu.getmValuePosition()) == i && i == 0) {
                                    if (i == 0 && ((String) options.get(i)).equalsIgnoreCase("Select")) {
                                        rcu.setmValue(null);
                                        rcu.setmValuePosition("0");
                                    }
                                } else if (!TextUtils.isEmpty((String) options.get(i)) && !((String) options.get(i)).equalsIgnoreCase("Select")) {
                                    rcu.setmValue((String) options.get(i));
                                    rcu.setmValuePosition(String.valueOf(i));
                                }
                                // Called after every selection, whether or not the record changed.
                                ActivityNavigator.refreshView(((SingleSelectSpinnerViewHolder) holder).spinner);
                            } catch (Exception ex) {
                                FirestoreLogger.logException(TAG, ex);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // Set after the listener, so putting the stored index back goes through that
                    // listener. An unparseable position throws into the outer catch.
                    if (!TextUtils.isEmpty(rcu.getmValuePosition()))
                        ((SingleSelectSpinnerViewHolder) holder).spinner.setSelection(Integer.parseInt(rcu.getmValuePosition()));
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * Single-choice row that also shows a free-text field while the record's others option is
     * chosen; OthersFieldWatcher writes that text to the record's others value.
     */
    public class SingleSelectWithOthersViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatSpinner spinner;
        public LinearLayout containerView;
        public AppCompatEditText othersField;

        public SingleSelectWithOthersViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.spinnerSingleOtherLabel);
            spinner = itemView.findViewById(R.id.singleOtherSpinner);
            containerView = itemView.findViewById(R.id.rspinnerOtherbar);
            othersField = itemView.findViewById(R.id.mSingleOtherField);
            OthersFieldWatcher watcher = new OthersFieldWatcher(othersField);
            othersField.addTextChangedListener(watcher);
        }

        public void bindData(RecyclerView.ViewHolder holder, int position) {
            try {
                RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((SingleSelectWithOthersViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((SingleSelectWithOthersViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((SingleSelectWithOthersViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((SingleSelectWithOthersViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                // Visibility follows the stored flag, not the spinner's current text, so a rebind
                // shows the field exactly when the flag is set.
                if (rcu.isOthersSelected()) {
                    ((SingleSelectWithOthersViewHolder) holder).othersField.setVisibility(View.VISIBLE);
                } else {
                    ((SingleSelectWithOthersViewHolder) holder).othersField.setVisibility(View.GONE);
                }
                ((SingleSelectWithOthersViewHolder) holder).othersField.setTag(Integer.valueOf(getAdapterPosition()));
                ((SingleSelectWithOthersViewHolder) holder).othersField.setText(rcu.getmValueOthers());
                ((SingleSelectWithOthersViewHolder) holder).titleView.setText(rcu.getmLabel());
                final ArrayList options = buildOptionList(rcu.getmOptions(), 1);
                if (options != null && options.size() > 0) {
                    ArrayAdapter adapter = new OptionSpinnerAdapter(context, options);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((SingleSelectWithOthersViewHolder) holder).spinner.setAdapter(adapter);
                    ((SingleSelectWithOthersViewHolder) holder).spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            try {
                                if (!TextUtils.isEmpty(rcu.getmValuePosition()) && Integer.parseInt(rcu.getmValuePosition()) == i && i == 0) {
                                    if (i == 0 && !((String) options.get(i)).equalsIgnoreCase("Select")) {
                                        rcu.setmValue(null);
                                        rcu.setmValuePosition("0");
                                    }
                                } else if (!TextUtils.isEmpty((String) options.get(i)) && !((String) options.get(i)).equalsIgnoreCase("Select")) {
                                    rcu.setmValue((String) options.get(i));
                                    rcu.setmValuePosition(String.valueOf(i));
                                    // Picking the others option, compared ignoring case, sets the
                                    // flag and shows the field without rebinding the row.
                                    if(((String) options.get(i)).equalsIgnoreCase(rcu.getmDefaultOthers())) {
                                        rcu.setOthersSelected(true);
                                        ((SingleSelectWithOthersViewHolder) holder).othersField.setVisibility(View.VISIBLE);
                                    } else {
                                        // Any other real option drops the flag and the others
                                        // text. setText("") also fires OthersFieldWatcher, which
                                        // writes null to the record tagged on the field.
                                        rcu.setOthersSelected(false);
                                        ((RCU) items.get(SingleSelectWithOthersViewHolder.this.getAdapterPosition())).setmValueOthers(null);
                                        ((SingleSelectWithOthersViewHolder) holder).othersField.setVisibility(View.GONE);
                                        ((SingleSelectWithOthersViewHolder) holder).othersField.setText("");
                                    }
                                }
                                ActivityNavigator.refreshView(((SingleSelectWithOthersViewHolder) holder).spinner);
                            } catch (Exception ex) {
                                FirestoreLogger.logException(TAG, ex);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    if (!TextUtils.isEmpty(rcu.getmValuePosition())) {

                        ((SingleSelectWithOthersViewHolder) holder).spinner.setSelection(Integer.parseInt(rcu.getmValuePosition()));
                    }
                }
                ((SingleSelectWithOthersViewHolder) holder).othersField.setTag(Integer.valueOf(getAdapterPosition()));
                ((SingleSelectWithOthersViewHolder) holder).othersField.setText(rcu.getmValueOthers());
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    /**
     * String adapter for every spinner here. Only the closed spinner's view is restyled, so
     * dropdown rows keep the dropdown resource the caller sets.
     */
    public static class OptionSpinnerAdapter extends ArrayAdapter<String> {
        public OptionSpinnerAdapter(Context context, List<String> objects) {
            super(context, android.R.layout.simple_spinner_item, objects);
        }

        @Override
        public TextView getView(int position, View convertView, ViewGroup parent) {
            TextView text = (TextView) super.getView(position, convertView, parent);
            // Zero padding, 16 sp text and a fixed color are applied on every call, so recycled
            // convert views are restyled as well.
            text.setPadding(0, 0, 0, 0);
            text.setTextSize(16);
            text.setTextColor(Color.parseColor("#777777"));
            return text;
        }
    }

    /**
     * Plain multi-choice row: the spinner offers only options not yet chosen, and each chosen
     * option becomes a chip in a flow layout that removes it on click.
     */
    public class MultiSelectSpinnerViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatSpinner spinner;
        public LinearLayout containerView;
        public FlowLayout flowContainer;

        public MultiSelectSpinnerViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.spinnerMultiLabel);
            spinner = itemView.findViewById(R.id.multipleSpinner);
            containerView = itemView.findViewById(R.id.mSpinnerMulti);
            flowContainer = itemView.findViewById(R.id.mSpinnerFlow);
        }

        public void bindData(final RecyclerView.ViewHolder holder, int position) {
            try {
                final RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((MultiSelectSpinnerViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((MultiSelectSpinnerViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((MultiSelectSpinnerViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((MultiSelectSpinnerViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((MultiSelectSpinnerViewHolder) holder).titleView.setText(rcu.getmLabel());
                // Type 2 puts Add at index 0.
                final ArrayList options = buildOptionList(rcu.getmOptions(), 2);
                // Maps each option to its index before any removal, Add at 0, so a removed chip
                // can go back in its original order. If two options share a text, the later index
                // wins.
                final HashMap indexMap = new HashMap();
                if (options != null && options.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        indexMap.put(options.get(i), i);
                    }
                    // Count before removals; SelectionListener uses it to turn a current index
                    // into an original one.
                    final int size = options.size();
                    final OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(context, options);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((MultiSelectSpinnerViewHolder) holder).spinner.setAdapter(adapter);
                    // Chips are rebuilt from the stored value string. Each chosen option leaves
                    // the spinner list by text: remove(Object) takes the first equal entry and is
                    // case-sensitive.
                    if (!TextUtils.isEmpty(rcu.getmValue())) {
                        ((MultiSelectSpinnerViewHolder) holder).flowContainer.removeAllViews();
                        String[] values = rcu.getmValue().split(";");
                        // A null position string throws here whenever a value exists, and the
                        // catch skips the rest of the bind, including the listener.
                        String[] positions = rcu.getmValuePosition().split(";");
                        final List<String> valList = new ArrayList<>(Arrays.asList(values));
                        List<String> positionList = new ArrayList<>(Arrays.asList(positions));
                        for (int i = 0; i < valList.size(); i++) {
                            AppCompatTextView optionView = (AppCompatTextView) inflater.inflate(R.layout.list_multiple_option_item, ((MultiSelectSpinnerViewHolder) holder).flowContainer, false);
                            optionView.setText(valList.get(i));
                            // The adapter set above wraps this same list, so the dropdown shrinks
                            // with it.
                            options.remove(valList.get(i));
                            optionView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This closure shares options, adapter and indexMap with the
                                    // SelectionListener installed below.
                                    removeOptionEntry(optionView, rcu, options, adapter, holder, indexMap);
                                }
                            });
                            ((MultiSelectSpinnerViewHolder) holder).flowContainer.addView(optionView);
                            ((MultiSelectSpinnerViewHolder) holder).spinner.setSelection(0);
                            ((MultiSelectSpinnerViewHolder) holder).flowContainer.invalidate();
                        }
                    } else {
                        ((MultiSelectSpinnerViewHolder) holder).flowContainer.removeAllViews();
                        ((MultiSelectSpinnerViewHolder) holder).flowContainer.invalidate();
                    }
                    ((MultiSelectSpinnerViewHolder) holder).spinner.setOnItemSelectedListener(new SelectionListener(this, rcu, options, size, holder, adapter, indexMap));
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        /**
         * Gives the top-level listener classes the enclosing adapter, for its inflater and removal
         * methods.
         */
        final RecordListAdapter outer() {
            return RecordListAdapter.this;
        }
    }

    /**
     * Multi-choice row with a free-text others field, shown while the record's others flag is set
     * and written back by OthersTextWatcher.
     */
    public class MultiSelectWithOthersViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatSpinner spinner;
        public LinearLayout containerView;
        public FlowLayout flowContainer;
        public AppCompatEditText othersField;

        public MultiSelectWithOthersViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.spinnerMultiOtherLabel);
            spinner = itemView.findViewById(R.id.multipleOtherSpinner);
            containerView = itemView.findViewById(R.id.mSpinnerMultiOther);
            flowContainer = itemView.findViewById(R.id.mSpinnerOtherFlow);
            othersField = itemView.findViewById(R.id.mMultipleOtherField);
            OthersTextWatcher watcher = new OthersTextWatcher(othersField);
            othersField.addTextChangedListener(watcher);
        }

        public void bindData(final RecyclerView.ViewHolder holder, int position) {
            try {
                final RCU rcu = (RCU) items.get(getAdapterPosition());
                if (rcu.ismHidden()) {
                    ((MultiSelectWithOthersViewHolder) holder).containerView.setVisibility(View.GONE);
                    ((MultiSelectWithOthersViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    ((MultiSelectWithOthersViewHolder) holder).containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ((MultiSelectWithOthersViewHolder) holder).containerView.setVisibility(View.VISIBLE);
                }
                ((MultiSelectWithOthersViewHolder) holder).titleView.setText(rcu.getmLabel());
                if (rcu.isOthersSelected()) {

                    ((MultiSelectWithOthersViewHolder) holder).othersField.setVisibility(View.VISIBLE);
                } else {
                    ((MultiSelectWithOthersViewHolder) holder).othersField.setVisibility(View.GONE);
                }
                ((MultiSelectWithOthersViewHolder) holder).othersField.setTag(Integer.valueOf(getAdapterPosition()));
                ((MultiSelectWithOthersViewHolder) holder).othersField.setText(rcu.getmValueOthers());
                final ArrayList options = buildOptionList(rcu.getmOptions(), 2);
                final HashMap indexMap = new HashMap();
                // Without options only visibility, label and the others field are bound, and no
                // selection listener is set.
                if (options != null && options.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        indexMap.put(options.get(i), i);
                    }
                    final int size = options.size();
                    final OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(context, options);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((MultiSelectWithOthersViewHolder) holder).spinner.setAdapter(adapter);
                    // Stored chips are rebuilt as in the plain multi-choice row, but their clicks
                    // call removeOption, so removing the others chip also clears the field.
                    if (!TextUtils.isEmpty(rcu.getmValue())) {
                        ((MultiSelectWithOthersViewHolder) holder).flowContainer.removeAllViews();
                        String[] values = rcu.getmValue().split(";");
                        String[] positions = rcu.getmValuePosition().split(";");
                        final List<String> valList = new ArrayList<>(Arrays.asList(values));
                        List<String> positionList = new ArrayList<>(Arrays.asList(positions));
                        for (int i = 0; i < valList.size(); i++) {
                            AppCompatTextView optionView = (AppCompatTextView) inflater.inflate(R.layout.list_multiple_option_item, ((MultiSelectWithOthersViewHolder) holder).flowContainer, false);
                            optionView.setText(valList.get(i));
                            options.remove(valList.get(i));
                            optionView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // getAdapterPosition is read at click time and names the
                                    // record whose others text is cleared.
                                    removeOption(optionView, rcu, options, adapter, holder, indexMap, getAdapterPosition());
                                }
                            });
                            ((MultiSelectWithOthersViewHolder) holder).flowContainer.addView(optionView);
                            ((MultiSelectWithOthersViewHolder) holder).spinner.setSelection(0);
                            ((MultiSelectWithOthersViewHolder) holder).flowContainer.invalidate();
                        }
                    } else {
                        ((MultiSelectWithOthersViewHolder) holder).flowContainer.removeAllViews();
                        ((MultiSelectWithOthersViewHolder) holder).flowContainer.invalidate();
                    }
                    ((MultiSelectWithOthersViewHolder) holder).spinner.setOnItemSelectedListener(new OthersSelectionListener(MultiSelectWithOthersViewHolder.this, rcu, options, size, holder, adapter, indexMap));
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        /**
         * Used by OthersSelectionListener and OthersOptionClickListener to reach the inflater, the
         * removal methods and refreshItem.
         */
        final RecordListAdapter outer() {
            return RecordListAdapter.this;
        }
    }

    /**
     * Copies the multi-choice others field's text into the record's others value on each change.
     */
    public class OthersTextWatcher implements TextWatcher {

        public AppCompatEditText field;

        public OthersTextWatcher(AppCompatEditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
           try {
               // The tag is the row position set in bindData. Before the first bind it is null, so
               // the unboxing cast throws and the change is only logged.
               int position = (int) field.getTag();
               // Empty text is stored as null, never as an empty string.
               if(!TextUtils.isEmpty(charSequence.toString())) {
                   ((RCU) items.get(position)).setmValueOthers(charSequence.toString());
               }else{
                   ((RCU) items.get(position)).setmValueOthers(null);
               }
           }catch (Exception ex) {
               FirestoreLogger.logException(TAG, ex);
           }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Same write-back as OthersTextWatcher, attached to the single-choice others field.
     */
    public class OthersFieldWatcher implements TextWatcher {

        public AppCompatEditText field;

        public OthersFieldWatcher(AppCompatEditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             try {
                 // setText in bindData and in the selection listener also fire this method, so the
                 // tag must already name the right row when the text is set.
                 int position = (int) field.getTag();
                 if(!TextUtils.isEmpty(charSequence.toString())) {
                     ((RCU) items.get(position)).setmValueOthers(charSequence.toString());
                 }else{
                     ((RCU) items.get(position)).setmValueOthers(null);
                 }
             }catch (Exception ex) {
                 FirestoreLogger.logException(TAG, ex);
             }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Copies short-text input into the record's value, using the tag set on bind to choose the
     * record.
     */
    public class ValueTextWatcher implements TextWatcher {

        public AppCompatEditText field;

        public ValueTextWatcher(AppCompatEditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                int position = (int) field.getTag();
                // Clearing the field stores null, which a later rebind shows as an empty field.
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    ((RCU) items.get(position)).setmValue(charSequence.toString());
                }else{
                    ((RCU) items.get(position)).setmValue(null);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Long-text counterpart of ValueTextWatcher; the length filter already bounds the text that
     * reaches it.
     */
    public class MaxLengthValueWatcher implements TextWatcher {

        public AppCompatEditText field;

        public MaxLengthValueWatcher(AppCompatEditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                int position = (int) field.getTag();
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    ((RCU) items.get(position)).setmValue(charSequence.toString());
                }else{
                    ((RCU) items.get(position)).setmValue(null);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Numeric counterpart; stores the typed text as is, with no parsing or range check of its own.
     */
    public class CappedValueWatcher implements TextWatcher {

        public AppCompatEditText field;

        public CappedValueWatcher(AppCompatEditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                int position = (int) field.getTag();
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    ((RCU) items.get(position)).setmValue(charSequence.toString());
                }else{
                    ((RCU) items.get(position)).setmValue(null);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
