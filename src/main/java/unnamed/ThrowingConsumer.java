package unnamed;

/**
 * 可以抛出异常 {@link Throwable} 的消费者
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {

    /**
     * 对给定参数执行此操作。
     *
     * @param t 输入参数
     * @throws Throwable 执行期间可能抛出的异常
     */
    void accept(T t) throws Throwable;
}
