package unnamed;

import android.os.Handler;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.DalsatecHandler;

public final class InitHandlerRunnable implements Runnable {
    public static final InitHandlerRunnable INSTANCE = new InitHandlerRunnable();

    @Override
    public final void run() {
        // The handler is read but never used; the only effect is DalsatecHandler.init(10).
        Handler handler = BaseApplication.mainHandler;
        DalsatecHandler.init(10);
    }
}
