/*
 * Immutable logging settings built from a mutable Builder whose fields carry the defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class LogConfig {
    public final int level;
    public final LogCleaner logCleaner;
    public final LogFormatter logFormatter;
    public final LogImpl logImpl;
    public final List<Interceptor2> logInterceptor;
    public final String logTitle;
    public final Map<Class<?>, ?> typeAdapters;

    /**
     * Copies seven builder fields; logger, strategy and filter on the builder are not kept. The
     * map and list are shared with the builder, not copied.
     */
    public LogConfig(Builder builder) {
        this.level = builder.level;
        this.logTitle = builder.logTitle;
        this.logFormatter = builder.logFormatter;
        this.logImpl = builder.logImpl;
        this.logCleaner = builder.logCleaner;
        this.typeAdapters = builder.typeAdapters;
        this.logInterceptor = builder.logInterceptor;
    }

    public static class Builder {
        public Printer logger;
        public LogStrategy strategy;
        public LogFilter filter;
        /**
         * The default level is the lowest int value; the title defaults to X-LOG and the remaining
         * fields to null until set.
         */
        public int level = Integer.MIN_VALUE;
        public String logTitle = "X-LOG";
        public LogFormatter logFormatter = null;
        public LogCleaner logCleaner = null;
        public LogImpl logImpl = null;
        public Map<Class<?>, ?> typeAdapters = null;
        public List<Interceptor2> logInterceptor = null;
    }
}
