/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here: makes the
 * credential of a Google sign-in. Only the ID token is kept; the access token is not checked.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return new AuthCredential(idToken);
    }
}
