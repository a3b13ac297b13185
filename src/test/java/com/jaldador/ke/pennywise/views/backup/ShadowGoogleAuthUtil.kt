/*
 * Replaces the static GoogleAuthUtil.getToken under Robolectric with one that contacts nothing and
 * returns "token-for-" followed by the account name. @JvmStatic makes the companion function a
 * real static with the original's signature.
 */
package com.jaldador.ke.pennywise.views.backup

import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The test's own sign-in token: Google Play services, which issue it on a phone, are absent here. */
@Implements(GoogleAuthUtil::class)
class ShadowGoogleAuthUtil {
    companion object {
        @JvmStatic
        @Implementation
        fun getToken(context: Context, accountName: String, scope: String): String = "token-for-$accountName"
    }
}
