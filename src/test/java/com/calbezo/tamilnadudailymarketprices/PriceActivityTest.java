package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PriceActivityTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startPriceServer();
    }

    private List<String> pricesOf(String findWay, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Price_activity.class)
                .putExtra("find_way", findWay);
        Price_activity activity = Robolectric.buildActivity(Price_activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview1);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return TestSupport.cards(list);
    }

    @Test
    public void petrolListsDistrictsWithPricePerLitre() throws Exception {
        assertEquals(Arrays.asList("அரியலூர் | ₹ 102.63 / லி", "சென்னை | ₹ 100.80 / லி",
                "கோயம்புத்தூர் | ₹ 101.27 / லி"), pricesOf("பெட்ரோல்", 3));
    }

    @Test
    public void eggShowsPaiseAndHidesTheCardWithoutPrice() throws Exception {
        assertEquals(Arrays.asList("அரியலூர் | ₹ 540  காசுகள்", "சென்னை | ₹ 555  காசுகள்"),
                pricesOf("முட்டை", 3));
    }

    @Test
    public void dollarShowsCurrencyPairsWithoutSuffix() throws Exception {
        assertEquals(Arrays.asList("USD TO INR | ₹ 83.25", "EUR TO INR | ₹ 90.10"),
                pricesOf("டாலர் மதிப்பு", 3));
    }
}
