/*
 * Parses the java.version system property once into majorVersion. A "1.x" string yields x, and
 * other strings yield their first number. If that fails, the leading digits are tried, and 6 is
 * the last fallback. Examples: "1.8.0_292" gives 8, and "11.0.2" gives 11.
 */
package unnamed;

/**
 * 用于检查java版本
 */
public final class JavaVersion {
    public static final int majorVersion;

    //静态代码块，用于初始化majorVersion
    static {
        //获取系统属性java.version的值
        String javaVersion = System.getProperty("java.version");
        int version = -1;
        try {
            //拆分字符串
            String[] parts = javaVersion.split("[._]");
            version = Integer.parseInt(parts[0]);
            // Only a leading 1 with a second part is treated as the old numbering.
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException string) {
            version = -1;
        }

        if (version == -1) {
            version = -1;
            try {
                StringBuilder digits = new StringBuilder();
                // Example: "17-ea" splits into one part that fails to parse, so this loop collects
                // "17".
                for (int i = 0; i < javaVersion.length(); i++) {
                    char ch = javaVersion.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }
                    digits.append(ch);
                }
                version = Integer.parseInt(digits.toString());
            } catch (NumberFormatException bigRevisionNumber) {
                version = -1;
            }
        }

        // No leading digits means parsing an empty string, which fails to -1 and then becomes 6.
        if (version == -1) {
            version = 6;
        }
        majorVersion = version;  // 赋值给majorVersion
    }
}
