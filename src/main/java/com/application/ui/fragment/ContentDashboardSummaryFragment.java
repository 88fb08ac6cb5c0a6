/*
 * Shows a signed-in employee's content dashboard: assigned and completed counts, a completion
 * progress bar, a list of sections, and a welcome panel when there are no sections. onCreateView
 * reads the arguments, binds the views and styles them from the content config, then installs the
 * list and sends the first request if the device is online. The month and designation filter views
 * keep their chosen actual values in their view tags. loadSummary reads those tags into the
 * request body, and picking a value in a filter dialog rewrites the tag and reloads. The server's
 * data object goes to bindSummaryData, which fills the counts, the progress bar and the sections.
 */
package com.application.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MgtDashConfigData;
import com.application.beans.MgtDashContentConfig;
import com.application.beans.MgtDashData;
import com.application.beans.MgtDashSections;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.BroadcastSyncManager;
import unnamed.DashboardSectionsAdapter;
import unnamed.FirestoreLogger;
import androidx.core.content.ContextCompat;

public class ContentDashboardSummaryFragment extends Fragment {

    public static final String LOG_TAG = ContentDashboardSummaryFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public RelativeLayout cardContainer;
    public DashboardSectionsAdapter sectionsAdapter;
    /**
     * Filled only from the "DashContentConfig" argument. If the argument is absent it stays null:
     * bindViews then logs the failed card tint, throws at the designation check and logs again, so
     * neither filter is set up.
     */
    public MgtDashContentConfig contentConfig;
    public String title = "";
    /**
     * Passed to AppUtils.getCategoryName when the welcome title is built. It stays "0" unless the
     * arguments hold a "moduleId".
     */
    public String moduleId = "0";
    public AppCompatTextView completedTitleView;
    public AppCompatTextView assignedTitleView;
    public AppCompatTextView assignedCountView;
    public AppCompatTextView completedCountView;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public AppCompatTextView welcomeTitleView;
    public AppCompatTextView welcomeDescView;
    public AppCompatButton retryButton;
    public AppCompatTextView monthFilterView;
    public AppCompatTextView designationFilterView;

