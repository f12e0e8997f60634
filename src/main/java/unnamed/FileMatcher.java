package unnamed;

import java.io.File;

/**
 * One abstract method, so implementations can be written as lambdas.
 */
public interface FileMatcher {

    /**
     * Decides whether the given {@link File} is accepted.
     *
     * @param eachFile The file to check
     * @return true if the file is accepted
     */
    public abstract boolean accept(File eachFile);

}
