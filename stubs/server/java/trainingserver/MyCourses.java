// Part of the stand-in for the training server: the user's own course lists (data/my_courses.json).
package trainingserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The courses a user has joined (CoursePage's state): the obligatory ones of data/my_courses.json
 * and the elective ones, the obligatory ones not yet joined, the finished ones by year and the
 * favourites, a page of CoursePage.PAGE at a time. Dropping an elective course holds (in memory)
 * until the server stops; favourites are dropped by CoursePage's course_unfavorite.
 */
final class MyCourses {

    /** One user's seed: joined courses, their studied seconds and the year they were finished. */
    static final class Mine {
        List<Integer> obligatory = new ArrayList<>();
        List<Integer> unselected = new ArrayList<>();
        List<Integer> electives = new ArrayList<>();
        List<Integer> favorites = new ArrayList<>();
        Map<String, Integer> seconds = new HashMap<>();
        Map<String, String> finished = new HashMap<>();
    }

    private final Accounts accounts;
    private final CoursePage coursePage;
    private final List<JsonObject> courses;
    private final Map<String, Mine> mine;

    MyCourses(Data data, Accounts accounts, CoursePage coursePage) throws Exception {
        this.accounts = accounts;
        this.coursePage = coursePage;
        this.courses = data.read("courses.json", new TypeToken<List<JsonObject>>() { }.getType());
        this.mine = data.read("my_courses.json", new TypeToken<Map<String, Mine>>() { }.getType());
        // The seeds join their courses before the server starts, numbered USER_ID * 100 + n.
        for (Map.Entry<String, Mine> entry : mine.entrySet()) {
            Mine seed = entry.getValue();
            int n = Integer.parseInt(entry.getKey()) * 100;
            List<Integer> joined = new ArrayList<>(seed.obligatory);
            joined.addAll(seed.electives);
            for (int id : joined) {
                CoursePage.Study study = coursePage.study(entry.getKey(), id);
                study.user_course_id = ++n;
                study.seconds = seed.seconds.getOrDefault(String.valueOf(id), 0);
            }
            for (int id : seed.favorites) {
                coursePage.study(entry.getKey(), id).is_favorite = 1;
            }
        }
    }

    void addTo(Map<String, Handler> api) {
        api.put("course_type", this::courseType);
        api.put("course_uncomplete", request -> joined(request, null, false));
        api.put("course_complete", request -> joined(request, null, true));
        api.put("course_collect", this::collect);
        api.put("course_unelective", this::unelective);
    }

    private Mine mine(String userId) {
        return mine.computeIfAbsent(userId, id -> new Mine());
    }

    /**
     * type "1" obligatory (course_type "1" joined, "2" not yet joined), "2" elective: the joined
     * ones unfinished.
     */
    private Answer courseType(Request request) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        boolean obligatory = request.get("type").equals("1");
        if (obligatory && request.get("course_type").equals("2")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : courses) {
                int id = CoursePage.id(course);
                if (mine(userId).unselected.contains(id) && coursePage.study(userId, id).user_course_id == 0) {
                    rows.add(row(userId, course));
                }
            }
            return page(rows, request);
        }
        return joined(request, obligatory, false);
    }

    /**
     * The user's joined courses, obligatory or elective ones (null: both), finished (of the year
     * parameter, every year when empty; a course finished here counts for this year) or not.
     */
    private Answer joined(Request request, Boolean obligatory, boolean finished) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String year = request.get("year");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses) {
            int id = CoursePage.id(course);
            CoursePage.Study study = coursePage.study(userId, id);
            boolean done = CoursePage.isCompleted(course, study);
            if (study.user_course_id == 0 || done != finished
                    || (obligatory != null && obligatory != mine(userId).obligatory.contains(id))
                    || (finished && !year.isEmpty() && !year.equals(mine(userId).finished.getOrDefault(String.valueOf(id), thisYear)))) {
                continue;
            }
            rows.add(row(userId, course));
        }
        return page(rows, request);
    }

    /** The user's favourites. */
    private Answer collect(Request request) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses) {
            if (coursePage.study(userId, CoursePage.id(course)).is_favorite == 1) {
                rows.add(row(userId, course));
            }
        }
        return page(rows, request);
    }

    /** A list row: the course with the user's user_course_id, is_favorite, study_duration, is_completed. */
    private JsonObject row(String userId, JsonObject course) {
        CoursePage.Study study = coursePage.study(userId, CoursePage.id(course));
        JsonObject row = course.deepCopy();
        row.remove("catalog");
        row.addProperty("course_id", CoursePage.id(course));
        row.addProperty("user_course_id", study.user_course_id);
        row.addProperty("is_favorite", study.is_favorite);
        row.addProperty("study_duration", String.valueOf(study.seconds));
        row.addProperty("is_completed", CoursePage.isCompleted(course, study) ? 1 : 0);
        return row;
    }

    /** JsonCourseBean {course}: the currentPage-th page (from 1; page 1 when not sent). */
    private static Answer page(List<JsonObject> rows, Request request) {
        int page = request.get("currentPage").matches("\\d+") ? Math.max(1, Integer.parseInt(request.get("currentPage"))) : 1;
        int from = Math.min(rows.size(), (page - 1) * CoursePage.PAGE);
        return Answer.ok("ok", "course", rows.subList(from, Math.min(rows.size(), from + CoursePage.PAGE)));
    }

    /** user_id, user_course_id of a joined elective course -> the user leaves it; obligatory ones stay. */
    private Answer unelective(Request request) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        for (JsonObject course : courses) {
            int id = CoursePage.id(course);
            CoursePage.Study study = coursePage.study(userId, id);
            if (study.user_course_id != 0 && String.valueOf(study.user_course_id).equals(request.get("user_course_id"))) {
                if (mine(userId).obligatory.contains(id)) {
                    return Answer.fail("必修课程不能退选");
                }
                study.user_course_id = 0;
                return Answer.ok("退选成功");
            }
        }
        return Answer.fail("未加入该课程");
    }
}
