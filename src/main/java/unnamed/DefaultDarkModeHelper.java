package unnamed;

/**
 * The vendor dark-status-bar helper {@link StatusBarStyler} holds for Flyme and MIUI; the styler
 * does the vendor-specific work itself.
 */
public class DefaultDarkModeHelper {
}
