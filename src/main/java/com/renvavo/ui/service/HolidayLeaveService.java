/*
 * An IntentService that, when an access token is stored, downloads holiday and leave dates and
 * caches them in preferences. syncHolidays posts a "leaveHoliday" request only while the network
 * is available. For a success response, saveHolidays collects the "date" of each entry in the
 * "holidays" array and then in the "leaves" array into one comma-joined string. The sync time is
 * recorded for every success response, even one with no dates. The stored date list is replaced
 * only when at least one non-empty result was built.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.AppUtils;
import unnamed.Logger;

public class HolidayLeaveService extends IntentService {

    public static final String TAG = HolidayLeaveService.class.getSimpleName();

    public HolidayLeaveService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        try {

            // With no access token stored nothing is requested, and the cached dates and sync time
            // stay as they were.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAccessToken())) {

                syncHolidays();

            }

        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Returns the raw response body, or null when building or posting the request throws.
     * syncHolidays treats null as nothing to save.
     */
    public final String fetchHolidays() {
        String response = null;

        try {

            final JSONObject reqObj = LeaveRequestFactory.buildRequest("leaveHoliday");
            final String actionURL = "https://web.company.example/v1/api/fetchLeaveHoliday";

            final HttpClient2 httpHelper = new HttpClient2();

            // The request body is the JSON object sent as a string.
            response = HttpHelper.post(httpHelper, actionURL, reqObj.toString(), TAG);

        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }

        return response;
    }

    public final void saveHolidays(final String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {

                ArrayList<String> holidays = new ArrayList<String>();

                JSONObject jsonObject = new JSONObject(response);

                JSONArray jArr;

                // The two arrays are read in separate try blocks, so a missing "holidays" array
                // does not stop "leaves" from being read. An entry without "date" ends its own
                // array, but dates added before it are kept. For example, holidays [{date:A},{}]
                // and leaves [{date:B}] give "A,B".
                try {

                    jArr = jsonObject.getJSONArray("holidays");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject holiday = jArr.getJSONObject(i);
                        String date = holiday.getString("date");
                        holidays.add(date);
                    }
                } catch (Exception e) {
                    Logger.log(TAG, e.toString());
                }

                try {

                    jArr = jsonObject.getJSONArray("leaves");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject holiday = jArr.getJSONObject(i);
                        String date = holiday.getString("date");
                        holidays.add(date);
                    }
                } catch (Exception e) {
                    Logger.log(TAG, e.toString());
                }

                // TextUtils.join on a list holding only "" returns "", which the isEmpty check
                // below keeps from overwriting the saved dates.
                if (holidays.size() > 0) {
                    final String leaveHolidays = TextUtils.join(",", holidays);
                    if (!TextUtils.isEmpty(leaveHolidays)) {
                        ApplicationLoader.getInstance().getPreferences().setLeaveHolidays(leaveHolidays);
                    }
                }

                // Placed outside the size check, so a success response with no dates still counts
                // as a completed sync.
                ApplicationLoader.getInstance().getPreferences().setLeaveHolidaysSyncTime(System.currentTimeMillis());

            }
        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    public final void syncHolidays() {
        try {
            String response = null;

            if (AppUtils.isNetworkAvailable()) {

                response = fetchHolidays();

            }

            // Skips saving when offline, when the fetch threw, or when the body came back empty.
            if (!TextUtils.isEmpty(response)) {
                saveHolidays(response);
            }

        } catch (final Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

}
