/*
 * Otherwise empty interface whose only member is a nested Callback interface with no methods.
 */
package unnamed;

public interface CallbackHolder {

    interface Callback {
    }


}
