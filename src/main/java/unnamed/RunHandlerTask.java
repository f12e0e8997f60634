/*
 * Runnable that calls execute on the DalsatecHandler it holds, so the handler's work can be posted
 * or scheduled like any task.
 */
package unnamed;

import com.dalsatec.core.utils.DalsatecHandler;

public class RunHandlerTask implements Runnable {

    public final DalsatecHandler handler;

    public RunHandlerTask(DalsatecHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.execute();
    }
}
