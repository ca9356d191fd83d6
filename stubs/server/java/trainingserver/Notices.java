// Part of the stand-in for the training server: the user's notices (data/notices.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The notices, newest first, and which of them each user has read (in memory). */
final class Notices {

    /** How many notices one answer of notice holds. */
    private static final int PAGE = 10;

    /** One notice of data/notices.json. */
    static final class Notice {
        String id;
        String title;
        String type;
        String create_time;
        String content;
    }

    private final Accounts accounts;
    private final List<Notice> notices;
    /** user_id -> the ids of the notices the user has read. */
    private final Map<String, Set<String>> read = new HashMap<>();

    Notices(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.notices = data.read("notices.json", new TypeToken<List<Notice>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("notice", this::list);
        api.put("notice_detail", this::detail);
    }

    /**
     * user_id, notice_id (the last one the app holds, or empty for the first page) -> JMessageBean
     * {notice: [{id, title, type, create_time, content, read (1 read, 0 not)}]}: the first page, or
     * the page after that notice.
     */
    private Answer list(Request request) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        Set<String> seen = read.getOrDefault(userId, new HashSet<>());
        int from = 0;
        for (int i = 0; i < notices.size(); i++) {
            if (notices.get(i).id.equals(request.get("notice_id"))) {
                from = i + 1;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice notice : notices.subList(from, notices.size())) {
            if (list.size() < PAGE) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", notice.id);
                json.put("title", notice.title);
                json.put("type", notice.type);
                json.put("create_time", notice.create_time);
                json.put("content", notice.content);
                json.put("read", seen.contains(notice.id) ? 1 : 0);
                list.add(json);
            }
        }
        return Answer.ok("ok", "notice", list);
    }

    /** user_id, notice_id -> the notice is marked read for that user. */
    private Answer detail(Request request) {
        String userId = request.get("user_id");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        for (Notice notice : notices) {
            if (notice.id.equals(request.get("notice_id"))) {
                read.computeIfAbsent(userId, id -> new HashSet<>()).add(notice.id);
                return Answer.ok("ok");
            }
        }
        return Answer.fail("消息不存在");
    }
}
