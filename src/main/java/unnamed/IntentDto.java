package unnamed;

public class IntentDto {
    public String action;
    public String data;
    public String targetClass;
    public String targetPackage;

    @Override
    public String toString() {
        // Each field is followed by a quote and the next label; null fields print as "null".
        final StringBuilder sb = StringBuilderUtils.newBuilder("IntentDto{action='");
        StringBuilderUtils.appendField(sb, action, '\'', ", data='");
        StringBuilderUtils.appendField(sb, data, '\'', ", targetClass='");
        StringBuilderUtils.appendField(sb, targetClass, '\'', ", targetPackage='");
        sb.append(targetPackage).append('\'')
                .append('}');
        return sb.toString();
    }
}
