// Part of the stand-in for the training server: the learning interests (data/interests.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The interest tags, and each user's chosen ones (kept on the User, in memory). */
final class Interests {

    /** One tag of data/interests.json. */
    static final class Tag {
        int interest_id;
        String interest_name;
    }

    private final Accounts accounts;
    private final List<Tag> tags;

    Interests(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.tags = data.read("interests.json", new TypeToken<List<Tag>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("learning_interest", this::list);
        api.put("learning_interest_select", this::select);
    }

    /** user_id -> interest: [{interest_id, interest_name, is_select (1 chosen, 0 not)}]. */
    private Answer list(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        List<Map<String, Object>> interest = new ArrayList<>();
        for (Tag tag : tags) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("interest_id", tag.interest_id);
            json.put("interest_name", tag.interest_name);
            json.put("is_select", user.interests.contains(tag.interest_id) ? 1 : 0);
            interest.add(json);
        }
        return Answer.ok("ok", "interest", interest);
    }

    /** user_id, interest_id (the chosen ids, comma-separated) -> they replace the user's. */
    private Answer select(Request request) {
        User user = accounts.user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        List<Integer> chosen = new ArrayList<>();
        for (String id : request.get("interest_id").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            if (!isTag(id.trim())) {
                return Answer.fail("兴趣不存在：" + id);
            }
            chosen.add(Integer.valueOf(id.trim()));
        }
        user.interests = chosen;
        return Answer.ok("保存成功");
    }

    private boolean isTag(String id) {
        for (Tag tag : tags) {
            if (String.valueOf(tag.interest_id).equals(id)) {
                return true;
            }
        }
        return false;
    }
}
