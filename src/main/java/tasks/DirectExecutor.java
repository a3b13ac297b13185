/*
 * Runs each task at once on the calling thread.
 */
package tasks;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
        // empty
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
