/*
 * Stand-in for the app's backend server: the discussion forum (topic list and search, one topic,
 * replies with like, report and delete, asking a question, saved tags, topic likes) and the
 * grievances (list with the module's tags, create, chat history, chat messages and file uploads).
 * Topics are the store's posts of Type DiscussionForum; replies, grievances and chats are kept in
 * the store and served back. Posts composed in the Post module (shareit records) are kept as
 * records. The user stories: each user's stories (userStories), listed, posted and deleted.
 * The location capture: a Capture module's form fields (captureFields) and the forms sent
 * (captureRecords, each with its field values by field id).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class CommunityRoutes {
    private CommunityRoutes() {
    }

    public static void register(StandInServer s) {
        s.post("/api/discussion-forum/list", CommunityRoutes::forumList);
        s.get("/api/discussion-forum/topic/{employeeId}/{topicId}", CommunityRoutes::topic);
        s.post("/api/discussion-forum/reply/bulk/fetch", CommunityRoutes::replies);
        s.post("/api/discussion-forum/create", CommunityRoutes::ask);
        s.post("/api/discussion-forum/reply/create", CommunityRoutes::reply);
        s.delete("/api/discussion-forum/reply/delete", CommunityRoutes::deleteReply);
        s.put("/api/discussion-forum/reply/like", c -> likeReply(c, true));
        s.delete("/api/discussion-forum/reply/like/revert", c -> likeReply(c, false));
        s.post("/api/discussion-forum/reply/report", CommunityRoutes::reportReply);
        s.post("/api/discussion-forum/tags/save", CommunityRoutes::saveTags);
        s.post("/api/discussion-forum/statistics", c -> StatisticsRoutes.record(c, single(c)));
        s.post("/api/grievance/create", CommunityRoutes::createGrievance);
        s.post("/api/grievance/upload-file", CommunityRoutes::uploadFile);
        s.get("/api/grievance/chats/{ticketId}", CommunityRoutes::chats);
        s.post("/api/grievance/chat/create", CommunityRoutes::chat);
        s.post("/api/shareit/record", CommunityRoutes::record);
        s.get("/api/user-stories/{employeeId}", CommunityRoutes::stories);
        s.delete("/api/user-stories", CommunityRoutes::deleteStory);
        s.post("/api/user-stories", CommunityRoutes::postStory);
        s.get("/api/capture/fields/{moduleId}", c -> Reply.ok(c.store.filter("captureFields", "ModuleID", c.param("moduleId"))));
        s.post("/api/capture/record", CommunityRoutes::captureRecord);
    }

    private static JsonArray single(Call c) {
        JsonArray a = new JsonArray();
        a.add(c.json());
        return a;
    }

    private static String employeeId(Call c) {
        return Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
    }

    // ---- forum -------------------------------------------------------------------------------

    /** Topics per page of the forum's list. */
    static final int FORUM_PAGE_SIZE = 10;

    /**
     * A module's topics for ListType "latest" or "search" (newest first) or "trending" (most replies
     * first), those whose title or text holds SearchKeyword when given or else, once the user saved
     * tags for the module, those of the saved tags. One page: "latest" pages by topic (Type "Older": the
     * topics after the Offset topic, "Newer": those before it), "trending" and "search" by count
     * (Offset: how many are shown).
     */
    static Reply forumList(Call c) {
        String moduleId = c.str("ModuleID");
        if (moduleId == null) return Reply.error(400, "ModuleID is required");
        String keyword = c.str("SearchKeyword");
        // A search looks through all topics; the lists keep those of the tags the user saved.
        List<String> saved = keyword == null || keyword.isEmpty() ? savedTags(c, moduleId) : null;
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject p : StartRoutes.posts(c, moduleId)) {
            String text = (Store.text(p, "Title") + " " + Store.text(p, "Description")).toLowerCase();
            if (keyword != null && !keyword.isEmpty() && !text.contains(keyword.toLowerCase())) continue;
            if (saved != null && Collections.disjoint(saved, Arrays.asList(String.valueOf(Store.text(p, "TagID")).split("\\s*,\\s*")))) continue;
            topics.add(withReplies(c, p));
        }
        boolean trending = "trending".equalsIgnoreCase(c.str("ListType"));
        boolean byCount = trending || "search".equalsIgnoreCase(c.str("ListType"));
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject p) -> p.has("UnixTimestamp") ? p.get("UnixTimestamp").getAsLong() : 0).reversed();
        topics.sort(trending ? Comparator.comparingInt((JsonObject p) -> p.getAsJsonArray("Replies").size()).reversed().thenComparing(newest) : newest);
        String type = c.str("Type");
        String offset = c.str("Offset");
        int from = 0;
        int to = topics.size();
        if (byCount) {
            from = Math.min(topics.size(), offset == null || offset.isEmpty() ? 0 : Integer.parseInt(offset));
        } else if (type != null && offset != null) {
            int at = -1;
            for (int i = 0; i < topics.size(); i++) if (offset.equals(Store.text(topics.get(i), "BroadcastID"))) at = i;
            if ("Older".equalsIgnoreCase(type)) from = at < 0 ? topics.size() : at + 1;
            else to = Math.max(at, 0);
        }
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(to, from + FORUM_PAGE_SIZE); i++) data.add(topics.get(i));
        return Reply.ok(data);
    }

    /** The tag ids the user last saved for the forum module, or null when none were saved. */
    private static List<String> savedTags(Call c, String moduleId) {
        List<String> tags = null;
        for (JsonElement e : c.store.filter("forumSavedTags", "ModuleID", moduleId)) {
            JsonObject saved = e.getAsJsonObject();
            if (!employeeId(c).equals(Store.text(saved, "EmployeeID")) || !saved.has("Tags")) continue;
            tags = new ArrayList<>();
            for (JsonElement t : saved.getAsJsonArray("Tags")) tags.add(t.getAsString());
        }
        return tags;
    }

    private static JsonObject withReplies(Call c, JsonObject topic) {
        JsonArray replies = replyList(c, Store.text(topic, "BroadcastID"));
        topic.addProperty("ReplyCount", String.valueOf(replies.size()));
        topic.add("Replies", replies);
        return topic;
    }

    static Reply topic(Call c) {
        JsonObject p = c.store.find("posts", "BroadcastID", c.param("topicId"));
        if (p == null) return Reply.error(404, "Topic not found");
        JsonArray data = new JsonArray();
        data.add(withReplies(c, StatisticsRoutes.decorate(c.store, p, employeeId(c))));
        return Reply.ok(data);
    }

    static Reply replies(Call c) {
        String broadcastId = c.str("BroadcastID");
        if (broadcastId == null) return Reply.error(400, "BroadcastID is required");
        return Reply.ok(replyList(c, broadcastId));
    }

    /** The topic's replies, newest first, each with the calling user's IsLiked and the like count. */
    private static JsonArray replyList(Call c, String broadcastId) {
        String me = employeeId(c);
        JsonArray out = new JsonArray();
        JsonArray all = c.store.filter("forumReplies", "BroadcastID", broadcastId);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject().deepCopy();
            JsonArray likes = c.store.filter("forumReplyLikes", "ReplyID", Store.text(r, "EntryID"));
            boolean liked = false;
            for (JsonElement l : likes) liked |= me.equals(Store.text(l.getAsJsonObject(), "EmployeeID"));
            r.addProperty("LikeCount", String.valueOf(likes.size()));
            r.addProperty("IsLiked", liked ? "1" : "0");
            out.add(r);
        }
        return out;
    }

    /** A new topic from the multipart form: Title, Description, TagID, ModuleID and the files. */
    static Reply ask(Call c) {
        String title = c.str("Title");
        String moduleId = c.str("ModuleID");
        if (title == null || title.isBlank() || moduleId == null) return Reply.error(400, "Title and ModuleID are required");
        JsonObject user = c.user().getAsJsonObject("detail");
        long now = System.currentTimeMillis() / 1000;
        JsonObject topic = new JsonObject();
        topic.addProperty("BroadcastID", c.store.nextId());
        topic.addProperty("ModuleID", moduleId);
        topic.addProperty("Type", "DiscussionForum");
        topic.addProperty("Title", title);
        topic.addProperty("Description", c.str("Description") == null ? "" : c.str("Description"));
        topic.addProperty("TagID", c.str("TagID") == null ? "0" : c.str("TagID"));
        topic.addProperty("By", Store.text(user, "EmployeeName"));
        topic.addProperty("CreatedByProfilePicture", Store.text(user, "EmployeeProfilePictureURL"));
        topic.addProperty("SentDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now * 1000)));
        topic.addProperty("SentTime", new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(now * 1000)));
        topic.addProperty("UnixTimestamp", now);
        topic.addProperty("IsRead", "false");
        topic.addProperty("IsLiked", "false");
        topic.addProperty("LikeCount", "0");
        topic.addProperty("ReplyCount", "0");
        topic.add("FileInfo", fileInfo(c));
        c.store.add("posts", topic);
        return Reply.done("Your question has been posted", topic);
    }

    private static JsonArray fileInfo(Call c) {
        JsonArray files = new JsonArray();
        for (Map.Entry<String, String> f : c.files.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("FileID", String.valueOf(c.store.nextId()));
            info.addProperty("Type", c.str("FileType") == null ? "image" : c.str("FileType"));
            info.addProperty("Name", f.getValue().substring(f.getValue().lastIndexOf('/') + 1));
            info.addProperty("RemoteURL", f.getValue());
            info.addProperty("ThumbnailURL", f.getValue());
            files.add(info);
        }
        return files;
    }

    static Reply reply(Call c) {
        String broadcastId = c.str("BroadcastID");
        String text = c.str("Reply");
        if (broadcastId == null || ((text == null || text.isBlank()) && c.files.isEmpty())) {
            return Reply.error(400, "BroadcastID and a reply are required");
        }
        JsonObject user = c.user().getAsJsonObject("detail");
        long id = c.store.nextId();
        JsonObject r = new JsonObject();
        r.addProperty("EntryID", id);
        r.addProperty("ReplyID", id);
        r.addProperty("BroadcastID", broadcastId);
        r.addProperty("ModuleID", c.str("ModuleID"));
        r.addProperty("EmployeeID", Store.text(user, "EmployeeID"));
        r.addProperty("EmployeeName", Store.text(user, "EmployeeName"));
        r.addProperty("EmployeeProfilePictureURL", Store.text(user, "EmployeeProfilePictureURL"));
        r.addProperty("Comment", text == null ? "" : text);
        r.addProperty("Reply", text == null ? "" : text);
        r.addProperty("CreatedAt", "a moment ago");
        r.addProperty("Timestamp", System.currentTimeMillis() / 1000);
        r.add("FileInfo", fileInfo(c));
        c.store.add("forumReplies", r);
        // HTTP 200: the topic screen reads the reply back only from a 200 answer.
        return Reply.done("Reply posted", r);
    }

    /** Only the reply's author may delete it. */
    static Reply deleteReply(Call c) {
        JsonObject r = c.store.find("forumReplies", "EntryID", c.str("ReplyID"));
        if (r == null) return Reply.error(404, "Reply not found");
        if (!employeeId(c).equals(Store.text(r, "EmployeeID"))) return Reply.error(403, "You can delete only your own reply");
        c.store.list("forumReplies").remove(r);
        return Reply.done("Reply deleted", new JsonObject());
    }

    static Reply likeReply(Call c, boolean like) {
        String replyId = c.str("ReplyID");
        if (c.store.find("forumReplies", "EntryID", replyId) == null) return Reply.error(404, "Reply not found");
        String me = employeeId(c);
        JsonObject mine = null;
        for (JsonElement l : c.store.filter("forumReplyLikes", "ReplyID", replyId)) {
            if (me.equals(Store.text(l.getAsJsonObject(), "EmployeeID"))) mine = l.getAsJsonObject();
        }
        if (like && mine == null) {
            JsonObject l = new JsonObject();
            l.addProperty("ReplyID", replyId);
            l.addProperty("EmployeeID", me);
            c.store.add("forumReplyLikes", l);
        } else if (!like && mine != null) {
            c.store.list("forumReplyLikes").remove(mine);
        }
        return Reply.done(like ? "Liked" : "Like removed", new JsonObject());
    }

    static Reply reportReply(Call c) {
        if (c.store.find("forumReplies", "EntryID", c.str("ReplyID")) == null) return Reply.error(404, "Reply not found");
        JsonObject report = c.json().deepCopy();
        report.addProperty("EmployeeID", employeeId(c));
        c.store.add("forumReports", report);
        return Reply.done("Reported", new JsonObject()).with("successMessage", "Thank you, the reply has been reported");
    }

    static Reply saveTags(Call c) {
        JsonObject saved = c.json().deepCopy();
        saved.addProperty("EmployeeID", employeeId(c));
        c.store.add("forumSavedTags", saved);
        return Reply.done("Tags saved", new JsonObject());
    }

    // ---- grievances --------------------------------------------------------------------------

    /**
     * The grievance module's list for broadcast/posts/{moduleId}/{userId}: the user's grievances in
     * the shape the list reads (TagID and StatusID as objects), with the module's tags in meta.
     */
    public static Reply grievances(Call c, String moduleId) {
        String me = employeeId(c);
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.filter("grievances", "ModuleID", moduleId)) {
            JsonObject g = e.getAsJsonObject();
            String owner = Store.text(g, "EmployeeID");
            if (owner != null && !owner.equals(me)) continue;
            JsonObject row = g.deepCopy();
            JsonObject tag = new JsonObject();
            tag.addProperty("TagID", Store.text(g, "TagID"));
            tag.addProperty("TagName", Store.text(g, "TagName"));
            row.add("TagID", tag);
            JsonObject status = new JsonObject();
            status.addProperty("StatusID", Store.text(g, "StatusID"));
            status.addProperty("StatusValue", Store.text(g, "StatusValue"));
            status.addProperty("VisibleStatus", Store.text(g, "VisibleStatus"));
            row.add("StatusID", status);
            // The list reads the last chat's time as "yyyy-MM-dd hh:mm:ss" text (its lenient parse takes the 24-hour hour).
            row.addProperty("LastChatTimestamp", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(g.get("LastChatTimestamp").getAsLong() * 1000)));
            data.add(row);
        }
        JsonObject meta = new JsonObject();
        meta.add("Tags", c.store.list("grievanceTags"));
        return Reply.ok(data, meta);
    }

    /** A new grievance from JSON or the multipart form: TagID, Description, ModuleID, Title, files. */
    static Reply createGrievance(Call c) {
        String moduleId = c.str("ModuleID");
        String description = c.str("Description");
        if (moduleId == null || description == null || description.isBlank()) return Reply.error(400, "Description is required");
        String tagId = c.str("TagID") == null ? "0" : c.str("TagID");
        JsonObject tag = c.store.find("grievanceTags", "TagID", tagId);
        long now = System.currentTimeMillis() / 1000;
        long id = c.store.nextId();
        JsonObject g = new JsonObject();
        g.addProperty("BroadcastID", id);
        g.addProperty("ModuleID", moduleId);
        g.addProperty("EmployeeID", employeeId(c));
        g.addProperty("Message", description);
        g.addProperty("TagID", tagId);
        g.addProperty("TagName", tag != null ? Store.text(tag, "TagName") : c.str("Title"));
        g.addProperty("StatusID", "1");
        g.addProperty("StatusValue", "Open");
        g.addProperty("VisibleStatus", "Open");
        g.addProperty("UnixTimestamp", now);
        g.addProperty("UnreadByEmployee", false);
        g.addProperty("UnreadByAdmin", true);
        g.addProperty("LastChat", description);
        g.addProperty("LastChatTimestamp", now);
        c.store.add("grievances", g);
        addChat(c, String.valueOf(id), "0", description, null);
        for (String url : c.files.values()) addChat(c, String.valueOf(id), "1", url, null);
        JsonObject data = new JsonObject();
        data.addProperty("GrievanceID", id);
        return Reply.created("Your grievance has been raised", data);
    }

    /**
     * A chat attachment. The app sends FileType "image" for every file (picture, video, recording
     * or document), so the chat's TypeID (1 image, 2 video, 3 audio, 4 pdf, 5 doc, 6 xls, 7 ppt,
     * as the chat list reads it) comes from the uploaded file's name.
     */
    static Reply uploadFile(Call c) {
        String grievanceId = c.str("GrievanceID");
        if (grievanceId == null || c.store.find("grievances", "BroadcastID", grievanceId) == null) return Reply.error(404, "Grievance not found");
        if (c.files.isEmpty()) return Reply.error(400, "File is required");
        JsonObject chat = null;
        for (String url : c.files.values()) chat = addChat(c, grievanceId, chatType(url), url, url);
        return Reply.created("File uploaded", chat);
    }

    static String chatType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "mp4": case "3gp": case "mkv": case "mov": case "webm": return "2";
            case "mp3": case "m4a": case "wav": case "aac": case "amr": case "ogg": case "opus": return "3";
            case "pdf": return "4";
            case "doc": case "docx": return "5";
            case "xls": case "xlsx": case "csv": return "6";
            case "ppt": case "pptx": return "7";
            default: return "1";
        }
    }

    static Reply chats(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.filter("grievanceChats", "GrievanceID", c.param("ticketId"))) {
            JsonObject chat = e.getAsJsonObject().deepCopy();
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("BroadcastID", Store.text(chat, "GrievanceID"));
            broadcast.addProperty("AdminID", Store.text(chat, "AdminID"));
            chat.add("BroadcastID", broadcast);
            JsonObject type = new JsonObject();
            type.addProperty("TypeID", Store.text(chat, "TypeID"));
            chat.add("TypeID", type);
            data.add(chat);
        }
        return Reply.ok(data);
    }

    static Reply chat(Call c) {
        String grievanceId = c.str("GrievanceID");
        String message = c.str("Message");
        if (grievanceId == null || c.store.find("grievances", "BroadcastID", grievanceId) == null) return Reply.error(404, "Grievance not found");
        if (message == null || message.isBlank()) return Reply.error(400, "Message is required");
        return Reply.created("Message sent", addChat(c, grievanceId, "0", message, null));
    }

    private static JsonObject addChat(Call c, String grievanceId, String typeId, String response, String fileUrl) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject chat = new JsonObject();
        chat.addProperty("EntryID", String.valueOf(c.store.nextId()));
        chat.addProperty("GrievanceID", grievanceId);
        chat.addProperty("EmployeeID", employeeId(c));
        chat.addProperty("AdminID", "0");
        chat.addProperty("TypeID", typeId);
        chat.addProperty("Response", response);
        chat.addProperty("Message", response);
        chat.addProperty("IsDelivered", "1");
        chat.addProperty("IsRead", "0");
        // The chat screen reads a message's UnixTimestamp in milliseconds.
        chat.addProperty("UnixTimestamp", String.valueOf(now * 1000));
        chat.addProperty("CustomTimezoneTimestamp", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now * 1000)));
        chat.addProperty("ThumbnailURL", fileUrl == null ? "" : fileUrl);
        chat.addProperty("FileID", fileUrl == null ? "0" : String.valueOf(c.store.nextId()));
        chat.addProperty("FileSize", fileUrl == null ? "0" : String.valueOf(c.store.file(fileUrl.substring(fileUrl.lastIndexOf('/') + 1)).length));
        c.store.add("grievanceChats", chat);
        JsonObject g = c.store.find("grievances", "BroadcastID", grievanceId);
        if (g != null) {
            g.addProperty("LastChat", response);
            g.addProperty("LastChatTimestamp", now);
        }
        return chat;
    }

    // ---- posts -------------------------------------------------------------------------------

    /** A post from the multipart form: Title (the subject), Description, ModuleID and its files. */
    static Reply record(Call c) {
        String title = c.str("Title");
        String moduleId = c.str("ModuleID");
        if (title == null || title.isBlank() || moduleId == null) return Reply.error(400, "Title and ModuleID are required");
        JsonObject r = new JsonObject();
        r.addProperty("RecordID", c.store.nextId());
        r.addProperty("ModuleID", moduleId);
        r.addProperty("EmployeeID", employeeId(c));
        r.addProperty("Title", title);
        r.addProperty("Description", c.str("Description") == null ? "" : c.str("Description"));
        r.add("FileInfo", fileInfo(c));
        c.store.add("records", r);
        return Reply.created("Your post has been submitted", r);
    }

    /** A filled capture form (multipart: ModuleID, SubmitTime, Fields[<id>], Files[<id>][<n>]); kept with its values by field id. */
    static Reply captureRecord(Call c) {
        String moduleId = c.str("ModuleID");
        if (moduleId == null || c.store.find("captureFields", "ModuleID", moduleId) == null) return Reply.error(400, "ModuleID of a capture module is required");
        JsonObject values = new JsonObject();
        for (Map.Entry<String, String> f : c.fields.entrySet()) {
            if (f.getKey().startsWith("Fields[")) values.addProperty(f.getKey().substring(7, f.getKey().length() - 1), f.getValue());
        }
        JsonObject r = new JsonObject();
        r.addProperty("RecordID", c.store.nextId());
        r.addProperty("ModuleID", moduleId);
        r.addProperty("EmployeeID", employeeId(c));
        r.addProperty("SubmitTime", c.str("SubmitTime"));
        r.add("Fields", values);
        r.add("FileInfo", fileInfo(c));
        c.store.add("captureRecords", r);
        // 200, not 201: the app's form uploader keeps the body of a 200 only.
        return Reply.done("Your form has been submitted", r);
    }

    // ---- stories ----------------------------------------------------------------------------

    /** The users with stories, each with EmployeeDetails and its StoryDetails. */
    static Reply stories(Call c) {
        return Reply.ok(c.store.list("userStories"));
    }

    /** A story from the multipart form (MediaType, Description, BackgroundColor, File) added to the caller's stories. */
    static Reply postStory(Call c) {
        String type = c.str("MediaType");
        if (type == null || type.isBlank() || ("text".equalsIgnoreCase(type) ? c.str("Description") == null || c.str("Description").isBlank() : c.files.isEmpty())) {
            return Reply.error(400, "A caption or a file is required");
        }
        String me = employeeId(c);
        JsonObject mine = null;
        for (JsonElement e : c.store.list("userStories")) if (me.equals(Store.text(e.getAsJsonObject(), "EmployeeID"))) mine = e.getAsJsonObject();
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("EmployeeID", me);
            mine.add("EmployeeDetails", c.user().getAsJsonObject("detail").deepCopy());
            mine.add("StoryDetails", new JsonArray());
            c.store.add("userStories", mine);
        }
        long now = System.currentTimeMillis() / 1000;
        String url = c.files.isEmpty() ? "" : c.files.values().iterator().next();
        JsonObject story = new JsonObject();
        story.addProperty("BroadcastID", String.valueOf(c.store.nextId()));
        story.addProperty("EmployeeID", me);
        story.addProperty("Description", c.str("Description") == null ? "" : c.str("Description"));
        story.addProperty("BackgroundColor", c.str("BackgroundColor"));
        story.addProperty("IsSent", "1");
        story.addProperty("IsApproved", "1");
        story.addProperty("UnixTimestamp", String.valueOf(now));
        story.addProperty("CustomTimezoneTimestamp", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now * 1000)));
        JsonObject file = new JsonObject();
        file.addProperty("MediaType", type);
        file.addProperty("MediaURL", url);
        file.addProperty("MediaThumbnailURL", url);
        story.add("FileID", file);
        mine.getAsJsonArray("StoryDetails").add(story);
        return Reply.created("Your story has been posted", story);
    }

    /** Removes the caller's story BroadcastID; only the story's author may. */
    static Reply deleteStory(Call c) {
        String broadcastId = c.str("BroadcastID");
        for (JsonElement e : c.store.list("userStories")) {
            JsonArray stories = e.getAsJsonObject().getAsJsonArray("StoryDetails");
            for (JsonElement st : stories) {
                if (!Store.text(st.getAsJsonObject(), "BroadcastID").equals(broadcastId)) continue;
                if (!employeeId(c).equals(Store.text(st.getAsJsonObject(), "EmployeeID"))) return Reply.error(403, "You can delete only your own story");
                stories.remove(st);
                return Reply.done("Story deleted", new JsonObject());
            }
        }
        return Reply.error(404, "Story not found");
    }
}
