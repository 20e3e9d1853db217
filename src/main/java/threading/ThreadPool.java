package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A fixed number of worker threads; threads are started on the first submitted task.
 */
public final class ThreadPool {

    public final ExecutorService executor;

    public ThreadPool(int threadCount) {
        this.executor = Executors.newFixedThreadPool(threadCount);
    }
}
