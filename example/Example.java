/*
 * Fetches one gallery image through Controller and prints its title and URL, or "No image" when
 * the fetch returns null.
 */
import com.ixmera.wordpressgallery.models.WPImage;
import com.ixmera.wordpressgallery.util.Controller;

public class Example {

    public static void main(String[] args) throws Exception {
        WPImage image = Controller.fetchWPImage();
        if (image == null) {
            System.out.println("No image");
        } else {
            System.out.println(image.getTitle());
            System.out.println(image.getUrl());
        }
    }

}
