package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * ContextHook 实例的注册表
 */
public class ItemRegistry {

    /**
     * 注册表单例实例
     */
    public static final ItemRegistry INSTANCE = new ItemRegistry();

    /**
     * 存储所有 ContextHook 实例的列表
     */
    public final List<ContextHook> items = new ArrayList<>();
}
