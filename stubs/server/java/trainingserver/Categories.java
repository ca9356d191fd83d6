// Part of the stand-in for the training server: course categories and subjects
// (data/categories.json, data/subjects.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** The category tree with its subject tabs, and the subjects filed under its categories. */
final class Categories {

    /** data/categories.json: the groups of the left pane and the subject tabs. */
    static final class Tree {
        List<Group> category_group;
        List<Map<String, Object>> subject_type;
    }

    static final class Group {
        String group_name;
        int type;
        List<Category> category;
    }

    /** A category; type 1 opens its course list, any other its subjects. */
    static final class Category {
        String id;
        String category_name;
        int type;
        int is_topics;
        List<Category> category;
    }

    /** One subject of data/subjects.json: filed under category_id, of a year and a tab type. */
    static final class Subject {
        String id;
        String name;
        String subject_remark;
        String logo;
        String total_period;
        String category_id;
        String year;
        int type;
    }

    private final Tree tree;
    private final List<Subject> subjects;
    private final CourseLists courses;

    Categories(Data data, CourseLists courses) throws Exception {
        this.tree = data.read("categories.json", Tree.class);
        this.subjects = data.read("subjects.json", new TypeToken<List<Subject>>() { }.getType());
        this.courses = courses;
    }

    void addTo(Map<String, Handler> api) {
        api.put("category", this::category);
        api.put("subject", this::subject);
        api.put("subject_search", this::subjectSearch);
    }

    /** -> JCategoryBean {category_group, subject_type}. */
    private Answer category(Request request) {
        return Answer.ok("ok", "category_group", tree.category_group, "subject_type", tree.subject_type);
    }

    /**
     * category_id (its subjects and those of its sub-categories; "" all), year, type (the subject
     * tab: 0 all, else the subject's type) -> JSubjectBean {subject, years}; years are every
     * subject's years, newest first. No year gives the first of years, which the app then shows as
     * picked.
     */
    private Answer subject(Request request) {
        List<String> ids = new ArrayList<>();
        for (Group group : tree.category_group) {
            collect(group.category, request.get("category_id"), false, ids);
        }
        List<String> years = years();
        String year = request.get("year").isEmpty() ? years.get(0) : request.get("year");
        String type = request.get("type");
        List<Subject> found = new ArrayList<>();
        for (Subject subject : subjects) {
            if ((request.get("category_id").isEmpty() || ids.contains(subject.category_id)) && year.equals(subject.year)
                    && (type.isEmpty() || type.equals("0") || type.equals(String.valueOf(subject.type)))) {
                found.add(subject);
            }
        }
        return Answer.ok("ok", "subject", json(found), "years", years);
    }

    /** keyword -> JSubjectBean {subject}: the subjects whose name holds the keyword. */
    private Answer subjectSearch(Request request) {
        return Answer.ok("ok", "subject", json(named(request.get("keyword"))));
    }

    /** The subject's name, category and year, a tally of its courses, as SubjectBean reads them. */
    static List<Map<String, Object>> json(List<Subject> list, CourseLists courses) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Subject subject : list) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", subject.id);
            json.put("subject_id", subject.id);
            json.put("name", subject.name);
            json.put("subject_remark", subject.subject_remark);
            json.put("logo", subject.logo);
            json.put("subject_logo", subject.logo);
            json.put("total_period", subject.total_period);
            json.put("course_count", String.valueOf(courses.ofSubject(subject.id).size()));
            out.add(json);
        }
        return out;
    }

    private List<Map<String, Object>> json(List<Subject> list) {
        return json(list, courses);
    }

    /** The subjects whose name holds the keyword (for search_resource). */
    List<Subject> named(String keyword) {
        List<Subject> found = new ArrayList<>();
        for (Subject subject : subjects) {
            if (subject.name.contains(keyword)) {
                found.add(subject);
            }
        }
        return found;
    }

    private List<String> years() {
        TreeSet<String> years = new TreeSet<>();
        for (Subject subject : subjects) {
            years.add(subject.year);
        }
        return new ArrayList<>(years.descendingSet());
    }

    /** Adds the ids of the category with this id and of every category below it. */
    private static void collect(List<Category> categories, String id, boolean under, List<String> ids) {
        if (categories == null) {
            return;
        }
        for (Category category : categories) {
            boolean in = under || category.id.equals(id);
            if (in) {
                ids.add(category.id);
            }
            collect(category.category, id, in, ids);
        }
    }
}
