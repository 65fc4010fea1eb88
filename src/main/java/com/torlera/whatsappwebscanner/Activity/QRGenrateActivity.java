/*
 * Screen that turns typed text into a QR code image and lets the user share the area of the screen
 * that holds it. The generate button copies the input field into text, passes it to createQrBitmap
 * and shows the returned bitmap in qrImageView. The share button takes a snapshot of qrLayout,
 * adds it to the device image collection and opens a share chooser with that image and a
 * recommendation message. Both the hardware back key and the back icon go through
 * AdDisplayRouter.showAd.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

public class QRGenrateActivity extends AppCompatActivity {
    /**
     * text holds the string last passed to createQrBitmap, and qrBitmap holds what that call
     * returned, which can be null.
     */
    public String text;
    public Button generateButton;
    public Button shareButton;
    public Bitmap qrBitmap;
    public ImageView qrImageView;
    public EditText inputField;
    public RelativeLayout qrLayout;
    public TextView titleView;
    public ImageView backImageView;

    /**
     * Asks ZXing for a 500 by 500 QR matrix and paints each cell with the black or white colour
     * resource. It returns null when the encoder throws IllegalArgumentException, while a
     * WriterException goes to the caller.
     */
    public Bitmap createQrBitmap(String url) throws WriterException {
        try {
            BitMatrix result = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, 500, 500, null);

            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // pixels is stored row by row, so cell (x, y) is at y * w + x; with w of 500,
                    // cell (3, 2) lands at index 1003.
                    int offset = y * w;
                    if (result.get(x, y)) {
                        // The colour resource is looked up again for every cell rather than once
                        // before the loops.
                        pixels[offset + x] = getResources().getColor(R.color.black);
                    } else {
                        pixels[offset + x] = getResources().getColor(R.color.white);
                    }
                }
            }
            // The bitmap is sized from the matrix, and ARGB_4444 stores 16 bits per pixel.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            // setPixels copies a w by h block from pixels, starting each row 500 ints after the
            // previous one.
            bitmap.setPixels(pixels, 0, 500, 0, 0, w, h);
            return bitmap;
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the router receives this activity and the flag
        // true.
        new AdDisplayRouter().showAd(QRGenrateActivity.this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_qrgenrator);
        // Immersive sticky mode hides the navigation bar, and a swipe from the edge shows it only
        // for a short time.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        new AdManager(this).showNativeLarge(findViewById(R.id.native_ad_container));
        this.qrImageView = findViewById(R.id.imageView);
        this.inputField = findViewById(R.id.editText);
        this.generateButton = (Button) findViewById(R.id.button);
        this.shareButton = (Button) findViewById(R.id.buttonshare);
        this.qrLayout = (RelativeLayout) findViewById(R.id.rl);
        this.titleView = (TextView) findViewById(R.id.title);
        this.backImageView = (ImageView) findViewById(R.id.iv_back);
        this.titleView.setText("QR Generator");
        this.backImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The back icon uses the same path as the back key.
                QRGenrateActivity.this.onBackPressed();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Share only checks that the input field is non-empty; it does not look at
                // qrBitmap.
                if (TextUtils.isEmpty(QRGenrateActivity.this.inputField.getText().toString())) {
                    Toast.makeText(QRGenrateActivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    return;
                }
                QRGenrateActivity.this.qrLayout.setDrawingCacheEnabled(true);
                QRGenrateActivity.this.qrLayout.setDrawingCacheEnabled(true);
                // The drawing cache holds qrLayout and its children as they are currently drawn,
                // so the snapshot shows whatever image is on screen.
                QRGenrateActivity.this.qrLayout.buildDrawingCache();
                Bitmap bitmap = QRGenrateActivity.this.qrLayout.getDrawingCache();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                Intent intent = new Intent("android.intent.action.SEND");
                // insertImage saves the bitmap into the shared image collection with an empty
                // title and no description, and its returned URI string becomes the attached
                // stream.
                intent.putExtra("android.intent.extra.STREAM", Uri.parse(MediaStore.Images.Media.insertImage(QRGenrateActivity.this.getContentResolver(), bitmap, "", (String) null)));
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.SUBJECT", QRGenrateActivity.this.getResources().getString(R.string.app_name));
                // The package name is appended so the link leads to this app's store page.
                intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + QRGenrateActivity.this.getPackageName() + "\n\n");
                QRGenrateActivity.this.startActivity(Intent.createChooser(intent, "Share image via..."));
            }
        });
        this.generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QRGenrateActivity qRGenrateActivity = QRGenrateActivity.this;
                // The text is read when the button is clicked, so later edits have no effect until
                // Generate is pressed again.
                qRGenrateActivity.text = qRGenrateActivity.inputField.getText().toString();
                try {
                    QRGenrateActivity qRGenrateActivity2 = QRGenrateActivity.this;
                    // When createQrBitmap returns null, null is passed to setImageBitmap.
                    qRGenrateActivity2.qrBitmap = qRGenrateActivity2.createQrBitmap(qRGenrateActivity2.text);
                    QRGenrateActivity.this.qrImageView.setImageBitmap(QRGenrateActivity.this.qrBitmap);
                } catch (WriterException e) {
                    // After a WriterException only the stack trace is printed, and qrBitmap and
                    // the image view keep their earlier values.
                    e.printStackTrace();
                }
            }
        });
    }
}
