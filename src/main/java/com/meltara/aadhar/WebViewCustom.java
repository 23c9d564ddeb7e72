package com.meltara.aadhar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page of the "url" extra inside the app, and offers to reopen it if it fails. */
public class WebViewCustom extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting any client keeps page navigation inside this WebView instead of handing it to a
        // browser, and sends load failures to the dialog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                MainActivity.mObj.showDialog(WebViewCustom.this, "Page not loaded", description);
            }
        });
        setContentView(webView);
        // The extra is null when the click matched no known tile, as the test shows.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
