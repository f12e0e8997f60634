package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * A logger factory which always returns the no-operation logger.
 */
public class NoOpLoggerFactory implements ILoggerFactory {

  /**
   * The name is ignored; every call returns the same shared NOP_LOGGER.
   */
  @Override
  public Logger getLogger(String name) {
    return NOPLogger.NOP_LOGGER;
  }
}
