package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PriceServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private Intent push(String title, String pid) throws Exception {
        return push(Robolectric.setupService(MyFirebaseMessagingService.class), title, pid);
    }

    private Intent push(MyFirebaseMessagingService service, String title, String pid) throws Exception {
        TestSupport.startPriceServer();
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .addData("title", title)
                .addData("subtitle", "today")
                .addData("message", "New prices")
                .addData("image", "http://127.0.0.1:" + PriceServer.PORT + "/no-such-image.png");
        if (pid != null) message.addData("pid", pid);
        service.onMessageReceived(message.build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                .findFirst().get();
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensItsScreenWhoseUpReturnsHome() throws Exception {
        Intent gold = push("Gold rate", "தங்கம்");
        assertEquals(Price_activity_2.class.getName(), gold.getComponent().getClassName());
        assertEquals("தங்கம்", gold.getStringExtra("find_way"));
        assertEquals("1", gold.getStringExtra("fcm_data"));
        Price_activity_2 fromPush = Robolectric.buildActivity(Price_activity_2.class, gold).setup().get();
        assertTrue(fromPush.onSupportNavigateUp());
        assertEquals(MainActivity.class.getName(),
                shadowOf(fromPush).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromPush.isFinishing());

        Intent petrol = push("Petrol rate", "பெட்ரோல்");
        assertEquals(Price_activity.class.getName(), petrol.getComponent().getClassName());
        Price_activity fromGrid = Robolectric.buildActivity(Price_activity.class,
                new Intent().putExtra("find_way", "பெட்ரோல்")).setup().get();
        fromGrid.onSupportNavigateUp();
        assertNull(shadowOf(fromGrid).getNextStartedActivity());
        assertTrue(fromGrid.isFinishing());
    }

    @Test
    public void pushWithAMissingOrUnknownPidOpensTheHomeScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        push(service, "Gold rate", "தங்கம்");
        assertEquals(MainActivity.class.getName(), push(service, "Offer", "offer").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), push(service, "News", null).getComponent().getClassName());
    }
}
