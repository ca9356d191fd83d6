// Part of the stand-in for the training server: one account, as data/users.json holds it.
package trainingserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An account. Changes (password, interests, new accounts) live in memory while it runs. */
final class User {

    String user_id;
    String uuid;
    String username;
    String password;
    String realname;
    String mobile;
    String email;
    String org_name;
    String avatar;
    /** 1 active; anything else: may not log in. */
    int user_status;
    /** 1: the app asks for a new password after login. */
    int need_update_password;
    String is_standard_version;
    String course_property;
    /** Chosen learning interests (interest_id of data/interests.json). */
    List<Integer> interests = new ArrayList<>();
    /** Given at each login; the app sends it back as client_id. */
    transient String token;

    /** True when name is this account's user name, mobile or email (login takes any of them). */
    boolean isNamed(String name) {
        return !name.isEmpty() && (name.equals(username) || name.equals(mobile) || name.equals(email));
    }

    /** The account as UserBean reads it (the login answer's user, the profile). */
    Map<String, Object> json() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("user_id", user_id);
        json.put("uuid", uuid);
        json.put("username", username);
        json.put("realname", realname);
        json.put("mobile", mobile);
        json.put("email", email);
        json.put("org_name", org_name);
        json.put("avatar", avatar);
        json.put("token", token);
        json.put("user_status", user_status);
        json.put("is_standard_version", is_standard_version);
        json.put("course_property", course_property);
        json.put("need_update_password", need_update_password);
        json.put("interest", interests.isEmpty() ? 0 : 1);
        return json;
    }
}
