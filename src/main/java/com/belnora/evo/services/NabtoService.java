/*
 * IntentService that starts the Nabto layer through NabtoUtils on its worker thread. On Android O
 * and later, onStartCommand first posts a foreground notification in its own channel, then hands
 * the intent to IntentService. IntentService queues the intent and calls onHandleIntent off the
 * main thread. That method runs the blocking start call, then removes the foreground notification
 * and stops the service.
 */
package com.belnora.evo.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belnora.evo.R;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.utils.NabtoUtils;

public class NabtoService extends IntentService {
    /**
     * The builder in onStartCommand uses this field. It must equal the ID used when the channel is
     * created, or the notification targets a channel that does not exist.
     */
    String CHANNEL_ID = "34234";

    public NabtoService() {
        super("NabtoService");
    }

    /**
     * Channels exist only from O on. Creating a channel whose ID already exists does not duplicate
     * it; it only updates the name and description.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "34234";
            String CHANNEL_NAME = "Y-cam ";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription("Y-cam running");

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d("Intent service","nabto start service");
        // This runs on the IntentService worker thread, so the call may block without freezing the
        // UI. Intents are handled one at a time.
        NabtoUtils.instance(NabtoService.this).startService();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // STOP_FOREGROUND_REMOVE drops the notification once the Nabto start call returns.
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent activityIntent = new Intent(this, NaviDrawerActivity.class);
            // Tapping the notification clears any existing task and opens NaviDrawerActivity as
            // its new root.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From S on, a PendingIntent must declare mutability. FLAG_UPDATE_CURRENT reuses
                // the same request code 1211 and replaces the extras of any earlier PendingIntent.
                pendingIntent = PendingIntent.getActivity(this, 1211, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else
                pendingIntent = PendingIntent.getActivity(this, 1211, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            createNotificationChannel(getApplicationContext());

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle("Y-cam");
            builder.setContentText("Y-cam Running");
            builder.setSmallIcon(R.drawable.ycam_logo_white);
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();
            // The foreground notification is posted here, before the intent reaches
            // onHandleIntent, so it stays shown for as long as the start call runs.
            startForeground(1, notification);
        }
        // The superclass queues the intent for onHandleIntent. Its default return is
        // START_NOT_STICKY, so the service is not restarted if the system kills it.
        return super.onStartCommand(intent, flags, startId);
    }
}
