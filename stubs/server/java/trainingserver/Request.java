// Part of the stand-in for the training server: one request as the handlers see it.
package trainingserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Host, path and parameters of a request. The parameters are the query's and, for a form post
 * (application/x-www-form-urlencoded, as the app's POSTs are), the body's, all UTF-8; a name
 * sent more than once (a list parameter) has its values joined with ",". A multipart post (an
 * upload) gives its text parts as parameters and its file parts as files.
 */
final class Request {

    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    /** The file parts of a multipart post, by part name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();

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
        } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replaceFirst(";.*$", "").replace("\"", "");
            request.addMultipart(readAll(exchange.getRequestBody()), boundary);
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

    /**
     * Parts are separated by "--boundary" lines; each has headers, an empty line and its content.
     * A part whose Content-Disposition names a filename is a file, any other a parameter.
     */
    private void addMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // start is where a "--boundary" begins; the first has no line break before it.
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (start >= 0) {
            int after = start + delimiter.length - 2;
            // "--boundary--" ends the body.
            if (after + 2 > body.length || body[after] == '-') {
                return;
            }
            int headersStart = after + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (end < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (name != null && attribute(headers, "filename") != null) {
                files.put(name, content);
            } else if (name != null) {
                String value = new String(content, StandardCharsets.UTF_8);
                params.put(name, params.containsKey(name) ? params.get(name) + "," + value : value);
            }
            start = end + 2;
        }
    }

    /** The quoted value of name="..." in a part's headers, or null. */
    private static String attribute(String headers, String name) {
        Matcher matcher = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i + part.length <= data.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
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
