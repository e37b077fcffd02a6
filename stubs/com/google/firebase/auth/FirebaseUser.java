/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here: the signed-in
 * user that FirebaseAuth.getCurrentUser gives.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
