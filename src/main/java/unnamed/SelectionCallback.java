/*
 * Callback for an image selection: a success flag, the selected images and the cropped images.
 */
package unnamed;

import java.util.List;

public interface SelectionCallback {
    void onResult(boolean success, List<String> selectedImages, List<String> cropImages);
}
