package com.lorbeto.wenruishushi.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorbeto.wenruishushi.R;

/**
 * Fires at a schedule entry's reminder time (set by the schedule screens with the extras "id" and
 * "values") and shows the entry's text as a notification, one per entry id.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "schedule_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", 0);
        String values = intent.getStringExtra("values");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "日程提醒",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.alarm2)
                .setContentTitle("日程提醒")
                .setContentText(values)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
