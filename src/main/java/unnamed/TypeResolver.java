package unnamed;

import java.lang.reflect.Type;

/**
 * 类型解析器
 */
public interface TypeResolver<T> {
    /**
     * 解析具体的类型
     *
     * @param fromType 解析时的来源类型
     */
    T resolve(Type fromType);
}
