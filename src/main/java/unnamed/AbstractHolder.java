package unnamed;

/**
 * An entry of the catalogue grid: a group header ({@link WidgetGroupConfig}) or a widget kind
 * ({@link ListItem}).
 */
public abstract class AbstractHolder {
}
