/*
 * Preset that has only a name; both other constructor arguments are null.
 */
package unnamed;

public class DefaultPreset extends Preset {
    public DefaultPreset(String name) {
        super(name, null, null);

    }



}
