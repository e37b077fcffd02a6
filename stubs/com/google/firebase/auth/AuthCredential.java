/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here: what
 * FirebaseAuth.signInWithCredential signs in with.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
