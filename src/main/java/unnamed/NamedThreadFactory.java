/*
 * ThreadFactory wrapper that lets a delegate create each thread, then names it, marks it as a
 * daemon and optionally sets its priority. The counter is passed in, so factories that share one
 * AtomicLong number their threads in a single sequence.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicLong threadCount;
    public final Integer priority;
    public final ChatWidgetConfig config;

    @Override
    public final Thread newThread(Runnable r) {
      ChatWidgetConfig config = this.config;
      ThreadFactory delegate = this.delegate;
      String namePrefix = this.namePrefix;
      AtomicLong threadCount = this.threadCount;
      Integer priority = this.priority;
      // Throws NullPointerException before any thread is created if the config is null.
      Objects.requireNonNull(config);
      Thread thread = delegate.newThread(r);
      // Produces names such as prefix-[name]-0, then -1, and so on, and Locale.ROOT keeps the
      // digits independent of the device locale.
      thread.setName(String.format(Locale.ROOT,"%s-[%s]-%d",namePrefix,config.name,threadCount.getAndIncrement()));
      thread.setDaemon(true);
      // A null priority keeps whatever priority the delegate assigned.
      if (priority != null) {
         thread.setPriority(priority);
      }

      return thread;
   }

    public NamedThreadFactory(ChatWidgetConfig config, ThreadFactory delegate, String namePrefix, AtomicLong threadCount, Integer priority) {
        this.config = config;
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.threadCount = threadCount;
        this.priority = priority;
    }
}
