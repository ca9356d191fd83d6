// Part of the stand-in for the training server: the home page and what it leads to (classes,
// subjects, lecturers, news, the party-building modules).
package trainingserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers from data/home.json (the layout of the home page), courses.json, the classes as
 * Classes gives them, subjects.json, lecturers.json, news.json and smart_index.json. Lists come a page at a time
 * (currentPage, from 1).
 */
final class Home {

    private static final int PAGE = 10;

    private final JsonObject home;
    private final JsonArray courses;
    private final Accounts accounts;
    private final Classes classes;
    private final JsonArray subjects;
    private final JsonObject lecturers;
    private final JsonArray news;
    private final JsonArray modules;

    Home(Data data, Accounts accounts, Classes classes) throws Exception {
        home = data.read("home.json", JsonObject.class);
        courses = data.read("courses.json", JsonArray.class);
        this.accounts = accounts;
        this.classes = classes;
        subjects = data.read("subjects.json", JsonArray.class);
        lecturers = data.read("lecturers.json", JsonObject.class);
        news = data.read("news.json", JsonArray.class);
        modules = data.read("smart_index.json", JsonArray.class);
    }

    void addTo(Map<String, Handler> api) {
        api.put("recommend", this::recommend);
        api.put("week_course", this::weekCourse);
        api.put("teacher", this::teacher);
        api.put("teacher_course", this::teacherCourse);
        api.put("news", this::news);
        api.put("smart_index", this::smartIndex);
    }

    /** JHomeBean: the blocks of home.json with their courses, classes, subjects, lecturers, news. */
    private Answer recommend(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", "ok");
        answer.add("recommend_big", home.get("recommend_big"));
        JsonObject classList = copy(home.getAsJsonObject("class_list"));
        classList.add("class", new Gson().toJsonTree(classes.list("2", user)));
        answer.add("class_list", classList);
        JsonObject week = copy(home.getAsJsonObject("week_course"));
        week.remove("subject_ids");
        week.add("subject", weekSubjects());
        answer.add("week_course", week);
        answer.add("exclusive_course", withCourses(home.getAsJsonObject("exclusive_course")));
        answer.add("open_course", withCourses(home.getAsJsonObject("open_course")));
        JsonArray courseLists = new JsonArray();
        for (JsonElement list : home.getAsJsonArray("recommend_course_list")) {
            JsonObject courseList = new JsonObject();
            courseList.add("recommend_category", allWithCourses(list.getAsJsonObject().getAsJsonArray("recommend_category")));
            courseLists.add(courseList);
        }
        answer.add("recommend_course_list", courseLists);
        answer.add("recommend_category", allWithCourses(home.getAsJsonArray("recommend_category")));
        JsonArray subjectBlocks = new JsonArray();
        for (JsonElement block : home.getAsJsonArray("recommend_subject")) {
            JsonObject subjectBlock = copy(block.getAsJsonObject());
            subjectBlock.add("subject", subjectsOf(subjectBlock.get("subject_type").getAsInt()));
            subjectBlocks.add(subjectBlock);
        }
        answer.add("recommend_subject", subjectBlocks);
        JsonObject topics = copy(home.getAsJsonObject("recommend_ts_topics"));
        topics.add("subject", subjectsOf(0));
        answer.add("recommend_ts_topics", topics);
        JsonObject lecturerBlock = copy(home.getAsJsonObject("recommend_lecturer"));
        JsonArray lecturerCategories = new JsonArray();
        for (JsonElement category : lecturers.getAsJsonArray("category")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            JsonObject lecturerCategory = new JsonObject();
            lecturerCategory.addProperty("category", category.getAsJsonObject().get("name").getAsString());
            lecturerCategory.addProperty("category_id", id);
            lecturerCategory.add("lecturer", lecturersOf(id));
            lecturerCategories.add(lecturerCategory);
        }
        lecturerBlock.add("lecturer_category", lecturerCategories);
        answer.add("recommend_lecturer", lecturerBlock);
        for (JsonElement block : home.getAsJsonArray("news")) {
            JsonObject newsBlock = new JsonObject();
            String category = block.getAsJsonObject().get("category").getAsString();
            newsBlock.addProperty("category_name", block.getAsJsonObject().get("category_name").getAsString());
            newsBlock.add("info", page(newsOf(category), 1));
            newsBlock.addProperty("infoMore", TrainingServer.API + "news?category=" + category);
            answer.add(block.getAsJsonObject().get("key").getAsString(), newsBlock);
        }
        return Answer.json(answer);
    }

    /** {subject: [the week's subjects]}. */
    private Answer weekCourse(Request request) {
        return Answer.ok("ok", "subject", weekSubjects());
    }

    /** category_id ("" all), currentPage -> {category: [{id, name}], lecturer: [a page]}. */
    private Answer teacher(Request request) {
        return Answer.ok("ok", "category", lecturers.get("category"),
                "lecturer", page(lecturersOf(request.get("category_id")), parseInt(request.get("currentPage"))));
    }

