package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsTheCategoriesAndTheDateLine() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(15, grid.getCount());
        TextView label = grid.getAdapter().getView(3, null, grid).findViewById(R.id.grid_text);
        assertEquals("பெட்ரோல்", label.getText().toString());
        grid.smoothScrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, grid.getLastVisiblePosition());
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView shown = grid.getChildAt(i).findViewById(R.id.grid_text);
            assertEquals(activity.getWeb()[grid.getFirstVisiblePosition() + i], shown.getText().toString());
        }
        String line = ((TextView) activity.findViewById(R.id.update_msg_txt)).getText().toString();
        assertTrue(line, line.matches("\\d\\d-\\d\\d-\\d{4} - \\d\\d : 00 : \\d\\d [AP]M"));
    }

    @Test
    public void marqueeShowsTheLastNameFromTheServer() throws Exception {
        TestSupport.startPriceServer();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView marquee = activity.findViewById(R.id.marque_scrolling_text);
        TestSupport.waitFor(() -> marquee.getText().length() > 0);
        assertEquals("இன்றைய சந்தை விலைகள்", marquee.getText().toString());
    }

    @Test
    public void offlineShowsTheNoInternetDialogWhoseOkCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Internet Connection Not Found !!!", title.getText().toString());
        assertNull(((GridView) activity.findViewById(R.id.grid)).getAdapter());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private Intent tap(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridTapOpensTheCategoryScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent petrol = tap(activity, 3);
        assertEquals(Price_activity.class.getName(), petrol.getComponent().getClassName());
        assertEquals("பெட்ரோல்", petrol.getStringExtra("find_way"));
        Intent gold = tap(activity, 5);
        assertEquals(Price_activity_2.class.getName(), gold.getComponent().getClassName());
        assertEquals("தங்கம்", gold.getStringExtra("find_way"));
        assertEquals(City_search.class.getName(), tap(activity, 14).getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsShareRateFeedbackAndExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.share_btn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        dialog.findViewById(R.id.rate_us_btn).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        dialog.findViewById(R.id.feedback_btn).performClick();
        assertEquals(Feedback.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.app_exit_btn).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
