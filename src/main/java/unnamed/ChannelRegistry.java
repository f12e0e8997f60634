/*
 * Hands out one DeferredLogger per channel name and creates it on first request. Every logger
 * shares the registry's single pending queue.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 注册表
 */
public class ChannelRegistry implements LoggerProvider {
  public boolean closed = false;
  public final Map<String, DeferredLogger> channels = new HashMap<String, DeferredLogger>();
  public final LinkedBlockingQueue<ArgHolder> pending = new LinkedBlockingQueue<ArgHolder>();

  /**
   * 根据指定的频道名称获取对应日志，如果不存在则新建
   */
  @Override
  public synchronized Logger2 getChannel(String channelName) {
    // Because the method is synchronized, two calls to getChannel with the same name cannot both
    // create a logger.
    DeferredLogger logger = this.channels.get(channelName);
    if (logger == null) {
      // closed is passed by value, so the logger gets the flag as it was at creation.
      logger = new DeferredLogger(channelName, this.pending, this.closed);
      channels.put(channelName, logger);
    }
    return logger;
  }
}
