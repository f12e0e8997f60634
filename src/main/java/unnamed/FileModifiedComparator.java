/*
 * Raw comparator that orders Files by last-modified time, newest first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {

    public static final FileModifiedComparator INSTANCE = new FileModifiedComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to sort in descending order: times 100 and 200 compare as 1,
        // so the file at 200 goes first.
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
