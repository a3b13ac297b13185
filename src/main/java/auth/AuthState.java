/*
 * Holds an immutable snapshot of sign-in status, the signed-in account, a sync date string, an
 * error message and a loading flag. Each change produces a new instance through copy or
 * copy$default. equals, hashCode and toString cover all five fields.
 */
package auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthState {

    private final boolean isUserSignIn;

    private final GoogleSignInAccount currentUser;

    private final String syncDate;

    private final String error;

    private final boolean isLoading;

    /** Signed out, not loading, with no user, date or error. */
    public AuthState() {
        this(false, null, null, null, false);
    }

    public AuthState(boolean isUserSignIn, GoogleSignInAccount currentUser, String syncDate, String error, boolean isLoading) {
        this.isUserSignIn = isUserSignIn;
        this.currentUser = currentUser;
        this.syncDate = syncDate;
        this.error = error;
        this.isLoading = isLoading;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 map to the fields in constructor order, and a set bit keeps this
     * instance's current value. Example: mask 28 (4+8+16) keeps date, error and loading, while the
     * passed sign-in flag and user replace the old ones.
     */
    public static AuthState copy$default(AuthState authState, boolean isUserSignIn, GoogleSignInAccount currentUser, String syncDate, String error, boolean isLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isUserSignIn = authState.isUserSignIn;
        }
        if ((mask & 2) != 0) {
            currentUser = authState.currentUser;
        }
        GoogleSignInAccount user = currentUser;
        if ((mask & 4) != 0) {
            syncDate = authState.syncDate;
        }
        String date = syncDate;
        if ((mask & 8) != 0) {
            error = authState.error;
        }
        String errorMessage = error;
        if ((mask & 16) != 0) {
            isLoading = authState.isLoading;
        }
        return authState.copy(isUserSignIn, user, date, errorMessage, isLoading);
    }

    public final AuthState copy(boolean isUserSignIn, GoogleSignInAccount currentUser, String syncDate, String error, boolean isLoading) {
        return new AuthState(isUserSignIn, currentUser, syncDate, error, isLoading);
    }

    public final GoogleSignInAccount getCurrentUser() {
        return this.currentUser;
    }

    public final String getError() {
        return this.error;
    }

    public final String getSyncDate() {
        return this.syncDate;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two default instances compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        if (this.isUserSignIn != authState.isUserSignIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUser, authState.currentUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncDate, authState.syncDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, authState.error)) {
            return false;
        }
        return this.isLoading == authState.isLoading;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isUserSignIn() {
        return this.isUserSignIn;
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0 and null fields contribute 0. Each step multiplies by 31, so
        // the hash is consistent with equals over the same five fields.
        int signInHash = (this.isUserSignIn ? 1 : 0) * 31;
        GoogleSignInAccount googleSignInAccount = this.currentUser;
        int hashCode = (signInHash + (googleSignInAccount == null ? 0 : googleSignInAccount.hashCode())) * 31;
        String str = this.syncDate;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AuthState(isUserSignIn=" + this.isUserSignIn + ", currentUser=" + this.currentUser + ", syncDate=" + this.syncDate + ", error=" + this.error + ", isLoading=" + this.isLoading + ")";
    }

    /**
     * A set mask bit replaces that argument with false or null. Mask 31 gives the same state as
     * the no-argument constructor.
     */
    public AuthState(boolean isUserSignIn, GoogleSignInAccount currentUser, String syncDate, String error, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isUserSignIn, (mask & 2) != 0 ? null : currentUser, (mask & 4) != 0 ? null : syncDate, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? false : isLoading);
    }
}
