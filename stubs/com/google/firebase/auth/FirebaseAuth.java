/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here: a credential
 * that carries an ID token signs in and becomes the current user; one without fails. Results are
 * real Tasks from play-services-tasks.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Completes at once, unlike Firebase, which checks the token remotely.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new IllegalArgumentException("The credential has no ID token"));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult());
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
