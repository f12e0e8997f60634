/*
 * Logger that forwards every call to a delegate chosen lazily. It uses the real delegate once one
 * is set; before that it uses a no-op logger when discardEvents is set, or else an EventRecorder
 * that queues events into eventQueue. Equality and hashing depend only on loggerName.
 * checkLogMethod separately finds out by reflection whether the delegate offers
 * log(ArgsContainer), and caches the answer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.helpers.NOPLogger;

public class DeferredLogger implements Logger2 {
    public final String loggerName;
    public Queue<ArgHolder> eventQueue;
    public EventRecorder eventRecorder;
    public final boolean discardEvents;

    /**
     * Volatile, so a delegate set from another thread is seen by later getDelegate calls.
     */
    public volatile Logger2 delegate;
    /**
     * Null means not yet checked; TRUE or FALSE hold the cached reflection result.
     */
    public Boolean logMethodChecked;
    /**
     * Filled in only when the lookup succeeds.
     */
    public Method logMethod;

    public DeferredLogger(String loggerName, Queue<ArgHolder> eventQueue, boolean discardEvents) {
        this.loggerName = loggerName;
        this.eventQueue = eventQueue;
        this.discardEvents = discardEvents;
    }

    @Override
    public void debug(String msg) {
        getDelegate().debug(msg);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, not instanceof, so a subclass instance never equals a
        // DeferredLogger.
        if (obj != null && DeferredLogger.class == obj.getClass()) {
            DeferredLogger other = (DeferredLogger) obj;
            // Two instances with the same name are equal even if their queues or delegates differ.
            if (loggerName.equals(other.loggerName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void error(String msg) {
        getDelegate().error(msg);
    }

    @Override
    public int hashCode() {
        return loggerName.hashCode();
    }

    @Override
    public void info(String msg) {
        getDelegate().info(msg);
    }

    @Override
    public boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public void warn(String msg) {
        getDelegate().warn(msg);
    }

    /**
     * Chosen again on every call, so logging switches to the real delegate as soon as it is
     * assigned.
     */
    public Logger2 getDelegate() {
        if (delegate != null) {
            return delegate;
        }

        if (discardEvents) {
            return NOPLogger.NOP_LOGGER;
        }
        if (eventRecorder == null) {
            // The recorder is created once and reused, and it writes into the same eventQueue
            // given to the constructor.
            eventRecorder = new EventRecorder(this, eventQueue);
        }
        return eventRecorder;
    }

    /**
     * 通过反射检查一次代理是否有 log(ArgsContainer) 方法，结果会被缓存
     */
    public boolean checkLogMethod() {
        if (logMethodChecked != null) {
            return logMethodChecked;
        }
        try {
            // Reads delegate's class, so this must only be called once delegate is non-null.
            // getMethod finds public methods only, inherited ones included.
            logMethod = delegate.getClass().getMethod("log", ArgsContainer.class);
            logMethodChecked = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            logMethodChecked = Boolean.FALSE;
        }
        return logMethodChecked;
    }


    @Override
    public void debug(String format, Object arg) {
        getDelegate().debug(format, arg);
    }

    @Override
    public void error(String format, Object arg) {
        getDelegate().error(format, arg);
    }

    @Override
    public void info(String format, Object arg) {
        getDelegate().info(format, arg);
    }

    @Override
    public void warn(String format, Object arg) {
        getDelegate().warn(format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        getDelegate().debug(format, arg1, arg2);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        getDelegate().error(format, arg1, arg2);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        getDelegate().info(format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        getDelegate().warn(format, arg1, arg2);
    }
}
