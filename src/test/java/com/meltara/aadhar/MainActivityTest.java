/*
 * Robolectric tests that click MainActivity's tiles and check that each click starts WebViewCustom
 * with the expected "url" extra. They then open that page, make its load fail, and drive the error
 * dialog. Both tests share the started-activity queue of the activity in the field, so every click
 * that launches a page must be drained by exactly one call to opened().
 */
package com.meltara.aadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own created,
     * started and resumed activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Pops the next started intent and asserts that it targets WebViewCustom; if nothing was
     * started, started is null and the call throws.
     */
    private Intent opened() {
        // Runs any work posted to the main looper, so a launch that is queued rather than
        // immediate is recorded first.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewCustom.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void tilesOpenTheirOwnPages() {
        main.findViewById(R.id.downloadAadhar).performClick();
        assertEquals("https://eaadhaar.uidai.gov.in", opened().getStringExtra("url"));
        main.findViewById(R.id.locateEnrollmentCenter).performClick();
        assertEquals("https://appointments.uidai.gov.in/easearch.aspx", opened().getStringExtra("url"));
        main.findViewById(R.id.findAadhar).performClick();
        assertEquals("https://resident.uidai.net.in/lost-uideid", opened().getStringExtra("url"));
        // A bare View without one of the tile ids still opens WebViewCustom, but with no "url"
        // extra.
        main.onClick(new View(main));
        assertNull(opened().getStringExtra("url"));
    }

    @Test
    public void pageLoadsAndFailedLoadOffersDialogThatReopensIt() {
        main.findViewById(R.id.faqs).performClick();
        WebViewCustom page = Robolectric.buildActivity(WebViewCustom.class, opened()).setup().get();
        // The WebView is the activity's whole content view, so it is the only child of the content
        // frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://resident.uidai.net.in/faqs", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Fakes a failed load; the client answers by showing the "Page not loaded" dialog through
        // MainActivity.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back must leave the dialog open, so only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only dismisses the dialog and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The same dialog is shown again so that its positive button, which reopens the failed
        // url, can be checked.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://resident.uidai.net.in/faqs", opened().getStringExtra("url"));
    }
}
