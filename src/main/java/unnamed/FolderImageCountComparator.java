/*
 * Shared raw comparator that orders media folders by image count, largest first, by comparing the
 * second folder's count with the first's. Any pair where either folder's data is null compares
 * equal. Example: counts 3 and 10 give Integer.compare(10, 3) = 1, so the folder with 10 sorts
 * first.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;

import java.util.Comparator;

public final class FolderImageCountComparator implements Comparator {
    public static final FolderImageCountComparator INSTANCE = new FolderImageCountComparator();

    @Override
    public final int compare(Object o, Object o2) {
        LocalMediaFolder localMediaFolder = (LocalMediaFolder) o;
        LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) o2;
        int loaderConstant = LocalMediaLoader.Ͱ;
        return (localMediaFolder.getData() == null || localMediaFolder2.getData() == null) ? 0 : Integer.compare(localMediaFolder2.getImageNum(), localMediaFolder.getImageNum());
    }
}
