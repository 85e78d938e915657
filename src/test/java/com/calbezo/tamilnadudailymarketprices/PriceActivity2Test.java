package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PriceActivity2Test {

    @Before
    public void startServer() throws Exception {
        TestSupport.startPriceServer();
    }

    private Price_activity_2 open(String findWay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Price_activity_2.class)
                .putExtra("find_way", findWay);
        return Robolectric.buildActivity(Price_activity_2.class, intent).setup().get();
    }

    @Test
    public void goldShowsThePickedCitysPrices() throws Exception {
        Price_activity_2 activity = open("தங்கம்");
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("22 காரட் 1 கிராம் | ₹ 163", "22 காரட் 8 கிராம் | ₹ 174",
                "24 காரட் 1 கிராம் | ₹ 185", "24 காரட் 8 கிராம் | ₹ 196"), TestSupport.cards(list));

        RecyclerView.Adapter<?> first = list.getAdapter();
        ((Spinner) activity.findViewById(R.id.spinner_city)).setSelection(1);
        TestSupport.waitFor(() -> list.getAdapter() != first);
        assertEquals(Arrays.asList("22 காரட் 1 கிராம் | ₹ 168", "22 காரட் 8 கிராம் | ₹ 179",
                "24 காரட் 1 கிராம் | ₹ 190", "24 காரட் 8 கிராம் | ₹ 201"), TestSupport.cards(list));

        RecyclerView.Adapter<?> second = list.getAdapter();
        ((Spinner) activity.findViewById(R.id.spinner_city)).setSelection(5);
        TestSupport.waitFor(() -> list.getAdapter() != second);
        assertTrue(TestSupport.cards(list).isEmpty());

        // Two quick picks, the second made before the first one's answer is in: only the second shows.
        Object queue = activity.getRequestQueue();
        RecyclerView.Adapter<?> third = list.getAdapter();
        Spinner spinner = activity.findViewById(R.id.spinner_city);
        AdapterView.OnItemSelectedListener picked = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(1, false);
        picked.onItemSelected(spinner, null, 1, 1);
        spinner.setSelection(0, false);
        picked.onItemSelected(spinner, null, 0, 0);
        TestSupport.waitFor(() -> list.getAdapter() != third);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("22 காரட் 1 கிராம் | ₹ 163", "22 காரட் 8 கிராம் | ₹ 174",
                "24 காரட் 1 கிராம் | ₹ 185", "24 காரட் 8 கிராம் | ₹ 196"), TestSupport.cards(list));
        assertSame(queue, activity.getRequestQueue());
    }

    @Test
    public void aavinHidesTheCitySpinnerAndShowsAllItsPrices() throws Exception {
        Price_activity_2 activity = open("ஆவின்");
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.spinner_city).getVisibility());
        assertEquals(41, list.getAdapter().getItemCount());
        assertEquals("தக்காளி | ₹ 388", TestSupport.cards(list).get(40));
    }

    @Test
    public void aFailedCityLoadHidesTheDialogSaysSoAndLeavesAListThatScrolls() throws Exception {
        Price_activity_2 activity = open("காய்கறிகள்");
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 41);
        TestSupport.stopPriceServer();
        ((Spinner) activity.findViewById(R.id.spinner_city)).setSelection(1);
        TestSupport.waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.getMProgressDialog().getWindow().getDecorView().getVisibility());
        list.scrollBy(0, list.getHeight());
        assertTrue(TestSupport.cards(list).isEmpty());
    }
}
