/*
 * Sends messages to an LdLogging.Backend, casting that backend to Slf4jBackend on each call, so
 * any other backend type fails with ClassCastException.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;

public final class LdLoggerAdapter {
    public final LdLogging.Backend logger;

    public LdLoggerAdapter(String name, LdLogging logger, LdLogging.Backend adapter) {
        this.logger = adapter;
    }

    /**
     * Hands the message to the backend's own log method at WARN level rather than calling the
     * SLF4J logger directly.
     */
    public void warn(Object message) {
        LdLogging.Backend backend = this.logger;
        LDLogLevel lDLogLevel = LDLogLevel.WARN;
        ((Slf4jBackend) backend).log(lDLogLevel, message);
    }

    /**
     * The level is fixed at DEBUG, so the ordinal check below always takes the first branch and
     * both arguments go to the SLF4J debug output.
     */
    public void log(String format, Object arg1, Object arg2) {
        LdLogging.Backend backend = this.logger;
        LDLogLevel lDLogLevel = LDLogLevel.DEBUG;
        // ordinals 0..3 select debug, info, warn and error output
        int i = lDLogLevel.ordinal();
        if (i == 0) {
            ((Slf4jBackend) backend).logger.debug(format, arg1, arg2);
        } else if (i == 1) {
            ((Slf4jBackend) backend).logger.info(format, arg1, arg2);
        } else if (i == 2) {
            ((Slf4jBackend) backend).logger.warn(format, arg1, arg2);
        } else if (i == 3) {
            ((Slf4jBackend) backend).logger.error(format, arg1, arg2);
        }
    }
}
