/*
 * Moves queued items from an `ItemStore` into a `BubbleRenderer` on a `Handler`. Message 1 drains
 * one list, gives unpinned items a random lane, appends them to the renderer and schedules itself
 * again 100 ms later. Message 2 inserts a single `InsertRequest` item into the store's plain list.
 * Creating a `SchedulerHandler` starts the polling loop at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class ItemScheduler {
    public SchedulerHandler handler;
    public BubbleRenderer target;
    public ItemStore store;

    public ItemScheduler(ItemStore store, BubbleRenderer target) {
        this.target = target;
        this.store = store;
    }

    public static class SchedulerHandler extends Handler {
        public ItemScheduler owner;

        public SchedulerHandler(ItemScheduler owner) {
            this.owner = owner;
            // Polling starts at construction, so `owner` must be set before this message is
            // handled.
            final Message msg = obtainMessage(1);
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1: hand queued items to the renderer and reschedule; what 2: insert one item
            if (msg.what == 1) {
                // If the owner or its target is null, nothing is reposted and the 100 ms loop
                // stops for good.
                if (owner != null && owner.target != null) {
                    final ItemStore itemStore = owner.store;
                    if (itemStore != null) {
                        ArrayList<TabItem> tabItemList;
                        synchronized (itemStore) {
                            tabItemList = null;
                            if (itemStore.priorityItems.size() != 0 || itemStore.items.size() != 0) {
                                ArrayList<TabItem> source;
                                // The priority list is drained first, and the plain list is read
                                // only on a tick where the priority list is empty.
                                if (itemStore.priorityItems.size() > 0) {
                                    source = itemStore.priorityItems;
                                } else {
                                    source = itemStore.items;
                                }
                                ArrayList<TabItem> taken = new ArrayList<>();
                                while (true) {
                                    // The loop keeps running until the chosen list is empty; the
                                    // minimum with 30 only tests whether any items are left.
                                    int batch = Math.min(source.size(), 30);
                                    if (batch <= 0) {
                                        break;
                                    }
                                    TabItem item = source.get(0);
                                    ItemLane[] lanes = itemStore.lanes;
                                    RandomItemPlacer placer = (RandomItemPlacer) itemStore.placer;
                                    synchronized (placer) {
                                        // Pinned items keep their lane. The others get a random
                                        // index into `lanes`, and they are placed only when the
                                        // lane at that index is not null.
                                        if (!item.pinned && lanes != null) {
                                            ItemLane lane = lanes[item.laneIndex = placer.random.nextInt(lanes.length)];
                                            if (lane != null) {
                                                placer.place(item, lane);
                                            }
                                        }
                                    }
                                    taken.add(item);
                                    source.remove(0);
                                }
                                if (taken.size() > 0) {
                                    tabItemList = taken;
                                }
                            }
                        }
                        // Items are added to the renderer after the store's monitor is released.
                        if (tabItemList != null) {
                            BubbleRenderer renderer = owner.target;
                            if (tabItemList.size() > 0) {
                                renderer.items.addAll(tabItemList);
                            }
                        }
                    }
                    final Message message = obtainMessage();
                    message.what = 1;
                    sendMessageDelayed(message, 100);
                }
            } else if (msg.what == 2) {
                if (owner != null && msg.obj instanceof ItemScheduler.InsertRequest) {
                    final InsertRequest request = (InsertRequest) msg.obj;
                    final ItemStore itemStore = owner.store;
                    int index = request.index;
                    TabItem item = request.item;
                    itemStore.lock.lock();
                    try {
                        // An index of -1 or below appends the item; any other index inserts at
                        // that position, shifting later items back.
                        if (index > -1) {
                            itemStore.items.add(index, item);
                        } else {
                            itemStore.items.add(item);
                        }
                    } finally {
                        itemStore.lock.unlock();
                    }
                }
            }
        }
    }

    /**
     * Payload for message 2: a target position in `ItemStore.items` and the item to insert there.
     */
    public static class InsertRequest {
        public int index;
        public TabItem item;
    }
}
