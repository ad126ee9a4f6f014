/*
 * Shows the privacy policy page from AppConfig.privacyPolicyUrl in a full-screen WebView, with a
 * progress dialog until a page finishes and an alert describing any load error. If setting up the
 * screen throws, it instead opens the same URL in an external browser, when one can handle it.
 * onDestroy closes both dialogs.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import unnamed.AppCompatActivity;
import unnamed.AppConfig;

public class Activity_PrivacyPolicy extends AppCompatActivity {

    /**
     * Shown before loading starts and dismissed by onPageFinished.
     */
    public ProgressDialog progressDialog;
    /**
     * Created once and reused for every load error; each error replaces its title, message and
     * button.
     */
    public AlertDialog alertDialog;

    @Override
    public void onBackPressed() {
        // Back, including the on-screen arrow, goes to BackPressHandler.handle, which closes this
        // screen.
        BackPressHandler.handle();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacypolicy);

        try {
            // From Android P, processes of one app cannot share a WebView data directory, so a
            // process other than the main one uses its own process name as the suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = null;
                try {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // Finds this process's name by matching its pid in the list of running
                    // processes.
                    for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The main process is named after the package and keeps the default directory.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            ImageView backButton = (ImageView) findViewById(R.id.img_back);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity_PrivacyPolicy.this.onBackPressed();
                }
            });
            WebView webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            alertDialog = new AlertDialog.Builder(Activity_PrivacyPolicy.this).create();
            // Shown immediately and kept up until the first onPageFinished call.
            progressDialog = ProgressDialog.show(Activity_PrivacyPolicy.this, "Please Wait...", "Loading...");

            webview.setWebViewClient(new WebViewClient() {

                public void onPageFinished(WebView view, String url) {
                    Log.i("Main", "Finished loading URL: " + url);
                    // The isShowing check covers later page loads, since onPageFinished fires for
                    // every page.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // Uses the older error callback signature; each error overwrites and re-shows the
                // shared alertDialog.
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Log.e("Main", "Error: " + description);

                    alertDialog.setTitle("Error");
                    alertDialog.setMessage(description);
                    // The OK listener does nothing itself; pressing the button closes the dialog.
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    });
                    alertDialog.show();
                }

                // Every link loads inside this WebView and true is returned, so link taps stay on
                // this screen.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.i("Main", "Processing webview url click...");
                    view.loadUrl(url);
                    return true;
                }
            });
            String PPlink = AppConfig.privacyPolicyUrl;
            webview.loadUrl(PPlink);
        } catch (Exception e) {
            // Fallback: any setup exception opens the policy URL in an external browser, and
            // resolveActivity skips startActivity when no app can handle it.
            e.printStackTrace();
            String PPlink = AppConfig.privacyPolicyUrl;
            try {
                Intent browserintent = new Intent(Intent.ACTION_VIEW, Uri.parse(PPlink));
                if (browserintent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserintent);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are closed before super.onDestroy so that their windows do not outlive the
        // activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        super.onDestroy();
    }
}
