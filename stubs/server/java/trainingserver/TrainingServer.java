// Part of the stand-in for the training server: the HTTPS server and its routes.
package trainingserver;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves, over HTTPS:
 * - https://www.training.example/traineeJson/tiger2017.json: the interface list, one URL per
 *   name of data/interfaces.json, each https://www.training.example/api/NAME;
 * - https://www.training.example/api/NAME: the handler that an area put under NAME;
 * - https://cdn.training.example/PATH: the file data/cdn/PATH (static pages);
 * - https://www.training.example/run?id=ID: a test run (its id) begins; the first request of a new
 *   run makes every area start again from its data, so that a run does not find what an
 *   earlier run against this server sent;
 * and 404 for anything else. Requests are answered one at a time, so the areas need no locks.
 */
final class TrainingServer {

    static final String API = "https://www.training.example/api/";
    static final long MEDIA_MILLIS = 3000;

    private final Data data;
    private final Path work;
    private final Map<String, Handler> api = new HashMap<>();
    private Accounts accounts;
    private CoursePage coursePage;
    private String run = "";

    TrainingServer(Path dataDir, Path work) throws Exception {
        this.data = new Data(dataDir);
        this.work = work;
        load();
    }

    /** The areas, as their data files have them. */
    private void load() throws Exception {
        api.clear();
        // Each area puts its interfaces into api; a later area is one more line here.
        accounts = new Accounts(data);
        accounts.addTo(api);
        new Interests(data, accounts).addTo(api);
        new ServerInfo(data, work).addTo(api);
        new Notices(data, accounts).addTo(api);
        new Exams(data, accounts).addTo(api);
        new WebLogins(data, accounts).addTo(api);
        new CrashReports(work).addTo(api);
        coursePage = new CoursePage(data, accounts);
        coursePage.addTo(api);
        new Resources(data).addTo(api);
        Classes classes = new Classes(data, accounts);
        classes.addTo(api);
        new Home(data, accounts, classes).addTo(api);
        CourseLists courseLists = new CourseLists(data);
        courseLists.addTo(api);
        Categories categories = new Categories(data, courseLists);
        categories.addTo(api);
        new Search(data, accounts, courseLists, categories, classes).addTo(api);
        new LearnCenter(data, accounts).addTo(api);
        new MyCourses(data, accounts, coursePage).addTo(api);
    }

    void start(InetSocketAddress address) throws Exception {
        // The stores exist before the port opens: whoever finds the port open may use them.
        HttpsConfigurator tls = new HttpsConfigurator(Tls.context(work));
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(tls);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            Answer answer;
            try {
                answer = answer(request);
            } catch (Exception e) {
                e.printStackTrace();
                answer = new Answer(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes("UTF-8"));
            }
            System.out.println(request.method + " " + request.host + request.path + " " + request.params + " -> " + answer.code);
            if (request.host.equals("cdn.training.example") && request.path.startsWith("/course/")) {
                trickle();
            }
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            exchange.sendResponseHeaders(answer.code, answer.body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer.body);
            out.close();
        } finally {
            exchange.close();
        }
    }

    /**
     * A course file takes MEDIA_MILLIS to come, as over a real network, so that its download can
     * be paused meanwhile. Only this request's thread waits.
     */
    private static void trickle() {
        try {
            Thread.sleep(MEDIA_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized Answer answer(Request request) throws Exception {
        if (request.host.equals("cdn.training.example")) {
            Answer media = request.path.startsWith("/course/") ? coursePage.media(request.path) : null;
            return media != null ? media : cdnFile(request.path);
        }
        if (!request.host.equals("www.training.example")) {
            return Answer.notFound();
        }
        if (request.path.equals("/run")) {
            if (!request.get("id").equals(run)) {
                run = request.get("id");
                load();
            }
            return Answer.ok("ok");
        }
        if (request.path.equals("/traineeJson/tiger2017.json")) {
            return interfaceList();
        }
        Handler handler = request.path.startsWith("/api/") ? api.get(request.path.substring(5)) : null;
        if (handler == null) {
            return Answer.notFound();
        }
        if (!accounts.isSigned(request)) {
            return Answer.fail("签名校验失败");
        }
        return handler.handle(request);
    }

    /** InterfaceJsonBean: {status, message, interfaces: {NAME: URL}}. */
    private Answer interfaceList() throws IOException {
        List<String> names = data.read("interfaces.json", new TypeToken<List<String>>() { }.getType());
        Map<String, String> interfaces = new LinkedHashMap<>();
        for (String name : names) {
            interfaces.put(name, API + name);
        }
        return Answer.ok("ok", "interfaces", interfaces);
    }

    private Answer cdnFile(String path) throws IOException {
        Path root = data.dir.resolve("cdn").normalize();
        Path file = root.resolve(path.substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            return Answer.notFound();
        }
        String type = file.toString().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new Answer(200, type, Files.readAllBytes(file));
    }
}
