/*
 * Plain holder pairing a count and a source string with a settings bundle.
 */
package unnamed;

/**
 * 挂件配置实体
 */
public class ConfigEntry {
    public int count;

    public String source;

    public JsonBundle settings;
}
