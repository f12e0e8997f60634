/*
 * Thread factory whose threads all share one fixed name and set a given Android thread priority on
 * themselves as they start, before running their task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public int mPriority;
    public String mName;

    public PriorityThreadFactory(String name, int priority) {
        mName = name;
        mPriority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, mName, mPriority);
    }

    /**
     * Thread that applies its process priority before running its task.
     */
    public static class PriorityThread extends Thread {

        public final int mPriority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            mPriority = priority;
        }

        @Override
        public void run() {
            // Set inside run rather than in the constructor because setThreadPriority acts on the
            // calling thread, which is this thread only once it runs.
            android.os.Process.setThreadPriority(mPriority);
            super.run();
        }
    }

}
