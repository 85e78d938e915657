package com.calbezo.tamilnadudailymarketprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CitySearchTest {

    @Test
    public void loadsThePickedCitysPageAndBlanksOnError() throws Exception {
        TestSupport.startPriceServer();
        City_search activity = Robolectric.setupActivity(City_search.class);
        WebView web = activity.findViewById(R.id.webview01);
        ((Spinner) activity.findViewById(R.id.spinner_city)).setSelection(2);
        TestSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("&city_id=3"));

        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("?key=local-key&"));
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>City 3</h1>") && html.contains("101.27"));
        }

        Spinner spinner = activity.findViewById(R.id.spinner_city);
        spinner.setSelection(4, false);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 4, 4);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&city_id=5"));

        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", url);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
