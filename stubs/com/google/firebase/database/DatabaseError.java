package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error. The in-memory store never cancels a listener.
 */
public class DatabaseError {
}
