/*
 * Contract for something with an on/off state that can flip itself.
 */
package unnamed;

public interface Toggleable
{
    boolean isOn();

    void toggle();
}
