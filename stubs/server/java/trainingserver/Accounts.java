// Part of the stand-in for the training server: the account interfaces (data/users.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Log in, register, recover and change the password, user status, and the request signature.
 * The accounts come from data/users.json and are kept in memory: a changed password or a new
 * account holds until the server stops.
 */
final class Accounts {

    private final Data data;
    private final List<User> users;
    /** The last code sent to each mobile number or email address, until it is used. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(Data data) throws Exception {
        this.data = data;
        this.users = data.read("users.json", new TypeToken<List<User>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("login", this::login);
        api.put("register_sms", this::registerSms);
        api.put("get_sms", this::getSms);
        api.put("register", this::register);
        api.put("register_input", request -> Answer.html(data.text("register_input.html")));
        api.put("password_getback", this::passwordGetback);
        api.put("password_change", this::passwordChange);
        api.put("user_status", this::userStatus);
    }

    /** The account with this user_id, or null. */
    User user(String userId) {
        for (User user : users) {
            if (user.user_id.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** The account with this user name, mobile or email, or null. */
    User named(String name) {
        for (User user : users) {
            if (user.isNamed(name)) {
                return user;
            }
        }
        return null;
    }

    /**
     * A request that carries user_id and signature must be signed by that user:
     * signature = system_time + "." + sha256hex(user_id + uuid + system_time).
     */
    boolean isSigned(Request request) {
        String userId = request.get("user_id");
        String signature = request.get("signature");
        if (userId.isEmpty() || signature.isEmpty()) {
            return true;
        }
        User user = user(userId);
        int dot = signature.indexOf('.');
        if (user == null || dot < 0) {
            return false;
        }
        String time = signature.substring(0, dot);
        return signature.substring(dot + 1).equals(sha256(userId + user.uuid + time));
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** username (user name, mobile or email), password -> JLoginBean {status, message, user}. */
    private Answer login(Request request) {
        User user = named(request.get("username"));
        if (user == null) {
            return Answer.fail("账号不存在");
        }
        if (!user.password.equals(request.get("password"))) {
            return Answer.fail("密码错误");
        }
        if (user.user_status != 1) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("user_status", user.user_status);
            json.put("message", "账号已停用，请联系管理员");
            return Answer.ok("账号已停用", "user", json);
        }
        user.token = UUID.randomUUID().toString();
        Map<String, Object> json = user.json();
        json.put("message", user.need_update_password == 1 ? "首次登录请修改初始密码" : "");
        return Answer.ok("登录成功", "user", json);
    }

    /** mobile (a number or an email address) not yet registered -> code sent. */
    private Answer registerSms(Request request) {
        String mobile = request.get("mobile");
        if (mobile.isEmpty()) {
            return Answer.fail("请输入手机号");
        }
        if (named(mobile) != null) {
            return Answer.fail("该账号已注册");
        }
        return sendCode(mobile);
    }

    /** mobile (a number or an email address) of an account -> code sent. */
    private Answer getSms(Request request) {
        String mobile = request.get("mobile");
        if (named(mobile) == null) {
            return Answer.fail("该账号未注册");
        }
        return sendCode(mobile);
    }

    /** No SMS or mail leaves this machine: the message that the app shows carries the code. */
    private Answer sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("code for " + mobile + ": " + code);
        return Answer.ok("验证码已发送：" + code);
    }

    /** True when code is the last one sent to mobile; a used code is forgotten. */
    private boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** mobile, sms, realname, password -> a new active account that logs in with mobile. */
    private Answer register(Request request) {
        String mobile = request.get("mobile");
        if (mobile.isEmpty() || request.get("password").isEmpty()) {
            return Answer.fail("请填写完整信息");
        }
        if (named(mobile) != null) {
            return Answer.fail("该账号已注册");
        }
        if (!useCode(mobile, request.get("sms"))) {
            return Answer.fail("验证码错误");
        }
        User user = new User();
        int id = 1000;
        for (User other : users) {
            id = Math.max(id, Integer.parseInt(other.user_id));
        }
        user.user_id = String.valueOf(id + 1);
        user.uuid = UUID.randomUUID().toString();
        user.username = mobile;
        user.password = request.get("password");
        user.realname = request.get("realname");
        user.mobile = mobile.contains("@") ? "" : mobile;
        user.email = mobile.contains("@") ? mobile : "";
        user.org_name = "";
        user.avatar = "";
        user.user_status = 1;
        user.is_standard_version = "1";
        user.course_property = "1";
        users.add(user);
        return Answer.ok("注册成功");
    }

    /** mobile (or email), sms, password -> the account's new password. */
    private Answer passwordGetback(Request request) {
        String mobile = request.get("mobile");
        User user = named(mobile);
        if (user == null) {
            return Answer.fail("该账号未注册");
        }
        if (!useCode(mobile, request.get("sms"))) {
            return Answer.fail("验证码错误");
        }
        if (request.get("password").isEmpty()) {
            return Answer.fail("请输入新密码");
        }
        user.password = request.get("password");
        user.need_update_password = 0;
        return Answer.ok("密码已重置，请重新登录");
    }

    /** user_id, old_password, new_password -> the new password holds for the next login. */
    private Answer passwordChange(Request request) {
        User user = user(request.get("user_id"));
        if (user == null) {
            return Answer.fail("用户不存在");
        }
        if (!user.password.equals(request.get("old_password"))) {
            return Answer.fail("原密码错误");
        }
        if (request.get("new_password").isEmpty()) {
            return Answer.fail("请输入新密码");
        }
        user.password = request.get("new_password");
        user.need_update_password = 0;
        return Answer.ok("密码修改成功");
    }

    /** user_id -> status 1 and user_status 1 while the account is active, else status 0. */
    private Answer userStatus(Request request) {
        User user = user(request.get("user_id"));
        if (user == null || user.user_status != 1) {
            return Answer.fail(user == null ? "用户不存在" : "账号已停用，请联系管理员");
        }
        return Answer.ok("账号正常", "user_status", user.user_status);
    }
}
