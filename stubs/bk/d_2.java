// Stands in for io.grpc.stub.ClientCalls.ThreadlessExecutor under its R8 name (grpc is not on the
// class path): work queued by a call runs on the thread that waits for it in c().
package bk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class d_2 implements Executor {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile boolean shutdown;

    /** waitAndDrain: waits for one task, then runs every queued one. */
    public void c() throws InterruptedException {
        Runnable task = queue.take();
        do {
            task.run();
        } while ((task = queue.poll()) != null);
    }

    public void shutdown() {
        shutdown = true;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown) throw new IllegalStateException("executor is shut down");
        queue.add(command);
    }
}
