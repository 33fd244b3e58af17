/*
 * Read-only holder of an image's title and URL, exposed only through getters.
 */
package com.ixmera.wordpressgallery.models;

public class WPImage {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
