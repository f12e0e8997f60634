/*
 * Process-wide registry that multiplexes Android broadcasts. Each action has one real
 * BroadcastReceiver at a time, shared by any number of ReceiverCallback listeners. Three maps are
 * kept in step: action to listeners, listener to actions, and action to receiver. This lets
 * unregister find every action of a listener and drop the system receiver when its last listener
 * leaves. context must be set before register or unregister is called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ReceiverRegistry {

    // 静态实例
    @SuppressLint("StaticFieldLeak")
    public static final ReceiverRegistry instance = new ReceiverRegistry();
    // 上下文对象（用于注册、注销底层广播接收者）
    public Context context;
    // 存储每个Action动作对应的观察者
    public final Map<String, Set<ReceiverCallback>> actionListeners = new HashMap<>();
    // 存储每个观察者订阅的Action动作
    public final Map<ReceiverCallback, Set<String>> listenerActions = new HashMap<>();
    // 存储每个Action动作对应的广播接收者（对应观察者），注册取消时需要
    public final Map<String, BroadcastReceiver> actionReceivers = new HashMap<>();

    /**
     * 注册广播接收者。IntentFilter 中的每个 Action 各自注册一个底层 BroadcastReceiver，
     * 同一 Action 的所有观察者共用这个接收者。
     *
     * 注意，同一个观察者重复注册同一 Action 不会产生重复项。
     *
     * @param filter       观察的事件
     * @param listener     观察者
     */
    public void register(IntentFilter filter, ReceiverCallback listener) {
        // Each action in the filter is handled on its own. An empty filter registers nothing.
        for (int i = 0, count = filter.countActions(); i < count; i++) {
            String filterAction = filter.getAction(i);
            Set<ReceiverCallback> existingListeners = actionListeners.get(filterAction);
            // 如果没有订阅人，或者数量为0（之前有人，但是最后一个人取消注册，集合没有清除）
            if (existingListeners == null || existingListeners.size() == 0) {
                Set<ReceiverCallback> filterActionListeners = new HashSet<>();
                filterActionListeners.add(listener);
                actionListeners.put(filterAction, filterActionListeners);
                // actually registerReceiver
                ActionReceiver realReceiver = new ActionReceiver(this);
                IntentFilter realFilter = new IntentFilter(filterAction);
                // Requires context to be set already. The receiver is registered for this single
                // action only.
                context.registerReceiver(realReceiver, realFilter);
                // Kept so unregister can pass the same receiver object to unregisterReceiver.
                actionReceivers.put(filterAction, realReceiver);
                LogUtils.info("real register receiver action=" + filterAction);
            }
            // 已有订阅者
            else {
                Set<ReceiverCallback> currentListeners = actionListeners.get(filterAction);
                if (currentListeners != null) {
                    currentListeners.add(listener);
                }
            }
            // 存储该订阅者订阅的事件
            Set<String> listenerActionSet = listenerActions.get(listener);
            if (listenerActionSet == null) {
                listenerActionSet = new HashSet<>();
            }
            listenerActionSet.add(filterAction);
            // put stores a newly created set. For an existing set it only rewrites the same
            // mapping.
            listenerActions.put(listener, listenerActionSet);
        }
    }

    /**
     * 取消该观察者的全部注册
     * @param listener 观察者
     */
    public void unregister(ReceiverCallback listener) {
        // 可能没有注册过
        Set<String> actions = listenerActions.remove(listener);
        if (actions == null || actions.size()==0) {
            return;
        }
        for (String action : actions) {
            Set<ReceiverCallback> listenerSet = actionListeners.get(action);
            if (listenerSet == null) {
                continue;
            }
            listenerSet.remove(listener);
            // With the last listener gone, the system receiver is unregistered. The empty set and
            // the actionReceivers entry stay, and a later register replaces both because it treats
            // an empty set as unregistered.
            if (listenerSet.size() == 0) {
                BroadcastReceiver actionReceiver = actionReceivers.get(action);
                if (actionReceiver != null) {
                    context.unregisterReceiver(actionReceiver);
                    LogUtils.info("real unregister receiver action=" + action);
                }
            }
        }
    }

    /**
     * Listener contract with one callback taking a Context and an Intent.
     */
    public abstract static class ReceiverCallback {
        abstract public void onReceive(Context context, Intent intent);
    }

}
