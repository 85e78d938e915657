package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.PriceServer;

/** Starts the stand-in price server once, and waits on the main looper for the app's answers. */
final class TestSupport {
    private static HttpServer server;

    static synchronized void startPriceServer() throws IOException {
        if (server == null) server = PriceServer.start(Paths.get("stubs/server/prices.tsv"));
    }

    static synchronized void stopPriceServer() {
        if (server != null) server.stop(0);
        server = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown rows of a RecyclerView of cards, each "name | price", hidden cards left out. */
    static List<String> cards(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (card.getVisibility() != View.VISIBLE) continue;
            rows.add(((TextView) card.findViewById(R.id.city)).getText() + " | "
                    + ((TextView) card.findViewById(R.id.price)).getText());
        }
        return rows;
    }
}
