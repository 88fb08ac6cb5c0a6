/*
 * Shows one month of the user's attendance as a seven-column calendar and lets the user ask for
 * corrections to absent or irregular days. The month and year fields drive both the 42-cell days
 * list built in buildCalendarDays and the request sent by AttendanceLoadTask. That task's
 * onPostExecute rebuilds the cells, merges the server's attendance records and holidays into them
 * by date string, and redraws the counters. Tapping a selectable cell opens a popup whose
 * correction icon leads to regularisation, leave or irregularity dialogs; these post JSON through
 * CancelLeaveTask and show the reply. Cells are addressed everywhere by their index in the shared
 * days list, and only the most recently started load may apply its result.
 */
package com.renvavo.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvavo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.AttendanceRecord;
import unnamed.CalendarAdapter;
import unnamed.CalendarDay;
import unnamed.CancelLeaveTask;
import unnamed.Holiday;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.LeaveType;
import unnamed.Logger;
import unnamed.UiUtils;
import unnamed.ViewUtils;
import unnamed.WeekdayAdapter;
import androidx.appcompat.app.AlertDialog;

/**
 * Screen that owns the calendar state; most steps catch and log their own exceptions, so a failure
 * leaves the screen partly set up instead of ending it.
 */
public class AttendanceHistoryActivity_ extends AppBaseActivity
{
	private static final String TAG = AttendanceHistoryActivity_.class.getSimpleName();
	private Activity activity;
	private Toolbar toolbar;
	private RecyclerView dayGrid;
	private GridLayoutManager dayLayoutManager;
	private CalendarAdapter dayAdapter;

	private ProgressWheel progressWheel;
	private RelativeLayout messageLayout;
	private LinearLayout contentLayout;
	private AppCompatButton refreshButton;

	/**
	 * Zero-based month as used by Calendar.MONTH, 0 for January through 11 for December;
	 * shiftMonth keeps it in that range by moving year instead.
	 */
	private int month;
	private int year;

	private AppCompatTextView monthLabel;
	private ImageView nextMonthButton;
	private ImageView previousMonthButton;

	private AppCompatSpinner leaveTypeSpinner;
	private ArrayAdapter<CharSequence> leaveTypeAdapter;
	/**
	 * Leave types in the order of the spinner's rows after the prompt row, so spinner position p
	 * maps to index p - 1.
	 */
	private ArrayList<LeaveType> leaveTypes;
	/**
	 * Last leave-balance reply, cached by storeLeaveBalance so showLeaveDialog can fill its
	 * spinner without a new request.
	 */
	private String leaveBalanceJson;

	private LinearLayout countsLayout;
	private AppCompatTextView presentCountView;
	private AppCompatTextView irregularCountView;
	private AppCompatTextView absentCountView;
	private AppCompatTextView leaveCountView;
	private AppCompatTextView holidayCountView;

	private RecyclerView weekdayGrid;
	private GridLayoutManager weekdayLayoutManager;
	private WeekdayAdapter weekdayAdapter;

	/**
	 * Tallies for the loaded month. They are reset in AttendanceLoadTask.onPreExecute, raised by
	 * countStatus while records are parsed and by mergeRecords for holidays, and shown by
	 * updateCounters.
	 */
	private int presentCount = 0;
	private int absentCount = 0;
	private int irregularCount = 0;
	private int holidayCount = 0;
	private int leaveCount = 0;

	/**
	 * Pixel widths cached by getDayOffsetX on first use; zero means not yet computed.
	 */
	private int contentWidth = 0;
	private int cellWidth = 0;

	/**
	 * The grid cells in display order: leading cells from the previous month, every day of the
	 * shown month, then next-month cells until there are 42 (six weeks of seven). Positions
	 * reported by the adapter index into this list.
	 */
	private ArrayList<CalendarDay> days;
	/**
	 * Reused calendar pointed at the shown month by buildCalendarDays; getWeekdayName moves its
	 * day field, so it only gives right answers during that build.
	 */
	private Calendar calendar;

	/**
	 * An activity field, reset to false each time a regularisation dialog is opened.
	 */
	private boolean odApplied = false;

	/**
	 * The most recently started attendance load. Only its result is applied.
	 */
	private AttendanceLoadTask latestLoadTask;


