/*
 * Fetches one WPImage by requesting the service endpoint over HTTP and parsing the JSON body with
 * Gson. fetchWPImage builds the URL, opens a reader through getInputStream, and closes that reader
 * in a finally block, even when parsing throws.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Controller {

    public static final String ROOT_URL = "http://gallery.example/";
    public static final String WPIMAGE_URL = ROOT_URL + "images.example/wp-content/baphomet/";
    private static final int CONNECTION_TIMEOUT = 45000;

    // Given a string representation of a URL, sets up a connection and gets
    // an input stream.
    private static BufferedReader getInputStream(String urlSpec)
            throws IOException {
        // Only spaces are escaped; any other characters must already be valid in a URL.
        String encoded = urlSpec.replaceAll(" ", "%20");
        URL url = new URL(encoded);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting gives up after 45000 ms, raising an IOException.
        connection.setConnectTimeout(CONNECTION_TIMEOUT);
        return new BufferedReader(new InputStreamReader(connection.getInputStream()));
    }

    public static WPImage fetchWPImage() throws IOException {
        String url = WPIMAGE_URL + "service.php";
        // Starts as null so closeReader can skip closing if getInputStream throws.
        BufferedReader in = null;
        try {
            in = getInputStream(url);
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(in, WPImage.class);

        } finally {
            closeReader(in);
        }
    }

    private static void closeReader(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                // Swallowed
            }
        }
    }

}
