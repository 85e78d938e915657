package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonProTest {

    @Test
    public void feedbackSendsTheMessageToAnEmailChooser() {
        Feedback activity = Robolectric.setupActivity(Feedback.class);
        ((EditText) activity.findViewById(R.id.editTextMessage)).setText("Please add Salem");
        activity.findViewById(R.id.btnSubmit).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"feedback@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Market Prices - 1.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please add Salem", email.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuOpensHomeFeedbackShareRateAndExit() {
        City_search activity = Robolectric.setupActivity(City_search.class);
        ShadowActivity shadow = shadowOf(activity);
        String pkg = activity.getPackageName();

        assertTrue(shadow.clickMenuItem(R.id.action_home));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadow.clickMenuItem(R.id.action_feedback));
        assertEquals(Feedback.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        assertTrue(shadow.clickMenuItem(R.id.action_share));
        Intent share = shadow.getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_msg) + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(shadow.clickMenuItem(R.id.action_rate));
        assertEquals("market://details?id=" + pkg, shadow.getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        assertTrue(shadow.clickMenuItem(R.id.action_exit));
        Intent home = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyScreenShowsItsBannerAndLetsGoOfItOnDestroy() {
        Intent petrol = new Intent().putExtra("find_way", "பெட்ரோல்");
        Intent gold = new Intent().putExtra("find_way", "தங்கம்");
        for (ActivityController<? extends Common_pro> controller : Arrays.asList(
                Robolectric.buildActivity(MainActivity.class), Robolectric.buildActivity(Price_activity.class, petrol),
                Robolectric.buildActivity(Price_activity_2.class, gold), Robolectric.buildActivity(City_search.class))) {
            Common_pro activity = controller.setup().get();
            assertEquals(activity.getLocalClassName(), View.VISIBLE, activity.getAdViewBanner().getVisibility());
            assertSame(activity.getAdViewBanner(), activity.findViewById(R.id.ad_view_banner));
            controller.destroy();
            assertNull(activity.getAdViewBanner());
        }
    }
}
