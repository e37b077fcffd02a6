/*
 * Robolectric tests of ThankyouAct's shortcuts and its Show More toggles. clickAndCatch clicks a
 * view and takes the intent it started. The first test checks that the dial buttons open the
 * dialer with their numbers, that the page links open FinestWebViewActivity on their URLs, and
 * that the app links open Play Store pages. The second test clicks each group's toggle twice and
 * checks its label and the visibility of the views it controls.
 */
package com.lanbevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankyouActTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own fresh
     * ThankyouAct from this initializer.
     */
    private final ThankyouAct thankyou = Robolectric.buildActivity(ThankyouAct.class).setup().get();

    private Intent clickAndCatch(int id) {
        thankyou.findViewById(id).performClick();
        // Taking the intent off the queue keeps the next click's intent first in line.
        return shadowOf(thankyou).getNextStartedActivity();
    }

    @Test
    public void shortcutsDialBrowseAndOpenStoreLinks() {
        int[] dials = {R.id.Thankyou_ContactBtn, R.id.ThankyouAct_JeffNum, R.id.ThankyouAct_RajiniNum};
        // Numbers line up with dials by index; the contact button and the first person share one
        // number.
        String[] numbers = {"+910000000001", "+910000000001", "+910000000002"};
        for (int i = 0; i < dials.length; i++) {
            Intent dial = clickAndCatch(dials[i]);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // ACTION_DIAL only opens the dialer with the number filled in; the tel: URI is built
            // with Uri.fromParts.
            assertEquals(Uri.fromParts("tel", numbers[i], null), dial.getData());
        }

        int[] pages = {R.id.ThankyouAct_Robust, R.id.ThankyouAct_Olten, R.id.ThankyouAct_Nitya,
                R.id.ThankyouAct_sweets, R.id.ThankyouAct_ProdBilling, R.id.ThankyouAct_ProdHRM,
                R.id.ThankyouAct_ProdTasky};
        String[] urls = {"http://site-one.example/", "https://site-two.example/",
                "https://site-three.example/", "https://site-four.example/",
                "https://product-one.example/admin/", "https://product-two.example/admin/hrm",
                "https://product-three.example/admin/tasks"};
        for (int i = 0; i < pages.length; i++) {
            Intent browse = clickAndCatch(pages[i]);
            // The page intent is started as a real FinestWebViewActivity, so the URL its WebView
            // loads can be read.
            FinestWebViewActivity web = Robolectric.buildActivity(FinestWebViewActivity.class, browse).setup().get();
            // The WebView is taken as the first child of the content frame.
            WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
        }

        int[] apps = {R.id.ThankyouAct_AppNitya, R.id.ThankyouAct_AppLakshya, R.id.ThankyouAct_AppJellies};
        String[] ids = {"appone", "apptwo", "appthree"};
        for (int i = 0; i < apps.length; i++) {
            Intent store = clickAndCatch(apps[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + ids[i],
                    store.getData().toString());
        }
    }

    @Test
    public void showMoreTogglesEachGroup() {
        // Each row lists the toggle first, then the views it shows and hides; Olten, AppNitya and
        // ProdBilling are in no row, so their visibility is not checked.
        int[][] groups = {
                {R.id.ThankyouAct_WebsiteShowMoreBtn, R.id.ThankyouAct_Robust, R.id.ThankyouAct_Nitya, R.id.ThankyouAct_sweets},
                {R.id.ThankyouAct_AppShowMoreBtn, R.id.ThankyouAct_AppLakshya, R.id.ThankyouAct_AppJellies},
                {R.id.ThankyouAct_ProdShowMoreBtn, R.id.ThankyouAct_ProdHRM, R.id.ThankyouAct_ProdTasky}};
        for (int[] group : groups) {
            Button toggle = thankyou.findViewById(group[0]);
            // The first click must show "Show Less" with the group VISIBLE, the second "Show More"
            // with it GONE.
            for (String label : new String[] {"Show Less", "Show More"}) {
                toggle.performClick();
                assertEquals(label, toggle.getText().toString());
                for (int g = 1; g < group.length; g++) {
                    assertEquals(label.equals("Show Less") ? View.VISIBLE : View.GONE,
                            thankyou.findViewById(group[g]).getVisibility());
                }
            }
        }
    }
}
