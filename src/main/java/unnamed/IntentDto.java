/*
 * Holds an intent's action, data, target class and target package as plain strings, and toString
 * prints them on one line with each value quoted.
 */
package unnamed;

public class IntentDto {
    public String action;
    public String data;
    public String targetClass;
    public String targetPackage;

    @Override
    public String toString() {
        final StringBuilder sb = StringUtils.builder("IntentDto{action='");
        StringUtils.appendField(sb, action, '\'', ", data='");
        StringUtils.appendField(sb, data, '\'', ", targetClass='");
        StringUtils.appendField(sb, targetClass, '\'', ", targetPackage='");
        // A null targetPackage prints as the text null.
        sb.append(targetPackage).append('\'')
                .append('}');
        return sb.toString();
    }
}
