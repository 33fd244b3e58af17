// Stand-in for the gallery's WordPress service: answers every request with
// status 200 and the JSON given on the command line.
// Run: java stubs/ServiceStub.java PORT JSON
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class ServiceStub {

    public static void main(String[] args) throws Exception {
        byte[] body = args[1].getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

}
