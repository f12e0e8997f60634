package unnamed;

/**
 * Header row of a RowProvider list.
 */
public class HeaderView {
}
