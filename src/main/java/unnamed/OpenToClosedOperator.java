package unnamed;

import com.launchdarkly.eventsource.ReadyState;

import java.time.Duration;
import java.util.function.UnaryOperator;

public final class OpenToClosedOperator implements UnaryOperator {
    public static final OpenToClosedOperator INSTANCE = new OpenToClosedOperator();

    public OpenToClosedOperator() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Duration duration = ChatWidgetConfig.timeout;
        return (ReadyState) obj == ReadyState.OPEN ? ReadyState.CLOSED : (ReadyState) obj;
    }
}
