/*
 * The home screen wires five buttons, each opening its tool screen through AdDisplayRouter so an
 * interstitial may show before navigation. Back presses go through the same router instead of the
 * default behaviour.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayRouter;

import com.torlera.whatsappwebscanner.Activity.StylishFont.StylishFontsActivity;
import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.Activity.WPStatusActivity;

/**
 * The hub: one button for each tool, each opened through the ad router.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openOnClick(R.id.btn_qr_scanner, StartScannerActivity.class);
        openOnClick(R.id.btn_qr_generator, QRGenrateActivity.class);
        openOnClick(R.id.btn_direct_chat, DirectChatActivity.class);
        openOnClick(R.id.btn_stylish_fonts, StylishFontsActivity.class);
        openOnClick(R.id.btn_status_saver, WPStatusActivity.class);
    }

    /**
     * The intent is built at tap time from the class given, so each button always opens the same
     * screen.
     */
    public void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false for forward navigation. AdDisplayRouterTest shows that true makes
                // the router finish the calling activity.
                new AdDisplayRouter().showAdWithIntent(MainActivity.this, new Intent(MainActivity.this, screen), false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called. Closing is left to showAd with true, which AdDisplayRouterTest
        // shows finishing the activity once the ad step has run.
        new AdDisplayRouter().showAd(this, true);
    }
}
