// Part of the stand-in for the training server: one course's page and what a user does there
// (data/courses.json, data/course_page.json).
package trainingserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The course (JsonCourseBean, the user's state merged in), joining, favourites, comments and
 * ratings, notes, and the study sync, all kept in memory. A course of data/courses.json may hold a
 * catalog: items {sco_id, sco_name, type, children}; the answer makes it the manifest, with each
 * item's identifierref and its files under https://cdn.training.example/course/COURSE_NO/: SCO.mp4
 * (standard), SCO_H.mp4, SCO_L.mp4 and SCO.mp3 for types 1, 2 and 5, SCO.html for type 3 (a web
 * page) and SCO.pdf for type 4, generated small.
 */
final class CoursePage {

    static final String CDN = "https://cdn.training.example/course/";
    static final int PAGE = 10;
    /** The study sync's digest is sha256hex(datetime + SALT), as the app makes it. */
    static final String SALT = "DIGEST_SALT_PLACEHOLDER";

    /** data/course_page.json. */
    static final class Seed {
        int max_score;
        List<String> ratings;
        List<Comment> comments;
        /** Courses joined before the server starts: {user_id, course_id}. */
        List<Map<String, String>> electives;
    }

    static final class Comment {
        String id;
        int course_id;
        String user_id;
        String realname;
        String avatar = "";
        String comment;
        String create_time;
        /** 1 like, 2 dislike. */
        int like;
        /** 1 approved; a comment sent here waits (0) and may be edited or deleted. */
        int verify_status;
        List<Map<String, Object>> rating = new ArrayList<>();
    }

    static final class Note {
        String id;
        int course_id;
        String user_id;
        String notes;
        String create_time;
    }

    /** One user's state in one course. */
    static final class Study {
        int user_course_id;
        int is_favorite;
        /** Seconds of study the syncs brought. */
        int seconds;
        /** Per identifierref: {sco_id, completed, last_learn_time, lesson_location}. */
        Map<String, Map<String, Object>> scos = new LinkedHashMap<>();
    }

    private final Gson gson = new Gson();
    private final Accounts accounts;
    private final List<JsonObject> courses;
    private final Seed seed;
    private final List<Comment> comments;
    private final List<Note> notes = new ArrayList<>();
    private final Map<String, Study> studies = new HashMap<>();
    private int nextId = 1;

    CoursePage(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.courses = data.read("courses.json", new TypeToken<List<JsonObject>>() { }.getType());
        this.seed = data.read("course_page.json", Seed.class);
        this.comments = new ArrayList<>(seed.comments);
        for (Map<String, String> elective : seed.electives) {
            study(elective.get("user_id"), Integer.parseInt(elective.get("course_id"))).user_course_id = nextId++;
        }
    }

    void addTo(Map<String, Handler> api) {
        api.put("course", this::course);
        api.put("course_elective", this::elective);
        api.put("course_favorite", request -> favorite(request, 1));
        api.put("course_unfavorite", request -> favorite(request, 0));
        api.put("course_comment_list", this::commentList);
        api.put("course_comment_send", this::commentSend);
        api.put("course_comment_delete", this::commentDelete);
        api.put("course_note_list", this::noteList);
        api.put("course_note_update", this::noteUpdate);
        api.put("course_note_delete", this::noteDelete);
        api.put("datetime", request -> Answer.ok("ok", "datetime", now()));
        api.put("study_sync", this::studySync);
    }

    /** user_id, course_id -> course: [the course with user_course_id, is_favorite, study_duration, sco, manifest]. */
    private Answer course(Request request) {
        JsonObject course = find(request.get("course_id"));
        if (accounts.user(request.get("user_id")) == null) {
            return Answer.fail("用户不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        if (course != null) {
            Study study = study(request.get("user_id"), id(course));
            JsonObject answer = course.deepCopy();
            answer.remove("catalog");
            answer.addProperty("course_id", id(course));
            answer.addProperty("user_course_id", study.user_course_id);
            answer.addProperty("is_favorite", study.is_favorite);
            answer.addProperty("study_duration", String.valueOf(study.seconds));
            answer.addProperty("is_completed", isCompleted(course, study) ? 1 : 0);
            answer.addProperty("sco", gson.toJson(study.scos.values()));
            answer.addProperty("manifest", gson.toJson(manifest(course)));
            list.add(answer);
        }
        return Answer.ok("ok", "course", list);
    }

    /** user_id, course_id -> the user joins the course. */
    private Answer elective(Request request) {
        JsonObject course = find(request.get("course_id"));
        if (course == null) {
            return Answer.fail("课程不存在");
        }
        Study study = study(request.get("user_id"), id(course));
        if (study.user_course_id != 0) {
            return Answer.fail("已加入该课程");
        }
        study.user_course_id = nextId++;
        return Answer.ok("加入课程成功");
    }

    private Answer favorite(Request request, int favorite) {
        JsonObject course = find(request.get("course_id"));
        if (course == null) {
            return Answer.fail("课程不存在");
        }
        study(request.get("user_id"), id(course)).is_favorite = favorite;
        return Answer.ok(favorite == 1 ? "收藏成功" : "已取消收藏");
    }

    /**
     * user_id, course_id, currentPage (from 1; 0 is the first page) -> JEvaluateBean: the user's
     * own comment first, then the others newest first; comment_size all of them; user_comment the
     * user's ratings (0 until rated); verify_status that of the user's comment.
     */
    private Answer commentList(Request request) {
        String userId = request.get("user_id");
        int courseId = number(request.get("course_id"));
        List<Comment> all = new ArrayList<>();
        Comment mine = null;
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.course_id != courseId) {
                continue;
            }
            if (c.user_id.equals(userId)) {
                mine = c;
                all.add(0, c);
            } else {
                all.add(c);
            }
        }
        int page = Math.max(1, number(request.get("currentPage")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            Comment c = all.get(i);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", c.id);
            json.put("realname", c.realname);
            json.put("avatar", c.avatar);
            json.put("comment", c.comment);
            json.put("create_time", c.create_time);
            json.put("is_mine", c == mine ? 1 : 0);
            json.put("my_comment_like", c.like);
            json.put("verify_status", c.verify_status);
            list.add(json);
        }
        Map<String, Object> userComment = new LinkedHashMap<>();
        userComment.put("comment", mine == null ? "" : mine.comment);
        userComment.put("max_score", seed.max_score);
        userComment.put("rating", mine != null && !mine.rating.isEmpty() ? mine.rating : ratings());
        return Answer.ok("ok", "comment", list, "comment_size", all.size(), "is_completed", 0,
                "comment_message", "学完课程后才能评论", "verify_status", mine == null ? 0 : mine.verify_status,
                "user_comment", userComment);
    }

    /**
     * user_id, course_id, like (1 like, 2 dislike, 0 none), rating (JSON [{rating_name, score}] or
     * ""), comment -> the user's comment on the course, new or changed; it waits for approval.
     */
    private Answer commentSend(Request request) {
        User user = accounts.user(request.get("user_id"));
        int courseId = number(request.get("course_id"));
        if (user == null || find(request.get("course_id")) == null) {
            return Answer.fail("课程不存在");
        }
        String text = request.get("comment");
        String rating = request.get("rating");
        if (text.isEmpty() && rating.isEmpty()) {
            return Answer.fail("请输入评论内容");
        }
        Comment comment = mine(user.user_id, courseId);
        if (comment == null) {
            comment = new Comment();
            comment.id = String.valueOf(nextId++);
            comment.course_id = courseId;
            comment.user_id = user.user_id;
            comment.realname = user.realname;
            comments.add(comment);
        }
        comment.comment = text;
        comment.create_time = now();
        comment.verify_status = 0;
        if (number(request.get("like")) != 0) {
            comment.like = number(request.get("like"));
        }
        if (!rating.isEmpty()) {
            comment.rating = gson.fromJson(rating, new TypeToken<List<Map<String, Object>>>() { }.getType());
        }
        return Answer.ok("评论成功，等待审核");
    }

    /** user_id, course_id, comment_id -> the user's comment is deleted. */
    private Answer commentDelete(Request request) {
        for (Comment c : comments) {
            if (c.id.equals(request.get("comment_id")) && c.user_id.equals(request.get("user_id"))) {
                comments.remove(c);
                return Answer.ok("删除成功");
            }
        }
        return Answer.fail("评论不存在");
    }

    /**
     * user_id, course_id, note_id ("" from the start) -> JNoteBean: a page of the user's notes,
     * newest first, after note_id; note_size all of them.
     */
    private Answer noteList(Request request) {
        List<Note> all = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.user_id.equals(request.get("user_id")) && n.course_id == number(request.get("course_id"))) {
                all.add(n);
            }
        }
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).id.equals(request.get("note_id"))) {
                from = i + 1;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Note n : all.subList(from, Math.min(all.size(), from + PAGE))) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", n.id);
            json.put("notes", n.notes);
            json.put("create_time", n.create_time);
            list.add(json);
        }
        return Answer.ok("ok", "note", list, "note_size", all.size());
    }

    /** user_id, course_id, note_id ("" for a new note), note -> the note is kept. */
    private Answer noteUpdate(Request request) {
        String text = request.get("note");
        if (text.isEmpty()) {
            return Answer.fail("请输入笔记内容");
        }
        Note note = null;
        if (!request.get("note_id").isEmpty()) {
            note = note(request.get("user_id"), request.get("note_id"));
            if (note == null) {
                return Answer.fail("笔记不存在");
            }
        } else {
            note = new Note();
            note.id = String.valueOf(nextId++);
            note.course_id = number(request.get("course_id"));
            note.user_id = request.get("user_id");
            notes.add(note);
        }
        note.notes = text;
        note.create_time = now();
        return Answer.ok("保存成功");
    }

    /** user_id, note_id (or id) -> the user's note is deleted. */
    private Answer noteDelete(Request request) {
        String id = request.get("note_id").isEmpty() ? request.get("id") : request.get("note_id");
        Note note = note(request.get("user_id"), id);
        if (note == null) {
            return Answer.fail("笔记不存在");
        }
        notes.remove(note);
        return Answer.ok("删除成功");
    }

    /**
     * data: {study_sync: {user_id, datetime, digest, course_sync: [{course_id, user_course_id,
     * scorm_data: [{sco_id (identifierref), session_time, last_learn_time, lesson_location,
     * scorm_status}]}]}}, signature (checked when sent) -> course: [{course_id, is_completed,
     * study_duration}] after adding each course's session time to the user's.
     */
    private Answer studySync(Request request) {
        JsonObject sync = gson.fromJson(request.get("data"), JsonObject.class).getAsJsonObject("study_sync");
        String userId = sync.get("user_id").getAsString();
        if (!sync.get("digest").getAsString().equals(Accounts.sha256(sync.get("datetime").getAsString() + SALT))) {
            return Answer.fail("数据校验失败");
        }
        String signature = request.get("signature");
        User user = accounts.user(userId);
        if (user == null || (!signature.isEmpty() && !signature.substring(signature.indexOf('.') + 1)
                .equals(Accounts.sha256(userId + user.uuid + signature.substring(0, Math.max(0, signature.indexOf('.'))))))) {
            return Answer.fail("签名校验失败");
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        for (JsonElement element : sync.getAsJsonArray("course_sync")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject course = find(entry.get("course_id").getAsString());
            if (course == null) {
                continue;
            }
            Study study = study(userId, id(course));
            for (JsonElement e : entry.getAsJsonArray("scorm_data")) {
                JsonObject sco = e.getAsJsonObject();
                study.seconds += sco.get("session_time").getAsInt();
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("sco_id", sco.get("sco_id").getAsString());
                record.put("completed", sco.get("scorm_status").getAsInt());
                record.put("last_learn_time", sco.has("last_learn_time") ? sco.get("last_learn_time").getAsString() : now());
                record.put("lesson_location", sco.get("lesson_location").getAsInt());
                study.scos.put(sco.get("sco_id").getAsString(), record);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("course_id", id(course));
            json.put("is_completed", isCompleted(course, study) ? 1 : 0);
            json.put("study_duration", String.valueOf(study.seconds));
            answer.add(json);
        }
        return Answer.ok("同步成功", "course", answer);
    }

    /** A file of a catalog item, path /course/COURSE_NO/NAME, or null when no item has it. */
    Answer media(String path) {
        for (JsonObject course : courses) {
            for (Map<String, Object> item : flat(manifest(course))) {
                for (String key : new String[]{"url", "url_HD", "url_fluent", "mp3"}) {
                    if (("https://cdn.training.example" + path).equals(item.get(key))) {
                        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                        String body = path.endsWith(".html")
                                ? "<html><body><h1>" + item.get("sco_name") + "</h1></body></html>"
                                : "course file " + path + "\n";
                        return new Answer(200, type, body.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return null;
    }

    /** The catalog as ScormBean JSON: parents with their children. */
    private List<Map<String, Object>> manifest(JsonObject course) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray catalog = course.has("catalog") ? course.getAsJsonArray("catalog") : new JsonArray();
        int sn = 0;
        for (JsonElement e : catalog) {
            Map<String, Object> item = item(course, e.getAsJsonObject(), ++sn);
            List<Map<String, Object>> children = new ArrayList<>();
            if (e.getAsJsonObject().has("children")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    Map<String, Object> child = item(course, c.getAsJsonObject(), ++sn);
                    child.put("is_child", 0);
                    children.add(child);
                }
            }
            item.put("is_child", children.isEmpty() ? 0 : 1);
            item.put("children", children);
            list.add(item);
        }
        return list;
    }

    private Map<String, Object> item(JsonObject course, JsonObject sco, int sn) {
        String id = sco.get("sco_id").getAsString();
        int type = sco.has("type") ? sco.get("type").getAsInt() : 0;
        String base = CDN + text(course, "course_no") + "/" + id;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("sco_id", id);
        item.put("sco_name", sco.get("sco_name").getAsString());
        item.put("identifier", "ITEM-" + id);
        item.put("identifierref", "RES-" + id);
        item.put("course_id", String.valueOf(id(course)));
        item.put("sn", sn);
        item.put("type", type);
        if (type == 1 || type == 2 || type == 5) {
            item.put("url", base + (type == 2 ? ".mp3" : ".mp4"));
            item.put("url_HD", base + "_H.mp4");
            item.put("url_fluent", base + "_L.mp4");
            item.put("mp3", base + ".mp3");
        } else if (type == 3) {
            item.put("url", base + ".html");
        } else if (type == 4) {
            item.put("url", base + ".pdf");
        }
        return item;
    }

    private static List<Map<String, Object>> flat(List<Map<String, Object>> manifest) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> item : manifest) {
            all.add(item);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> children = (List<Map<String, Object>>) item.get("children");
            all.addAll(children);
        }
        return all;
    }

    /** Done when the synced time reaches the duration (minutes) less its courseware_tail percent. */
    static boolean isCompleted(JsonObject course, Study study) {
        double minutes = number(text(course, "duration")) * (1 - number(text(course, "courseware_tail")) / 100.0);
        return minutes > 0 && study.seconds >= minutes * 60;
    }

    private List<Map<String, Object>> ratings() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : seed.ratings) {
            Map<String, Object> rating = new LinkedHashMap<>();
            rating.put("rating_name", name);
            rating.put("score", 0);
            list.add(rating);
        }
        return list;
    }

    private Comment mine(String userId, int courseId) {
        for (Comment c : comments) {
            if (c.course_id == courseId && c.user_id.equals(userId)) {
                return c;
            }
        }
        return null;
    }

    private Note note(String userId, String id) {
        for (Note n : notes) {
            if (n.id.equals(id) && n.user_id.equals(userId)) {
                return n;
            }
        }
        return null;
    }

    Study study(String userId, int courseId) {
        return studies.computeIfAbsent(userId + "/" + courseId, key -> new Study());
    }

    private JsonObject find(String courseId) {
        for (JsonObject course : courses) {
            if (String.valueOf(id(course)).equals(courseId)) {
                return course;
            }
        }
        return null;
    }

    /** A course's course_id (or its id where the data gives no course_id). */
    static int id(JsonObject course) {
        return number(text(course, course.has("course_id") ? "course_id" : "id"));
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
