/*
 * Runs GoogleDriveSyncWorker directly against the local Drive server from drivestub, without
 * WorkManager scheduling it. Before each test, a signed-in account is stored, DriveRepository is
 * pointed at the server's root URL, and one transaction with one payment is written to the
 * database. worker() assembles WorkerParameters by hand and asks the app's own worker factory for
 * the worker, so it gets the same dependencies as in the app. Each test awaits doWork() in
 * runBlocking, then inspects the files the server received and the stored sync time.
 */
package com.jaldador.ke.pennywise.views.backup

import android.accounts.Account
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.jaldador.ke.pennywise.PennyApp
import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker
import drive.DriveRepository
import drivestub.LocalDriveServer
import kotlinx.coroutines.runBlocking
import model.ReminderStatus
import model.Transaction
import model.TransactionStatus
import model.TransactionType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providers.DatabaseModule
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Shadows only apply to instrumented classes, so the gms.auth package is listed to let
 * ShadowGoogleAuthUtil replace token fetching.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleAuthUtil::class], instrumentedPackages = ["com.google.android.gms.auth"])
class DriveSyncTest {

    private val app = RuntimeEnvironment.getApplication() as PennyApp
    /**
     * JUnit creates a new instance per test, so each test gets a fresh server, which is closed in
     * stop().
     */
    private val drive = LocalDriveServer()

    @Before
    fun signInAndStore() {
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(
            GoogleSignInAccount.fromAccount(Account("wambui@example.com", "com.google")),
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
        // Storing the server's root URL under DRIVE_ROOT_URL_KEY sends the worker's Drive requests
        // to the local server.
        app.preference.putString(DriveRepository.DRIVE_ROOT_URL_KEY, drive.rootUrl())
        runBlocking {
            // insert returns the new row id, which the payment uses to link to its transaction.
            // The database is closed afterwards, so the worker opens its own.
            val db = DatabaseModule.provideDatabase(app)
            val id = db.transactionDao.insert(Transaction(0, 19000, "Juma", "0700", 80.0, "maize", 19100, false, 80.0,
                TransactionType.LENDING, "KES", TransactionStatus.ACTIVE, "Juma", "maize", 19100, 1, ReminderStatus.OFF))
            // The 30.0 written here is the amountPaid that the upload is expected to carry.
            db.transactionDao.insertPayment(model.PaymentEntity(0, id, 19050, "Payment", "", 30.0))
            db.close()
        }
    }

    @After
    fun stop() = drive.close()

    private fun worker(): GoogleDriveSyncWorker {
        // Both updaters hand back futures that are already completed, so any foreground or
        // progress update the worker makes returns at once.
        val foreground = ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val factory = app.workManagerConfiguration.workerFactory
        // The parameters use a random id, empty input, no tags and a first run attempt, with fresh
        // single-thread executors.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            androidx.work.ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, foreground)
        // createWorker goes through the app's configured factory, keyed by class name. Its
        // ListenableWorker result is cast back to the concrete worker type.
        return factory.createWorker(app, GoogleDriveSyncWorker::class.java.name, parameters) as GoogleDriveSyncWorker
    }

    @Test
    fun syncUploadsTheLedgerAndStoresTheTime() {
        // Precondition: the account stored in signInAndStore is visible through GoogleSignIn.
        assertTrue(GoogleSignIn.getLastSignedInAccount(app) != null)
        val result = runBlocking { worker().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        // single() fails if the server received no file or more than one.
        val uploaded = drive.files().single()
        assertTrue(uploaded.metadata.contains(DriveRepository.BACKUP_FILE_NAME))
        // The uploaded body is JSON with a "transactions" array, and each entry nests its own
        // "payments" array.
        val backup = JSONObject(uploaded.content).getJSONArray("transactions").getJSONObject(0)
        assertEquals("Juma", backup.getString("personName"))
        assertEquals(30.0, backup.getJSONArray("payments").getJSONObject(0).getDouble("amountPaid"), 0.0)
        // Only a successful sync writes last_sync_time.
        assertTrue(app.preference.getString("last_sync_time")!!.isNotEmpty())
    }

    @Test
    fun aRefusedUploadFailsTheSyncAndStoresNoTime() {
        // The server answers with HTTP 500, the worker reports failure, and no sync time is
        // stored.
        drive.failWith(500)
        val result = runBlocking { worker().doWork() }
        assertEquals(ListenableWorker.Result.failure(), result)
        assertNull(app.preference.getString("last_sync_time"))
    }
}
