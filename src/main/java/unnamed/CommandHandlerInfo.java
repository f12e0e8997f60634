/*
 * Plain holder of three public, mutable fields filled in by the registry; it has no logic of its
 * own.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * One registered command of {@link CommandRegistry}: the handler method and its parameter count
 * and types, kept so dispatch can fill the arguments without reflecting again.
 */
public class CommandHandlerInfo {
    public Method method;
    public int parameterCount;
    public Class<?>[] parameterTypes;
}
