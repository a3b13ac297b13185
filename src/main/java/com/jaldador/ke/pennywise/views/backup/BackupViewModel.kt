/*
 * Holds the backup screen's sign-in and sync state in one StateFlow of AuthState and runs a
 * one-time Google Drive sync through WorkManager. On creation it reads the last signed-in Google
 * account, stores a logged-in flag in preferences and builds the sync label from the stored last
 * sync time. scheduleSync enqueues a worker only while an account is signed in, and turns each
 * reported work state into the loading flag and the label. signOut removes the stored sync time
 * before reading the account again.
 */
package com.jaldador.ke.pennywise.views.backup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker
import auth.AuthState
import auth.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.TransactionRepository
import core.AppPreferences

/**
 * ViewModel managing UI state for backup/sync operations.
 *
 * Responsibilities:
 * - Tracks authentication and sign-in state
 * - Displays sync dates and errors
 * - Provides scheduling of Google Drive sync tasks
 *
 * Dependencies:
 * - GoogleSignInClient for authentication
 * - TransactionRepository
 * - AppPreferences for persisted settings
 *
 * Notes:
 * - Uses StateFlow for reactive UI state
 * - Observes WorkManager for sync progress
 */
class BackupViewModel(
    val context: Context,
    private val repository: TransactionRepository,
    private val preferences: AppPreferences
) : ViewModel() {

    /**
     * This is the single source of UI state. Every method changes it through update with copy, so
     * any field not named in a call keeps its value.
     */
    private val mutableState = MutableStateFlow(AuthState())
    val uiState: StateFlow<AuthState> = mutableState.asStateFlow()


    /**
     * Asks for email, profile and two Drive scopes on top of the default sign-in. signInClient is
     * built from these options.
     */
    private val signInOptions = GoogleSignInOptions.Builder(
        GoogleSignInOptions.DEFAULT_SIGN_IN
    ).requestEmail()
        .requestProfile()
        .requestScopes(
            Scope("https://www.googleapis.com/auth/drive.file"),
            Scope("https://www.googleapis.com/auth/drive.appdata")
        )
        .build()

    /**
     * Public, and also used by signOut.
     */
    val signInClient: GoogleSignInClient =
        GoogleSignIn.getClient(context, signInOptions)

    init {
        refreshLoginState()
    }

    private fun refreshLoginState() {
        viewModelScope.launch {
            val account = GoogleSignIn.getLastSignedInAccount(context)
            // Writes whether an account exists to the "is_user_logged_in" preference each time
            // this runs.
            preferences.putBoolean("is_user_logged_in", account != null)

            mutableState.update { it.copy(isUserSignIn = account != null, currentUser = account) }
            // Runs after the account fields are set, inside the same coroutine.
            updateLastSyncLabel()
        }
    }

    private fun updateLastSyncLabel() {
        // A missing or empty stored time both give an empty label. A stored value "X" gives "Last
        // sync date: X". update returns Unit, so the elvis branch runs only when the string was
        // null or empty.
        preferences.getString("last_sync_time")
            ?.ifEmpty { null }
            ?.let{ time ->
                mutableState.update { it.copy(syncDate = "Last sync date: $time") }
            } ?: mutableState.update {
            it.copy(syncDate = "")
        }
    }

    fun signOut() {
        // Removing the time first means the refresh below finds no stored time and clears the
        // label.
        preferences.remove("last_sync_time")
        signInClient.signOut()
        refreshLoginState()
    }

    fun onAccountChanged(account: GoogleSignInAccount?) {
        // Sets the account fields from the given value without touching preferences or the sync
        // label, unlike refreshLoginState.
        mutableState.update { it.copy(isUserSignIn = account != null, currentUser=account) }
    }

    private fun isSignedIn(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        return account != null
    }

    fun setErrorMessage(message: String?) {
        mutableState.update { it.copy(error = message) }
    }

    fun scheduleSync() {
        viewModelScope.launch {
            // With no signed-in account, nothing is enqueued and the state is left unchanged.
            if (isSignedIn()) {
                val workManager = WorkManager.getInstance(context)
                // Schedule Google Drive sync task
                val workRequest = OneTimeWorkRequestBuilder<GoogleDriveSyncWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.UNMETERED)
                            .build()
                    )
                    .build()
                // Observation by request id starts before the request is enqueued. LiveData then
                // delivers each WorkInfo state change to the collector below, until the view
                // model is cleared.
                val observer = workManager.getWorkInfoByIdLiveData(workRequest.id)
                // Keeps UI state in sync with WorkManager updates
                launch { observer.asFlow().collect { workInfo ->
                    when (workInfo.state) {
                        // The label is read again from the stored last sync time rather than set
                        // directly here.
                        WorkInfo.State.SUCCEEDED -> {
                            mutableState.update { it.copy(isLoading = false) }
                            updateLastSyncLabel()
                        }
                        WorkInfo.State.FAILED -> {
                            // Update UI to sync failed
                            mutableState.update {
                                it.copy(
                                    syncDate = "Last sync was failed",
                                    isLoading = false)
                            }
                        }
                        else -> {
                            // Reached for every state other than SUCCEEDED and FAILED, including
                            // CANCELLED. It sets the in-progress label and turns loading on.
                            mutableState.update {
                                it.copy(
                                    syncDate = "Sync is in progress",
                                    isLoading = true)
                            }
                        }
                    }
                } }
                workManager.enqueue(workRequest)
            }
        }
    }
}
