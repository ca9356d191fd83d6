// Part of the stand-in for the training server: the learning centre and the profile (data/learn_center.json).
package trainingserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The learning statistics by year, the learning records (web pages by year), the apply/verify
 * authority, the academy login, and the user's profile, whose e-mail and mobile the app may change
 * (kept on the User, in memory).
 */
final class LearnCenter {

    /** data/learn_center.json. */
    static final class Content {
        /** user_id -> year -> LearnInfoBean fields (all text). */
        Map<String, TreeMap<String, Map<String, String>>> learning;
        /** The record pages: a title and the page's name under /api/. */
        List<Record> records;
        /** user_id -> what the user may do. */
        Map<String, Authority> authority;
        /** The academy's login page. */
        String zwy_url;
    }

    /** JAuthorityBean: apply 0 shows the apply row, verify 1 the verify row. */
    static final class Authority {
        int apply;
        String apply_url;
        int verify;
        String verify_url;
    }

    static final class Record {
        String title;
        String page;
    }

    private final Accounts accounts;
    /** The avatars uploaded, by number. */
    private final List<byte[]> avatars = new ArrayList<>();
    private final Content content;

    LearnCenter(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.content = data.read("learn_center.json", Content.class);
    }

    void addTo(Map<String, Handler> api) {
        api.put("learning", this::learning);
        api.put("user_record", this::userRecord);
        for (Record record : content.records) {
            api.put(record.page, request -> recordPage(record, request));
        }
        api.put("authority", this::authority);
        api.put("zwy_login", this::zwyLogin);
        api.put("user_detail", this::userDetail);
        api.put("user", this::user);
        api.put("user_avatar", this::avatar);
    }

    /** The user's years, newest first. */
    private TreeMap<String, Map<String, String>> years(User user) {
        TreeMap<String, Map<String, String>> years = content.learning.get(user.user_id);
        return years == null ? new TreeMap<>() : years;
    }

    /** user_id -> LearnInfoBean: the newest year's statistics (or zeros for this year). */
    private Answer learning(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", 1);
        json.put("message", "ok");
        json.put("userDescribe", user.org_name);
        TreeMap<String, Map<String, String>> years = years(user);
        if (years.isEmpty()) {
            json.put("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            for (String field : new String[]{"totalLearningHour", "classNum", "classLearningHour", "learningHour", "totalScore"}) {
                json.put(field, "0");
            }
        } else {
            json.put("year", years.lastKey());
            json.putAll(years.lastEntry().getValue());
        }
        return Answer.json(json);
    }

    /** user_id -> JRecordBean {record: [{title, url}], years: the user's years, newest first}. */
    private Answer userRecord(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        List<Map<String, String>> record = new ArrayList<>();
        for (Record r : content.records) {
            Map<String, String> json = new LinkedHashMap<>();
            json.put("title", r.title);
            json.put("url", TrainingServer.API + r.page);
            record.add(json);
        }
        return Answer.ok("ok", "record", record, "years", new ArrayList<>(years(user).descendingKeySet()));
    }

    /** user_id, year (empty: every year) -> an HTML page of the user's statistics of that year. */
    private Answer recordPage(Record record, Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>")
                .append(record.title).append("</title></head><body><h1>").append(record.title).append("</h1><p>")
                .append(user.realname).append("</p><table><tr><th>年度</th><th>总学时</th><th>培训班</th><th>班级学时</th><th>自学学时</th><th>积分</th></tr>");
        String year = request.get("year");
        for (Map.Entry<String, Map<String, String>> entry : years(user).descendingMap().entrySet()) {
            if (year.isEmpty() || year.equals(entry.getKey())) {
                Map<String, String> stats = entry.getValue();
                page.append("<tr><td>").append(entry.getKey()).append("</td><td>").append(stats.get("totalLearningHour"))
                        .append("</td><td>").append(stats.get("classNum")).append("</td><td>").append(stats.get("classLearningHour"))
                        .append("</td><td>").append(stats.get("learningHour")).append("</td><td>").append(stats.get("totalScore")).append("</td></tr>");
            }
        }
        return Answer.html(page.append("</table></body></html>").toString());
    }

    /** user_id -> JAuthorityBean; a user without an entry may neither apply nor verify. */
    private Answer authority(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        Authority authority = content.authority.get(user.user_id);
        if (authority == null) {
            return Answer.ok("ok", "apply", 1, "apply_url", "", "verify", 0, "verify_url", "");
        }
        return Answer.ok("ok", "apply", authority.apply, "apply_url", authority.apply_url,
                "verify", authority.verify, "verify_url", authority.verify_url);
    }

    /** user_id -> JZwyUrlBean {url}: the academy's login page for this user. */
    private Answer zwyLogin(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        return Answer.ok("ok", "url", content.zwy_url + "?account=" + user.username);
    }

    /** user_id -> UserInfoBean {user: the account as the login answer gives it}. */
    private Answer userDetail(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        return Answer.ok("ok", "user", user.json());
    }

    /**
     * user_id, email or mobile -> the account's new e-mail or mobile (which then logs in too); or
     * an uploaded avatar (file) -> {avatar: its new URL, under user_avatar}.
     */
    private Answer user(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        byte[] avatar = request.files.get("avatar");
        if (avatar != null) {
            avatars.add(avatar);
            user.avatar = TrainingServer.API + "user_avatar?id=" + avatars.size();
            return Answer.ok("头像修改成功", "avatar", user.avatar);
        }
        String email = request.get("email");
        String mobile = request.get("mobile");
        if (email.isEmpty() && mobile.isEmpty()) {
            return Answer.fail("请输入要修改的内容");
        }
        for (String name : new String[]{email, mobile}) {
            User other = accounts.named(name);
            if (other != null && other != user) {
                return Answer.fail("该账号已被使用：" + name);
            }
        }
        if (!email.isEmpty()) {
            user.email = email;
        }
        if (!mobile.isEmpty()) {
            user.mobile = mobile;
        }
        return Answer.ok("修改成功");
    }

    /** id -> an uploaded avatar. */
    private Answer avatar(Request request) {
        int id = Integer.parseInt("0" + request.get("id").replaceAll("\\D", ""));
        return id < 1 || id > avatars.size() ? Answer.notFound() : new Answer(200, "application/octet-stream", avatars.get(id - 1));
    }
}
