/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here: the error a write
 * completes with. The in-memory tree never fails, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
