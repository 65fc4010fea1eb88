/*
 * Home screen that shows a large native ad, asks for storage and camera permissions through
 * TedPermission, and routes taps. Its own onClick handles the share, rate, privacy and more-apps
 * icons by view id, while the start icon has a separate listener that opens MainActivity through
 * AdDisplayRouter. Back opens Exit_Activity through the same router. permissionCallback serves the
 * first request made in onCreate and every repeated request made after a denial.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Any id not listed falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_more:
                Intent moreAppsIntent = new Intent("android.intent.action.VIEW");
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("https://play.google.com/store/apps/developer?id=");
                // The account id is read from the preferences file named USER PREFS, opened with
                // mode 0 (private), and appended to the developer page address.
                SharedPreferences prefs = getSharedPreferences("USER PREFS", 0);
                SharedPreferences.Editor ed = prefs.edit();
                urlBuilder.append(prefs.getString("More_App_Account", ""));
                moreAppsIntent.setData(Uri.parse(urlBuilder.toString()));
                startActivity(moreAppsIntent);
                return;
            case R.id.iv_privecy:
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                // The privacy screen is opened through the ad router with the flag false.
                new AdDisplayRouter().showAdWithIntent(this,intent,false);
                return;
            case R.id.iv_reta:
                // The market scheme needs a store app installed; if none can handle it,
                // ActivityNotFoundException is caught and a toast is shown.
                Uri CustloUri = Uri.parse("market://details?id=" + getPackageName());
                Intent Custintent = new Intent(Intent.ACTION_VIEW, CustloUri);
                try {
                    startActivity(Custintent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Unable to Find Market App !", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_share:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The package name is appended so the shared link leads to this app's store
                    // page.
                    i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(i, "choose one"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is sent to Exit_Activity through the router and does not call super.onBackPressed.
        Intent intent = new Intent(this, Exit_Activity.class);
        new AdDisplayRouter().showAdWithIntent(this,intent,false);
    }

    /**
     * Shared by every permission request on this screen. onPermissionGranted is empty.
     */
    public PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onPermissionGranted() {

        }

        @Override
        public void onPermissionDenied(List<String> back_list) {
            // onPermissionDenied ignores back_list and asks again for all three permissions with this same
            // callback, so each denial starts a new request.
            TedPermission.Builder permissionRequest = TedPermission.create();
            permissionRequest.setPermissionListener(permissionCallback);
            permissionRequest.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
            permissionRequest.setPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            );
            // check starts the new request, and its result comes back to this same callback.
            permissionRequest.check();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_startactivity);
        new AdManager(this).showNativeLarge(findViewById(R.id.native_ad_container));
        // This request runs on every onCreate, and its result goes to permissionCallback.
        TedPermission.Builder permissionRequest = TedPermission.create();
        permissionRequest.setPermissionListener(permissionCallback);
        permissionRequest.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        permissionRequest.setPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        );
        permissionRequest.check();
        ((ImageView) findViewById(R.id.iv_share)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_reta)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_privecy)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_more)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.start)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The start icon opens MainActivity through the router with the flag false.
                Intent startscanner = new Intent(StartActivity.this, MainActivity.class);
                new AdDisplayRouter().showAdWithIntent(StartActivity.this, startscanner, false);
            }
        });
    }
}
