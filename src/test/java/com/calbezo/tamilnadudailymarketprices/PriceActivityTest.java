package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PriceActivityTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startPriceServer();
    }

    private RecyclerView open(String findWay, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Price_activity.class)
                .putExtra("find_way", findWay);
        Price_activity activity = Robolectric.buildActivity(Price_activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private List<String> pricesOf(String findWay, int rows) throws Exception {
        return TestSupport.cards(open(findWay, rows));
    }

    @Test
    public void petrolListsDistrictsWithPricePerLitre() throws Exception {
        assertEquals(Arrays.asList("அரியலூர் | ₹ 102.63 / லி", "சென்னை | ₹ 100.80 / லி",
                "கோயம்புத்தூர் | ₹ 101.27 / லி"), pricesOf("பெட்ரோல்", 3));
    }

    @Test
    public void eggShowsPaiseAndHidesOnlyTheCardWithoutPriceWhileScrolling() throws Exception {
        RecyclerView list = open("முட்டை", 32);
        assertEquals("₹ 540  காசுகள்", ((TextView) list.getChildAt(0).findViewById(R.id.price)).getText().toString());
        Set<Integer> shown = new TreeSet<>(), hidden = new TreeSet<>();
        for (boolean more = true; more; list.scrollBy(0, list.getHeight() / 3)) {
            more = list.canScrollVertically(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                (card.getVisibility() == View.VISIBLE ? shown : hidden).add(list.getChildAdapterPosition(card));
            }
        }
        assertEquals(Collections.singleton(1), hidden);
        assertEquals(31, shown.size());
    }

    @Test
    public void dollarShowsCurrencyPairsWithoutSuffix() throws Exception {
        assertEquals(Arrays.asList("USD TO INR | ₹ 83.25", "EUR TO INR | ₹ 90.10"),
                pricesOf("டாலர் மதிப்பு", 3));
    }

    @Test
    public void aFailedLoadHidesTheDialogAndSaysSo() throws Exception {
        TestSupport.stopPriceServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Price_activity.class)
                .putExtra("find_way", "டீசல்");
        Price_activity activity = Robolectric.buildActivity(Price_activity.class, intent).setup().get();
        TestSupport.waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.getMProgressDialog().getWindow().getDecorView().getVisibility());
    }
}
