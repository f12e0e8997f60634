/*
 * Adds requestFusion, which takes a mode int and answers with an int.
 */
package unnamed;

public interface FuseableSource<T> extends Source<T> {

    int requestFusion(int mode);
}
