/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here: the result of
 * a successful sign-in.
 */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
