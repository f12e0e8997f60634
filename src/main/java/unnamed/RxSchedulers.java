/*
 * Creates the RxJava schedulers when the class is initialized. Each holder class builds its
 * scheduler in its own static initializer, and the static block reads the holders in this order:
 * single, computation, io, trampoline, new-thread.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

/**
 * Holds the standard schedulers.
 */
public final class RxSchedulers {

    public static final Scheduler computationScheduler;

    public static final Scheduler ioScheduler;

    public static final Scheduler newThreadScheduler;

    static {
        try {
            // Only forces the single scheduler to be created and checked; no field here keeps it.
            Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // wrapOrThrow rethrows Errors and returns other throwables as unchecked exceptions.
            // Throwing from a static initializer makes this class fail to initialize, and any
            // later use then fails too.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        Scheduler computation;
        try {
            computation = ComputationHolder.instance;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        // Each final field is assigned only after its null check passes.
        computationScheduler = computation;
        Scheduler io;
        try {
            io = IoHolder.instance;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = io;
        // reading the trampoline instance makes sure it is initialized
        TrampolineScheduler trampoline = TrampolineScheduler.INSTANCE;
        TrampolineScheduler trampoline2 = TrampolineScheduler.INSTANCE;
        Scheduler newThread;
        try {
            newThread = NewThreadHolder.instance;
            Objects.requireNonNull(newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        newThreadScheduler = newThread;
    }

    /**
     * A holder's scheduler is built the first time that holder class is touched, which happens in
     * the static block above.
     */
    public static final class NewThreadHolder {
        public static final Scheduler instance;
        static {
            instance = new NewThreadScheduler();
        }
    }

    public static final class IoHolder {
        public static final Scheduler instance;
        static {
            instance = new IoScheduler();
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler instance;
        static {
            instance = new ComputationScheduler();
        }
    }

    public static final class SingleHolder {
        public static final Scheduler instance;
        static {
            instance = new SingleScheduler();
        }
    }
}
