// Part of the stand-in for the training server: the classes (data/classes.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The classes, a user's classes and the open enrolments, a class's detail, registration and access
 * check, and its courses; its toolbox and tools are ClassTools'. Who is registered (members) and who completed a course is kept in
 * memory: a registration holds until the server stops.
 */
final class Classes {

    /** One class of data/classes.json: ClazzBean's fields and who belongs to it. */
    static final class Clazz {
        String id;
        String class_name;
        String class_type_name;
        String logo;
        String begin_date;
        String end_date;
        String class_period;
        String introduction;
        String teaching_plan;
        int type;
        int ext_learning;
        String ext_learning_image;
        String ext_learning_link;
        /** 1: open for registration. */
        int is_register;
        int recommend;
        int is_course_learnable;
        String learnable_message;
        String required_period;
        String optional_period;
        String exam_score;
        /** user_ids registered in the class. */
        List<String> members;
        /** user_ids who completed the class. */
        List<String> graduates;
        Map<String, String> exam_scores;
        List<Course> courses;
        List<Tool> toolbox;
    }

    /** One tool of a toolbox (BoxBean): tool_type says which screen opens tool_url. */
    static final class Tool {
        String id;
        String tool_name;
        int tool_type;
        String tool_url;
    }

    /** One course of a class: CourseBean's fields; course_type "1" compulsory, "2" elective. */
    static final class Course {
        int course_id;
        String course_name;
        String course_type;
        String category;
        String lecturer;
        String lecturer_introduction;
        int duration;
        String learning_hour;
        String online_date;
        String rating_score;
        String completed_count;
        List<String> completed_by;
    }

    private final Accounts accounts;
    private final List<Clazz> classes;
    private final ClassTools tools;

    Classes(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.classes = data.read("classes.json", new TypeToken<List<Clazz>>() { }.getType());
        this.tools = new ClassTools(data, accounts, this);
    }

    void addTo(Map<String, Handler> api) {
        api.put("clazz", this::list);
        api.put("clazz_detail", this::detail);
        api.put("clazz_register", this::register);
        api.put("clazz_user_status", this::userStatus);
        api.put("class_course", request -> courses(request, false));
        api.put("class_course_new", request -> courses(request, true));
        tools.addTo(api);
    }

    /** The class with this id, or null. */
    Clazz clazz(String id) {
        for (Clazz clazz : classes) {
            if (clazz.id.equals(id)) {
                return clazz;
            }
        }
        return null;
    }

