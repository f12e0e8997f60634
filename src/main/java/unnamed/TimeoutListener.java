package unnamed;

/**
 * 超时回调监听
 */
public interface TimeoutListener {
    /**
     * 超时回调方法
     *
     * @param timeout 超时时间
     */
    void onTimeout(long timeout);
}
