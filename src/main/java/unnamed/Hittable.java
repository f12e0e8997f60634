/*
 * One method, contains, tells whether the point (x, y) lies on the implementer.
 */
package unnamed;

/**
 * Something on screen that can tell whether a point falls on it.
 */
public interface Hittable {
    boolean contains(float x, float y);
}
