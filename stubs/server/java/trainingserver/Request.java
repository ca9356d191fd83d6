// Part of the stand-in for the training server: one request as the handlers see it.
package trainingserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host, path and parameters of a request. The parameters are the query's and, for a form post
 * (application/x-www-form-urlencoded, as the app's POSTs are), the body's, all UTF-8; a name
 * sent more than once (a list parameter) has its values joined with ",".
 */
final class Request {

    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();

    private Request(String method, String host, String path) {
        this.method = method;
        this.host = host;
        this.path = path;
    }

    static Request read(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        Request request = new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath());
        request.addForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.addForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The parameter's value, or "" when it was not sent. */
    String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    private void addForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            name = URLDecoder.decode(name, "UTF-8");
            value = URLDecoder.decode(value, "UTF-8");
            params.put(name, params.containsKey(name) ? params.get(name) + "," + value : value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
