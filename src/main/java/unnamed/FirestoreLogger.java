/*
 * Static logging helpers that report exceptions to Firebase Crashlytics and write diagnostic
 * records to Cloud Firestore. logException picks a source location from the stack trace, tags the
 * report with it and the user id from the app preferences, and records the exception. logBroadcast
 * and logMalformedResponse build a five-field map and write it under a document id made from the
 * current millisecond count, and validateJson and logUniversalBroadcast feed them. logBroadcast
 * and logUniversalBroadcast pass their own failures to logException, which only prints anything
 * that fails inside itself.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public abstract class FirestoreLogger {

    public static boolean debugMode;

    /**
     * Reads the collection once and starts a delete for each document without waiting on them;
     * only a success listener is attached, so a failed read deletes nothing and reports nothing.
     */
    public static void deleteCollection(String collectionPath) {
        FirebaseFirestore.getInstance().collection(collectionPath).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documents) {
                for( DocumentSnapshot document : documents.getDocuments() ) {
                    document.getReference().delete();
                }
            }
        });
    }

    /**
     * The location text has the form class:method():line. Staging builds return right after
     * recording, so only other builds print the stack trace, and any failure in here is printed
     * and swallowed, so callers never get an exception from it.
     */
    public static void logException(String tag, Exception e) {
        try {
            String rollNo = ApplicationLoader.getInstance().getPreferences().getUserId();
            // Stays "unknown" when the trace is empty; the fallback below tests for this exact
            // text, so the two must match.
            StringBuilder where = new StringBuilder("unknown");
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            StackTraceElement[] stackTrace = e.getStackTrace();
            if( stackTrace.length > 0 ) {
                for( StackTraceElement stackTraceElement : stackTrace ) {
                    if( stackTraceElement.getClassName().startsWith("Core") ) {
                        where = new StringBuilder();
                        where.append(stackTraceElement.getClassName()).append(":")
                                .append(stackTraceElement.getMethodName()).append("():").append(stackTraceElement.getLineNumber());
                        crashlytics.setCustomKey("Activity", stackTraceElement.getClassName());
                        break;
                    }
                }
                // No app frame found: fall back to the top of the stack.
                if( where.toString().equals("unknown") ) {
                    where = new StringBuilder();
                    where.append(stackTrace[ 0 ].getClassName()).append(":").append(stackTrace[ 0 ].getMethodName()).append("():")
                            .append(stackTrace[ 0 ].getLineNumber());
                    if( stackTrace[ 0 ].getClassName() != null ) {
                        crashlytics.setCustomKey("Activity", stackTrace[ 0 ].getClassName());
                    } else {
                        crashlytics.setCustomKey("Activity", "null");
                    }
                }
            }
            crashlytics.setCustomKey("userId", rollNo == null ? "null" : rollNo);
            crashlytics.setCustomKey("location", where.toString());
            // The exception text and the location are joined with no separator, e.g. tag Sync
            // gives "Sync :: java.io.IOException: timeoutCoreMain:load():42".
            crashlytics.log(tag + " :: " + e + "" + where);
            crashlytics.recordException(e);
            if( AppUtils.isStagingBuild() ) {
                return;
            }
            e.printStackTrace();
            e.toString();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public static void logDebug(String tag, String logText) {
        try {
            AppUtils.isStagingBuild();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only when developer mode is on in the preferences or forceUpdate is true. The record
     * goes into a collection named by the user id, and its document id is the current millisecond
     * count, so two records from one user in the same millisecond share a document and the later
     * set replaces the earlier.
     */
    public static void logBroadcast(String tag, String data, String dataHeader, boolean forceUpdate) {
        try {
            String rollno = ApplicationLoader.getInstance().getPreferences().getUserId();

            boolean isDeveloperModeEnabled = ApplicationLoader.getInstance().getPreferences().isDeveloperModeEnabled();
            boolean isMultipleReadAllowed = ApplicationLoader.getInstance().getPreferences().isMultipleReadAllowed();

            if( isDeveloperModeEnabled || forceUpdate ) {
                FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

                long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
                String ddmmyy = AppUtils.formatTimestamp(currentTimeInMillis);
                String title = "" + currentTimeInMillis + "(" + ddmmyy + ")";

                // The A_ to E_ prefixes fix the alphabetical order of the keys.
                Map<String, Object> broadcastToDeliver = new HashMap<>();
                broadcastToDeliver.put("A_Title", title);
                broadcastToDeliver.put("B_Tag", tag);
                broadcastToDeliver.put("C_IsMultipleReadAllowed", isMultipleReadAllowed);
                broadcastToDeliver.put("D_Data", data);
                broadcastToDeliver.put("E_Received", dataHeader);

                // TextUtils.isEmpty is true for null or "", and the dots are stripped from the
                // fallback name, so such records go to collection "comexamplecore".
                if( TextUtils.isEmpty(rollno) ) {
                    rollno = "com.example.core".replaceAll("\\.", "");
                }

                // The write result is not handled.
                firebaseFirestore.collection(rollno).document(String.valueOf(currentTimeInMillis)).set(broadcastToDeliver).addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
            }
            if( !debugMode ) {
                TextUtils.isEmpty(rollno);
            }

        } catch (Exception e) {
            logException(tag, e);
        }
    }

    /**
     * Always writes, with no developer-mode check, into the fixed collection "Malformed Response"
     * under document id "<user id> : <millis>", so records of all users share one collection.
     * There is no try block, so a failure reading preferences or reaching Firestore goes to the
     * caller.
     */
    public static void logMalformedResponse(String dataHeader, String url, String data, String jsonResponse) {
        String rollno = ApplicationLoader.getInstance().getPreferences().getUserId();
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        String ddmmyy = AppUtils.formatTimestamp(currentTimeInMillis);
        String title = "Malformed JSON " + currentTimeInMillis + "(" + ddmmyy + ")";

        Map<String, Object> malformedJsonMap = new HashMap<>();
        malformedJsonMap.put("A_Title", title);
        malformedJsonMap.put("B_Tag", url);
        malformedJsonMap.put("C_Body", data);
        malformedJsonMap.put("D_Data", dataHeader);
        malformedJsonMap.put("E_Received", jsonResponse);

        if( TextUtils.isEmpty(rollno) ) {
            rollno = "com.example.core".replaceAll("\\.", "");
        }

        // The write result is not handled.
        firebaseFirestore.collection("Malformed Response").document(rollno + " : " + currentTimeInMillis).set(malformedJsonMap).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Gson is used only as a syntax check and the parsed tree is discarded. A null jsonResponse
     * fails at getBytes before the try and reaches the caller; inside it, a syntax error is
     * reported to MixPanel and Firestore, any other exception goes to logException, and the reader
     * is closed either way.
     */
    public static void validateJson(String url, int requestMethod, String data, String jsonResponse) {

        ByteArrayInputStream blackIn = new ByteArrayInputStream(jsonResponse.getBytes(StandardCharsets.UTF_8));

        JsonParser parser = new JsonParser();

        JsonReader reader = new JsonReader(new InputStreamReader(blackIn));
        // Lenient mode accepts forms strict JSON rejects, such as unquoted names or single-quoted
        // strings, so only text Gson can't read even leniently counts as malformed.
        reader.setLenient(true);

        try {
            parser.parse(reader);
        } catch (JsonSyntaxException e) {
            MixPanel.getInstance().apiExceptionPerformed(url, data, AppUtils.getHttpMethodName(requestMethod), data, e.toString());
            logMalformedResponse(url, AppUtils.getHttpMethodName(requestMethod), data, jsonResponse);

        } catch (Exception e) {
            logException(FirestoreLogger.class.getSimpleName(), e);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Queries broadcast rows matching both ids, ordered by module and then newest timestamp, and
     * sends each as Gson JSON through logBroadcast with forceUpdate false, so nothing is written
     * unless developer mode is on. A null cursor or zero rows sends one "Universal Not Found"
     * record instead.
     */
    public static void logUniversalBroadcast(String appName, String moduleId, String broadcastId) {
        try {
            Cursor cursor = ApplicationLoader.getInstance().getContentResolver().query(
                    BroadcastTable.CONTENT_URI,
                    null,
                    "_moduleid" + "=? AND " + "_broadcastid" + "=? ",
                    new String[]{moduleId, broadcastId},
                    // The sort order for the returned rows
                    "_moduleid ASC, _unixtimestamp DESC");


            if( cursor != null && cursor.getCount() > 0 ) {
                ArrayList<Universal> universalList = Universal.retrieveFromDatabase(cursor);

                for( int i = 0; i < universalList.size(); i++ ) {

                    Gson pretty = new Gson();

                    // appName lands in B_Tag and the "Log-Universal-<module>-<broadcast>" header
                    // in E_Received; rows sent within one millisecond share a document id, so a
                    // later row can replace an earlier one.
                    FirestoreLogger.logBroadcast(appName, pretty.toJson(universalList.get(i)), "Log-Universal-" + moduleId + "-" + broadcastId, false);
                }
            } else {
                FirestoreLogger.logBroadcast(appName, "Universal Not Found", "Log-Universal-" + moduleId + "-" + broadcastId, false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(appName, e);
        }
    }

    /**
     * The four string-taking aliases go to logDebug and the two exception-taking ones to
     * logException, so changing either target changes every alias using it.
     */
    public static void log(String tag, String logText) { logDebug(tag, logText); }
    public static void debug(String tag, String logText) { logDebug(tag, logText); }
    public static void logMessage(String tag, String logText) { logDebug(tag, logText); }
    public static void logError(String tag, String logText) { logDebug(tag, logText); }
    public static void logError(String tag, Exception e) { logException(tag, e); }
    public static void error(String tag, Exception e) { logException(tag, e); }
}
