package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsTheCategoriesAndTheDateLine() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(15, grid.getCount());
        TextView label = grid.getAdapter().getView(3, null, grid).findViewById(R.id.grid_text);
        assertEquals("பெட்ரோல்", label.getText().toString());
        String line = ((TextView) activity.findViewById(R.id.update_msg_txt)).getText().toString();
        assertTrue(line, line.matches("\\d\\d-\\d\\d-\\d{4} - \\d\\d : 00 : \\d\\d [AP]M"));
    }
}
