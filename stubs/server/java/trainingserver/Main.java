// Part of the stand-in for the training server: starts it on port 443 of a loopback address.
package trainingserver;

import java.net.InetSocketAddress;
import java.nio.file.Paths;

/**
 * Run from the project directory: reads its data from stubs/server/data and keeps its key and
 * trust stores in target/server. The address is the first argument, 127.0.0.1 by default.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        TrainingServer server = new TrainingServer(Paths.get("stubs/server/data"), Paths.get("target/server"));
        String address = args.length > 0 ? args[0] : "127.0.0.1";
        server.start(new InetSocketAddress(address, 443));
        System.out.println("training server stand-in listening on https://" + address + ":443");
    }
}