    /** The classes whose name holds the keyword, as the user sees them (for search_resource). */
    List<Map<String, Object>> named(String keyword, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Clazz clazz : classes) {
            if (clazz.class_name.contains(keyword)) {
                list.add(bean(clazz, user));
            }
        }
        return list;
    }

    /** user_id, type 0 (the user's classes), 1 (the classes open for registration) or 2 (those
     *  recommended on the home page) -> clazz: [ClazzBean]. */
    private Answer list(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        return Answer.ok("ok", "clazz", list(request.get("type"), user));
    }

    /** The classes of a type of clazz as the user sees them; the home page's recommend gives type 2. */
    List<Map<String, Object>> list(String type, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Clazz clazz : classes) {
            if (type.equals("0") ? clazz.members.contains(user.user_id)
                    : type.equals("2") ? clazz.recommend == 1 : clazz.is_register == 1) {
                list.add(bean(clazz, user));
            }
        }
        return list;
    }

    /** user_id, class_id -> JClassDetailBean {clazz}. */
    private Answer detail(Request request) {
        User user = accounts.user(request.get("user_id"));
        Clazz clazz = clazz(request.get("class_id"));
        if (user == null || clazz == null) {
            return Answer.fail("班级不存在");
        }
        return Answer.ok("ok", "clazz", bean(clazz, user));
    }

    /** user_id, class_id -> the user joins the class; JClassDetailBean {clazz} as it now stands. */
    private Answer register(Request request) {
        User user = accounts.user(request.get("user_id"));
        Clazz clazz = clazz(request.get("class_id"));
        if (user == null || clazz == null) {
            return Answer.fail("班级不存在");
        }
        if (clazz.members.contains(user.user_id)) {
            return Answer.fail("您已报名该班级");
        }
        if (clazz.is_register != 1) {
            return Answer.fail("该班级暂不接受报名");
        }
        clazz.members.add(user.user_id);
        return Answer.ok("报名成功", "clazz", bean(clazz, user));
    }

    /** user_id, class_id -> status 1 when the user may open the class: a member, or it is open. */
    private Answer userStatus(Request request) {
        User user = accounts.user(request.get("user_id"));
        Clazz clazz = clazz(request.get("class_id"));
        if (user == null || clazz == null) {
            return Answer.fail("班级不存在");
        }
        if (!clazz.members.contains(user.user_id) && clazz.is_register != 1) {
            return Answer.fail("您没有查看该班级的权限");
        }
        return Answer.ok("ok");
    }

    /**
     * user_id, class_id, type ("1" compulsory, "2" elective, "" both), complete ("0" not completed,
     * "1" completed, "" both) -> course: [CourseBean], or by module class_unit_course: [{category,
     * course}].
     */
    private Answer courses(Request request, boolean byModule) {
        User user = accounts.user(request.get("user_id"));
        Clazz clazz = clazz(request.get("class_id"));
        if (user == null || clazz == null) {
            return Answer.fail("班级不存在");
        }
        String type = request.get("type");
        String complete = request.get("complete");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, List<Map<String, Object>>> modules = new LinkedHashMap<>();
        for (Course course : clazz.courses) {
            boolean completed = course.completed_by.contains(user.user_id);
            if ((type.isEmpty() || type.equals(course.course_type))
                    && (complete.isEmpty() || complete.equals(completed ? "1" : "0"))) {
                Map<String, Object> bean = course(course, completed);
                list.add(bean);
                modules.computeIfAbsent(course.category, category -> new ArrayList<>()).add(bean);
            }
        }
        if (!byModule) {
            return Answer.ok("ok", "course", list);
        }
        List<Map<String, Object>> units = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> module : modules.entrySet()) {
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("category", module.getKey());
            unit.put("course", module.getValue());
            units.add(unit);
        }
        return Answer.ok("ok", "class_unit_course", units);
    }

    /** ClazzBean as the user sees the class: register_status 2 registered, 0 may register. */
    private Map<String, Object> bean(Clazz clazz, User user) {
        boolean member = clazz.members.contains(user.user_id);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", clazz.id);
        json.put("class_name", clazz.class_name);
        json.put("class_type_name", clazz.class_type_name);
        json.put("logo", clazz.logo);
        json.put("begin_date", clazz.begin_date);
        json.put("end_date", clazz.end_date);
        json.put("class_period", clazz.class_period);
        json.put("class_course_num", String.valueOf(clazz.courses.size()));
        json.put("introduction", clazz.introduction);
        json.put("teaching_plan", clazz.teaching_plan);
        json.put("type", clazz.type);
        json.put("ext_learning", clazz.ext_learning);
        json.put("ext_learning_image", clazz.ext_learning_image);
        json.put("ext_learning_link", clazz.ext_learning_link);
        json.put("is_register", clazz.is_register);
        json.put("register_status", member ? 2 : 0);
        json.put("register_status_name", member ? "已报名" : "立即报名");
        json.put("is_course_learnable", member ? 1 : clazz.is_course_learnable);
        json.put("learnable_message", clazz.learnable_message);
        json.put("required_period", clazz.required_period);
        json.put("optional_period", clazz.optional_period);
        json.put("exam_score", clazz.exam_score);
        json.put("completed_required_period", completedPeriod(clazz, user, "1"));
        json.put("completed_optional_period", completedPeriod(clazz, user, "2"));
        String score = clazz.exam_scores.get(user.user_id);
        json.put("get_exam_score", score == null ? "" : score);
        json.put("is_completed", clazz.graduates.contains(user.user_id) ? "已结业" : "未结业");
        return json;
    }

    /** The learning hours of the user's completed courses of one type. */
    private static String completedPeriod(Clazz clazz, User user, String type) {
        int hours = 0;
        for (Course course : clazz.courses) {
            if (course.course_type.equals(type) && course.completed_by.contains(user.user_id)) {
                hours += Integer.parseInt(course.learning_hour);
            }
        }
        return String.valueOf(hours);
    }

    /** CourseBean; completed_status 1 and is_completed 1 when the user completed it. */
    private static Map<String, Object> course(Course course, boolean completed) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("course_id", course.course_id);
        json.put("course_name", course.course_name);
        json.put("course_type", course.course_type);
        json.put("category", course.category);
        json.put("lecturer", course.lecturer);
        json.put("lecturer_introduction", course.lecturer_introduction);
        json.put("duration", course.duration);
        json.put("learning_hour", course.learning_hour);
        json.put("online_date", course.online_date);
        json.put("rating_score", course.rating_score);
        json.put("completed_count", course.completed_count);
        // Seconds studied: the whole course once completed.
        json.put("study_duration", String.valueOf(completed ? course.duration * 60 : 0));
        json.put("is_completed", completed ? 1 : 0);
        json.put("completed_status", completed ? 1 : 0);
        return json;
    }
}
