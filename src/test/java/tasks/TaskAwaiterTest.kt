/*
 * Tests TaskAwaiter.await, which lets a coroutine suspend on a Play services Task. A task that is
 * already done returns or throws at once. A pending task resumes the caller with its result, its
 * exception or a CancellationException. Pending tasks are completed from other threads or
 * cancelled through a token while the waiting coroutine runs on the Default dispatcher.
 */
package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.google.android.gms.tasks.Task

// Play services' tasks need Android's main looper: Robolectric gives it.
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskAwaiterTest {

    /**
     * suspendCoroutineUninterceptedOrReturn hands over the raw continuation. await must either
     * return the value at once, or return COROUTINE_SUSPENDED and resume the continuation later.
     */
    private suspend fun <T> Task<T>.awaitIt(): T =
        suspendCoroutineUninterceptedOrReturn { TaskAwaiter.await(this, it) }

    @Test
    fun awaitsAPendingTaskFromACoroutine() = runBlocking {
        val source = TaskCompletionSource<String>()
        val waiting = async(Dispatchers.Default) { source.task.awaitIt() }
        Thread { Thread.sleep(50); source.setResult("uploaded") }.start()
        assertEquals("uploaded", withTimeout(5000) { waiting.await() })
    }

    @Test
    fun cancellingAPendingTaskCancelsTheCaller() {
        val token = CancellationTokenSource()
        val cancelled = TaskCompletionSource<Int>(token.token)
        // GlobalScope is used because the test thread must stay free to run the main looper that
        // delivers the cancellation. runCatching keeps the CancellationException as a value.
        val waiting = GlobalScope.async(Dispatchers.Default) { runCatching { cancelled.task.awaitIt() } }
        Thread.sleep(100)
        token.cancel()
        // the token's listener runs on the main looper
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(runBlocking { withTimeout(5000) { waiting.await() } }.exceptionOrNull() is CancellationException)
    }

    @Test
    fun failureAndCancellationReachTheCaller() = runBlocking {
        // A completed task returns its value without suspending.
        assertEquals(7, Tasks.forResult(7).awaitIt())
        try {
            Tasks.forException<Int>(IllegalStateException("no network")).awaitIt()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("no network", e.message)
        }
        val pending = TaskCompletionSource<Int>()
        val failing = async(Dispatchers.Default) { runCatching { pending.task.awaitIt() } }
        Thread { Thread.sleep(50); pending.setException(java.io.IOException("timeout")) }.start()
        // A failure that comes after the caller suspended arrives as the task's own exception.
        assertEquals("timeout", failing.await().exceptionOrNull()?.message)

        try {
            // A task cancelled before the call throws a CancellationException whose message
            // mentions cancellation.
            Tasks.forCanceled<Int>().awaitIt()
            fail()
        } catch (e: CancellationException) {
            assertTrue(e.message!!.contains("cancelled"))
        }
    }
}
