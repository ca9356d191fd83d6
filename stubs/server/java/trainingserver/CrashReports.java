// Part of the stand-in for the training server: the app's crash reports.
package trainingserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;

/** exception_push: each report is appended, as one JSON line, to target/server/exception_push.log. */
final class CrashReports {

    private final Gson gson = new Gson();
    private final Path log;

    CrashReports(Path work) {
        this.log = work.resolve("exception_push.log");
    }

    void addTo(Map<String, Handler> api) {
        api.put("exception_push", this::report);
    }

    /** exception, user_id, device, phone_model, device_version, software_version, device_brand. */
    private Answer report(Request request) throws IOException {
        if (request.get("exception").isEmpty()) {
            return Answer.fail("缺少异常信息");
        }
        Files.write(log, (gson.toJson(request.params) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return Answer.ok("ok");
    }
}
