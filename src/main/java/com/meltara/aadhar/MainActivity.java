/*
 * Shows a menu of eight tappable layouts. Each tap builds an intent for WebViewCustom carrying a
 * "url" extra chosen by the tapped view's id, then starts it. The ad object is forwarded the
 * resume, pause and back-press events after the superclass handles each one. The intent field is
 * shared between two methods: onClick builds it, and showDialog's OK button launches whatever
 * intent was last stored there. So showDialog expects onClick to have run first.
 */
package com.meltara.aadhar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the most recently created instance, assigned in onCreate and never cleared here.
     */
    public static MainActivity mObj;
    LinearLayout downloadAadhar = null;
    LinearLayout checkAadharStatus = null;
    LinearLayout updateAadhar = null;
    LinearLayout checkUpdateStatus = null;
    LinearLayout findAadhar = null;
    LinearLayout locateCenter = null;
    LinearLayout bookAnAppointment = null;
    LinearLayout faqs = null;
    /**
     * Built with this activity as its context when the activity object is constructed; the
     * lifecycle callbacks below forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Last intent built by onClick, kept in a field so the dialog's OK button can reuse it.
     */
    Intent intent = null;

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the splash is requested and before the layout is set.
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);
        // The layout must be inflated before the findViewById calls below; otherwise they return
        // null and registering the listeners throws.
        setContentView(R.layout.activity_main);
        mObj = this;

        downloadAadhar = (LinearLayout) findViewById(R.id.downloadAadhar);
        checkAadharStatus = (LinearLayout) findViewById(R.id.checkAadharStatus);
        updateAadhar = (LinearLayout) findViewById(R.id.updateAadhar);
        checkUpdateStatus = (LinearLayout) findViewById(R.id.checkUpdateStatus);

        findAadhar = (LinearLayout) findViewById(R.id.findAadhar);
        locateCenter = (LinearLayout) findViewById(R.id.locateEnrollmentCenter);
        bookAnAppointment = (LinearLayout) findViewById(R.id.bookAppointment);
        faqs = (LinearLayout) findViewById(R.id.faqs);

        // One listener, this activity, serves all eight layouts; onClick tells them apart by view
        // id.
        downloadAadhar.setOnClickListener(this);
        checkAadharStatus.setOnClickListener(this);
        updateAadhar.setOnClickListener(this);
        checkUpdateStatus.setOnClickListener(this);
        findAadhar.setOnClickListener(this);
        locateCenter.setOnClickListener(this);
        bookAnAppointment.setOnClickListener(this);
        faqs.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // A fresh intent is built on every tap and overwrites the shared field.
        intent = new Intent(MainActivity.this, WebViewCustom.class);
        switch (v.getId()) {
            case R.id.downloadAadhar:
                intent.putExtra("url", "https://eaadhaar.uidai.gov.in");
                break;
            case R.id.checkAadharStatus:
                intent.putExtra("url", "https://resident.uidai.net.in/check-aadhaar-status");
                break;
            case R.id.updateAadhar:
                intent.putExtra("url", "https://ssup.uidai.gov.in/web/guest/update");
                break;
            case R.id.checkUpdateStatus:
                intent.putExtra("url", "https://ssup.uidai.gov.in/web/guest/check-status");
                break;
            case R.id.findAadhar:
                intent.putExtra("url", "https://resident.uidai.net.in/lost-uideid");
                break;
            case R.id.locateEnrollmentCenter:
                intent.putExtra("url", "https://appointments.uidai.gov.in/easearch.aspx");
                break;
            case R.id.bookAppointment:
                intent.putExtra("url", "https://resident.uidai.net.in/contact");
                break;
            case R.id.faqs:
                intent.putExtra("url", "https://resident.uidai.net.in/faqs");
                break;
            // An unmatched id still starts WebViewCustom, just without a "url" extra.
            default:
                break;
        }
        startActivity(intent);
    }

    public void showDialog(Activity activity, String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // A null title leaves the dialog untitled, but the message is always set.
        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        // The dialog cannot be cancelled, so back or outside taps do not dismiss it and the user
        // must pick a button.
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Launches the intent most recently stored by onClick, not one passed to
                        // this method.
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; nothing is started.
                        dialog.cancel();
                    }
                });
        builder.show();
    }
}
