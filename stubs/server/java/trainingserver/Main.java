// Part of the stand-in for the training server: starts it on 127.0.0.1:443.
package trainingserver;

import java.net.InetSocketAddress;
import java.nio.file.Paths;

/**
 * Run from the project directory: reads its data from stubs/server/data and keeps its key and
 * trust stores in target/server.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        TrainingServer server = new TrainingServer(Paths.get("stubs/server/data"), Paths.get("target/server"));
        server.start(new InetSocketAddress("127.0.0.1", 443));
        System.out.println("training server stand-in listening on https://127.0.0.1:443");
    }
}
