package com.jaldador.ke.pennywise.service.gdrive

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jaldador.ke.pennywise.R
import core.AppPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import drive.DriveRepository
import drive.createForegroundInfo
import kotlinx.coroutines.delay
import model.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * CoroutineWorker that runs the Google Drive sync as foreground work and stores the time of the last successful sync.
 */
class GoogleDriveSyncWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams){
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SyncEntryPoint {
        fun getDriveRepository(): DriveRepository
        fun getPreferences(): AppPreferences
    }

    /**
     * Locale.US keeps month names and the AM/PM marker in English whatever the device locale is.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.US)

    override suspend fun doWork(): Result {
        // This worker is not constructor-injected, so its dependencies are pulled from the
        // singleton component through the entry point.
        val entryPoint =
            EntryPointAccessors.fromApplication(appContext, SyncEntryPoint::class.java)
        val driveRepository = entryPoint.getDriveRepository()
        val appPreferences = entryPoint.getPreferences()
        val notificationTitle = appContext.getString(R.string.drive_sync_notification_title)
        // Promoting to foreground before the upload starts keeps the notification shown for the
        // whole upload.
        setForeground(createForegroundInfo(notificationTitle))

        val resultState = driveRepository.uploadBackup()

        var uploadStatus = Resource.Status.NONE
        //collecting backup status
        resultState.collect {
            // Every emission updates the status, whether or not it carries data.
            uploadStatus = it.status
            // The sync time is stored on any SUCCESS emission, whether or not that emission
            // carries data.
            if (it.status == Resource.Status.SUCCESS) {
                val formatedSyncDate = dateFormat.format(Date())
                appPreferences.putString("last_sync_time", formatedSyncDate)
            }
        }
        // The flow has ended, so the status can no longer change: one still NONE or LOADING is an
        // upload that never finished, reported as failure below.
        if (uploadStatus == Resource.Status.NONE || uploadStatus == Resource.Status.LOADING){
            timber.log.Timber.d("Wait at driver sync")
            delay(1000)
        }
         // Every final status other than SUCCESS is reported as failure, which WorkManager does
         // not retry.
         return if (uploadStatus == Resource.Status.SUCCESS) {
             Result.success()
        } else {
            Result.failure()
        }
    }
}