    public ContentDashboardSummaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard_overall_summary,
                container,
                false);

        // The order matters. readArguments must come first because bindViews reads contentConfig.
        // setupAdapter comes last because it may call loadSummary, which reads the filter tags and
        // writes into the views bound earlier.
        readArguments(getArguments());
        bindViews(rootView);
        setupListeners();
        setupLayoutManager();
        setupAdapter();

        return rootView;
    }

    private void readArguments(Bundle args) {
        // With no bundle, the defaults above are kept.
        if (args == null) return;

        try {
            if (args.containsKey("moduleId")) {
                moduleId = args.getString("moduleId");
            }
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
            if (args.containsKey("DashContentConfig")) {
                contentConfig = args.getParcelable("DashContentConfig");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void bindViews(View rootView) {
        try {
            recyclerView = rootView.findViewById(R.id.recyclerView);
            cardContainer = rootView.findViewById(R.id.linear_data);
            emptyLayout = rootView.findViewById(R.id.layout_no_data_found);

            monthFilterView = rootView.findViewById(R.id.tv_month);
            designationFilterView = rootView.findViewById(R.id.tv_designation);
            completedTitleView = rootView.findViewById(R.id.tv_completed_title);
            assignedTitleView = rootView.findViewById(R.id.tv_assigned_title);
            assignedCountView = rootView.findViewById(R.id.tv_assigned);
            completedCountView = rootView.findViewById(R.id.tv_completed);
            progressBar = rootView.findViewById(R.id.horizontal_progress);

            welcomeTitleView = rootView.findViewById(R.id.title);
            welcomeDescView = rootView.findViewById(R.id.description);
            retryButton = rootView.findViewById(R.id.button);

            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An unparsable
                // string throws IllegalArgumentException, which is caught here, so the card keeps
                // its layout background and the rest of bindViews still runs.
                int color = Color.parseColor(contentConfig.getCardBackgroundColor());
                Drawable background = ContextCompat.getDrawable(getActivity(), R.drawable.background_progress_dashboard);
                // SRC_ATOP paints the config color only over the drawable's opaque pixels, so the
                // progress background keeps its shape and rounded edges.
                background.setColorFilter(
                        new PorterDuffColorFilter(
                                color,
                                PorterDuff.Mode.SRC_ATOP));
                cardContainer.setBackground(background);

            } catch (Exception ex) {
                FirestoreLogger.logException(LOG_TAG, ex);
            }

            // The designation filter appears only when the config enables it and supplies at least
            // one value. In every other case it is hidden and its tag stays null.
            boolean showDesignation = contentConfig.getShowDesignationFilter();
            if (showDesignation) {
                ArrayList<MgtDashConfigData> designationValues =
                        contentConfig.getDesignationFilterValues();
                if (designationValues.size() > 0) {
                    designationFilterView.setText(designationValues.get(0).getDisplayValue());
                    // The first value is preselected, and its actual value, not the display text,
                    // is what loadSummary sends.
                    designationFilterView.setTag(designationValues.get(0).getActualValue());
                    designationFilterView.setVisibility(View.VISIBLE);
                    designationFilterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFilterDialog("Select Designation",
                                    designationFilterView,
                                    designationValues);
                        }
                    });
                } else {
                    designationFilterView.setVisibility(View.GONE);
                }
            } else {
                designationFilterView.setVisibility(View.GONE);
            }

            // Unlike the designation filter, the month filter has no on/off flag: it is shown
            // whenever the config lists at least one value.
            ArrayList<MgtDashConfigData> monthYearFilterValues =
                    contentConfig.getMonthYearFilterValues();
            if (monthYearFilterValues.size() > 0) {
                monthFilterView.setText(monthYearFilterValues.get(0).getDisplayValue());
                monthFilterView.setTag(monthYearFilterValues.get(0).getActualValue());
                monthFilterView.setVisibility(View.VISIBLE);
                monthFilterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showFilterDialog("Select Month",
                                monthFilterView,
                                monthYearFilterValues);
                    }
                });
            } else {
                monthFilterView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void setupListeners() {
        // Retry reloads with whatever filter values are currently stored in the tags.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSummary();
            }
        });
    }

    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter() {
        sectionsAdapter = new DashboardSectionsAdapter(getActivity());
        recyclerView.setAdapter(sectionsAdapter);
        sectionsAdapter.notifyDataSetChanged();
        // When offline, only a toast is shown and no request is made. The retry button can still
        // start a load later.
        if (AppUtils.isInternetAvailable()) {
            loadSummary();
        } else {
            Toast.makeText(getActivity(),
                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void loadSummary() {
        try {
            JsonObject jsonObject = new JsonObject();
            // If building the body throws part-way, the request is still sent with whichever
            // properties were already added.
            try {
                jsonObject.addProperty("EmployeeID",
                        ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                // The filter views carry the selected actual values in their tags
                String monthYearValue = "" + monthFilterView.getTag();
                // Concatenating a null tag gives the text "null". A hidden filter, whose tag was
                // never set, is therefore sent as an empty string instead of the word "null".
                if (monthYearValue.equalsIgnoreCase("null")) {
                    monthYearValue = "";
                }
                String designationFilterValue = "" + designationFilterView.getTag();
                if (designationFilterValue.equalsIgnoreCase("null")) {
                    designationFilterValue = "";
                }
                jsonObject.addProperty("MonthYearValue",
                        monthYearValue);
                jsonObject.addProperty("DesignationFilterValue",
                        designationFilterValue);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
            // The request body is a JSON object with EmployeeID, MonthYearValue and
            // DesignationFilterValue. The server's reply arrives later in one of the two callbacks
            // below.
            BroadcastSyncManager.getInstance3()
                    .fetchResponse(getActivity(),
                            1,
                            "https://demo.service.example/api/content-dashboard/my-summary",
                            jsonObject.toString(),
                            true,
                            "",
                            new ResponseListener() {
                                @Override
                                public void onFailureResponse(String message) {
                                    // A failed request is shown as zero sections, so the welcome
                                    // panel becomes visible.
                                    showWelcomeForCount(0);
                                }

                                @Override
                                public void onSuccessResponse(String message) {
                                    AppUtils.dismissProgress();
                                    JsonObject parentJsonObject = JsonParser.parseString(message)
                                            .getAsJsonObject();
                                    if (parentJsonObject.has("message")
                                            && !parentJsonObject.get("message").isJsonNull()) {
                                        parentJsonObject.get("message").getAsString();
                                    }

                                    String strData = null;
                                    // Only an object under "data" is passed on. A missing, null or
                                    // non-object value becomes "{}", which bindSummaryData parses
                                    // into an empty MgtDashData.
                                    if (parentJsonObject.has("data")
                                            && !parentJsonObject.get("data").isJsonNull()
                                            && parentJsonObject.get("data").isJsonObject()) {
                                        strData = parentJsonObject.get("data")
                                                .getAsJsonObject()
                                                .toString();
                                    } else {
                                        strData = "{}";
                                    }

                                    bindSummaryData(strData);
                                }
                            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void showFilterDialog(String title,
            AppCompatTextView view,
            ArrayList<MgtDashConfigData> values) {
        try {
            // The labels are built in the same order as values, so the index the dialog returns
            // maps straight back to values.get(index).
            ArrayList<String> spinnerData = new ArrayList();
            for (int i = 0; i < values.size(); i++) {
                spinnerData.add(values.get(i).getDisplayValue());
            }
            CharSequence[] charSequence = new CharSequence[values.size()];
            spinnerData.toArray(charSequence);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setItems(charSequence,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            view.setText(values.get(index).getDisplayValue());
                            // The tag must be updated before loadSummary, because loadSummary
                            // reads the selected value back from it.
                            view.setTag(values.get(index).getActualValue());
                            loadSummary();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void bindSummaryData(String strData) {
        try {
            JsonObject jsonObject = JsonParser.parseString(strData)
                    .getAsJsonObject();
            MgtDashData data = new MgtDashData();
            data.dataSetter(jsonObject);

            completedTitleView.setText( data.getAssignedTitle());
            assignedTitleView.setText( data.getCompletedTitle());

            String assignedCount = data.getAssignedCount();
            String completedCount = data.getCompletedCount();
            assignedCountView.setText(assignedCount);
            completedCountView.setText(completedCount);

            // Formatting is applied to the views after the raw strings are set. The percentage
            // below is computed from the raw strings, not from the formatted text.
            AppUtils.formatCountText(assignedCountView);
            AppUtils.formatCountText(completedCountView);

            double progress = 0;
            try {
                double assigned = Double.parseDouble(assignedCount);
                double completed = Double.parseDouble(completedCount);
                // Example: assigned "40" and completed "10" give (10 × 100) / 40 = 25.0. A null or
                // non-numeric count throws, the exception is logged, and progress stays 0.
                progress = (completed * 100) / assigned;
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
            // The cast truncates toward zero: 2 completed of 3 assigned gives 66.66… and shows 66.
            progressBar.setProgress((int) progress);

            ArrayList<MgtDashSections> sectionsList = data.getSectionsList();
            sectionsAdapter.setSections(sectionsList);

            // Zero sections brings up the welcome panel, and any other count hides it.
            showWelcomeForCount(sectionsList.size());
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void showWelcomeForCount(int count) {
        if (count <= 0) {
            // The title is the localized welcome text, a space, then the category name derived
            // from moduleId. The localized lookup is given the bundled string resource as its
            // fallback.
            welcomeTitleView.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.getCategoryName(moduleId));
            welcomeDescView.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_desc)));
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
