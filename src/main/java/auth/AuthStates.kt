package auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** AuthState's copy with named arguments, each defaulting to the state's own value. */
fun AuthState.copy(
    isUserSignIn: Boolean = this.isUserSignIn,
    currentUser: GoogleSignInAccount? = this.currentUser,
    syncDate: String? = this.syncDate,
    error: String? = this.error,
    isLoading: Boolean = this.isLoading
): AuthState = copy(isUserSignIn, currentUser, syncDate, error, isLoading)
