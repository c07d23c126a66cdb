/*
 * Receives Firebase Cloud Messaging messages and hands each one unchanged to the base service's
 * handler.
 */
package com.Fentadex.NokatYaomiah;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireBaseMsgService extends FirebaseMessagingService{


    public FireBaseMsgService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
