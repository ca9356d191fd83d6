// Part of the stand-in for the training server: server time and version check (data/version.json).
package trainingserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * system_time (for the request signature), version_check (the latest app version, and whether the
 * server is under construction) and the maintenance page under_construction_url.
 */
final class ServerInfo {

    /** data/version.json: the latest version of the app, where to get it, what is new. */
    static final class Version {
        String version;
        String url;
        String content;
    }

    private final Data data;
    private final Version latest;
    /** While this file (target/server/under_construction) exists, the server is under construction. */
    private final Path underConstruction;

    ServerInfo(Data data, Path work) throws Exception {
        this.data = data;
        this.latest = data.read("version.json", Version.class);
        this.underConstruction = work.resolve("under_construction");
    }

    void addTo(Map<String, Handler> api) {
        api.put("system_time", this::systemTime);
        api.put("version_check", this::versionCheck);
        api.put("under_construction_url", request -> Answer.html(data.text("under_construction.html")));
    }

    /** -> BlendBean {system_time}: the server's time in seconds, which a signature starts with. */
    private Answer systemTime(Request request) {
        return Answer.ok("ok", "system_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * version (the app's) -> update 1 with version, url, content when data/version.json is newer,
     * else 0; under_construction 1 while the flag file exists (looked for at each request), else 0.
     */
    private Answer versionCheck(Request request) {
        boolean newer = compare(latest.version, request.get("version")) > 0;
        return Answer.ok(newer ? "发现新版本" : "已是最新版本",
                "update", newer ? 1 : 0, "version", latest.version, "url", latest.url, "content", latest.content,
                "under_construction", Files.exists(underConstruction) ? 1 : 0);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part is 0. */
    private static int compare(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? number(as[i]) : 0, y = i < bs.length ? number(bs[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
