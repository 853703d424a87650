/*
 * Handles Firebase Cloud Messaging pushes and token refreshes, with state shared through the
 * "EVO_Pref" preferences file. Incoming data payloads are read field by field, and the camera name
 * is URL-decoded. A message whose userId matches the stored userId becomes a camera notification
 * through CommonUtils. A message for any other user is shown only as a simple notification, and
 * only when its numeric type equals BROADCAST. A refreshed token is saved under "regIdSave" and
 * then passed to the CommonUtils registration task.
 */
package com.belnora.evo.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belnora.evo.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseListenerService";

    /**
     * The payload's "type" string is parsed and compared to this value. Only messages for other
     * users that are equal to it get shown.
     */
    int BROADCAST = 404;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "Received message from: " + remoteMessage.getFrom());
        try {
            Map<String, String> data = remoteMessage.getData();

            if (data == null) {
                return;
            }

            String header = data.get("header");
            String type = data.get("type");
            String message = data.get("message");
            String title = data.get("title");
            String userId = data.get("userId");
            String macId = data.get("macId");
            String cameraName = null;
            try {
                // A missing "cameraName" makes decode throw NullPointerException, and the generic
                // catch then leaves cameraName null. For example, "Front%20Door" decodes to "Front
                // Door", and a "+" also becomes a space.
                cameraName = URLDecoder.decode(data.get("cameraName"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("OnMessage", e.getMessage());
                cameraName = data.get("cameraName");
            } catch (Exception e) {

                Log.e("OnMessage", "FATAL EXPECTION");
                cameraName = data.get("cameraName");
            }
            String duration = data.get("duration");
            String messageType = data.get("messageType");
            String videoUrl = null;
            // When the key is absent videoUrl stays null. The value is only logged.
            if (data.containsKey("videoUrl")) {
                videoUrl = data.get("videoUrl");
            }

            Log.d(TAG, "Message: " + message);
            Log.d(TAG, "VideoURL: " + videoUrl);
            Log.d(TAG, "Camera Name: " + cameraName);
            Log.d(TAG, "UserID: " + userId);
            Log.d(TAG, "Header: " + header);
            Log.d(TAG, "Duration: " + duration);
            Log.d(TAG, "Message Type: " + messageType);
            Log.d(TAG, "macId: " + macId);

            SharedPreferences sharedPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
            // The default is an empty string, so when no userId has been saved, only an incoming
            // userId that is itself empty matches.
            String userIdExisting = sharedPref.getString("userId", "");


            // The comparison ignores case, so "ABC" matches a stored "abc". A null userId always
            // falls through to the broadcast check.
            if (userId != null && userId.equalsIgnoreCase(userIdExisting)) {
                CommonUtils.sendNotification(this, cameraName, message, messageType, macId);
            } else {
                // Messages for other users are shown only when they are broadcasts
                if (!TextUtils.isEmpty(type) && Integer.parseInt(type) == BROADCAST) {
                    // Broadcasts show the notification title and body, or the data's title and
                    // message when the broadcast has no notification block.
                    RemoteMessage.Notification notification = remoteMessage.getNotification();
                    String notificationMessage = notification != null ? notification.getBody() : message;
                    String notificationTitle = notification != null ? notification.getTitle() : title;

                    CommonUtils.sendSimpleNotification(MyFirebaseMessagingService.this, notificationTitle, notificationMessage);

                }
            }
        } catch (NumberFormatException e) {

            // A non-numeric "type" makes parseInt throw and land here, and the message is dropped
            // without a notification.
            e.printStackTrace();

        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d("FirebaseListenerService", "FCM TOKEN refreshed");
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String regId) {

        SharedPreferences sharedPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // apply() writes to disk asynchronously, so the token may not be persisted yet when the
        // registration task starts.
        editor.putString("regIdSave", regId);
        editor.apply();
        // Each refresh builds a fresh task instance, because an AsyncTask can be executed only
        // once. The arguments are "true" and the new token.
        new CommonUtils.RegisterGCMNotificationAsyncTask(this).execute("true", regId);
    }

}
