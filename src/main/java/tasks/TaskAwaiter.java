/*
 * Suspends a coroutine until a Play services Task finishes and returns its result. If the task is
 * already complete, the result or failure comes back without suspending. Otherwise a cancellable
 * continuation is resumed by a completion listener.
 */
package tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class TaskAwaiter {

    public static final <T> Object await(Task<T> task, Continuation<? super T> continuation) {
        return awaitTask(task, null, continuation);
    }

    private static final <T> Object awaitTask(final Task<T> task, CancellationToken cancellationSource, Continuation<? super T> continuation) {
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
                // The task's exception is rethrown unchanged even when it is checked.
                throw sneakyThrow(exception);
            }
            if (!task.isCanceled()) {
                return task.getResult();
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        // Mode 1 is passed to the continuation, and initCancellability must run before the
        // listener can resume or cancel it.
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        final CancellableContinuation cancellable = cancellableImpl;
        cancellableImpl.initCancellability();
        // Because the executor is DirectExecutor, the listener runs on whichever thread completes
        // the task.
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener<T>() {
            @Override
            public final void onComplete(Task<T> completedTask) {
                Exception failure = completedTask.getException();
                if (failure == null) {
                    if (completedTask.isCanceled()) {
                        cancellable.cancel(null);
                        return;
                    }
                    Continuation resumed = cancellable;
                    // The raw value serves as the success Result, while failures are wrapped by
                    // createFailure.
                    resumed.resumeWith(completedTask.getResult());
                    return;
                }
                Continuation resumed = cancellable;
                resumed.resumeWith(ResultKt.createFailure(failure));
            }
        });
        // Returns either the suspension marker or the value, if the listener has already resumed
        // the continuation.
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to the erased type E is never checked at runtime, so the original throwable
        // propagates. The RuntimeException return type lets call sites write throw
        // sneakyThrow(...).
        throw (E) throwable;
    }
}
