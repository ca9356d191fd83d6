// Part of the stand-in for the training server: the course lists and the course search
// (data/courses.json).
package trainingserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Pages of courses (JsonCourseBean {course}), PAGE a page, currentPage counting from 1. A course
 * is a JSON object of data/courses.json, answered as it stands; the lists read its course_name,
 * online_date (yyyy-MM-dd), completed_count, category (a category id), subject_id and recommend
 * (1 recommended).
 */
final class CourseLists {

    static final int PAGE = 10;

    private final List<JsonObject> courses;

    CourseLists(Data data) throws Exception {
        courses = data.read("courses.json", new TypeToken<List<JsonObject>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("course_home_recommend", this::recommended);
        api.put("course_newest", this::newest);
        api.put("course_hot", this::hot);
        api.put("course_list", this::list);
        api.put("course_search", this::search);
    }

    /**
     * category_type 0 (or none) -> the recommended courses (recommend 1); another category_type is
     * a category's id (as home.json's recommend categories give it) -> that category's courses.
     */
    private Answer recommended(Request request) {
        String type = request.get("category_type");
        return page(request, type.isEmpty() || type.equals("0")
                ? filter(c -> number(c.get("recommend")) == 1) : filter(c -> type.equals(text(c.get("category")))));
    }

    /**
     * type 2: date is a number of days, the courses online within that many days of today;
     * type 1: date is yyyy-MM, the courses online in that month. courseware_type 1 newest first,
     * 2 oldest first.
     */
    private Answer newest(Request request) {
        String date = request.get("date");
        Predicate<JsonObject> in;
        if (request.get("type").equals("1")) {
            in = c -> text(c.get("online_date")).startsWith(date + "-");
        } else {
            String since = LocalDate.now().minusDays(number(date)).toString();
            in = c -> text(c.get("online_date")).compareTo(since) >= 0;
        }
        Comparator<JsonObject> byDate = Comparator.comparing(c -> text(c.get("online_date")));
        List<JsonObject> found = filter(in);
        found.sort(request.get("courseware_type").equals("2") ? byDate : byDate.reversed());
        return page(request, found);
    }

    /** The courses by completed_count, most first. */
    private Answer hot(Request request) {
        List<JsonObject> found = filter(c -> true);
        found.sort(Comparator.comparing((JsonObject c) -> number(c.get("completed_count"))).reversed());
        return page(request, found);
    }

    /**
     * subject_id (a subject's or a category's id; "" all) and year -> its courses of that year (by
     * online date), with years: the online years of its courses, newest first. No year gives the
     * first of years, which the app then shows as the year picked.
     */
    private Answer list(Request request) {
        List<JsonObject> all = ofSubject(request.get("subject_id"));
        TreeSet<String> years = new TreeSet<>();
        for (JsonObject course : all) {
            years.add(text(course.get("online_date")).substring(0, 4));
        }
        String year = request.get("year").isEmpty() && !years.isEmpty() ? years.last() : request.get("year");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : all) {
            if (text(course.get("online_date")).startsWith(year)) {
                found.add(course);
            }
        }
        return Answer.ok("ok", "course", page(found, request), "years", new ArrayList<>(years.descendingSet()));
    }

    /** keyword -> the courses whose name holds it. */
    private Answer search(Request request) {
        return page(request, named(request.get("keyword")));
    }

    /** The courses whose name holds the keyword. */
    List<JsonObject> named(String keyword) {
        return filter(c -> text(c.get("course_name")).contains(keyword));
    }

    /** The courses the lecturer gives. */
    List<JsonObject> byLecturer(String name) {
        return filter(c -> name.equals(text(c.get("lecturer"))));
    }

    /** The courses of a subject or a category (by id); "" gives every course. */
    List<JsonObject> ofSubject(String id) {
        return filter(c -> id.isEmpty() || id.equals(text(c.get("subject_id"))) || id.equals(text(c.get("category"))));
    }

    private List<JsonObject> filter(Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : courses) {
            if (keep.test(course)) {
                found.add(course);
            }
        }
        return found;
    }

    private static Answer page(Request request, List<JsonObject> found) {
        return Answer.ok("ok", "course", page(found, request));
    }

    /** The currentPage-th PAGE courses (page 1 when not sent); past the end, none. */
    static <T> List<T> page(List<T> all, Request request) {
        int page = Math.max(1, number(request.get("currentPage")));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int number(JsonElement value) {
        return number(text(value));
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
