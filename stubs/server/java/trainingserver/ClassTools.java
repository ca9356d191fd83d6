// Part of the stand-in for the training server: the class and course toolbox and the class tools (data/class_tools.json).
package trainingserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The toolbox of a class (data/classes.json) or a course, and the tools it opens: the class album
 * (photos uploaded, liked and deleted are kept in memory), the certificate, the offline schedule,
 * the classmates and staff, the group discussions and the sign-in by code (kept in memory; a
 * session signed in to shows sign 1 in the schedule).
 */
final class ClassTools {

    /** data/class_tools.json; album, certificates, schedule, students, staff, discussions by class id. */
    static final class Content {
        List<Classes.Tool> course_toolbox;
        Map<String, List<Photo>> album;
        Map<String, Map<String, String>> certificates;
        Map<String, List<Day>> schedule;
        Map<String, List<Group>> students;
        Map<String, List<Staff>> staff;
        Map<String, List<Discussion>> discussions;
    }

    /** JPhotosBean.Photo; liked_by are the users who liked it, content an uploaded image. */
    static final class Photo {
        int id;
        String photo;
        String title;
        int user_id;
        String realname;
        String create_time;
        List<String> liked_by = new ArrayList<>();
        transient byte[] content;
    }

    /** One day of the offline schedule; each session has the sign-in code shown in the classroom. */
    static final class Day {
        String course_date;
        List<Map<String, String>> course_info;
    }

    /** JStudentBean.StudentBean: one group and its members (PersonalBean). */
    static final class Group {
        int group_no;
        List<Map<String, String>> user;
    }

    /** JTeacherBean.StaffBean: one kind of staff and its people (PersonalBean). */
    static final class Staff {
        int staff_type;
        String type_name;
        List<Map<String, String>> user;
    }

    /** GroupDiscussBean.DiscussBean. */
    static final class Discussion {
        String discuss_date;
        List<Topic> info;
    }

    /** GroupDiscussBean.DiscussBean.InfoBean, and the group_no it is for. */
    static final class Topic {
        int group_no;
        int discuss_no;
        String discuss_time;
        String discuss_title;
        String location;
        String participants;
    }

    /** Photos per page of the album list. */
    private static final int PAGE = 8;

    private final Accounts accounts;
    private final Classes classes;
    private final Content content;
    /** user_id -> the sign-in codes the user has scanned. */
    private final Map<String, Set<String>> signed = new LinkedHashMap<>();
    private int lastPhotoId;

    ClassTools(Data data, Accounts accounts, Classes classes) throws Exception {
        this.accounts = accounts;
        this.classes = classes;
        this.content = data.read("class_tools.json", Content.class);
        for (List<Photo> photos : content.album.values()) {
            for (Photo photo : photos) {
                lastPhotoId = Math.max(lastPhotoId, photo.id);
            }
        }
    }

    void addTo(Map<String, Handler> api) {
        api.put("toolbox", this::toolbox);
        api.put("toolbox_album", this::album);
        api.put("toolbox_album_upload", this::albumUpload);
        api.put("toolbox_album_zan", this::albumZan);
        api.put("toolbox_album_delete", this::albumDelete);
        api.put("toolbox_album_photo", this::albumPhoto);
        api.put("toolbox_certificate", this::certificate);
        api.put("toolbox_offline_course", this::schedule);
        api.put("toolbox_class_student", request -> people(request, "student", content.students));
        api.put("toolbox_class_staff", request -> people(request, "staff", content.staff));
        api.put("toolbox_discuss_user", this::discussions);
        api.put("toolbox_class_sign", this::sign);
    }

    /** class_id (a class's tools, for its members) or course_id (the course tools) -> toolbox: [BoxBean]. */
    private Answer toolbox(Request request) {
        if (!request.get("course_id").isEmpty()) {
            return Answer.ok("ok", "toolbox", content.course_toolbox);
        }
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        return Answer.ok("ok", "toolbox", clazz.toolbox);
    }

