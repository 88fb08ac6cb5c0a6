package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * The month and year picker of the old leaderboard: update() opens it on the chosen month (this
 * month at first); OK keeps the choice and calls the change listener, which reads getMonth()
 * (0-based) and getYear(). monthNames is indexed by the 1-based month.
 */
public class DateHelper {

    public static final String[] monthNames = {"", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    private final Activity activity;
    private int month;
    private int year;
    private DialogInterface.OnClickListener listener;
    private DialogInterface.OnClickListener cancelListener;

    public DateHelper(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        month = now.get(Calendar.MONTH);
        year = now.get(Calendar.YEAR);
    }

    public void setOnChangeListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void update() {
        View view = activity.getLayoutInflater().inflate(R.layout.month_year_picker_view, null);
        final NumberPicker monthPicker = view.findViewById(R.id.monthNumberPicker);
        final NumberPicker yearPicker = view.findViewById(R.id.yearNumberPicker);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(java.util.Arrays.copyOfRange(monthNames, 1, 13));
        monthPicker.setValue(month + 1);
        yearPicker.setMinValue(thisYear - 5);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(year);
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        month = monthPicker.getValue() - 1;
                        year = yearPicker.getValue();
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .show();
    }

    /** The change listener, and the listener of the cancel button (may be null). */
    public void setOnChangeListener(DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        this.listener = listener;
        this.cancelListener = cancelListener;
    }
}
