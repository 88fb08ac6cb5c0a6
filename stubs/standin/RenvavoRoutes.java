/*
 * Stand-in for the attendance and leave backend (/v1/api/...): user check by mobile number,
 * punches, snaps, team, attendance history, leave balance, apply/cancel leave, leave approvals,
 * holidays, settings, profile update and logout. Every call but verifyUser carries accessToken in
 * its JSON body (or multipart fields); what the app posts is kept and served back. Also the maps
 * geocoding that the auto punch and punch screen ask (seed "geocode").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RenvavoRoutes {
    private RenvavoRoutes() {
    }

    public static void register(StandInServer s) {
        s.open("POST", "/v1/api/verifyUser", RenvavoRoutes::verifyUser);
        s.open("POST", "/v1/api/appPunchInOut", RenvavoRoutes::punch);
        s.open("POST", "/v1/api/appPunchInOutTablet", RenvavoRoutes::punch);
        s.open("POST", "/v1/api/checkUserTablet", RenvavoRoutes::checkUserTablet);
        s.open("POST", "/v1/api/submitSnap", RenvavoRoutes::submitSnap);
        s.open("POST", "/v1/api/fetchTeam", RenvavoRoutes::fetchTeam);
        s.open("POST", "/v1/api/checkAppVersion", RenvavoRoutes::fetchTeam);
        s.open("POST", "/v1/api/getAttendanceHistory2", RenvavoRoutes::attendanceHistory);
        s.open("POST", "/v1/api/getLeaveBalance", RenvavoRoutes::leaveBalance);
        s.open("POST", "/v1/api/applyLeave", RenvavoRoutes::applyLeave);
        s.open("POST", "/v1/api/applyIrregularity", c -> request(c, "irregular"));
        s.open("POST", "/v1/api/applyForPresent", c -> request(c, "present"));
        s.open("POST", "/v1/api/leaveHistory", RenvavoRoutes::leaveHistory);
        s.open("POST", "/v1/api/cancelLeave", RenvavoRoutes::cancelLeave);
        s.open("POST", "/v1/api/fetchDashboardData", RenvavoRoutes::dashboard);
        s.open("POST", "/v1/api/submitLeaveStatus", RenvavoRoutes::leaveStatus);
        s.open("POST", "/v1/api/fetchLeaveHoliday", RenvavoRoutes::leaveHoliday);
        s.open("POST", "/v1/api/submitAppSetting", RenvavoRoutes::setting);
        s.open("POST", "/v1/api/updateUser", RenvavoRoutes::updateUser);
        // This stub ignores every query parameter, including the coordinates or address and the
        // key, and always answers status "OK" with the whole seeded "geocode" list, even when that
        // list is empty. The real geocoding web service answers with results for the location it
        // was asked about, gives "ZERO_RESULTS" when nothing matches, and gives "REQUEST_DENIED"
        // when the key is missing or invalid.
        s.open("GET", "/maps/api/geocode/json", c -> Reply.ok(null).with("status", "OK").with("results", list(c, "geocode")));
        s.open("POST", "/v1/api/appLogOut", c -> user(c) == null ? invalid() : Reply.done("Logged out", null));
    }

    private static JsonObject data(Call c) {
        return c.store.object("renvavo");
    }

    private static JsonArray list(Call c, String key) {
        JsonObject d = data(c);
        if (!d.has(key) || !d.get(key).isJsonArray()) d.add(key, new JsonArray());
        return d.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equalsIgnoreCase(Store.text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user whose accessToken the call carries: its own token, or a session of the main app's server. */
    private static JsonObject user(Call c) {
        JsonObject u = find(list(c, "users"), "accessToken", c.str("accessToken"));
        Store.Session s = u == null ? c.store.session(c.str("accessToken")) : null;
        return s == null ? u : find(list(c, "users"), "mobileNumber", Store.text(s.user.getAsJsonObject("detail"), "EmployeeMobileNumber"));
    }

    private static Reply invalid() {
        return Reply.error(401, "Session expired, please verify again");
    }

    private static Reply withUser(Reply r, JsonObject u) {
        return r.with("user", u.getAsJsonObject("user")).with("isToShowTeamList", u.get("isToShowTeamList"))
                .with("isPremiseApp", u.get("isPremiseApp")).with("permiseUserName", Store.text(u, "permiseUserName"));
    }

    static Reply verifyUser(Call c) {
        JsonObject u = find(list(c, "users"), "mobileNumber", c.str("mobileNumber"));
        if (u == null) return Reply.error(404, "Mobile number is not registered");
        // The app keeps one access token for both servers: a main-app user with this mobile number gets a session there.
        JsonObject main = c.store.user(Store.text(u, "mobileNumber"));
        return withUser(Reply.done("Verified", null), u).with("accessToken", main == null ? Store.text(u, "accessToken") : c.store.login(main).token);
    }

    /** in: a new punch id; out: closes the punch given by renvaVoId. punchedInOutNoData 0 = in, 1 = out. */
    static Reply punch(Call c) {
        if (user(c) == null) return invalid();
        JsonObject u = c.str("userName") != null ? find(list(c, "users"), "userName", c.str("userName")) : user(c);
        if (u == null) return Reply.error(404, "Employee not found");
        JsonObject body = c.json();
        body.remove("accessToken");
        body.addProperty("mobileNumber", Store.text(u, "mobileNumber"));
        boolean in = "in".equalsIgnoreCase(c.str("punchType"));
        String id = in ? String.valueOf(c.store.nextId()) : c.str("renvaVoId");
        if (!in && find(list(c, "punches"), "renvaVoId", id) == null) return Reply.error(400, "No punch in to punch out from");
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        body.addProperty("renvaVoId", id);
        body.addProperty("epoch", now);
        list(c, "punches").add(body);
        JsonObject first = find(list(c, "punches"), "mobileNumber", Store.text(u, "mobileNumber"));
        return Reply.done(in ? "Punched in" : "Punched out", null).with("renvaVoId", id)
                .with("apiMessage", in ? "Punched in" : "Punched out").with("punchedInOutNoData", in ? "0" : "1")
                .with("firstPunchInTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(Store.text(first, "epoch")) * 1000)))
                .with("inTime", Store.text(first, "epoch"))
                .with("userName", Store.text(u, "userName"));
    }

    static Reply checkUserTablet(Call c) {
        JsonObject u = find(list(c, "users"), "userName", c.str("userName"));
        if (u == null) return Reply.error(404, "Employee not found");
        String state = "2", id = "", inTime = "";
        for (JsonElement e : list(c, "punches")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.text(u, "mobileNumber").equals(Store.text(p, "mobileNumber"))) {
                state = "in".equalsIgnoreCase(Store.text(p, "punchType")) ? "0" : "1";
                id = Store.text(p, "renvaVoId");
                inTime = Store.text(p, "epoch");
            }
        }
        return Reply.done("Welcome", null).with("userName", Store.text(u, "userName")).with("renvaVoId", id)
                .with("punchedInOutNoData", state).with("inTime", inTime).with("apiMessage", "Welcome");
    }

    /** Multipart: keeps the photo and answers with one line, the envelope. */
    static Reply submitSnap(Call c) {
        if (c.files.isEmpty()) return Reply.error(400, "No snap");
        JsonObject snap = new JsonObject();
        c.fields.forEach(snap::addProperty);
        snap.remove("accessToken");
        snap.addProperty("file", c.files.values().iterator().next());
        list(c, "snaps").add(snap);
        return Reply.done("Snap saved", null);
    }

    static Reply fetchTeam(Call c) {
        JsonObject u = user(c);
        if (u == null) return invalid();
        JsonObject team = find(list(c, "teams"), "teamName", Store.text(u, "teamName"));
        JsonArray members = team == null ? new JsonArray() : team.getAsJsonArray("teamList");
        return Reply.done("Team", null).with("teamList", members).with("teamName", Store.text(u, "teamName"))
                .with("updateAvailable", new com.google.gson.JsonPrimitive(false)).with("isToShowTeamList", u.get("isToShowTeamList"))
                .with("company_id", Store.text(u.getAsJsonObject("user"), "company_id"))
                .with("punchedInOutNoData", "2").with("renvaVoId", "").with("inTime", "");
    }

    static Reply attendanceHistory(Call c) {
        if (user(c) == null) return invalid();
        return Reply.done("History", null).with("attendanceHistory", list(c, "attendanceHistory"))
                .with("holidays", list(c, "holidays")).with("leavesType", list(c, "leavesType"));
    }

    static Reply leaveBalance(Call c) {
        if (user(c) == null) return invalid();
        return balance(c, Reply.done("Balance", null));
    }

    /** The user's leave balance (the sum over the leave types) and the types with what remains of each. */
    private static Reply balance(Call c, Reply r) {
        int balance = 0;
        for (JsonElement e : list(c, "leavesType")) balance += e.getAsJsonObject().get("remainingLeaves").getAsInt();
        return r.with("leaveBalance", String.valueOf(balance)).with("leavesType", list(c, "leavesType"));
    }

    static Reply applyLeave(Call c) {
        if (user(c) == null) return invalid();
        JsonObject type = find(list(c, "leavesType"), "id", c.str("leaveTypeId"));
        if (type == null) return Reply.error(400, "Unknown leave type");
        if (type.get("remainingLeaves").getAsInt() <= 0) return Reply.error(400, "No " + Store.text(type, "name") + " left");
        JsonObject leave = new JsonObject();
        leave.addProperty("leaveId", String.valueOf(c.store.nextId()));
        leave.addProperty("type", Store.text(type, "name"));
        leave.addProperty("duration", c.str("fromDate") + " - " + c.str("toDate"));
        leave.addProperty("date", c.str("fromDate") == null ? "" : c.str("fromDate").replaceAll("[-/]", ""));
        leave.addProperty("status", "Pending");
        leave.addProperty("comment", c.str("note"));
        list(c, "leaveHistory").add(leave);
        type.addProperty("remainingLeaves", type.get("remainingLeaves").getAsInt() - 1);
        return balance(c, Reply.done("Leave applied", null));
    }

    static Reply request(Call c, String kind) {
        if (user(c) == null) return invalid();
        JsonObject body = c.json();
        body.remove("accessToken");
        body.addProperty("kind", kind);
        list(c, "requests").add(body);
        return Reply.done("Request sent", null);
    }

    static Reply leaveHistory(Call c) {
        if (user(c) == null) return invalid();
        return Reply.done("History", null).with("leaveHistory", list(c, "leaveHistory"));
    }

    static Reply cancelLeave(Call c) {
        if (user(c) == null) return invalid();
        JsonObject leave = find(list(c, "leaveHistory"), "leaveId", c.str("leaveId"));
        if (leave == null) return Reply.error(404, "Leave not found");
        if ("Cancelled".equalsIgnoreCase(Store.text(leave, "status"))) return Reply.error(400, "Leave is already cancelled");
        leave.addProperty("status", "Cancelled");
        leave.addProperty("comment", c.str("note"));
        return Reply.done("Leave cancelled", null);
    }

    static Reply dashboard(Call c) {
        if (user(c) == null) return invalid();
        JsonObject d = data(c);
        return Reply.done("Dashboard", null).with("loggedIn", Store.text(d, "loggedIn")).with("notLoggedIn", Store.text(d, "notLoggedIn"))
                .with("onLeave", Store.text(d, "onLeave")).with("leaveApplications", list(c, "leaveApplications"));
    }

    static Reply leaveStatus(Call c) {
        if (user(c) == null) return invalid();
        JsonArray applications = list(c, "leaveApplications");
        JsonObject leave = find(applications, "leaveId", c.str("leaveId"));
        if (leave == null) return Reply.error(404, "Leave application not found");
        applications.remove(leave);
        leave.addProperty("status", "true".equalsIgnoreCase(c.str("approve")) ? "Approved" : "Rejected");
        leave.addProperty("comment", c.str("comment"));
        list(c, "decidedLeaves").add(leave);
        return Reply.done("true".equalsIgnoreCase(c.str("approve")) ? "Leave approved" : "Leave rejected", null);
    }

    /** The holidays, and each day of the user's approved leaves (from its duration "from - to") as yyyy-MM-dd, the form the reminders compare with today. */
    static Reply leaveHoliday(Call c) {
        if (user(c) == null) return invalid();
        JsonArray leaves = new JsonArray();
        for (JsonElement e : list(c, "leaveHistory")) {
            if (!"Approved".equalsIgnoreCase(Store.text(e.getAsJsonObject(), "status"))) continue;
            String[] span = Store.text(e.getAsJsonObject(), "duration").replace('/', '-').split(" - ");
            for (java.time.LocalDate d = java.time.LocalDate.parse(span[0]); !d.isAfter(java.time.LocalDate.parse(span[1])); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                leaves.add(day);
            }
        }
        return Reply.done("Holidays", null).with("holidays", list(c, "holidays")).with("leaves", leaves);
    }

    static Reply setting(Call c) {
        JsonObject u = user(c);
        if (u == null) return invalid();
        if (!u.has("settings")) u.add("settings", new JsonObject());
        u.getAsJsonObject("settings").addProperty(c.str("settingKey"), c.str("settingValue"));
        return Reply.done("Setting saved", null);
    }

    static Reply updateUser(Call c) {
        JsonObject u = user(c);
        if (u == null) return invalid();
        JsonObject profile = u.getAsJsonObject("user");
        for (String key : new String[]{"name", "emailAddress", "employeeId"}) {
            if (c.str(key) != null && !c.str(key).isEmpty()) profile.addProperty(key, c.str(key));
        }
        if ("true".equals(c.str("photoRemoved"))) {
            profile.addProperty("profileImage", "");
        } else if (c.str("profileImage") != null && !c.str("profileImage").isEmpty()) {
            String name = c.store.saveFile("profile_" + Store.text(profile, "userId") + ".jpg", java.util.Base64.getDecoder().decode(c.str("profileImage")));
            profile.addProperty("profileImage", name);
        }
        return withUser(Reply.done("Profile updated", null), u);
    }
}