    /** lecturer_id, currentPage -> {course: [a page of the lecturer's courses]}. */
    private Answer teacherCourse(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement course : courses) {
            if (course.getAsJsonObject().get("lecturer").getAsString().equals(lecturerName(request.get("lecturer_id")))) {
                list.add(withId(course.getAsJsonObject()));
            }
        }
        return Answer.ok("ok", "course", page(list, parseInt(request.get("currentPage"))));
    }

    /** category, currentPage -> {info: [a page of NewsInfoBean]}. */
    private Answer news(Request request) {
        return Answer.ok("ok", "info", page(newsOf(request.get("category")), parseInt(request.get("currentPage"))));
    }

    /** {data: [{name, img, url}]}. */
    private Answer smartIndex(Request request) {
        return Answer.ok("ok", "data", modules);
    }

    /** The subjects that week_course of home.json names. */
    private JsonArray weekSubjects() {
        JsonArray list = new JsonArray();
        for (JsonElement id : home.getAsJsonObject("week_course").getAsJsonArray("subject_ids")) {
            for (JsonElement subject : subjectsOf(0)) {
                if (subject.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    list.add(subject);
                }
            }
        }
        return list;
    }

    /** Subjects of a type (0 any), as JHomeBean.SubjectBean and JSubjectBean.SubjectBean read them. */
    private JsonArray subjectsOf(int type) {
        JsonArray list = new JsonArray();
        for (JsonElement element : subjects) {
            JsonObject subject = element.getAsJsonObject();
            if (type != 0 && subject.get("type").getAsInt() != type) {
                continue;
            }
            JsonObject answer = copy(subject);
            String id = subject.get("id").getAsString();
            String logo = subject.has("logo") ? subject.get("logo").getAsString() : "";
            answer.addProperty("subject_id", id);
            answer.addProperty("subject_name", subject.get("name").getAsString());
            answer.addProperty("logo", logo);
            answer.addProperty("subject_logo", logo);
            int count = 0;
            for (JsonElement course : courses) {
                if (course.getAsJsonObject().get("subject_id").getAsString().equals(id)) {
                    count++;
                }
            }
            answer.addProperty("course_count", String.valueOf(count));
            list.add(answer);
        }
        return list;
    }

    /** Lecturers of a category ("" all), each with its number of courses. */
    private JsonArray lecturersOf(String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : lecturers.getAsJsonArray("lecturer")) {
            JsonObject lecturer = element.getAsJsonObject();
            if (!categoryId.isEmpty() && !lecturer.get("category_id").getAsString().equals(categoryId)) {
                continue;
            }
            JsonObject answer = copy(lecturer);
            int count = 0;
            for (JsonElement course : courses) {
                if (course.getAsJsonObject().get("lecturer").getAsString().equals(lecturer.get("lecturer_name").getAsString())) {
                    count++;
                }
            }
            answer.addProperty("total_course", String.valueOf(count));
            list.add(answer);
        }
        return list;
    }

    private JsonArray newsOf(String category) {
        JsonArray list = new JsonArray();
        for (JsonElement element : news) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("category").getAsString().equals(category)) {
                JsonObject answer = copy(item);
                answer.addProperty("info_url", "https://cdn.training.example/news/" + item.get("id").getAsString() + ".html");
                answer.addProperty("isRead", 0);
                list.add(answer);
            }
        }
        return list;
    }

    private JsonArray allWithCourses(JsonArray blocks) {
        JsonArray list = new JsonArray();
        for (JsonElement block : blocks) {
            list.add(withCourses(block.getAsJsonObject()));
        }
        return list;
    }

    /** The block with its course_ids replaced by the courses. */
    private JsonObject withCourses(JsonObject block) {
        JsonObject answer = copy(block);
        JsonArray list = new JsonArray();
        for (JsonElement id : block.getAsJsonArray("course_ids")) {
            for (JsonElement course : courses) {
                if (course.getAsJsonObject().get("course_id").getAsInt() == id.getAsInt()) {
                    list.add(withId(course.getAsJsonObject()));
                }
            }
        }
        answer.remove("course_ids");
        answer.add("course", list);
        return answer;
    }

    /** The course with its course_id also as id (JHomeBean.CourseBean reads id). */
    private static JsonObject withId(JsonObject course) {
        JsonObject answer = copy(course);
        answer.add("id", course.get("course_id"));
        return answer;
    }

    /** The name of the lecturer of that id ("" when none); courses name their lecturer. */
    private String lecturerName(String id) {
        for (JsonElement lecturer : lecturers.getAsJsonArray("lecturer")) {
            if (lecturer.getAsJsonObject().get("id").getAsString().equals(id)) {
                return lecturer.getAsJsonObject().get("lecturer_name").getAsString();
            }
        }
        return "";
    }

    /** Page (from 1; 0 or none counts as 1) of a list. */
    private static JsonArray page(JsonArray list, int page) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        JsonArray answer = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE;
        for (int i = from; i < Math.min(items.size(), from + PAGE); i++) {
            answer.add(items.get(i));
        }
        return answer;
    }

    private static JsonObject copy(JsonObject object) {
        return object.deepCopy();
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
