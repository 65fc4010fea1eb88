/*
 * Exit confirmation screen shown with a large native ad. The no button and the system back key
 * both call AdDisplayRouter.showAd. The yes button finishes this task's activities and then, 200
 * ms later, ends the process with System.exit.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

public class Exit_Activity extends AppCompatActivity {
    public LinearLayout yesButton,noButton;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AdManager adManager= new AdManager(this);
        ViewGroup linearBanner = findViewById(R.id.baner);
        adManager.showNativeLarge(linearBanner);

        yesButton =findViewById(R.id.btn_yes);
        noButton =findViewById(R.id.btn_no);

        final RelativeLayout relativeLayout =(RelativeLayout) findViewById(R.id.baner);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayRouter adRouter = new AdDisplayRouter();
                adRouter.showAd(Exit_Activity.this, true);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and every activity below it in the task that shares its
                // affinity, before the process is ended.
                finishAffinity();
                // The no-argument Handler posts to the main thread's looper, which gives the
                // finishing activities 200 ms before the exit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 200);
            }
        });


    }
    @Override
    public void onBackPressed() {
        // Back does not call super, so this method does not finish the activity itself; it only
        // routes to the ad.
        AdDisplayRouter adRouter = new AdDisplayRouter();
        adRouter.showAd(Exit_Activity.this, true);
    }
}
