/*
 * Reads a list of StatusModel from the "images" extra and picks the one at "position", which
 * defaults to 0. Videos, judged by file extension, play in a VideoView; anything else loads into
 * an ImageView through Glide. The download button copies through StatusListFragment.saveStatus, so
 * files land in the same folders as a grid download. Back goes through the ad router.
 */
package com.torlera.whatsappwebscanner.StatusSaver.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayRouter;
import app.status.ui.StatusListFragment;

import com.bumptech.glide.Glide;
import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Shows one status, an image or a video that plays. A recent status ("statusdownload" empty) can
 * be downloaded from here; a saved one ("download") already is.
 */
public class PreviewActivity extends AppCompatActivity {
    public StatusModel status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The extra must be present and the position in range; otherwise this line throws.
        ArrayList<StatusModel> statuses = getIntent().getParcelableArrayListExtra("images");
        status = statuses.get(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.title)).setText("Preview");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Uses the same extension test as saveStatus, so a file previewed as a video is also saved
        // into Videos.
        String type = URLConnection.guessContentTypeFromName(status.getFilePath());
        if (type != null && type.startsWith("video")) {
            VideoView video = findViewById(R.id.preview_video);
            video.setVisibility(View.VISIBLE);
            video.setVideoPath(status.getFilePath());
            // Starts playing at once, as soon as the screen is built.
            video.start();
        } else {
            ImageView image = findViewById(R.id.preview_image);
            image.setVisibility(View.VISIBLE);
            Glide.with(this).load(status.getFilePath()).into(image);
        }
        View download = findViewById(R.id.btn_download);
        // Only the exact value "download" hides the button. A missing extra gives null, which
        // equals() treats as no match, so the button stays.
        if ("download".equals(getIntent().getStringExtra("statusdownload"))) {
            download.setVisibility(View.GONE);
        } else {
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The copy runs on the main thread, and the toast reports its single result.
                    boolean saved = StatusListFragment.saveStatus(PreviewActivity.this, status);
                    Toast.makeText(PreviewActivity.this, getString(saved ? R.string.download_success : R.string.download_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Closing is left to the router, as in MainActivity.
        new AdDisplayRouter().showAd(this, true);
    }
}
