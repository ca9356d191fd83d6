// Part of the stand-in for the training server: starts it for the tests.
package com.callerix.cloudclassroom_gxygwypx;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Makes sure the stand-in server (stubs/server) answers on port 443 of the address that the
 * surefire argLine names (training.server.ip, 127.0.0.1 unless -Dserver.ip says otherwise): it
 * writes target/server/hosts (the host names -> that address, read through jdk.net.hosts.file),
 * and when nothing listens there it starts trainingserver.Main as a child process in the project
 * directory (the tests' working directory), with its output in target/server/server.log, and
 * stops it when the JVM exits. The argLine also points the trust store at target/server. A
 * server found running (one that an earlier test run left, or one started by hand) is told that
 * a new run begins (this JVM's process id), so that it starts again from its data.
 */
public final class TestServer {

    private static Process process;
    private static boolean announced;

    private TestServer() {
    }

    private static final String ADDRESS = System.getProperty("training.server.ip", "127.0.0.1");

    public static synchronized void ensureRunning() {
        File hosts = new File("target/server/hosts");
        hosts.getParentFile().mkdirs();
        try (java.io.PrintWriter out = new java.io.PrintWriter(hosts, "UTF-8")) {
            out.println(ADDRESS + " www.training.example");
            out.println(ADDRESS + " cdn.training.example");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            if (!listening()) {
                start();
            }
            if (!announced) {
                announce();
                announced = true;
            }
        } catch (IOException | InterruptedException | GeneralSecurityException e) {
            throw new IllegalStateException("the training server stand-in did not start", e);
        }
    }

    private static void announce() throws IOException, GeneralSecurityException {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, null, null);
        HttpsURLConnection run = (HttpsURLConnection) new URL("https://www.training.example/run?id=" + ProcessHandle.current().pid()).openConnection();
        run.setSSLSocketFactory(tls.getSocketFactory());
        if (run.getResponseCode() != 200) {
            throw new IOException("the server did not take the run: " + run.getResponseCode());
        }
    }

    private static void start() throws IOException, InterruptedException {
        String classPath = root("trainingserver/Main.class") + File.pathSeparator + root("com/google/gson/Gson.class");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        File log = new File("target/server/server.log");
        log.getParentFile().mkdirs();
        process = new ProcessBuilder(java, "-cp", classPath, "trainingserver.Main", ADDRESS)
                .redirectErrorStream(true)
                .redirectOutput(log)
                .start();
        final Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        long deadline = System.currentTimeMillis() + 60_000;
        while (!listening()) {
            if (!started.isAlive() || System.currentTimeMillis() > deadline) {
                started.destroy();
                throw new IllegalStateException("the training server stand-in did not start, see " + log);
            }
            Thread.sleep(200);
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ADDRESS, 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The class path entry (directory or jar) that holds the given class file. */
    private static String root(String resource) {
        URL url = TestServer.class.getClassLoader().getResource(resource);
        String location = url.toString();
        if (location.startsWith("jar:")) {
            location = location.substring(4, location.indexOf("!/"));
        } else {
            location = location.substring(0, location.length() - resource.length());
        }
        return new File(URI.create(location)).getPath();
    }
}
