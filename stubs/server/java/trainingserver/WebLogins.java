// Part of the stand-in for the training server: logging in on the web by the app's QR scan
// (data/web_logins.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web login page shows a QR code (the download interface's URL with qrcode and title); the app
 * scans it and confirms with login_checkCodeLogin. Each code of data/web_logins.json logs in once:
 * the confirming user is kept in memory.
 */
final class WebLogins {

    private final Accounts accounts;
    private final List<String> codes;
    /** qrcode -> the user_id that confirmed it. */
    private final Map<String, String> confirmed = new HashMap<>();

    WebLogins(Data data, Accounts accounts) throws Exception {
        this.accounts = accounts;
        this.codes = data.read("web_logins.json", new TypeToken<List<String>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("login_checkCodeLogin", this::confirm);
    }

    /** user_id, qrcode -> the web page of that code is logged in as the user. */
    private Answer confirm(Request request) {
        String userId = request.get("user_id");
        String qrcode = request.get("qrcode");
        if (accounts.user(userId) == null) {
            return Answer.fail("用户不存在");
        }
        if (!codes.contains(qrcode)) {
            return Answer.fail("二维码无效");
        }
        if (confirmed.containsKey(qrcode)) {
            return Answer.fail("二维码已使用，请刷新网页");
        }
        confirmed.put(qrcode, userId);
        System.out.println("web login " + qrcode + " confirmed by user " + userId);
        return Answer.ok("网页版登录成功");
    }
}