    /**
     * class_id, type, album_id -> photo: [Photo], newest first. Without album_id the newest page;
     * type 1 the page older than album_id, any other type the photos newer than album_id.
     */
    private Answer album(Request request) {
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        String user = request.get("user_id");
        String albumId = request.get("album_id");
        List<Photo> photos = photos(clazz.id);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = photos.size() - 1; i >= 0; i--) {
            Photo photo = photos.get(i);
            boolean wanted = albumId.isEmpty() ? page.size() < PAGE
                    : request.get("type").equals("1") ? photo.id < Integer.parseInt(albumId) && page.size() < PAGE
                    : photo.id > Integer.parseInt(albumId);
            if (wanted) {
                page.add(photo(photo, user));
            }
        }
        return Answer.ok("ok", "photo", page);
    }

    /** class_id, image1..image9 (files) -> the images join the album as the user's photos. */
    private Answer albumUpload(Request request) {
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        if (request.files.isEmpty()) {
            return Answer.fail("请选择要上传的照片");
        }
        User user = accounts.user(request.get("user_id"));
        for (byte[] image : request.files.values()) {
            Photo photo = new Photo();
            photo.id = ++lastPhotoId;
            photo.photo = TrainingServer.API + "toolbox_album_photo?id=" + photo.id;
            photo.title = "";
            photo.user_id = Integer.parseInt(user.user_id);
            photo.realname = user.realname;
            photo.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            photo.content = image;
            photos(clazz.id).add(photo);
        }
        return Answer.ok("上传成功");
    }

    /** album_id -> the user likes the photo; JphotoZanBean {likes}. */
    private Answer albumZan(Request request) {
        Photo photo = photo(request.get("album_id"));
        String user = request.get("user_id");
        if (photo == null) {
            return Answer.fail("照片不存在");
        }
        if (photo.liked_by.contains(user)) {
            return Answer.fail("您已经赞过这张照片");
        }
        photo.liked_by.add(user);
        return Answer.ok("点赞成功", "likes", photo.liked_by.size());
    }

    /** album_id -> the photo leaves the album; only its uploader may delete it. */
    private Answer albumDelete(Request request) {
        Photo photo = photo(request.get("album_id"));
        if (photo == null) {
            return Answer.fail("照片不存在");
        }
        if (!String.valueOf(photo.user_id).equals(request.get("user_id"))) {
            return Answer.fail("只能删除自己上传的照片");
        }
        for (List<Photo> photos : content.album.values()) {
            photos.remove(photo);
        }
        return Answer.ok("删除成功");
    }

    /** id -> the uploaded image itself. */
    private Answer albumPhoto(Request request) {
        Photo photo = photo(request.get("id"));
        if (photo == null || photo.content == null) {
            return Answer.notFound();
        }
        return new Answer(200, "application/octet-stream", photo.content);
    }

    /** class_id -> JCertificateBean {certificate}; is_completed 0 (with the reason) until the user completed the class. */
    private Answer certificate(Request request) {
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("class_name", clazz.class_name);
        json.put("class_start_time", clazz.begin_date);
        json.put("class_end_time", clazz.end_date);
        Map<String, String> certificate = content.certificates.get(clazz.id);
        if (certificate != null && clazz.graduates.contains(request.get("user_id"))) {
            json.putAll(certificate);
            json.put("is_completed", 1);
            json.put("message", "");
        } else {
            json.put("is_completed", 0);
            json.put("message", "您尚未完成本班学习，暂不能下载证书");
        }
        return Answer.ok("ok", "certificate", json);
    }

    /** class_id -> JScheduleBean {course: [{course_date, course_info}]}; sign 1 for sessions the user signed in to. */
    private Answer schedule(Request request) {
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        Set<String> codes = signed.getOrDefault(request.get("user_id"), new HashSet<>());
        List<Map<String, Object>> days = new ArrayList<>();
        for (Day day : content.schedule.getOrDefault(clazz.id, new ArrayList<>())) {
            List<Map<String, Object>> sessions = new ArrayList<>();
            for (Map<String, String> session : day.course_info) {
                Map<String, Object> json = new LinkedHashMap<>(session);
                json.remove("code");
                json.put("sign", codes.contains(session.get("code")) ? 1 : 0);
                sessions.add(json);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("course_date", day.course_date);
            json.put("course_info", sessions);
            days.add(json);
        }
        return Answer.ok("ok", "course", days);
    }

    /** course_id (the class's id, as the app sends it) -> {name: the class's groups of people}. */
    private Answer people(Request request, String name, Map<String, ? extends List<?>> byClass) {
        Classes.Clazz clazz = memberOf(request, "course_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        Object groups = byClass.get(clazz.id);
        return Answer.ok("ok", name, groups == null ? new ArrayList<>() : groups);
    }

    /** class_id -> GroupDiscussBean {discuss}: the discussions of the user's group (all when the user has none), by date. */
    private Answer discussions(Request request) {
        Classes.Clazz clazz = memberOf(request, "class_id");
        if (clazz == null) {
            return Answer.fail("您不是该班学员");
        }
        int group = 0;
        for (Group members : content.students.getOrDefault(clazz.id, new ArrayList<>())) {
            for (Map<String, String> member : members.user) {
                if (member.get("user_id").equals(request.get("user_id"))) {
                    group = members.group_no;
                }
            }
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (Discussion day : content.discussions.getOrDefault(clazz.id, new ArrayList<>())) {
            List<Topic> info = new ArrayList<>();
            for (Topic topic : day.info) {
                if (group == 0 || topic.group_no == group) {
                    info.add(topic);
                }
            }
            if (!info.isEmpty()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("discuss_date", day.discuss_date);
                json.put("info", info);
                days.add(json);
            }
        }
        return Answer.ok("ok", "discuss", days);
    }

    /** qrcode -> the user signs in to the session of that code (a member of its class, once). */
    private Answer sign(Request request) {
        String user = request.get("user_id");
        String code = request.get("qrcode");
        for (Map.Entry<String, List<Day>> schedule : content.schedule.entrySet()) {
            for (Day day : schedule.getValue()) {
                for (Map<String, String> session : day.course_info) {
                    if (!session.get("code").equals(code)) {
                        continue;
                    }
                    if (!classes.clazz(schedule.getKey()).members.contains(user)) {
                        return Answer.fail("您不是该班学员");
                    }
                    if (!signed.computeIfAbsent(user, u -> new HashSet<>()).add(code)) {
                        return Answer.fail("您已签到：" + session.get("course_name"));
                    }
                    return Answer.ok("签到成功：" + day.course_date + " " + session.get("course_name"));
                }
            }
        }
        return Answer.fail("无效的签到码");
    }

    /** The class named by the parameter, when the calling user is its member; else null. */
    private Classes.Clazz memberOf(Request request, String parameter) {
        Classes.Clazz clazz = classes.clazz(request.get(parameter));
        return clazz != null && clazz.members.contains(request.get("user_id")) ? clazz : null;
    }

    private List<Photo> photos(String classId) {
        return content.album.computeIfAbsent(classId, id -> new ArrayList<>());
    }

    private Photo photo(String id) {
        for (List<Photo> photos : content.album.values()) {
            for (Photo photo : photos) {
                if (String.valueOf(photo.id).equals(id)) {
                    return photo;
                }
            }
        }
        return null;
    }

    /** JPhotosBean.Photo for the user: likes counted, like 1 when the user liked it. */
    private static Map<String, Object> photo(Photo photo, String user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", photo.id);
        json.put("photo", photo.photo);
        json.put("title", photo.title);
        json.put("user_id", photo.user_id);
        json.put("realname", photo.realname);
        json.put("create_time", photo.create_time);
        json.put("likes", photo.liked_by.size());
        json.put("like", photo.liked_by.contains(user) ? 1 : 0);
        return json;
    }
}
