// Part of the stand-in for the training server: the exam web pages (data/exams.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The exam centre's web pages, which the app shows in its WebView: all exams (evaluation), the
 * user's designated ones (exam_user_list), a course's (exam_course_start), and one exam's page
 * (evaluation_info), which the others link to and which closes the app's web screen through its
 * script bridge android_callback.
 */
final class Exams {

    /** One exam of data/exams.json; users: the user_ids it is designated to. */
    static final class Exam {
        String exam_id;
        String title;
        String course_id;
        int minutes;
        int questions;
        List<String> users = new ArrayList<>();
    }

    private final Accounts accounts;
    private final List<Exam> exams;

    Exams(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.exams = data.read("exams.json", new TypeToken<List<Exam>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("evaluation", request -> list(request, "测评中心", exams));
        api.put("exam_user_list", request -> list(request, "指定考试", designated(request.get("user_id"))));
        api.put("exam_course_start", request -> list(request, "课程考试", ofCourse(request.get("course_id"))));
        api.put("evaluation_info", this::exam);
    }

    private List<Exam> designated(String userId) {
        List<Exam> found = new ArrayList<>();
        for (Exam exam : exams) {
            if (exam.users.contains(userId)) {
                found.add(exam);
            }
        }
        return found;
    }

    private List<Exam> ofCourse(String courseId) {
        List<Exam> found = new ArrayList<>();
        for (Exam exam : exams) {
            if (!courseId.isEmpty() && courseId.equals(exam.course_id)) {
                found.add(exam);
            }
        }
        return found;
    }

    /** user_id -> a page that links each exam to its evaluation_info page (with a title query). */
    private Answer list(Request request, String heading, List<Exam> shown) throws Exception {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return page(heading, "<p>请先登录</p>");
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (Exam exam : shown) {
            String link = TrainingServer.API + "evaluation_info?user_id=" + userId + "&exam_id=" + exam.exam_id
                    + "&title=" + URLEncoder.encode(exam.title, "UTF-8");
            body.append("<li><a href=\"").append(link).append("\">").append(exam.title).append("</a></li>");
        }
        body.append("</ul>");
        return page(heading, shown.isEmpty() ? "<p>暂无考试</p>" : body.toString());
    }

    /** user_id, exam_id -> the exam's page. */
    private Answer exam(Request request) {
        for (Exam exam : exams) {
            if (exam.exam_id.equals(request.get("exam_id")) && accounts.user(request.get("user_id")) != null) {
                return page(exam.title, "<p>共" + exam.questions + "题，限时" + exam.minutes + "分钟</p>"
                        + "<p><button onclick=\"android_callback.call()\">返回</button></p>");
            }
        }
        return page("考试", "<p>考试不存在</p>");
    }

    private static Answer page(String title, String body) {
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }
}
