package com.torlera.whatsappwebscanner.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.torlera.whatsappwebscanner.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DirectChatActivity extends AppCompatActivity {
    public TextView titleTextView;
    public ImageView backImageView;
    public Button sendButton;
    public EditText messageEditText, phoneNumberEditText;
    public CountryCodePicker countryCodePicker;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to showAd.
        AdDisplayRouter adRouter = new AdDisplayRouter();
        adRouter.showAd(DirectChatActivity.this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directchat);
        AdManager adManager = new AdManager(this);
        ViewGroup adContainer = findViewById(R.id.native_ad_container);
        adManager.showNativeLarge(adContainer);
        // Sticky immersive mode hides the navigation bar; a swipe shows it briefly, then it hides
        // again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        titleTextView = findViewById(R.id.title);
        backImageView = findViewById(R.id.iv_back);

        titleTextView.setText("Whats Direct");
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the icon through the overridden back handler, so it shows the same ad as
                // the back key.
                onBackPressed();
            }
        });

        sendButton = findViewById(R.id.btn_send);
        messageEditText = findViewById(R.id.edt_message);
        phoneNumberEditText = findViewById(R.id.etphonenumber);
        countryCodePicker = findViewById(R.id.ccp);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For country code 91 and number 98765 this gives "91 98765"; unlike the message,
                // this part is not encoded.
                String contact = countryCodePicker.getSelectedCountryCode() + " " + phoneNumberEditText.getText().toString();
                try {
                    // Encoding the message turns spaces into + and & into %26, so the text cannot
                    // end the text parameter early.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(("whatsapp://send/?text=" + URLEncoder.encode(messageEditText.getText().toString(), "UTF-8") + "&phone="+contact)));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(DirectChatActivity.this, "Please install WhatsApp", Toast.LENGTH_LONG).show();
                } catch (UnsupportedEncodingException e1) {
                    Toast.makeText(DirectChatActivity.this, "Error while encoding your text message", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
