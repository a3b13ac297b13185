/*
 * Shows the Google account behind backups and lets the user sign in, sign out or schedule a sync.
 * While the fragment is at least STARTED, each AuthState from the view model is drawn by
 * renderState, which also rebinds both buttons. The primary button either calls signOut or
 * launches the Google sign-in intent. That intent's result goes through a GoogleSignIn task, which
 * reaches the view model as either an account or an error message.
 */
package com.jaldador.ke.pennywise.views.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthState
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.jaldador.ke.pennywise.R
import databinding.StatusLayoutBinding as FragmentBackUpBinding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackUpFragment : BaseBackUpFragment(R.layout.fragment_back_up) {

    private val viewModel: BackupViewModel by viewModels()

    private val bindingDelegate = viewBinding(this, FragmentBackUpBinding::bind)
    private val binding by bindingDelegate

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; each result is handed to onSignInResult.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSignInResult(it) }

    private fun refreshBackups() {
        viewModel.signOut()
    }

    private fun launchSignIn() {
        val signInIntent = viewModel.signInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    private fun onSignInResult(result: ActivityResult) {
        // Turns the returned intent into a task and waits for it to complete before handling the
        // account.
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnCompleteListener {
            handleSignInTask(
                it
            )
        }
    }

    /**
     * On failure it logs, passes the exception message (possibly null) to the view model and
     * returns early, so onAccountChanged runs only with a successful account.
     */
    private fun handleSignInTask(task: Task<GoogleSignInAccount>) {
        timber.log.Timber.d("isSuccessful ${task.isSuccessful}")
        val account = if (task.isSuccessful) {
            task.result
        } else {
            timber.log.Timber.e("exception ${task.exception}")
            viewModel.setErrorMessage(task.exception?.message)
            return
        }
        viewModel.onAccountChanged(account)
    }

    /**
     * Order matters: the signed-out branch resets texts and loads the placeholder avatar, then the
     * currentUser, syncDate and error blocks overwrite them. For example, a signed-out state with
     * a syncDate clears the subtitle and then sets it to that date.
     */
    private fun renderState(state: AuthState) {
        if (state.isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }

        if (state.isUserSignIn) {
            binding.primaryButton.text = "Log Out"
            binding.secondaryButton.visibility = View.VISIBLE
        } else {
            binding.primaryButton.text = "Login In"
            binding.secondaryButton.visibility = View.GONE
            Coil.imageLoader(binding.iconImage.context).enqueue(
                ImageRequest.Builder(binding.iconImage.context)
                    .data(R.drawable.ic_avatar_placeholder)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .target(binding.iconImage)
                    .build()
            )
            binding.subtitleText.text = ""
            binding.amountText.text = getString(R.string.backup_sign_in_prompt)
            binding.statusText.text = ""
        }

        // Runs whenever a user is present, whatever isUserSignIn says; the placeholder image shows
        // until the photo loads.
        state.currentUser?.let { user ->
            binding.statusText.text = user.email
            binding.amountText.text = getString(R.string.backup_signed_in)

            Coil.imageLoader(binding.iconImage.context).enqueue(
                ImageRequest.Builder(binding.iconImage.context)
                    .data(user.photoUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .target(binding.iconImage)
                    .build()
            )
        }

        state.syncDate?.let {
            binding.subtitleText.text = it
        }

        // A null error leaves titleText untouched, so an earlier message stays until a new one
        // arrives.
        state.error?.let {
            binding.titleText.text = it
        }

        // Rebound on every render so the click reads the state drawn most recently, not the first
        // one.
        binding.primaryButton.setOnClickListener {
            onAuthButtonClick(state)
        }

        binding.secondaryButton.setOnClickListener {
            onSignOutClick()
        }
    }

    /**
     * When signed in, refreshBackups signs the user out; otherwise the sign-in flow starts.
     */
    private fun onAuthButtonClick(state: AuthState) {
        if (state.isUserSignIn) {
            refreshBackups()
        } else {
            launchSignIn()
        }
    }

    /**
     * Schedules a sync through the view model; it does not sign out.
     */
    private fun onSignOutClick() {
        viewModel.scheduleSync()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // renderState only runs while the view exists.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    renderState(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_back_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
