/*
 * Writes SLF4J-style diagnostics to standard error. logException prints the message, a marker
 * line, then the throwable's stack trace.
 */
package unnamed;

public final class Slf4jFallback {

    public static final void logSlf4j(String slf4JMsg) {
        System.err.println("SLF4J: " + slf4JMsg);
    }

    public static final void logException(String s, Throwable throwable) {
        System.err.println(s);
        System.err.println("Reported exception:");
        throwable.printStackTrace();
    }

}
