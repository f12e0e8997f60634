package unnamed;

/**
 * Options handed to a WrapperHolder (not kept by it).
 */
public class WrapperOptions {
}
