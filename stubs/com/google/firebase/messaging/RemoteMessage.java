package com.google.firebase.messaging;

/**
 * Stand-in for a Firebase Cloud Messaging message. Nothing in the app reads one.
 */
public class RemoteMessage {
}
