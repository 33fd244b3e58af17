/*
 * Tests Controller.fetchWPImage against a local HTTP server that each test starts with a fixed
 * status and body and makes the JVM's HTTP proxy, checking a parsed JSON image, null for an empty
 * body and IOException for status 500.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ControllerTest {

    private static void serve(int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        // Port 0 lets the system pick a free port, which is read back below for the proxy port
        // property.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/images.example/wp-content/baphomet/service.php", exchange -> {
            // An empty body gives length 0, which HttpServer treats as chunked encoding; closing
            // the exchange ends it with no data.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Test
    public void fetchesImage() throws IOException {
        serve(200, "{\"title\":\"Moon\",\"url\":\"http://images.example/moon.jpg\"}");
        WPImage image = Controller.fetchWPImage();
        assertEquals("Moon", image.getTitle());
        assertEquals("http://images.example/moon.jpg", image.getUrl());
    }

    @Test
    public void emptyBodyGivesNull() throws IOException {
        serve(200, "");
        assertNull(Controller.fetchWPImage());
    }

    @Test(expected = IOException.class)
    public void failingServiceThrows() throws IOException {
        serve(500, "");
        Controller.fetchWPImage();
    }

}
