/*
 * Stand-in for the app's backend server: courses, quizzes, surveys and certificates. The
 * course catalogue of a module page by page with its counts, one course's details (files, each
 * marked viewed once the user's view of it is recorded, questions, feedback and the user's
 * attempts; the body is the course itself), quiz answers and
 * survey answers kept as posted (one at a time or in bulk), and a user's certificates of a month.
 * Seed: "courses" (course details with ModuleID) and "certificates".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CourseRoutes {
    private CourseRoutes() {
    }

    /** Courses per catalogue page. */
    static final int PAGE_SIZE = 10;

    public static void register(StandInServer s) {
        s.get("/api/v2/broadcast/posts/{moduleId}/{tagID}", CourseRoutes::catalogue);
        s.get("/api/v2/summary/{moduleId}/{tagID}", CourseRoutes::summary);
        s.get("/api/v2/broadcast/{moduleId}/{broadcastID}", CourseRoutes::detail);
        s.post("/api/question/answers", c -> answers(c, single(c)));
        s.post("/api/question/answers/bulk", c -> answers(c, c.array()));
        s.post("/api/feedback/record", CourseRoutes::feedback);
        s.post("/api/save/feedback", CourseRoutes::feedback);
        s.get("/api/certificates/{userId}/{year}/{month}", CourseRoutes::certificates);
        s.get("/api/certificates/{userId}", CourseRoutes::certificates);
    }

    private static JsonArray single(Call c) {
        JsonArray a = new JsonArray();
        a.add(c.json());
        return a;
    }

    private static String employeeId(Call c) {
        return Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
    }

    /** The module's courses (tag 0 = all), newest first, as list rows with the user's state. */
    static Reply catalogue(Call c) {
        int page = 1;
        try {
            page = Integer.parseInt(c.query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "page must be a number");
        }
        JsonArray all = courses(c);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < page * PAGE_SIZE; i++) {
            JsonObject d = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"BroadcastID", "ModuleID", "Title", "CourseImage", "By", "TagID", "SubTagID", "TypeID",
                    "TimeLimit", "ArchiveDate", "ContentScheduling", "ContentExpiry", "UnixTimestamp", "IsMandatory", "AttemptLimit",
                    "MandatoryDate"}) {
                if (d.has(k)) row.add(k, d.get(k));
            }
            // The list row carries the time limit as HH:mm:ss; the course's detail has it in seconds.
            if (d.has("TimeLimit")) {
                int s = d.get("TimeLimit").getAsInt();
                row.addProperty("TimeLimit", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }
            JsonArray attempts = attempts(c, Store.text(d, "BroadcastID"));
            row.addProperty("IsRead", isRead(c, d));
            row.addProperty("IsCertified", d.has("Certificate") && d.get("Certificate").getAsBoolean());
            row.addProperty("IsQuiz", d.has("Questions") && d.getAsJsonArray("Questions").size() > 0);
            row.addProperty("TopicsCount", d.has("FileInfo") ? d.getAsJsonArray("FileInfo").size() : 0);
            row.addProperty("AttemptCount", attempts.size());
            if (attempts.size() > 0) {
                JsonObject last = attempts.get(attempts.size() - 1).getAsJsonObject();
                row.addProperty("Result", Store.text(last, "Result"));
                row.addProperty("ScorePercentage", Store.text(last, "ScorePercentage"));
            }
            row.addProperty("TotalEmployeesAttempted", attempts.size() > 0 ? 1 : 0);
            data.add(row);
        }
        return Reply.ok(data);
    }

    static Reply summary(Call c) {
        JsonArray all = courses(c);
        int read = 0;
        for (JsonElement e : all) {
            if (isRead(c, e.getAsJsonObject())) read++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("Total", all.size());
        data.addProperty("ReadCount", read);
        data.addProperty("UnReadCount", all.size() - read);
        return Reply.ok(data);
    }

    /** The course itself as the body (no envelope), with the user's read state and attempts. */
    static Reply detail(Call c) {
        JsonObject d = c.store.find("courses", "BroadcastID", c.param("broadcastID"));
        if (d == null || !String.valueOf(c.param("moduleId")).equals(Store.text(d, "ModuleID"))) {
            return Reply.error(404, "Course not found");
        }
        JsonObject out = d.deepCopy();
        JsonArray attempts = attempts(c, Store.text(d, "BroadcastID"));
        JsonArray all = new JsonArray();
        int points = 0;
        for (int i = 0; i < attempts.size(); i++) {
            JsonObject a = attempts.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("BroadcastID", d.get("BroadcastID"));
            row.addProperty("AttemptID", i + 1);
            row.addProperty("AttemptNumber", i + 1);
            row.addProperty("ScoredPoints", Store.text(a, "Score"));
            row.addProperty("SubmitTime", Store.text(a, "SubmitTime"));
            row.addProperty("TotalQuestions", out.has("Questions") ? out.getAsJsonArray("Questions").size() : 0);
            row.addProperty("CorrectQuestions", Store.text(a, "CorrectQuestions"));
            row.addProperty("TimeTaken", Store.text(a, "TimeTaken"));
            row.add("TotalPoints", d.get("Points"));
            row.add("PassingPoints", d.get("PassingPoints"));
            all.add(row);
            points = number(Store.text(a, "Score"));
        }
        out.add("AllAttemptData", all);
        // A file the user has viewed (a View statistic with its FileID) is marked viewed.
        String view = StatisticsRoutes.actionId(c.store, "View");
        for (JsonElement f : out.has("FileInfo") ? out.getAsJsonArray("FileInfo") : new JsonArray()) {
            for (JsonElement a : c.store.filter("actions", "FileID", Store.text(f.getAsJsonObject(), "FileID"))) {
                if (employeeId(c).equals(Store.text(a.getAsJsonObject(), "EmployeeID"))
                        && String.valueOf(view).equals(Store.text(a.getAsJsonObject(), "ActionID"))) f.getAsJsonObject().addProperty("IsViewed", true);
            }
        }
        out.addProperty("AttemptCount", attempts.size());
        out.addProperty("PointsScored", points);
        out.addProperty("IsAttempt", attempts.size() > 0);
        out.addProperty("IsRead", isRead(c, d));
        out.addProperty("FeedbackAttemptCount", c.store.filter("feedbackAnswers", "Key", employeeId(c) + "/" + Store.text(d, "BroadcastID")).size());
        return raw(out);
    }

    /** A reply whose body is the object itself. */
    private static Reply raw(JsonObject o) {
        Reply r = Reply.ok(null);
        r.body().remove("status_code");
        for (String k : o.keySet()) r.body().add(k, o.get(k));
        return r;
    }

    /** Each answer set is kept with the user and the course; AttemptNumber must follow the stored ones. */
    static Reply answers(Call c, JsonArray sets) {
        for (JsonElement e : sets) {
            JsonObject body = e.getAsJsonObject();
            String broadcastId = Store.text(body, "BroadcastID");
            if (broadcastId == null || !body.has("Questions")) return Reply.error(400, "BroadcastID and Questions are required");
            JsonObject a = body.deepCopy();
            a.addProperty("EmployeeID", employeeId(c));
            a.addProperty("Key", employeeId(c) + "/" + broadcastId);
            String score = Store.text(body, "TrainingQuizScore") != null ? Store.text(body, "TrainingQuizScore") : Store.text(body, "trainingQuizScore");
            a.addProperty("Score", score);
            c.store.add("quizAnswers", a);
        }
        return Reply.done("Answers submitted", new JsonObject());
    }

    static Reply feedback(Call c) {
        JsonObject body = c.json();
        String broadcastId = Store.text(body, "BroadcastID");
        if (broadcastId == null || !body.has("Feedbacks")) return Reply.error(400, "BroadcastID and Feedbacks are required");
        JsonObject f = body.deepCopy();
        f.addProperty("EmployeeID", employeeId(c));
        f.addProperty("Key", employeeId(c) + "/" + broadcastId);
        c.store.add("feedbackAnswers", f);
        return Reply.done("Feedback submitted", new JsonObject());
    }

    /** The user's certificates generated in the month (GeneratedOn "yyyy-MM-dd HH:mm:ss"), or all of them. */
    static Reply certificates(Call c) {
        JsonArray data = new JsonArray();
        String prefix = c.param("year") == null ? "" : c.param("year") + "-" + c.param("month");
        for (JsonElement e : c.store.filter("certificates", "EmployeeID", c.param("userId"))) {
            String on = Store.text(e.getAsJsonObject(), "CertificateGeneratedOn");
            if (on != null && on.startsWith(prefix)) data.add(e);
        }
        return Reply.ok(data);
    }

    private static JsonArray courses(Call c) {
        JsonArray out = new JsonArray();
        String tag = c.param("tagID");
        for (JsonElement e : c.store.filter("courses", "ModuleID", c.param("moduleId"))) {
            if (tag == null || "0".equals(tag) || tag.equals(Store.text(e.getAsJsonObject(), "TagID"))) out.add(e);
        }
        return out;
    }

    /** The user's answer sets kept for the course or question bank, oldest first. */
    static JsonArray attempts(Call c, String broadcastId) {
        return c.store.filter("quizAnswers", "Key", employeeId(c) + "/" + broadcastId);
    }

    private static boolean isRead(Call c, JsonObject course) {
        JsonObject decorated = StatisticsRoutes.decorate(c.store, course, employeeId(c));
        return "true".equalsIgnoreCase(Store.text(decorated, "IsRead"));
    }

    private static int number(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