	/**
	 * Runs the setup steps in order inside one try. Views must be bound before the toolbar,
	 * weekday header and grid use them, and the empty calendar is drawn before the first load so
	 * the grid exists while the request runs. An exception in one step skips all later ones.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_history);

		try
		{
			bindViews();
			setupToolbar();
			initToday();
			setupWeekdayHeader();
			refreshCalendar();
			loadAttendanceHistory();
			applyTypeface();
			loadLeaveBalance();
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The toolbar's back arrow closes the screen; every other item goes to the base class.
		switch (item.getItemId())
		{
		case android.R.id.home:
			finish();
			UiUtils.finishWithAnimation(activity);
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	protected void onPause()
	{
		super.onPause();
	}


	/**
	 * Click listeners are bound on every resume; each call replaces the listeners set before, so
	 * they do not pile up.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		setupViews();
	}


	@Override
	protected void onStart()
	{
		super.onStart();
	}


	@Override
	protected void onStop()
	{
		super.onStop();
	}


	/**
	 * Caches the layout's views in fields; the grids get their layout managers here, before any
	 * adapter is set on them.
	 */
	private void bindViews()
	{
		try
		{
			activity = this;
			dayGrid = findViewById(R.id.dayRecyclerView);
			weekdayGrid = findViewById(R.id.weekdayRecyclerView);
			progressWheel = findViewById(R.id.progress_wheel);
			messageLayout = findViewById(R.id.messageLayout);
			contentLayout = findViewById(R.id.contentLayout);

			AppCompatTextView titleTextView = findViewById(R.id.titleTextView);
			AppCompatTextView messageTextView = findViewById(R.id.messageTextView);

			refreshButton = findViewById(R.id.refreshButton);

			monthLabel = findViewById(R.id.monthTextView);
			previousMonthButton = findViewById(R.id.prevMonth);
			nextMonthButton = findViewById(R.id.nextMonth);

			countsLayout = findViewById(R.id.countsLayout);
			AppCompatTextView presentLabel = findViewById(R.id.presentLabel);
			AppCompatTextView leaveLabel = findViewById(R.id.leaveLabel);
			AppCompatTextView irregularLabel = findViewById(R.id.irregularLabel);
			AppCompatTextView absentLabel = findViewById(R.id.absentLabel);
			AppCompatTextView holidayLabel = findViewById(R.id.holidayLabel);

			presentCountView = findViewById(R.id.presentCount);
			absentCountView = findViewById(R.id.absentCount);
			irregularCountView = findViewById(R.id.irregularCount);
			holidayCountView = findViewById(R.id.holidayCount);
			leaveCountView = findViewById(R.id.leaveCount);

			// Both grids use seven columns so each weekday heading lines up with a column of day
			// cells.
			dayLayoutManager = new GridLayoutManager(activity, 7);
			dayGrid.setLayoutManager(dayLayoutManager);

			weekdayLayoutManager = new GridLayoutManager(activity, 7);
			weekdayGrid.setLayoutManager(weekdayLayoutManager);
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	private void setupViews()
	{
		styleNavButtons();
		bindClickListeners();
	}


	/**
	 * Refresh reloads the shown month; the arrows move one month forward or back and then reload.
	 */
	private void bindClickListeners()
	{
		try
		{
			refreshButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					loadAttendanceHistory();
				}
			});


			nextMonthButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					shiftMonth(1);
				}
			});
			previousMonthButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					shiftMonth(-1);
				}
			});
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	private void styleNavButtons()
	{
		try
		{
			setTouchFeedback(nextMonthButton);
			setTouchFeedback(previousMonthButton);
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	/**
	 * Takes the current month and year as the first month shown.
	 */
	private void initToday()
	{
		try
		{
			month = Calendar.getInstance().get(Calendar.MONTH);
			year = Calendar.getInstance().get(Calendar.YEAR);
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	/**
	 * Rebuilds the cells for month and year, hands them to the grid and redraws the label and
	 * counters. It clears any merged attendance, so it has to run before parseAttendanceJson.
	 */
	private void refreshCalendar()
	{
		try
		{
			buildCalendarDays();
			updateDayGrid();
			updateMonthLabel();
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	/**
	 * Creates the adapter on the first non-empty build, and afterwards passes it the rebuilt list
	 * and notifies it; an empty list leaves the grid as it was.
	 */
	private void updateDayGrid()
	{
		try
		{
			if (days != null && days.size() > 0)
			{
				if (dayAdapter == null)
				{
					dayAdapter = new CalendarAdapter(activity, days);
					dayGrid.setAdapter(dayAdapter);
				}

				else
				{
					dayAdapter.updateDays(days);
					dayGrid.getAdapter().notifyDataSetChanged();
				}

				// The click callback is bound again after each update, so it always reads the
				// current days list.
				bindDayClickCallback();
			}
		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	/**
	 * The listener and onDayClicked both check isSelectable; padding cells from other months are
	 * built non-selectable, so taps on them do nothing.
	 */
	private void bindDayClickCallback()
	{
		try
		{
			if (dayAdapter != null)
			{

				dayAdapter.setOnDayClickListener(new CalendarAdapter.OnDayClickListener()
				{
					@Override
					public void onDayClick(View view, int position)
					{
						try
						{
							if (days.get(position).isSelectable())
							{
								onDayClicked(view, position);
							}
						}
						catch (Exception e)
						{
							Logger.logException(TAG, e);
						}
					}

				});
			}
		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	private void onDayClicked(View view, int position)
	{
		try
		{
			if (days != null && days.size() > 0)
			{
				if (days.get(position).isSelectable())
				{
					showDayPopup(view, position);
				}
			}
		}

		catch (Exception e)
		{
			Logger.logMessage(TAG, e.toString());
		}
	}


	/**
	 * Applies the typeface from UiUtils to the five counters and the month label.
	 */
	private void applyTypeface()
	{
		try
		{

			presentCountView.setTypeface(UiUtils.getTypeface(this));
			absentCountView.setTypeface(UiUtils.getTypeface(this));
			irregularCountView.setTypeface(UiUtils.getTypeface(this));
			leaveCountView.setTypeface(UiUtils.getTypeface(this));
			holidayCountView.setTypeface(UiUtils.getTypeface(this));
			monthLabel.setTypeface(UiUtils.getTypeface(this));
		}

		catch (Exception e)
		{
			Logger.logMessage(TAG, e.toString());
		}
	}


	/**
	 * Shows the counter row and writes each tally with at least two digits: 7 becomes "07", 12
	 * stays "12", and 123 is written in full.
	 */
	private void updateCounters()
	{
		try
		{
			countsLayout.setVisibility(View.VISIBLE);

			presentCountView.setText(String.format("%02d", presentCount));
			irregularCountView.setText(String.format("%02d", irregularCount));
			absentCountView.setText(String.format("%02d", absentCount));
			holidayCountView.setText(String.format("%02d", holidayCount));
			leaveCountView.setText(String.format("%02d", leaveCount));

		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	/**
	 * The month label is set only once an adapter exists, which needs at least one built cell;
	 * counters are redrawn either way.
	 */
	private void updateMonthLabel()
	{
		try
		{
			if (dayAdapter != null)
			{
				monthLabel.setText(getMonthName() + " " + year);
			}

			updateCounters();

		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	/**
	 * An argument of 1 moves forward and any other value moves back, wrapping across the year:
	 * month 11 of year Y becomes month 0 of Y + 1, and month 0 of Y becomes month 11 of Y - 1.
	 */
	private void shiftMonth(int newMonth)
	{
		try
		{

			if (newMonth == 1)
			{
				if (month == 11)
				{
					month = 0;
					year++;
				}
				else
				{
					month = month + 1;
				}
			}
			else
			{
				if (month == 0)
				{
					month = 11;
					year--;
				}
				else
				{
					month = month - 1;
				}
			}
			// Only the fields change here; the grid and label are rebuilt when the started load
			// reaches onPostExecute.
			loadAttendanceHistory();

		}
		catch (Exception e)
		{

			Logger.logException(TAG, e);
		}
	}


	/**
	 * Fills days with 42 cells for month and year, reusing the list so the adapter keeps the same
	 * instance.
	 */
	private void buildCalendarDays()
	{
		try
		{
			if (days == null)
			{
				days = new ArrayList<>();
			}
			else
			{
				days.clear();
			}
			if (calendar == null)
			{
				calendar = Calendar.getInstance();
			}

			// Points the shared calendar at day 1 of the shown month so getFirstWeekday reads the
			// weekday of that day.
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.DATE, 1);
			// The weekday of the first day gives the padding cell count
			int pcc = getFirstWeekday();
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and -1 comes back only on an
			// error, which leaves the list empty. A month starting on Wednesday gives 4, so
			// padBeforeMonth adds 3 cells under SUN, MON and TUE; a month starting on Sunday gives
			// 1 and adds none.
			if (pcc != -1)
			{
				if (pcc != 0)
				{
					padBeforeMonth(pcc);
				}
				int maxDate = calendar.getActualMaximum(Calendar.DATE);
				// Init the days of current month cells
				for (int i = 1; i < maxDate + 1; i++)
				{
					CalendarDay day = new CalendarDay();
					calendar.set(Calendar.DATE, i);
					day.setCurrentMonth(true);
					day.setDayNumber(String.valueOf(i));
					// Each cell's date string comes from AppUtils.getFormattedDate and is what
					// mergeRecords compares with the server's dates, so both sides have to use the
					// same format.
					day.setDate(AppUtils.getFormattedDate(i, month, year));
					day.setDayOfWeek(getWeekdayName(i));
					day.setToday(isToday(i));
					day.setWeekend(AppUtils.isWeekendDate(day.getDate()));
					day.resolveState();
					days.add(day);
				}

				// Pads to 42 so every month fills six rows. A 31-day month starting on Wednesday
				// has 3 + 31 = 34 cells and gets 8 more, numbered 1 to 8.
				if (days.size() < 42)
				{
					padAfterMonth();
				}
			}
		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
	}


	private void setupToolbar()
	{
		try
		{
			toolbar = findViewById(R.id.toolbar);
			toolbar.setTitle("MY ATTENDANCE");
			toolbar.setNavigationIcon(R.drawable.back_arrow);
			setSupportActionBar(toolbar);
			toolbar.setTitleTextColor(getResources().getColor(R.color.white));
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	/**
	 * Adds i - 1 cells for the last days of the previous month (the loop runs from i down to 2),
	 * wrapping to December of the year before when the shown month is January.
	 */
	private void padBeforeMonth(int i)
	{
		try
		{
			Calendar lCalendar = Calendar.getInstance();
			// Setting day 1 before changing month and year makes the fields resolve to the first
			// of the target month, so getActualMaximum returns that month's length rather than the
			// length of a rolled-over date.
			lCalendar.set(Calendar.DATE, 1);
			int yy = year;
			int mm = month;


			if (mm == 0)
			{
				// Padding from previous year
				mm = 11;
				yy = yy - 1;
				lCalendar.set(Calendar.MONTH, 11);
			}
			else
			{
				// Padding from current year
				mm = mm - 1;
				lCalendar.set(Calendar.MONTH, mm);
			}
			lCalendar.set(Calendar.YEAR, yy);
			int maxDate = lCalendar.getActualMaximum(Calendar.DATE);

			// Cells are added from the month's last day downwards, e.g. 31, 30, 29 for three
			// padding cells after a 31-day month.
			for (int l = i; l >= 2; l--)
			{

				CalendarDay day = new CalendarDay();
				day.setCurrentMonth(false);
				day.setDayNumber(String.valueOf(maxDate));
				day.setSelectable(false);
				day.setDate(AppUtils.getFormattedDate(maxDate, mm, yy));
				day.setDayOfWeek(getWeekdayNameFor(maxDate, mm, yy));
				days.add(day);
				maxDate--;

			}
			// The list holds only these padding cells at this point, so sorting by day number puts
			// them in ascending order, 29, 30, 31, before the shown month's days are appended.
			Collections.sort(days, new DayComparator());

		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
	}


	/**
	 * Appends next-month cells numbered from 1 until the list has 42, wrapping to January of the
	 * next year after December.
	 */
	private void padAfterMonth()
	{
		try
		{
			Calendar lCalendar = Calendar.getInstance();
			int yy = year;
			int mm = month;
			if (mm == 11)
			{
				// Padding from next year
				mm = 0;
				yy = yy + 1;
				lCalendar.set(Calendar.MONTH, 11);
			}
			else
			{
				// Padding from next month
				mm = mm + 1;
				lCalendar.set(Calendar.MONTH, mm);
			}
			lCalendar.set(Calendar.YEAR, yy);
			int k = 1;
			// Until end of the calendar get all the days with next month padding
			// days
			while (days.size() < 42)
			{
				CalendarDay day = new CalendarDay();
				day.setCurrentMonth(false);
				day.setDayNumber(String.valueOf(k));
				day.setSelectable(false);
				day.setDate(AppUtils.getFormattedDate(k, mm, yy));
				day.setDayOfWeek(getWeekdayNameFor(k, mm, yy));
				day.setWeekend(AppUtils.isWeekendDate(day.getDate()));

				days.add(day);
				k++;
			}

		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
	}


	/**
	 * Offers two corrections for an absent day: the dialog's submit button opens the
	 * regularisation dialog and its cancel button opens the leave dialog, each for the same cell,
	 * and this dialog closes afterwards.
	 */
	private void showCorrectionOptions(final Context context, final int position, final String type)
	{
		try
		{
			AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);

			View promptView = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

			alertdialog.setView(promptView);
			alertdialog.setCancelable(true);

			final AlertDialog dialog = alertdialog.create();
			AppCompatTextView messageTextView = promptView.findViewById(R.id.messageTextView);
			AppCompatTextView titleTextView = promptView.findViewById(R.id.titleTextView);
			AppCompatTextView submitTextView = promptView.findViewById(R.id.submit_button);
			AppCompatTextView cancelTextView = promptView.findViewById(R.id.cancel_button);
			submitTextView.setTypeface(UiUtils.getTypeface(context));
			cancelTextView.setTypeface(UiUtils.getTypeface(context));

			titleTextView.setText("Attendance Correction");
			submitTextView.setText("Regularisation");
			cancelTextView.setText("Leave");

			submitTextView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					try
					{
						showRegularisationDialog(position, type);
						dialog.dismiss();
					}
					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});

			cancelTextView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					try
					{

						showLeaveDialog(position, type);
						dialog.dismiss();
					}
					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});


			dialog.show();
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Asks for a note about an absent or irregular day. The title names the type and date, and
	 * submit is refused with an error on the field while the note is empty.
	 */
	private void showIrregularityDialog(final int position, final String type)
	{
		try
		{
			AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);

			View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_note_input, null);

			alertdialog.setView(promptView);
			alertdialog.setCancelable(true);

			final AlertDialog dialog = alertdialog.create();

			AppCompatTextView messageTextView = promptView.findViewById(R.id.messageTextView);
			AppCompatTextView titleTextView = promptView.findViewById(R.id.titleTextView);
			AppCompatTextView submitTextView = promptView.findViewById(R.id.submit_button);
			AppCompatTextView cancelTextView = promptView.findViewById(R.id.cancel_button);
			final AppCompatEditText inputNoteEditText = promptView.findViewById(R.id.noteedittext);

			submitTextView.setText("SUBMIT");
			cancelTextView.setText("CANCEL");

			messageTextView.setText(getResources().getString(R.string.res_0x7f0602c8_attendance_history_attendance_make_attendance_safe));
			if (type.equalsIgnoreCase("irregular"))
			{
				titleTextView.setText(getResources().getString(R.string.res_0x7f060312_attendance_history_irregular_attendance) + " " + days.get(position).getDate() + "?");
			}
			else if (type.equalsIgnoreCase("absent"))
			{
				titleTextView.setText(getResources().getString(R.string.res_0x7f060311_attendance_history_absent_attendance) + " " + days.get(position).getDate() + "?");
			}

			submitTextView.setTypeface(UiUtils.getTypeface(this));
			cancelTextView.setTypeface(UiUtils.getTypeface(this));

			submitTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						if (!TextUtils.isEmpty(inputNoteEditText.getText().toString()))
						{
							// The request body comes from LeaveRequestFactory with the cell's
							// date, the trimmed note and its status, and is posted to the
							// irregularity endpoint; the dialog closes without waiting for the
							// reply.
							sendCorrectionRequest(position, days.get(position).getStatus(), days.get(position).getDate(), inputNoteEditText.getText().toString().trim(), LeaveRequestFactory.buildIrregularityRequest(days.get(position).getDate(), inputNoteEditText.getText().toString().trim(), days.get(position).getStatus()), "https://web.attendo.example/v1/api/applyIrregularity");
							dialog.dismiss();
						}

						else
						{
							inputNoteEditText.setError("Please enter note");
						}
					}
					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});

			cancelTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
				}
			});


			dialog.show();
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Leave form for a single day; the spinner's rows are the prompt followed by each leave type
	 * with its remaining balance.
	 */
	private void showLeaveDialog(final int position, final String type)
	{
		try
		{
			AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);

			View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_leave_form, null);

			alertdialog.setView(promptView);
			alertdialog.setCancelable(true);

			final AlertDialog dialog = alertdialog.create();

			AppCompatTextView messageTextView = promptView.findViewById(R.id.messageTextView);
			AppCompatTextView titleTextView = promptView.findViewById(R.id.titleTextView);
			AppCompatTextView submitTextView = promptView.findViewById(R.id.submit_button);
			AppCompatTextView cancelTextView = promptView.findViewById(R.id.cancel_button);
			final AppCompatEditText inputNoteEditText = promptView.findViewById(R.id.noteedittext);
			// The field is pointed at this dialog's spinner before any leave data is applied,
			// because parseLeaveTypes fills whatever spinner the field holds at that moment.
			leaveTypeSpinner = promptView.findViewById(R.id.leavetypespinner);

			// With a cached balance the spinner is filled now; otherwise a fetch starts, and its
			// reply, through storeLeaveBalance, fills this spinner when it arrives.
			if (!TextUtils.isEmpty(leaveBalanceJson))
			{
				parseLeaveTypes(leaveBalanceJson);
			}

			else
			{
				loadLeaveBalance();
			}

			submitTextView.setText("SUBMIT");
			cancelTextView.setText("CANCEL");

			messageTextView.setText(getResources().getString(R.string.res_0x7f0602c8_attendance_history_attendance_make_attendance_safe));
			if (type.equalsIgnoreCase("irregular"))
			{
				titleTextView.setText(getResources().getString(R.string.res_0x7f060312_attendance_history_irregular_attendance) + days.get(position).getDate() + "?");
			}
			else if (type.equalsIgnoreCase("absent"))
			{
				titleTextView.setText(getResources().getString(R.string.res_0x7f060311_attendance_history_absent_attendance) + days.get(position).getDate() + "?");
			}

			submitTextView.setTypeface(UiUtils.getTypeface(this));
			cancelTextView.setTypeface(UiUtils.getTypeface(this));

			submitTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						// Position 0 is the prompt row, so a leave type counts as chosen only from
						// position 1 on.
						if (!TextUtils.isEmpty(inputNoteEditText.getText().toString()) && leaveTypeSpinner.getSelectedItemPosition() > 0)
						{
							// The spinner position is shifted back by one to index leaveTypes, so
							// position 2 picks leaveTypes.get(1). The same date is used as both
							// start and end of the leave.
							sendCorrectionRequest(position, days.get(position).getStatus(), days.get(position).getDate(), inputNoteEditText.getText().toString().trim(), LeaveRequestFactory.buildLeaveRequest(days.get(position).getDate(), days.get(position).getDate(), inputNoteEditText.getText().toString(), leaveTypes.get(leaveTypeSpinner.getSelectedItemPosition() - 1).getId(), leaveTypes.get(leaveTypeSpinner.getSelectedItemPosition() - 1).getName()), "https://web.attendo.example/v1/api/applyLeave");
							dialog.dismiss();
						}

						else
						{
							// The note is checked first, so the leave-type toast only appears once
							// a note has been given.
							if (TextUtils.isEmpty(inputNoteEditText.getText().toString()))
							{
								inputNoteEditText.setError("Please enter note");
							}

							else
							{
								if (leaveTypeSpinner.getSelectedItemPosition() <= 0)
								{
									Toast.makeText(AttendanceHistoryActivity_.this, "Please select leave type", Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});

			cancelTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
				}
			});

			dialog.show();
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Regularisation form: the OD row toggles whether the request is sent with OD applied, and
	 * submit posts a present request for the cell's date.
	 */
	private void showRegularisationDialog(final int position, final String type)
	{
		try
		{
			AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);

			// Reset so each newly opened dialog starts with OD unselected, matching the row's
			// initial look.
			odApplied = false;
			View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_regularisation, null);
			alertdialog.setView(promptView);
			alertdialog.setCancelable(true);

			final AlertDialog dialog = alertdialog.create();


			AppCompatTextView messageTextView = promptView.findViewById(R.id.messageTextView);
			AppCompatTextView titleTextView = promptView.findViewById(R.id.titleTextView);
			AppCompatTextView submitTextView = promptView.findViewById(R.id.submit_button);
			AppCompatTextView cancelTextView = promptView.findViewById(R.id.cancel_button);
			final AppCompatEditText inputNoteEditText = promptView.findViewById(R.id.noteedittext);

			final LinearLayout odLayout = promptView.findViewById(R.id.odLayout);
			final ImageView radioCheckerImageView = promptView.findViewById(R.id.radioChecker);
			final AppCompatTextView radioCheckerTextView = promptView.findViewById(R.id.radioCheckerText);

			submitTextView.setText("SUBMIT");
			cancelTextView.setText("CANCEL");

			messageTextView.setText(getResources().getString(R.string.res_0x7f0602c8_attendance_history_attendance_make_attendance_safe));

			titleTextView.setText(getResources().getString(R.string.res_0x7f060315_attendance_history_regularise) + " " + days.get(position).getDate() + "?");

			submitTextView.setTypeface(UiUtils.getTypeface(this));
			cancelTextView.setTypeface(UiUtils.getTypeface(this));
			odLayout.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					try
					{
						// Flips the flag, then swaps the row's label, icon and the note hint to
						// match the new state.
						odApplied = odApplied == true ? false : true;
						if (odApplied)
						{
							odApplied = true;
							radioCheckerTextView.setText("OD Applied");
							radioCheckerImageView.setImageDrawable(getResources().getDrawable(2131231294));
							inputNoteEditText.setHint(getResources().getString(R.string.res_0x7f06033e_common_od_hint));

						}
						else
						{
							odApplied = false;
							radioCheckerTextView.setText("Apply OD");
							radioCheckerImageView.setImageDrawable(getResources().getDrawable(2131231293));
							inputNoteEditText.setHint(getResources().getString(R.string.res_0x7f0602a2_attendance_history_attendance_epert_instruction_text));
						}

					}

					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});
			submitTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						if (!TextUtils.isEmpty(inputNoteEditText.getText().toString()))
						{

							// The request carries the cell's date, the trimmed note, the status
							// "absent" and the OD flag chosen in this dialog, and is posted to the
							// present endpoint.
							sendPostRequest(LeaveRequestFactory.buildPresentRequest(days.get(position).getDate(), inputNoteEditText.getText().toString().trim(), "absent", odApplied), "https://web.attendo.example/v1/api/applyForPresent");
							dialog.dismiss();
						}

						else
						{
							inputNoteEditText.setError("Please enter note");
						}

					}
					catch (Exception ex)
					{
						Logger.logMessage(TAG, ex.toString());
					}
				}
			});

			cancelTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
				}
			});

			dialog.show();
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Colours the popup's highlight, indicator and strip by the day's status. This method makes
	 * the correction icon visible only for absent days and for irregular days not yet regularised;
	 * a status outside these four leaves the views as inflated.
	 */
	private void styleDayCell(View highlight, View indicator, FrameLayout image, ImageView correction, int position)
	{
		try
		{
			if (days.get(position).getStatus().equalsIgnoreCase("present"))
			{
				indicator.setBackgroundColor(getResources().getColor(R.color.present));
				image.setBackgroundColor(getResources().getColor(R.color.present));
				highlight.setBackgroundDrawable(getResources().getDrawable(2131231597));
			}

			else if (days.get(position).getStatus().equalsIgnoreCase("absent"))
			{
				indicator.setBackgroundColor(getResources().getColor(R.color.absent));
				image.setBackgroundColor(getResources().getColor(R.color.absent));
				highlight.setBackgroundDrawable(getResources().getDrawable(2131231603));
				correction.setVisibility(View.VISIBLE);

			}

			else if (days.get(position).getStatus().equalsIgnoreCase("leave"))
			{

				indicator.setBackgroundColor(getResources().getColor(R.color.leave));
				image.setBackgroundColor(getResources().getColor(R.color.leave));
				highlight.setBackgroundDrawable(getResources().getDrawable(2131231601));

			}

			else if (days.get(position).getStatus().equalsIgnoreCase("irregular"))
			{

				indicator.setBackgroundColor(getResources().getColor(R.color.irregular));
				image.setBackgroundColor(getResources().getColor(R.color.irregular));
				highlight.setBackgroundDrawable(getResources().getDrawable(2131231599));
				if (days.get(position).isRegularised())
				{
				}
				else
				{
					correction.setVisibility(View.VISIBLE);
				}

			}
		}

		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Returns the left edge in pixels of the cell's column. With a 1080 px screen and dpToPx(8)
	 * returning 24, contentWidth is 1056, cellWidth is 1056 / 7 = 150 by integer division, and
	 * position 10 (column 3) gives 150 * 3 + 24 = 474.
	 */
	private float getDayOffsetX(int position)
	{
		try
		{
			// Both widths are computed once and kept, so later calls reuse the screen width read
			// on the first call.
			if (contentWidth == 0)
			{
				contentWidth = AppUtils.getScreenWidth() - AppUtils.dpToPx(8);
			}

			if (cellWidth == 0)
			{
				cellWidth = contentWidth / 7;
			}

			return (cellWidth * (position % 7)) + AppUtils.dpToPx(8);
		}

		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}

		return 0;

	}


	/**
	 * Weekday headings start on Sunday to match the padding that buildCalendarDays derives from
	 * DAY_OF_WEEK.
	 */
	private void setupWeekdayHeader()
	{
		try
		{
			ArrayList<String> dayList = new ArrayList<>();

			dayList.add("SUN");
			dayList.add("MON");
			dayList.add("TUE");
			dayList.add("WED");
			dayList.add("THU");
			dayList.add("FRI");
			dayList.add("SAT");

			weekdayAdapter = new WeekdayAdapter(activity, dayList);
			weekdayGrid.setAdapter(weekdayAdapter);
		}
		catch (Exception e)
		{
			Logger.logException(TAG, e);
		}
	}


	/**
	 * Shows a popup over the tapped cell with the day's details and, for absent or irregular days,
	 * the entry to the correction flow.
	 */
	private void showDayPopup(final View view, final int position)
	{
		try
		{
			if (hasDayDetails(position))
			{
				final PopupWindow popupWindow = new PopupWindow(this);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupMessage = inflater.inflate(R.layout.day_popup_layout, null);
				popupWindow.setContentView(popupMessage);
				popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
				// Outside touches are allowed and a background is set, so a tap outside the popup
				// dismisses it; the popup does not take focus.
				popupWindow.setOutsideTouchable(true);
				popupWindow.setFocusable(false);
				popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

				final View backgroundView = popupMessage.findViewById(R.id.backgroundView);
				final View indicatorCircle = popupMessage.findViewById(R.id.indicator_dot_circular);
				AppCompatTextView day_desc_text_view = popupMessage.findViewById(R.id.day_desc_text_view);
				final FrameLayout image_layout = popupMessage.findViewById(R.id.imageLayout);
				final ImageView correction_imageview = popupMessage.findViewById(R.id.correctionImageView);
				LinearLayout popLayout = popupMessage.findViewById(R.id.layout);

				popLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						popupWindow.dismiss();
					}
				});

				day_desc_text_view.setText(getDayDescription(position));

				// The strip spans the full screen width, and the highlight is a square as wide as
				// the tapped cell.
				image_layout.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
				backgroundView.setLayoutParams(new LinearLayout.LayoutParams(view.getWidth(), view.getWidth()));

				// Place the highlight under the tapped column and the indicator at its centre
				float offsetX = getDayOffsetX(position);
				ViewUtils.setX(backgroundView, offsetX);
				ViewUtils.setX(indicatorCircle, offsetX + view.getWidth() / 2);

				styleDayCell(backgroundView, indicatorCircle, image_layout, correction_imageview, position);

				// The negative offset of the cell's height lifts the popup so it starts at the top
				// of the tapped cell instead of below it.
				popupWindow.showAsDropDown(view, 0, -view.getHeight());

				// Absent days go to the two-way correction choice and irregular days straight to
				// the note dialog; the popup closes on any tap of the icon.
				correction_imageview.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (days.get(position).getStatus().equalsIgnoreCase("absent"))
						{
							showCorrectionOptions(activity, position, days.get(position).getStatus());
						}

						else if (days.get(position).getStatus().equalsIgnoreCase("irregular"))
						{
							showIrregularityDialog(position, days.get(position).getStatus());
						}

						popupWindow.dismiss();
					}
				});
			}
		}
		catch (Exception e)
		{
			Logger.logMessage(TAG, e.toString());
		}
	}


	/**
	 * Returns false only for a valid date with an empty description, so the popup is skipped for
	 * such days; an invalid date or any exception returns true.
	 */
	private boolean hasDayDetails(int position)
	{
		try
		{
			if (AppUtils.isValidDate(days.get(position).getDate()) && TextUtils.isEmpty(getDayDescription(position)))
			{
				return false;
			}

		}
		catch (Exception e)
		{
			Logger.logMessage(TAG, e.toString());
		}

		return true;
	}


	/**
	 * Copies each record's fields onto the cells whose date string matches, ignoring case; a later
	 * record for the same date overwrites an earlier one. Work time and total time both take the
	 * record's total time.
	 */
	private void mergeRecords(ArrayList<AttendanceRecord> attendanceRecords, ArrayList<Holiday> holidays)
	{
		try
		{
			if (attendanceRecords != null && attendanceRecords.size() > 0)
			{
				for (int a = 0; a < attendanceRecords.size(); a++)
				{
					for (int i = 0; i < days.size(); i++)
					{
						if (days.get(i).getDate().equalsIgnoreCase(attendanceRecords.get(a).getDate()))
						{
							days.get(i).setWorkTime(attendanceRecords.get(a).getTotalTime());
							days.get(i).setInTime(attendanceRecords.get(a).getInTime());
							days.get(i).setOutTime(attendanceRecords.get(a).getOutTime());
							days.get(i).setTotalTime(attendanceRecords.get(a).getTotalTime());
							days.get(i).setStatus(attendanceRecords.get(a).getType());
							days.get(i).setDescription(attendanceRecords.get(a).getDescription());
						}
					}
				}
			}

			// A holiday is applied only to a cell without an in-time, so a day with a punch keeps
			// its attendance status. Each match adds one to holidayCount, so a date listed twice
			// as a holiday counts twice.
			if (holidays != null && holidays.size() > 0)
			{
				for (int h = 0; h < holidays.size(); h++)
				{
					for (int i = 0; i < days.size(); i++)
					{
						if (holidays.get(h).getDate().equalsIgnoreCase(days.get(i).getDate()))
						{
							if (TextUtils.isEmpty(days.get(i).getInTime()))
							{
								days.get(i).setHoliday(true);
								days.get(i).setDescription(holidays.get(h).getDescription());
								days.get(i).setStatus("holiday");
								holidayCount++;
							}
						}
					}
				}
			}
		}

		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
	}


	/**
	 * Called from AttendanceLoadTask.onPreExecute so the tallies of the next load start at zero.
	 */
	private void resetCounters()
	{
		try
		{
			presentCount = 0;
			irregularCount = 0;
			absentCount = 0;
			holidayCount = 0;
			leaveCount = 0;
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Adds one to the tally for the status, ignoring case; any other status, such as holiday, is
	 * not counted here, and a null status throws and is logged.
	 */
	private void countStatus(String status)
	{
		try
		{
			if (status.equalsIgnoreCase("present"))
			{
				presentCount++;
			}
			else if (status.equalsIgnoreCase("irregular"))
			{
				irregularCount++;
			}
			else if (status.equalsIgnoreCase("absent"))
			{
				absentCount++;
			}
			else if (status.equalsIgnoreCase("leave"))
			{
				leaveCount++;
			}
		}

		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Reads attendanceHistory and holidays from the reply and merges them into days; record
	 * tallies are raised while reading, before any merge.
	 */
	private void parseAttendanceJson(String attendanceJson)
	{
		ArrayList<Holiday> holidayArrayList = new ArrayList<>();
		try
		{
			JSONObject jsonObject = new JSONObject(attendanceJson);
			try
			{
				ArrayList<AttendanceRecord> attendanceRecordArrayList = new ArrayList<>();

				// Reading stops at the first bad record, but records already read stay in the list
				// and stay counted: if entry 2 lacks outTime, entries 0 and 1 are still merged.
				try
				{

					JSONArray jsonArray = jsonObject.getJSONArray("attendanceHistory");
					for (int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject jo = jsonArray.getJSONObject(i);

						AttendanceRecord attendanceRecord = new AttendanceRecord();
						attendanceRecord.setDate(jo.getString("date"));
						attendanceRecord.setInTime(jo.getString("inTime"));
						attendanceRecord.setOutTime(jo.getString("outTime"));
						attendanceRecord.setTotalTime(jo.getString("totalTime"));
						attendanceRecord.setType(jo.getString("type"));
						attendanceRecord.setDescription(jo.getString("description"));

						attendanceRecordArrayList.add(attendanceRecord);

						countStatus(attendanceRecord.getType());
					}
				}

				catch (Exception e)
				{
					Logger.logMessage(TAG, e.toString());

				}

				// Holidays are read in their own try so a broken attendance array does not lose
				// them.
				try
				{
					JSONArray holidayArray = jsonObject.getJSONArray("holidays");

					for (int i = 0; i < holidayArray.length(); i++)
					{
						Holiday holiday = new Holiday();
						holiday.setDate(holidayArray.getJSONObject(i).getString("date"));
						holiday.setDescription(holidayArray.getJSONObject(i).getString("description"));

						holidayArrayList.add(holiday);
					}

				}
				catch (Exception e)
				{
					Logger.logMessage(TAG, e.toString());
				}


				// With no records, holidays are merged on their own.
				if (attendanceRecordArrayList.size() > 0)
				{
					mergeRecords(attendanceRecordArrayList, holidayArrayList);
				}


				else
				{
					if (holidayArrayList.size() > 0)
					{
						mergeRecords(null, holidayArrayList);
					}
				}


			}
			catch (Exception ex)
			{
				// Fallback that still applies the holidays if building or merging the records
				// threw.
				Logger.logMessage(TAG, ex.toString());

				if (holidayArrayList.size() > 0)
				{
					mergeRecords(null, holidayArrayList);
				}
			}
		}

		catch (Exception ex)
		{
			// Reached when the reply is not a JSON object, in which case nothing is merged.
			Logger.logException(TAG, ex);
		}
	}


	/**
	 * Rebuilds leaveTypes from the leavesType array and sets a fresh adapter on the current
	 * leaveTypeSpinner. Text that is not a JSON object throws before the list is touched, and an
	 * empty array sets no adapter.
	 */
	private void parseLeaveTypes(String leaveBalanceJson)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(leaveBalanceJson);
			if (AppUtils.isValidString(leaveBalanceJson))
			{
				JSONArray jsonArray = jsonObject.getJSONArray("leavesType");

				if (leaveTypes == null)
				{
					leaveTypes = new ArrayList<>();
				}

				else if (leaveTypes != null && leaveTypes.size() > 0)
				{
					leaveTypes.clear();
				}

				for (int i = 0; i < jsonArray.length(); i++)
				{
					LeaveType leaveType = new LeaveType();
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);

					leaveType.setId(jsonObject2.getString("id"));
					leaveType.setName(jsonObject2.getString("name"));
					leaveType.setRemainingLeaves(jsonObject2.getString("remainingLeaves"));

					leaveTypes.add(leaveType);
				}
			}

			// Spinner rows are the prompt "Choose Leave Type:" followed by one row per type, in
			// list order.
			if (leaveTypes != null && leaveTypes.size() > 0)
			{
				leaveTypeAdapter = new StyledSpinnerAdapter<CharSequence>(this, buildLeaveTypeLabels(leaveTypes, "Choose Leave Type:"));
				leaveTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				leaveTypeSpinner.setAdapter(leaveTypeAdapter);
			}
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Builds labels with the given prompt at index 0 and "name : remaining" for each type after
	 * it, so two types give an array of three. Returns null for an empty list or on error.
	 */
	public String[] buildLeaveTypeLabels(ArrayList<LeaveType> leaveTypes, String label)
	{
		try
		{
			if (leaveTypes.size() > 0)
			{
				String[] array = new String[leaveTypes.size() + 1];
				array[0] = label;

				for (int a = 1; a <= leaveTypes.size(); a++)
				{
					array[a] = leaveTypes.get(a - 1).getName() + " : " + leaveTypes.get(a - 1).getRemainingLeaves();
				}
				return array;
			}
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
		return null;
	}


	/**
	 * Posts a leave-balance request on a background task when the network is up; a valid reply is
	 * cached and fills the spinner. With no network nothing happens and nothing is shown.
	 */
	private void loadLeaveBalance()
	{
		try
		{

			if (AppUtils.isNetworkAvailable())
			{
				if (AppUtils.isNetworkAvailable())
				{
					JSONObject jsonObject = LeaveRequestFactory.buildLeaveBalanceRequest("leaveBalance");
					CancelLeaveTask cancelLeaveTask = new CancelLeaveTask(this, true, jsonObject, "https://web.attendo.example/v1/api/getLeaveBalance", TAG);
					// Uses the shared thread pool when UiUtils allows it, otherwise the task's
					// default execute().
					if (UiUtils.isExecutorAvailable())
					{
						cancelLeaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
					}

					else
					{
						cancelLeaveTask.execute();
					}
					cancelLeaveTask.setResponseListener(new CancelLeaveTask.ResponseListener()
					{
						@Override
						public void onResponse(String response)
						{
							try
							{
								if (AppUtils.isValidString(response))
								{
									storeLeaveBalance(response);
								}
							}
							catch (Exception ex)
							{
								Logger.logMessage(TAG, ex.toString());
							}
						}
					});
				}
			}
		}
		catch (Exception ex)
		{
			Logger.logException(TAG, ex);
		}
	}


	/**
	 * Caches the raw reply for later leave dialogs and parses it now for the current spinner.
	 */
	private void storeLeaveBalance(String response)
	{
		try
		{
			if (AppUtils.isValidString(response))
			{
				leaveBalanceJson = response;
				parseLeaveTypes(response);
			}
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Runs on the background thread of AttendanceLoadTask and blocks until the post returns; it
	 * reads month and year at that moment, and returns null if building or posting throws.
	 */
	private String getAttendanceJson()
	{
		String response = null;
		try
		{
			JSONObject jsonRequest = LeaveRequestFactory.buildAttendanceHistoryRequest(month, year);

			response = HttpHelper.postRequest(new HttpClient2(), "https://web.attendo.example/v1/api/getAttendanceHistory2", jsonRequest.toString(), TAG);
		}
		catch (Exception e)
		{
			Logger.logMessage(TAG, e.toString());
		}

		return response;
	}


	/**
	 * Posts the caller's JSON to url and shows the reply in a dialog, with a success message for a
	 * valid reply and an error message otherwise; without network it shows a snackbar instead.
	 */
	private void sendCorrectionRequest(final int position, final String status, final String date, final String note, final JSONObject jsonRequest, String url)
	{
		try
		{
			if (AppUtils.isNetworkAvailable())
			{
				CancelLeaveTask cancelLeaveTask = new CancelLeaveTask(this, true, jsonRequest, url, TAG);
				if (UiUtils.isExecutorAvailable())
				{
					cancelLeaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
				}

				else
				{
					cancelLeaveTask.execute();
				}
				cancelLeaveTask.setResponseListener(new CancelLeaveTask.ResponseListener()
				{
					@Override
					public void onResponse(String response)
					{
						try
						{
							if (AppUtils.isValidString(response))
							{
								UiUtils.showDialog(activity, "Attendo", AppUtils.getSuccessMessage(response));
							}

							else
							{
								UiUtils.showDialog(activity, "Attendo", AppUtils.getErrorMessage(response));
							}
						}
						catch (Exception e)
						{
							Logger.logMessage(TAG, e.toString());
						}
					}
				});
			}

			else
			{
				UiUtils.showSnackbar(messageLayout, getResources().getString(R.string.res_0x7f0604bf_common_no_internet_message));
			}
		}

		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Same flow as sendCorrectionRequest, used by the regularisation dialog.
	 */
	private void sendPostRequest(final JSONObject jsonRequest, String url)
	{
		try
		{
			if (AppUtils.isNetworkAvailable())
			{
				CancelLeaveTask cancelLeaveTask = new CancelLeaveTask(this, true, jsonRequest, url, TAG);
				if (UiUtils.isExecutorAvailable())
				{
					cancelLeaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
				}

				else
				{
					cancelLeaveTask.execute();
				}
				cancelLeaveTask.setResponseListener(new CancelLeaveTask.ResponseListener()
				{
					@Override
					public void onResponse(String response)
					{
						try
						{
							if (AppUtils.isValidString(response))
							{
								UiUtils.showDialog(activity, "Attendo", AppUtils.getSuccessMessage(response));
							}

							else
							{
								UiUtils.showDialog(activity, "Attendo", AppUtils.getErrorMessage(response));
							}
						}
						catch (Exception e)
						{
							Logger.logMessage(TAG, e.toString());
						}
					}
				});
			}

			else
			{
				UiUtils.showSnackbar(messageLayout, getResources().getString(R.string.res_0x7f0604bf_common_no_internet_message));
			}
		}

		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Starts a new load for the shown month; without network it only shows a snackbar and the
	 * previous results stay on screen.
	 */
	private void loadAttendanceHistory()
	{
		try
		{

			if (AppUtils.isNetworkAvailable())
			{
				// Recorded before execution so that any earlier task still running finds itself
				// stale in onPostExecute and drops its result; loads run on the thread pool, so
				// several can be in flight at once.
				AttendanceLoadTask loadTask = new AttendanceLoadTask();
				latestLoadTask = loadTask;
				loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
			}

			else
			{
				UiUtils.showSnackbar(messageLayout, getResources().getString(R.string.res_0x7f0604bf_common_no_internet_message));
			}
		}

		catch (Exception ex)
		{
			Logger.logException(TAG, ex);
		}
	}


	/**
	 * The first flag wins: true hides content and progress and shows the message layout, and only
	 * when it is false does the second flag show the content. Both false changes nothing.
	 */
	private void setStateVisibility(boolean flag, boolean flag1)
	{
		try
		{
			if (flag)
			{
				contentLayout.setVisibility(View.GONE);
				progressWheel.setVisibility(View.GONE);
				messageLayout.setVisibility(View.VISIBLE);
			}
			else if (flag1)
			{
				contentLayout.setVisibility(View.VISIBLE);
				progressWheel.setVisibility(View.GONE);
				messageLayout.setVisibility(View.GONE);
			}
		}
		catch (Exception exception)
		{
			Logger.logException(TAG, exception);
		}
	}


	private void applyAttendanceResponse(String result)
	{
		try
		{
			// The cells are rebuilt before parsing so records merge onto fresh cells; an empty
			// reply still rebuilds the month with no attendance.
			if (!TextUtils.isEmpty(result))
			{
				refreshCalendar();
				parseAttendanceJson(result);
			}

			else
			{
				refreshCalendar();
			}
			// After each load the progress wheel is hidden and the message layout shown.
			setStateVisibility(true, false);

			// Redrawn here because the tallies were raised during parsing, after refreshCalendar
			// had already shown them.
			if (dayAdapter != null)
			{
				updateMonthLabel();
			}
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
	}


	/**
	 * Loads the shown month's attendance off the main thread and applies it on the main thread
	 * only if it is still the latest load.
	 */
	private class AttendanceLoadTask extends AsyncTask<Void, Void, Void>
	{

		/**
		 * success starts true and is then set from whether the reply is a valid string.
		 */
		private boolean success = true;
		private String errorMessage = "";
		private String response;


		/**
		 * Shows only the progress wheel and zeroes the tallies before the request starts.
		 */
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			contentLayout.setVisibility(View.GONE);
			progressWheel.setVisibility(View.VISIBLE);
			messageLayout.setVisibility(View.GONE);
			resetCounters();
		}


		@Override
		protected Void doInBackground(Void... voids)
		{
			try
			{

				response = getAttendanceJson();

				if (AppUtils.isValidString(response))
				{
					success = true;
				}

				else
				{
					success = false;
				}
			}
			catch (Exception exception)
			{
				Logger.logMessage(TAG, exception.toString());
			}
			return null;
		}


		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			// A task replaced by a newer loadAttendanceHistory call does nothing, so a slower
			// earlier load cannot overwrite the result of a newer one.
			if (latestLoadTask != this)
			{
				return;
			}
			try
			{

				// Both branches apply the reply so the calendar is rebuilt either way; a failed
				// load also shows the error extracted from the reply.
				if (success)
				{
					applyAttendanceResponse(response);
				}

				else
				{
					applyAttendanceResponse(response);
					errorMessage = AppUtils.getErrorMessage(response);

					UiUtils.showSnackbar(messageLayout, errorMessage);
				}
			}
			catch (Exception ex)
			{
				Logger.logMessage(TAG, ex.toString());
			}
		}
	}


	/**
	 * Spinner adapter with fixed padding, text size and colour for both the closed view and the
	 * drop-down rows.
	 */
	private static class StyledSpinnerAdapter<T> extends ArrayAdapter<T>
	{
		StyledSpinnerAdapter(Context context, T[] objects)
		{
			super(context, android.R.layout.simple_spinner_item, objects);
		}


		@Override
		public TextView getView(int position, View convertView, ViewGroup parent)
		{
			TextView view = (TextView) super.getView(position, convertView, parent);
			// setPadding takes pixels, and the one-argument setTextSize takes scaled pixels.
			view.setPadding(16, 14, 0, 14);
			view.setTextSize(16);
			view.setTextColor(Color.parseColor("#838383"));
			return view;
		}


		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			View row = super.getDropDownView(position, convertView, parent);

			TextView view = row.findViewById(android.R.id.text1);
			view.setPadding(16, 14, 0, 14);
			view.setTextSize(16);
			view.setTextColor(Color.parseColor("#838383"));
			return row;
		}
	}


	/**
	 * Orders cells by ascending numeric day number; it never returns 0 and returns -1 if a number
	 * fails to parse. Used only to order the previous-month padding.
	 */
	public class DayComparator implements Comparator<CalendarDay>
	{

		@Override
		public int compare(CalendarDay o1, CalendarDay o2)
		{
			try
			{
				if (Integer.parseInt(o1.getDayNumber()) > Integer.parseInt(o2.getDayNumber()))
				{
					return 1;
				}

				return -1;
			}

			catch (Exception ex)
			{
				Logger.logMessage(TAG, ex.toString());
			}
			return -1;
		}
	}


	/**
	 * True only for the cell of the current day, and only when the shown month and year are the
	 * current ones.
	 */
	private boolean isToday(int day)
	{
		try
		{
			if (month == Calendar.getInstance().get(Calendar.MONTH) && year == Calendar.getInstance().get(Calendar.YEAR) && day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
			{
				return true;
			}
		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
		return false;
	}


	/**
	 * Popup text: in and out times for present and irregular days, the description or a default
	 * word for absent, leave and holiday, the raw description when no status is set, and an empty
	 * string for any other status.
	 */
	private String getDayDescription(int position)
	{
		try
		{
			if (TextUtils.isEmpty(days.get(position).getStatus()))
			{
				return days.get(position).getDescription();
			}
			else if (days.get(position).getStatus().equalsIgnoreCase("present"))
			{
				return days.get(position).getInTime() + " - " + days.get(position).getOutTime();
			}
			else if (days.get(position).getStatus().equalsIgnoreCase("irregular"))
			{
				return days.get(position).getInTime() + " - " + days.get(position).getOutTime();
			}
			else if (days.get(position).getStatus().equalsIgnoreCase("absent"))
			{
				return TextUtils.isEmpty(days.get(position).getDescription()) ? "Absent" : days.get(position).getDescription();
			}
			else if (days.get(position).getStatus().equalsIgnoreCase("leave"))
			{
				return TextUtils.isEmpty(days.get(position).getDescription()) ? "Leave Applied" : days.get(position).getDescription();
			}
			else if (days.get(position).getStatus().equalsIgnoreCase("holiday"))
			{
				return TextUtils.isEmpty(days.get(position).getDescription()) ? "Holiday" : days.get(position).getDescription();
			}

		}
		catch (Exception ex)
		{
			Logger.logMessage(TAG, ex.toString());
		}
		return "";
	}


	/**
	 * Upper-case English name of month for the label; null if month is outside 0 to 11.
	 */
	private String getMonthName()
	{
		try
		{
			switch (month)
			{
			case Calendar.JANUARY:
				return "JANUARY";
			case Calendar.FEBRUARY:
				return "FEBRUARY";
			case Calendar.MARCH:
				return "MARCH";
			case Calendar.APRIL:
				return "APRIL";
			case Calendar.MAY:
				return "MAY";
			case Calendar.JUNE:
				return "JUNE";
			case Calendar.JULY:
				return "JULY";
			case Calendar.AUGUST:
				return "AUGUST";
			case Calendar.SEPTEMBER:
				return "SEPTEMBER";
			case Calendar.OCTOBER:
				return "OCTOBER";
			case Calendar.NOVEMBER:
				return "NOVEMBER";
			case Calendar.DECEMBER:
				return "DECEMBER";
			}
		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}

		return null;
	}


	/**
	 * Weekday of the shared calendar's current date, 1 for Sunday to 7 for Saturday, or -1 if
	 * reading it throws.
	 */
	private int getFirstWeekday()
	{
		try
		{
			// Day of week of the first day of the month
			return calendar.get(Calendar.DAY_OF_WEEK);
		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
		return -1;
	}


	/**
	 * Moves the shared calendar to day i of its month and names that weekday; buildCalendarDays
	 * calls it only after pointing the calendar at the shown month.
	 */
	private String getWeekdayName(int i)
	{
		try
		{
			calendar.set(Calendar.DAY_OF_MONTH, i);
			switch (calendar.get(Calendar.DAY_OF_WEEK))
			{
			case Calendar.MONDAY:
				return "MON";
			case Calendar.TUESDAY:
				return "TUE";
			case Calendar.WEDNESDAY:
				return "WED";
			case Calendar.THURSDAY:
				return "THU";
			case Calendar.FRIDAY:
				return "FRI";
			case Calendar.SATURDAY:
				return "SAT";
			case Calendar.SUNDAY:
				return "SUN";
			}
		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}
		return null;
	}


	/**
	 * Names the weekday of any given date with its own calendar, leaving the shared one untouched.
	 */
	private String getWeekdayNameFor(int day, int month, int year)
	{
		try
		{
			// The local calendar shadows the field; all three fields are set before the read, so
			// they resolve together to the given date.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.YEAR, year);

			switch (calendar.get(Calendar.DAY_OF_WEEK))
			{
			case Calendar.MONDAY:
				return "MON";
			case Calendar.TUESDAY:
				return "TUE";
			case Calendar.WEDNESDAY:
				return "WED";
			case Calendar.THURSDAY:
				return "THU";
			case Calendar.FRIDAY:
				return "FRI";
			case Calendar.SATURDAY:
				return "SAT";
			case Calendar.SUNDAY:
				return "SUN";
			}

		}
		catch (Exception ex)
		{

			Logger.logException(TAG, ex);
		}

		return null;
	}
}
