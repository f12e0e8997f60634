/*
 * Declares an interface with no methods that types can implement as a tag.
 */
package unnamed;

public interface MarkerInterface {}
