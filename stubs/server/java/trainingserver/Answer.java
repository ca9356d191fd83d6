// Part of the stand-in for the training server: what it sends back.
package trainingserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP answer. The JSON ones carry status (1 ok, 0 failed) and message, as BaseBean reads. */
final class Answer {

    private static final Gson GSON = new Gson();

    final int code;
    final String contentType;
    final byte[] body;

    Answer(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"status":1,"message":message} followed by the given name/value pairs. */
    static Answer ok(String message, Object... fields) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", 1);
        json.put("message", message);
        for (int i = 0; i < fields.length; i += 2) {
            json.put((String) fields[i], fields[i + 1]);
        }
        return json(json);
    }

    /** {"status":0,"message":message}: the app shows the message. */
    static Answer fail(String message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", 0);
        json.put("message", message);
        return json(json);
    }

    static Answer json(Object value) {
        return new Answer(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Answer html(String page) {
        return new Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Answer notFound() {
        return new Answer(404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }
}
