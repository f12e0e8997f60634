package unnamed;

/**
 * Where an ItemHolder's item came from (handed to it, not kept).
 */
public class ItemSource {
}
