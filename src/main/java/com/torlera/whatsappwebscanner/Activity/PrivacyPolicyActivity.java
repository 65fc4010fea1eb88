/*
 * Shows the privacy policy page in a WebView under a banner ad. The URL is read from the
 * Privacy_Policy entry of the USER PREFS shared preferences, so it must be stored there before
 * this screen opens. The back icon calls AdDisplayRouter.showAd. onBackPressed is not overridden,
 * so the system back key keeps its default behaviour.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

        AdManager adManager= new AdManager(this);
        ViewGroup linearBanner = findViewById(R.id.ad_layout);
        adManager.showBanner(linearBanner);

        webView = (WebView) findViewById(R.id.webview);
        SharedPreferences preferences = getSharedPreferences("USER PREFS",MODE_PRIVATE);
        preferences.edit();
        // With no stored value, loadUrl receives the empty default.
        String url = preferences.getString("Privacy_Policy", "");
        webView.loadUrl(url);
        ImageView backButton=findViewById(R.id.backimage);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayRouter adRouter = new AdDisplayRouter();
                adRouter.showAd(PrivacyPolicyActivity.this, true);



            }
        });


    }

}
