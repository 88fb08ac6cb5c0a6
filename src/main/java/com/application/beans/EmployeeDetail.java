/*
 * Holds one employee's profile as string fields read from a server JSON object, and copies
 * selected fields into the app's preferences store. The JSON constructor reads each known key only
 * when it is present and not JSON null, so missing keys keep the empty-string default. It passes
 * the Languages array to setLanguages, which saves the raw array text and rebuilds the AppLanguage
 * list. setUserDetailsAppPreferences is meant to run on a filled instance: it skips empty or
 * literal "null" values, so values stored earlier are not overwritten by blanks, and then marks
 * the details as saved. Both parsing paths catch their own exceptions, so a failure can leave an
 * object that is only partly filled.
 */
package com.application.beans;

import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class EmployeeDetail
{
    /**
     * Every string field defaults to "", so a getter returns "" rather than null for any key the
     * JSON lacked or held as JSON null; only the public setters can store null here.
     */
    private String EmployeeID = "";
    private String EmployeeName = "";
    private String CountryID = "";
    private String EmployeeMobileNumber = "";
    private String EmployeeEmailAddress = "";
    /**
     * Separate from EmployeeID: setUserDetailsAppPreferences saves this one as the employee code,
     * while EmployeeID becomes the login, user and last-login id.
     */
    private String EmployeeEmployeeID = "";
    private String EmployeeDateOfJoining = "";
    private String EmployeeDateOfBirth = "";
    private String LOBID = "";
    private String LOCID = "";
    private String CCID = "";
    private String EmployeeFunction = "";
    private String EmployeeNewRole = "";
    private String EmployeeBusinessSegment = "";
    private String EmployeeDivision = "";
    private String EmployeeGrade = "";
    private String EmployeeGender = "";
    private String EmployeeProfilePictureURL = "";
    private String EmployeeLoginDeviceType = "";
    private String EmployeeDeviceManufacturer = "";
    /**
     * Written to preferences only when IsSetMPin parses as boolean true; otherwise the stored MPin
     * is set to "".
     */
    private String EmployeeMPin = "";
    private String EmployeeQRCodeURL = "";
    private String EmployeeType = "";
    private String IsTest = "";
    private String EmployeeLastActivityAt = "";
    private String EmployeeFirstLogin = "";
    /**
     * Only the value "1" (case-insensitive compare) has an effect when preferences are saved; any
     * other value leaves the stored feedback flag as it was.
     */
    private String IsAppFeedbackGiven = "";
    private String EmployeeRegion = "";
    private String EmployeeState = "";
    private String EmployeeCity = "";
    private String EmployeeStoreName = "";
    private String EmployeeAreaTrainerID = "";
    private String EmployeeClusterManagerID = "";
    private String EmployeeBrand = "";
    private String EmployeeBrand1 = "";
    private String EmployeeBrand2 = "";
    private String EmployeeChannel = "";
    private String EmployeeLocation = "";
    private String EmployeeZone = "";
    private String EmployeeManagerEmailAddress = "";
    private String EmployeeBuyerNumber = "";
    private String EmployeeRSM = "";
    private String EmployeeASM = "";
    private String EmployeePOSCode = "";
    private String EmployeeStatus = "";
    private String EmployeeSupervisor = "";
    private String EmployeeSubSection = "";
    private String EmployeeStore = "";
    private String EmployeeDataSource = "";
    /**
     * Kept as text and read with Boolean.parseBoolean, so only "true" in any letter case counts as
     * set; "1", "yes" or "" all count as not set.
     */
    private String IsSetMPin = "";
    private String EmployeeManagerName = "";
    private String EmployeeRole = "";
    private String EmployeeDesignation = "";
    private String IsBlocked = "";
    private String ScorePoints = "";
    private String BadgeName = "";
    private String BadgeImage = "";
    private String ShowLanguageSelection = "";
    private String ShowLanguageSelectionPopup = "";
    private String SelectedLanguageID = "";
    private String EmployeeMoodleUsername = "";
    private String EmployeeMoodlePassword = "";
    private String Location = "";
    private String EducationDetails = "";
    private String EmployeePin = "";

    /**
     * Created once and never reassigned; setLanguages clears and refills this same instance, so a
     * reference taken earlier from getLanguages sees later refills.
     */
    private ArrayList<AppLanguage> Languages = new ArrayList<>();

    /**
     * Tag passed to FirestoreLogger when the JSON constructor fails.
     */
    private static final String TAG = "EmployeeDetail";

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getCountryID() {
        return CountryID;
    }

    public String getEmployeeMobileNumber() {
        return EmployeeMobileNumber;
    }

    public String getEmployeeEmailAddress() {
        return EmployeeEmailAddress;
    }

    public String getEmployeeEmployeeID() {
        return EmployeeEmployeeID;
    }

    public String getEmployeeDateOfJoining() {
        return EmployeeDateOfJoining;
    }

    public String getEmployeeDateOfBirth() {
        return EmployeeDateOfBirth;
    }

    public String getLOBID() {
        return LOBID;
    }

    public String getLOCID() {
        return LOCID;
    }

    public String getCCID() {
        return CCID;
    }

    public String getEmployeeFunction() {
        return EmployeeFunction;
    }

    public String getEmployeeNewRole() {
        return EmployeeNewRole;
    }

    public String getEmployeeBusinessSegment() {
        return EmployeeBusinessSegment;
    }

    public String getEmployeeDivision() {
        return EmployeeDivision;
    }

    public String getEmployeeGrade() {
        return EmployeeGrade;
    }

    public String getEmployeeGender() {
        return EmployeeGender;
    }

    public String getEmployeeProfilePictureURL() {
        return EmployeeProfilePictureURL;
    }

    public String getEmployeeLoginDeviceType() {
        return EmployeeLoginDeviceType;
    }

    public String getEmployeeDeviceManufacturer() {
        return EmployeeDeviceManufacturer;
    }

    public String getEmployeeMPin() {
        return EmployeeMPin;
    }

    public String getEmployeeQRCodeURL() {
        return EmployeeQRCodeURL;
    }

    public String getEmployeeType() {
        return EmployeeType;
    }

    public String getIsTest() {
        return IsTest;
    }

    public String getEmployeeLastActivityAt() {
        return EmployeeLastActivityAt;
    }

    public String getEmployeeFirstLogin() {
        return EmployeeFirstLogin;
    }

    public String getIsAppFeedbackGiven() {
        return IsAppFeedbackGiven;
    }

    public String getEmployeeRegion() {
        return EmployeeRegion;
    }

    public String getEmployeeState() {
        return EmployeeState;
    }

    public String getEmployeeCity() {
        return EmployeeCity;
    }

    public String getEmployeeStoreName() {
        return EmployeeStoreName;
    }

    public String getEmployeeAreaTrainerID() {
        return EmployeeAreaTrainerID;
    }

    public String getEmployeeClusterManagerID() {
        return EmployeeClusterManagerID;
    }

    public String getEmployeeBrand() {
        return EmployeeBrand;
    }

    public String getEmployeeBrand1() {
        return EmployeeBrand1;
    }

    public String getEmployeeBrand2() {
        return EmployeeBrand2;
    }

    public String getEmployeeChannel() {
        return EmployeeChannel;
    }

    public String getEmployeeLocation() {
        return EmployeeLocation;
    }

    public String getEmployeeZone() {
        return EmployeeZone;
    }

    public String getEmployeeManagerEmailAddress() {
        return EmployeeManagerEmailAddress;
    }

    public String getEmployeeBuyerNumber() {
        return EmployeeBuyerNumber;
    }

    public String getEmployeeRSM() {
        return EmployeeRSM;
    }

    public String getEmployeeASM() {
        return EmployeeASM;
    }

    public String getEmployeePOSCode() {
        return EmployeePOSCode;
    }

    public String getEmployeeStatus() {
        return EmployeeStatus;
    }

    public String getEmployeeSupervisor() {
        return EmployeeSupervisor;
    }

    public String getEmployeeSubSection() {
        return EmployeeSubSection;
    }

    public String getEmployeeStore() {
        return EmployeeStore;
    }

    public String getEmployeeDataSource() {
        return EmployeeDataSource;
    }

    /**
     * Returns the raw text; see the IsSetMPin field for how it is interpreted.
     */
    public String getIsSetMPin() {
        return IsSetMPin;
    }

    public String getEmployeeManagerName() {
        return EmployeeManagerName;
    }

    public String getEmployeeRole() {
        return EmployeeRole;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public String getIsBlocked() {
        return IsBlocked;
    }

    public String getScorePoints() {
        return ScorePoints;
    }

    public String getBadgeName() {
        return BadgeName;
    }

    public String getBadgeImage() {
        return BadgeImage;
    }

    public String getShowLanguageSelection() {
        return ShowLanguageSelection;
    }

    public String getShowLanguageSelectionPopup() {
        return ShowLanguageSelectionPopup;
    }

    public String getSelectedLanguageID() {
        return SelectedLanguageID;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change this object's
     * languages.
     */
    public ArrayList<AppLanguage> getLanguages() {
        return Languages;
    }

    public String getEmployeeMoodleUsername() {
        return EmployeeMoodleUsername;
    }

    public String getEmployeeMoodlePassword() {
        return EmployeeMoodlePassword;
    }

    public String getLocation() {
        return Location;
    }

    public String getEducationDetails() {
        return EducationDetails;
    }

    public String getEmployeePin() {
        return EmployeePin;
    }

    /**
     * This setter and the ones below store the value exactly as given, null included, and change
     * only this object; the preferences store is updated only when setUserDetailsAppPreferences
     * runs.
     */
    public void setEmployeeMoodleUsername(String employeeMoodleUsername) {
        EmployeeMoodleUsername = employeeMoodleUsername;
    }

    public void setEmployeeMoodlePassword(String employeeMoodlePassword) {
        EmployeeMoodlePassword = employeeMoodlePassword;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setEducationDetails(String educationDetails) {
        EducationDetails = educationDetails;
    }

    public void setEmployeePin(String employeePin) {
        EmployeePin = employeePin;
    }

    /**
     * Setting this alone does not persist it; setUserDetailsAppPreferences saves it later, and
     * only when it is neither empty nor "null".
     */
    public void setSelectedLanguageID(String selectedLanguageID) {
        SelectedLanguageID = selectedLanguageID;
    }

    public void setShowLanguageSelection(String showLanguageSelection) {
        ShowLanguageSelection = showLanguageSelection;
    }

    public void setShowLanguageSelectionPopup(String showLanguageSelectionPopup) {
        ShowLanguageSelectionPopup = showLanguageSelectionPopup;
    }

    /**
     * Takes a JSON array as text, saves that text to preferences, then replaces Languages with one
     * AppLanguage per array element, each filled by AppLanguage.dataSetter. For example, a
     * two-element array of objects yields a list of size 2 in array order.
     */
    public void setLanguages(String languagesString) {
        try {
            // TextUtils.isEmpty is true for both null and "", so both become "[]": an empty list
            // is saved and Languages ends up empty.
            if (TextUtils.isEmpty(languagesString))
                languagesString = "[]";

            // The text is saved before it is parsed, so malformed text is still stored even though
            // the list is not rebuilt from it.
            ApplicationLoader.getInstance().getPreferences().saveLanguages(languagesString);
            AppLanguage appLanguage;
            JsonObject obj;
            // Parsing happens before the clear below. If the text is not valid JSON, or its top
            // level is not an array (for example "{}"), an exception jumps to the catch and the
            // previous list contents stay.
            JsonArray array = JsonParser.parseString(languagesString).getAsJsonArray();
            // Cleared only after parsing succeeded. Elements are then added one by one, so a
            // failure partway through leaves the list holding just the elements before it.
            Languages.clear();
            for (int k = 0; k < array.size(); k++) {
                // getAsJsonObject throws for a non-object element. For input [{...}, 5], the first
                // language is added, the number stops the loop, and the list ends with one entry.
                obj = array.get(k).getAsJsonObject();
                appLanguage = new AppLanguage();
                appLanguage.dataSetter(obj);
                Languages.add(appLanguage);
            }
        } catch (Exception e) {
            // Failures here are only printed, not sent to FirestoreLogger. The caller gets no
            // signal, and the JSON constructor goes on with the fields after Languages.
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field at its default: "" for strings and an empty Languages list.
     */
    public EmployeeDetail()
    {

    }

    /**
     * Fills fields from a server JSON object key by key, in declaration order. If jsonObject is
     * null, the first has() throws a NullPointerException inside the try, so it is logged and the
     * object keeps all defaults.
     */
    public EmployeeDetail(JsonObject jsonObject)
    {
        try
        {
            // Each key is read only when present and not JSON null. getAsString turns numbers and
            // booleans into text, so 42 becomes "42" and true becomes "true". A nested object or
            // array throws instead; the throw jumps to the catch and every field after it keeps
            // its default.
            if (jsonObject.has("EmployeeID"))
                if (!jsonObject.get("EmployeeID").isJsonNull())
                    EmployeeID = jsonObject.get("EmployeeID").getAsString();
            if (jsonObject.has("EmployeeName"))
                if (!jsonObject.get("EmployeeName").isJsonNull())
                    EmployeeName = jsonObject.get("EmployeeName").getAsString();
            if (jsonObject.has("CountryID"))
                if (!jsonObject.get("CountryID").isJsonNull())
                    CountryID = jsonObject.get("CountryID").getAsString();
            if (jsonObject.has("EmployeeMobileNumber"))
                if (!jsonObject.get("EmployeeMobileNumber").isJsonNull())
                    EmployeeMobileNumber = jsonObject.get("EmployeeMobileNumber").getAsString();
            if (jsonObject.has("EmployeeEmailAddress"))
                if (!jsonObject.get("EmployeeEmailAddress").isJsonNull())
                    EmployeeEmailAddress = jsonObject.get("EmployeeEmailAddress").getAsString();
            if (jsonObject.has("EmployeeEmployeeID"))
                if (!jsonObject.get("EmployeeEmployeeID").isJsonNull())
                    EmployeeEmployeeID = jsonObject.get("EmployeeEmployeeID").getAsString();
            if (jsonObject.has("EmployeeDateOfJoining"))
                if (!jsonObject.get("EmployeeDateOfJoining").isJsonNull())
                    EmployeeDateOfJoining = jsonObject.get("EmployeeDateOfJoining").getAsString();
            if (jsonObject.has("EmployeeDateOfBirth"))
                if (!jsonObject.get("EmployeeDateOfBirth").isJsonNull())
                    EmployeeDateOfBirth = jsonObject.get("EmployeeDateOfBirth").getAsString();
            if (jsonObject.has("LOBID"))
                if (!jsonObject.get("LOBID").isJsonNull())
                    LOBID = jsonObject.get("LOBID").getAsString();
            if (jsonObject.has("LOCID"))
                if (!jsonObject.get("LOCID").isJsonNull())
                    LOCID = jsonObject.get("LOCID").getAsString();
            if (jsonObject.has("CCID"))
                if (!jsonObject.get("CCID").isJsonNull())
                    CCID = jsonObject.get("CCID").getAsString();
            if (jsonObject.has("EmployeeFunction"))
                if (!jsonObject.get("EmployeeFunction").isJsonNull())
                    EmployeeFunction = jsonObject.get("EmployeeFunction").getAsString();
            if (jsonObject.has("EmployeeNewRole"))
                if (!jsonObject.get("EmployeeNewRole").isJsonNull())
                    EmployeeNewRole = jsonObject.get("EmployeeNewRole").getAsString();
            if (jsonObject.has("EmployeeBusinessSegment"))
                if (!jsonObject.get("EmployeeBusinessSegment").isJsonNull())
                    EmployeeBusinessSegment = jsonObject.get("EmployeeBusinessSegment").getAsString();
            if (jsonObject.has("EmployeeDivision"))
                if (!jsonObject.get("EmployeeDivision").isJsonNull())
                    EmployeeDivision = jsonObject.get("EmployeeDivision").getAsString();
            if (jsonObject.has("EmployeeGrade"))
                if (!jsonObject.get("EmployeeGrade").isJsonNull())
                    EmployeeGrade = jsonObject.get("EmployeeGrade").getAsString();
            if (jsonObject.has("EmployeeGender"))
                if (!jsonObject.get("EmployeeGender").isJsonNull())
                    EmployeeGender = jsonObject.get("EmployeeGender").getAsString();
            if (jsonObject.has("EmployeeProfilePictureURL"))
                if (!jsonObject.get("EmployeeProfilePictureURL").isJsonNull())
                    EmployeeProfilePictureURL = jsonObject.get("EmployeeProfilePictureURL").getAsString();
            if (jsonObject.has("EmployeeLoginDeviceType"))
                if (!jsonObject.get("EmployeeLoginDeviceType").isJsonNull())
                    EmployeeLoginDeviceType = jsonObject.get("EmployeeLoginDeviceType").getAsString();
            if (jsonObject.has("EmployeeDeviceManufacturer"))
                if (!jsonObject.get("EmployeeDeviceManufacturer").isJsonNull())
                    EmployeeDeviceManufacturer = jsonObject.get("EmployeeDeviceManufacturer").getAsString();
            // Copied whatever IsSetMPin says; the IsSetMPin check happens only when preferences
            // are saved.
            if (jsonObject.has("EmployeeMPin"))
                if (!jsonObject.get("EmployeeMPin").isJsonNull())
                    EmployeeMPin = jsonObject.get("EmployeeMPin").getAsString();
            if (jsonObject.has("EmployeeQRCodeURL"))
                if (!jsonObject.get("EmployeeQRCodeURL").isJsonNull())
                    EmployeeQRCodeURL = jsonObject.get("EmployeeQRCodeURL").getAsString();
            if (jsonObject.has("EmployeeType"))
                if (!jsonObject.get("EmployeeType").isJsonNull())
                    EmployeeType = jsonObject.get("EmployeeType").getAsString();
            if (jsonObject.has("IsTest"))
                if (!jsonObject.get("IsTest").isJsonNull())
                    IsTest = jsonObject.get("IsTest").getAsString();
            if (jsonObject.has("EmployeeLastActivityAt"))
                if (!jsonObject.get("EmployeeLastActivityAt").isJsonNull())
                    EmployeeLastActivityAt = jsonObject.get("EmployeeLastActivityAt").getAsString();
            if (jsonObject.has("EmployeeFirstLogin"))
                if (!jsonObject.get("EmployeeFirstLogin").isJsonNull())
                    EmployeeFirstLogin = jsonObject.get("EmployeeFirstLogin").getAsString();
            if (jsonObject.has("IsAppFeedbackGiven"))
                if (!jsonObject.get("IsAppFeedbackGiven").isJsonNull())
                    IsAppFeedbackGiven = jsonObject.get("IsAppFeedbackGiven").getAsString();
            if (jsonObject.has("EmployeeRegion"))
                if (!jsonObject.get("EmployeeRegion").isJsonNull())
                    EmployeeRegion = jsonObject.get("EmployeeRegion").getAsString();
            if (jsonObject.has("EmployeeState"))
                if (!jsonObject.get("EmployeeState").isJsonNull())
                    EmployeeState = jsonObject.get("EmployeeState").getAsString();
            if (jsonObject.has("EmployeeCity"))
                if (!jsonObject.get("EmployeeCity").isJsonNull())
                    EmployeeCity = jsonObject.get("EmployeeCity").getAsString();
            if (jsonObject.has("EmployeeStoreName"))
                if (!jsonObject.get("EmployeeStoreName").isJsonNull())
                    EmployeeStoreName = jsonObject.get("EmployeeStoreName").getAsString();
            if (jsonObject.has("EmployeeAreaTrainerID"))
                if (!jsonObject.get("EmployeeAreaTrainerID").isJsonNull())
                    EmployeeAreaTrainerID = jsonObject.get("EmployeeAreaTrainerID").getAsString();
            if (jsonObject.has("EmployeeClusterManagerID"))
                if (!jsonObject.get("EmployeeClusterManagerID").isJsonNull())
                    EmployeeClusterManagerID = jsonObject.get("EmployeeClusterManagerID").getAsString();
            if (jsonObject.has("EmployeeBrand"))
                if (!jsonObject.get("EmployeeBrand").isJsonNull())
                    EmployeeBrand = jsonObject.get("EmployeeBrand").getAsString();
            if (jsonObject.has("EmployeeBrand1"))
                if (!jsonObject.get("EmployeeBrand1").isJsonNull())
                    EmployeeBrand1 = jsonObject.get("EmployeeBrand1").getAsString();
            if (jsonObject.has("EmployeeBrand2"))
                if (!jsonObject.get("EmployeeBrand2").isJsonNull())
                    EmployeeBrand2 = jsonObject.get("EmployeeBrand2").getAsString();
            if (jsonObject.has("EmployeeChannel"))
                if (!jsonObject.get("EmployeeChannel").isJsonNull())
                    EmployeeChannel = jsonObject.get("EmployeeChannel").getAsString();
            if (jsonObject.has("EmployeeLocation"))
                if (!jsonObject.get("EmployeeLocation").isJsonNull())
                    EmployeeLocation = jsonObject.get("EmployeeLocation").getAsString();
            if (jsonObject.has("EmployeeZone"))
                if (!jsonObject.get("EmployeeZone").isJsonNull())
                    EmployeeZone = jsonObject.get("EmployeeZone").getAsString();
            if (jsonObject.has("EmployeeManagerEmailAddress"))
                if (!jsonObject.get("EmployeeManagerEmailAddress").isJsonNull())
                    EmployeeManagerEmailAddress = jsonObject.get("EmployeeManagerEmailAddress").getAsString();
            if (jsonObject.has("EmployeeBuyerNumber"))
                if (!jsonObject.get("EmployeeBuyerNumber").isJsonNull())
                    EmployeeBuyerNumber = jsonObject.get("EmployeeBuyerNumber").getAsString();
            if (jsonObject.has("EmployeeRSM"))
                if (!jsonObject.get("EmployeeRSM").isJsonNull())
                    EmployeeRSM = jsonObject.get("EmployeeRSM").getAsString();
            if (jsonObject.has("EmployeeASM"))
                if (!jsonObject.get("EmployeeASM").isJsonNull())
                    EmployeeASM = jsonObject.get("EmployeeASM").getAsString();
            if (jsonObject.has("EmployeePOSCode"))
                if (!jsonObject.get("EmployeePOSCode").isJsonNull())
                    EmployeePOSCode = jsonObject.get("EmployeePOSCode").getAsString();
            if (jsonObject.has("EmployeeStatus"))
                if (!jsonObject.get("EmployeeStatus").isJsonNull())
                    EmployeeStatus = jsonObject.get("EmployeeStatus").getAsString();
            if (jsonObject.has("EmployeeSupervisor"))
                if (!jsonObject.get("EmployeeSupervisor").isJsonNull())
                    EmployeeSupervisor = jsonObject.get("EmployeeSupervisor").getAsString();
            if (jsonObject.has("EmployeeSubSection"))
                if (!jsonObject.get("EmployeeSubSection").isJsonNull())
                    EmployeeSubSection = jsonObject.get("EmployeeSubSection").getAsString();
            if (jsonObject.has("EmployeeStore"))
                if (!jsonObject.get("EmployeeStore").isJsonNull())
                    EmployeeStore = jsonObject.get("EmployeeStore").getAsString();
            if (jsonObject.has("EmployeeDataSource"))
                if (!jsonObject.get("EmployeeDataSource").isJsonNull())
                    EmployeeDataSource = jsonObject.get("EmployeeDataSource").getAsString();
            // Stored as the server's text; a JSON boolean true arrives here as "true", which
            // parseBoolean later accepts.
            if (jsonObject.has("IsSetMPin"))
                if (!jsonObject.get("IsSetMPin").isJsonNull())
                    IsSetMPin = jsonObject.get("IsSetMPin").getAsString();
            if (jsonObject.has("EmployeeManagerName"))
                if (!jsonObject.get("EmployeeManagerName").isJsonNull())
                    EmployeeManagerName = jsonObject.get("EmployeeManagerName").getAsString();
            if (jsonObject.has("EmployeeRole"))
                if (!jsonObject.get("EmployeeRole").isJsonNull())
                    EmployeeRole = jsonObject.get("EmployeeRole").getAsString();
            if (jsonObject.has("EmployeeDesignation"))
                if (!jsonObject.get("EmployeeDesignation").isJsonNull())
                    EmployeeDesignation = jsonObject.get("EmployeeDesignation").getAsString();
            if (jsonObject.has("IsBlocked"))
                if (!jsonObject.get("IsBlocked").isJsonNull())
                    IsBlocked = jsonObject.get("IsBlocked").getAsString();
            if (jsonObject.has("ScorePoints"))
                if (!jsonObject.get("ScorePoints").isJsonNull())
                    ScorePoints = jsonObject.get("ScorePoints").getAsString();
            if (jsonObject.has("BadgeName"))
                if (!jsonObject.get("BadgeName").isJsonNull())
                    BadgeName = jsonObject.get("BadgeName").getAsString();
            if (jsonObject.has("BadgeImage"))
                if (!jsonObject.get("BadgeImage").isJsonNull())
                    BadgeImage = jsonObject.get("BadgeImage").getAsString();
            if (jsonObject.has("ShowLanguageSelection"))
                if (!jsonObject.get("ShowLanguageSelection").isJsonNull())
                    ShowLanguageSelection = jsonObject.get("ShowLanguageSelection").getAsString();
            if (jsonObject.has("ShowLanguageSelectionPopup"))
                if (!jsonObject.get("ShowLanguageSelectionPopup").isJsonNull())
                    ShowLanguageSelectionPopup = jsonObject.get("ShowLanguageSelectionPopup").getAsString();
            if (jsonObject.has("SelectedLanguageID"))
                if (!jsonObject.get("SelectedLanguageID").isJsonNull())
                    SelectedLanguageID = jsonObject.get("SelectedLanguageID").getAsString();
            // Accepted only when the value is a JSON array, which is turned back into text and
            // parsed again in setLanguages so the same text also gets saved. If the key is missing
            // or not an array, neither the saved languages nor the list are touched.
            if (jsonObject.has("Languages"))
                if (!jsonObject.get("Languages").isJsonNull())
                    if (jsonObject.get("Languages").isJsonArray())
                        setLanguages(jsonObject.get("Languages").getAsJsonArray().toString());
            // These keys are still read after a bad Languages value, because setLanguages catches
            // its own exceptions and returns normally.
            if (jsonObject.has("EmployeeMoodleUsername"))
                if (!jsonObject.get("EmployeeMoodleUsername").isJsonNull())
                    EmployeeMoodleUsername = jsonObject.get("EmployeeMoodleUsername").getAsString();
            if (jsonObject.has("EmployeeMoodlePassword"))
                if (!jsonObject.get("EmployeeMoodlePassword").isJsonNull())
                    EmployeeMoodlePassword = jsonObject.get("EmployeeMoodlePassword").getAsString();
            if (jsonObject.has("Location"))
                if (!jsonObject.get("Location").isJsonNull())
                    Location = jsonObject.get("Location").getAsString();
            if (jsonObject.has("EducationDetails"))
                if (!jsonObject.get("EducationDetails").isJsonNull())
                    EducationDetails = jsonObject.get("EducationDetails").getAsString();
            if (jsonObject.has("EmployeePin"))
                if (!jsonObject.get("EmployeePin").isJsonNull())
                    EmployeePin = jsonObject.get("EmployeePin").getAsString();
        }
        catch (Exception e)
        {
            // The object keeps every field filled before the failing key; nothing is rethrown, so
            // callers cannot tell a partial parse from a full one.
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies this object's fields into the preferences store, field by field. It skips any value
     * that is empty or the literal text "null", so values saved earlier stay in place. It then
     * records the update time and the MPin state and sets the user-details-saved flag. It expects
     * to run after the fields are filled, usually by the JSON constructor.
     */
    public void setUserDetailsAppPreferences() {
        try {
            // These locals shadow the fields of the same names, so the checks below read the
            // values captured through the getters at this point.
            String EmployeeID = getEmployeeID();
            String EmployeeName = getEmployeeName();
            String EmployeeMobileNumber = getEmployeeMobileNumber();
            String EmployeeEmailAddress = getEmployeeEmailAddress();
            String EmployeeEmployeeID = getEmployeeEmployeeID();
            String EmployeeRole = getEmployeeRole();
            String EmployeeDesignation = getEmployeeDesignation();
            String EmployeeDateOfJoining = getEmployeeDateOfJoining();
            String EmployeeDateOfBirth = getEmployeeDateOfBirth();
            String EmployeeQRCodeURL = getEmployeeQRCodeURL();
            String EmployeeLocation = getEmployeeLocation();
            String EmployeeProfilePictureURL = getEmployeeProfilePictureURL();
            String EmployeeManagerName = getEmployeeManagerName();
            String EmployeeSupervisor = getEmployeeSupervisor();
            String LOBID = getLOBID();
            String IsAppFeedbackGiven = getIsAppFeedbackGiven();
            String EmployeeBrand = getEmployeeBrand();
            String EmployeeStore = getEmployeeStore();
            String ShowLanguageSelection = getShowLanguageSelection();
            String ShowLanguageSelectionPopup = getShowLanguageSelectionPopup();
            String SelectedLanguageID = getSelectedLanguageID();
            String EmployeeMoodleUsername = getEmployeeMoodleUsername();
            String EmployeeMoodlePassword = getEmployeeMoodlePassword();

            // The guard used throughout: TextUtils.isEmpty rejects null and "". equalsIgnoreCase
            // also rejects the text "null", "NULL" and "Null", so a field holding that word is
            // treated as missing.
            if (!TextUtils.isEmpty(EmployeeID) && !EmployeeID.equalsIgnoreCase("null")) {
                // The same id is written under three keys: login id, user id and last login id.
                ApplicationLoader.getInstance().getPreferences().saveLoginId(EmployeeID);
                ApplicationLoader.getInstance().getPreferences().saveUserId(EmployeeID);
                ApplicationLoader.getInstance().getPreferences().saveLastLoginId(EmployeeID);
            }
            if (!TextUtils.isEmpty(EmployeeName) && !EmployeeName.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveEmployeeName(EmployeeName);
            }
            if (!TextUtils.isEmpty(EmployeeMobileNumber) && !EmployeeMobileNumber.equalsIgnoreCase("null")) {
                // The number is stored as both the current and the registered mobile number.
                ApplicationLoader.getInstance().getPreferences().saveMobileNumber(EmployeeMobileNumber);
                ApplicationLoader.getInstance().getPreferences().saveRegisteredMobileNumber(EmployeeMobileNumber);
            }
            if (!TextUtils.isEmpty(EmployeeEmailAddress) && !EmployeeEmailAddress.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveEmailAddress(EmployeeEmailAddress);
            }
            if (!TextUtils.isEmpty(EmployeeEmployeeID) && !EmployeeEmployeeID.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveEmployeeCode(EmployeeEmployeeID);
            }
            if (!TextUtils.isEmpty(EmployeeQRCodeURL) && !EmployeeQRCodeURL.equalsIgnoreCase("null")) {
                // The URL is saved first, then downloadThumbnailIfMissing is called. The download
                // call happens only when a QR URL was present.
                ApplicationLoader.getInstance().getPreferences().saveQrCodeUrl(EmployeeQRCodeURL);
                AppUtils.downloadThumbnailIfMissing();
            }
            if (!TextUtils.isEmpty(EmployeeDateOfJoining) && !EmployeeDateOfJoining.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveDateOfJoining(EmployeeDateOfJoining);
            }
            if (!TextUtils.isEmpty(EmployeeDateOfBirth) && !EmployeeDateOfBirth.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveDateOfBirth(EmployeeDateOfBirth);
            }
            if (!TextUtils.isEmpty(EmployeeProfilePictureURL) && !EmployeeProfilePictureURL.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveProfilePictureUrl(EmployeeProfilePictureURL);
            }
            if (!TextUtils.isEmpty(EmployeeManagerName) && !EmployeeManagerName.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveManagerName(EmployeeManagerName);
            }
            if (!TextUtils.isEmpty(EmployeeBrand) && !EmployeeBrand.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveBrand(EmployeeBrand);
            }
            if (!TextUtils.isEmpty(EmployeeStore) && !EmployeeStore.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveStore(EmployeeStore);
            }
            // LOBID uses the same empty-or-"null" guard as the employee fields.
            if (!TextUtils.isEmpty(LOBID) && !LOBID.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveLobId(LOBID);
            }
            if (!TextUtils.isEmpty(EmployeeRole) && !EmployeeRole.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveRole(EmployeeRole);
            }
            // This flag only ever changes from unset to true here. A value of "0" or anything
            // other than "1" leaves the stored flag unchanged, so a true stored earlier is never
            // cleared.
            if (!TextUtils.isEmpty(IsAppFeedbackGiven)) {
                if (IsAppFeedbackGiven.equalsIgnoreCase("1")) {
                    ApplicationLoader.getInstance().getPreferences().setAppFeedbackGiven(true);
                }
            }
            if (!TextUtils.isEmpty(EmployeeDesignation) && !EmployeeDesignation.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveDesignation(EmployeeDesignation);
            }
            if (!TextUtils.isEmpty(EmployeeLocation) && !EmployeeLocation.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveLocation(EmployeeLocation);
            }
            if (!TextUtils.isEmpty(ShowLanguageSelection) && !ShowLanguageSelection.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveShowLanguageSelection(ShowLanguageSelection);
            }
            if (!TextUtils.isEmpty(SelectedLanguageID) && !SelectedLanguageID.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveSelectedLanguageId(SelectedLanguageID);
            }
            if (!TextUtils.isEmpty(EmployeeMoodleUsername) && !EmployeeMoodleUsername.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveMoodleUsername(EmployeeMoodleUsername);
            }
            if (!TextUtils.isEmpty(EmployeeMoodlePassword) && !EmployeeMoodlePassword.equalsIgnoreCase("null")) {
                ApplicationLoader.getInstance().getPreferences().saveMoodlePassword(EmployeeMoodlePassword);
            }
            // Written on every successful pass, even when every field above was skipped. The value
            // is milliseconds since the epoch.
            ApplicationLoader.getInstance().getPreferences().saveLastUpdateTime(System.currentTimeMillis());
            // A separate try, so a failure while saving the MPin does not stop the saved flag
            // below from being set.
            try
            {
                // Boolean.parseBoolean never throws; it returns false for null and for anything
                // but "true" ignoring case. For example "True" gives true, while "1" gives false.
                boolean isSetMPin = Boolean.parseBoolean(getIsSetMPin());
                if (isSetMPin)
                {
                    // Unlike the fields above, the MPin is saved without an empty check, so an
                    // empty EmployeeMPin is stored as "".
                    ApplicationLoader.getInstance().getPreferences().saveMPin(getEmployeeMPin());
                }
                else
                {
                    // Writing "" clears any MPin stored earlier whenever IsSetMPin is not true.
                    // This is the one value here that overwrites the store with a blank.
                    ApplicationLoader.getInstance().getPreferences().saveMPin("");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Reached only if nothing above threw outside the inner try. An exception from an
            // earlier save skips every later save, the timestamp and this flag.
            ApplicationLoader.getInstance().getPreferences().setUserDetailsSaved(true);
        } catch (Exception e) {
            // Errors are only printed; the saves that finished before the failure stay in the
            // preferences store.
            e.printStackTrace();
        }
    }
}
