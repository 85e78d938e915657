/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived copies the title, subtitle, message, image, pid and AnotherActivity entries
 * from the data payload. It then downloads the image with getBitmapfromUrl and hands everything to
 * sendNotification. sendNotification picks the activity to open from pid, builds a big-picture
 * notification with custom collapsed and expanded layouts, and posts it under a random id. The
 * values sit in instance fields, so each message overwrites the previous one's.
 */
package com.calbezo.tamilnadudailymarketprices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    /**
     * These fields are rewritten for each message; sendNotification reads imageUri from here to
     * download the image again for the custom layouts.
     */
    String title, subtitle, message, imageUri,pid;
    Bitmap bitmap;
    Intent intent;
    RemoteViews contentViewBig,contentViewSmall;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }


        // Each value comes from the data payload, not the notification payload, and a key that is
        // absent yields null.
        title = remoteMessage.getData().get("title");
        subtitle = remoteMessage.getData().get("subtitle");
        message = remoteMessage.getData().get("message");
        imageUri = remoteMessage.getData().get("image");
        pid= remoteMessage.getData().get("pid");

        String anotherActivity= remoteMessage.getData().get("AnotherActivity");

        Log.e("dd", String.valueOf(pid));

        // The image is downloaded synchronously on the calling thread; a null or bad URL gives a
        // null bitmap, not an exception.
        bitmap = getBitmapfromUrl(imageUri);

        sendNotification(title, subtitle, message, bitmap, anotherActivity ,pid );


    }

    private void sendNotification(final String title, String subtitle, final String message, Bitmap bitmap,
                                  String anotherActivity, final String pid) {




        // pid selects the target activity. Every case passes pid as "find_way" and "fcm_data"="1",
        // so the opened activity can tell that it came from a notification. Any other pid opens
        // the home screen, as does a missing one.
        intent = new Intent(this, MainActivity.class);
        // String.valueOf turns a null pid into the text "null", which matches no case, so the
        // switch cannot throw NullPointerException.
        switch (String.valueOf(pid)) {

            // The cases differ only in the target class, Price_activity or Price_activity_2.
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of it in
            // the task instead of stacking another copy.
            case "பெட்ரோல்":
               intent = new Intent(this, Price_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;
            case "டீசல்":
             intent = new Intent(this, Price_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "தங்கம்":
               intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "வெள்ளி":
             intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "டாலர் மதிப்பு":
               intent = new Intent(this, Price_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;
            case "இறைச்சி":
               intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
               break;
            case "ஆட்டோ LPG":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
               break;
            case "பழங்கள்":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
               break;

            case "காய்கறிகள்":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "எரிவாயு":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "ஆவின்":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "மீன்கள்":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "பூ":
                intent = new Intent(this, Price_activity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

            case "முட்டை":
                intent = new Intent(this, Price_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("find_way", pid);
                intent.putExtra("fcm_data","1");
                break;

        }



        // This number serves as both the notification id and the request code of the content
        // PendingIntent. Different request codes keep each notification's PendingIntent separate,
        // so a later message does not take over an earlier notification's intent.
        int notificationCode = generateRandom();


        PendingIntent pi = PendingIntent
                .getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();

        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setAutoCancel(true);


        // Title and message are parsed as HTML, so tags in the payload show as formatting rather
        // than as literal text.
        bigPictureStyle.setBigContentTitle(Html.fromHtml(title));
        notificationBuilder.setContentTitle(Html.fromHtml(title));
        bigPictureStyle.setSummaryText(Html.fromHtml(message));
        notificationBuilder.setContentText(Html.fromHtml(message));

        bigPictureStyle.setBigContentTitle(Html.fromHtml(title));
        bigPictureStyle.setSummaryText(Html.fromHtml(message));
        bigPictureStyle.bigPicture(bitmap);

        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        // These will be used when user clicks on notification.
        if (pid != null && !pid.isEmpty()) {
            // These extras are added after the switch, so they reach whichever activity was
            // chosen, MainActivity included; an empty or missing pid adds neither.
            intent.putExtra("pid", pid);
            intent.putExtra("pushNotification", true);
        }
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and setAutoCancel removes the
        // notification on the first tap.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(
                this, notificationCode, intent, PendingIntent.FLAG_ONE_SHOT));

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The custom layouts replace the standard collapsed and expanded views. getBitmapfromUrl
        // runs again for each layout, and each call is a separate download of imageUri.
        contentViewBig = new RemoteViews(getPackageName(),R.layout.custom_notification);
        contentViewSmall = new RemoteViews(getPackageName(),R.layout.custom_notification_small);

        contentViewBig.setImageViewBitmap(R.id.image_pic,getBitmapfromUrl(imageUri));
        contentViewSmall.setImageViewBitmap(R.id.image_pic,getBitmapfromUrl(imageUri));
        // Only the expanded layout appends the app name to the title and shows the time.
        contentViewBig.setTextViewText(R.id.fcm_title, Html.fromHtml(title)+ " : "+getResources().getString(R.string.app_name));
        contentViewSmall.setTextViewText(R.id.fcm_title, Html.fromHtml(title));

        // Only the time of day is shown, formatted for the device's default locale.
        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
        contentViewBig.setTextViewText(R.id.fcm_time,currentDateTimeString);
        notificationBuilder.setCustomBigContentView(contentViewBig);
        notificationBuilder.setCustomContentView(contentViewSmall);

        // Calling notify with an id that is already showing replaces that notification instead of
        // adding another.
        notificationManager.notify(notificationCode, notificationBuilder.build());

    }

    /**
     * nextInt(8999) gives 0 to 8998, so adding 1000 yields ids from 1000 to 9998; a repeated id
     * replaces the earlier notification.
     */
    public int generateRandom() {
        Random random = new Random();
        return random.nextInt(8999) + 1000;
    }


    /**
     * Returns null for a null or malformed URL or a failed connection, because every exception is
     * caught. BitmapFactory.decodeStream also returns null on its own for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // The try-with-resources closes the stream before the finally block disconnects,
            // whether or not decoding succeeds.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


}
