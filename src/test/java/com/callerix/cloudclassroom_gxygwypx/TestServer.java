// Part of the stand-in for the training server: starts it for the tests.
package com.callerix.cloudclassroom_gxygwypx;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;

/**
 * Makes sure the stand-in server (stubs/server) answers on 127.0.0.1:443: when nothing listens
 * there, it starts trainingserver.Main as a child process in the project directory (the tests'
 * working directory), with its output in target/server/server.log, and stops it when the JVM
 * exits. The surefire argLine points the host names and the trust store at it.
 */
public final class TestServer {

    private static Process process;

    private TestServer() {
    }

    public static synchronized void ensureRunning() {
        if (listening()) {
            return;
        }
        try {
            start();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("the training server stand-in did not start", e);
        }
    }

    private static void start() throws IOException, InterruptedException {
        String classPath = root("trainingserver/Main.class") + File.pathSeparator + root("com/google/gson/Gson.class");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        File log = new File("target/server/server.log");
        log.getParentFile().mkdirs();
        process = new ProcessBuilder(java, "-cp", classPath, "trainingserver.Main")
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
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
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
