/*
 * Checks the QR generator and the scanner screen. Generated images are decoded back with ZXing to
 * confirm they hold the typed text. The scanner is fed a synthetic NV21 preview frame that
 * contains a QR code placed inside its framing rectangle, and the text it finds is read from the
 * dialog it shows. The camera helpers register a front and a back camera with ShadowCamera and
 * reach the scanner's private camera wrapper and preview by reflection.
 */
package com.torlera.whatsappwebscanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.torlera.whatsappwebscanner.R;

import java.lang.reflect.Field;
import java.util.Arrays;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.core.CameraWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class QrScreensTest {
    @Before
    public void setUp() {
        Settings.adsOn();
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source and decodes them with a hybrid
     * binarizer. If no code is found, decode throws and the test fails.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void generateShowsAQrCodeOfTheTypedText() throws Exception {
        QRGenrateActivity generator = Robolectric.buildActivity(QRGenrateActivity.class).setup().get();
        // The second text carries URL characters to show they survive encoding unchanged.
        for (String text : new String[]{"hello", "https://example.com/a?b=1"}) {
            ((EditText) generator.findViewById(R.id.editText)).setText(text);
            generator.findViewById(R.id.button).performClick();
            ImageView image = generator.findViewById(R.id.imageView);
            assertEquals(text, decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        }
        generator.findViewById(R.id.iv_back).performClick();
        assertTrue(generator.isFinishing());
    }

    @Test
    public void shareSendsTheQrImageOrAsksForText() {
        QRGenrateActivity generator = Robolectric.buildActivity(QRGenrateActivity.class).setup().get();
        generator.findViewById(R.id.buttonshare).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        // With empty text, only the toast appears and no chooser is started.
        assertNull(shadowOf(generator).getNextStartedActivity());

        ((EditText) generator.findViewById(R.id.editText)).setText("hello");
        generator.findViewById(R.id.button).performClick();
        generator.findViewById(R.id.buttonshare).performClick();
        Intent chooser = shadowOf(generator).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
    }

    /**
     * The wrapper may be set after setup returns. This polls at most 200 times at 10 ms while
     * idling the main looper, and returns null if it never appears, which the pause test relies
     * on.
     */
    private static CameraWrapper camera(StartScannerActivity scanner) throws Exception {
        Field field = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
        field.setAccessible(true);
        for (int i = 0; i < 200 && field.get(scanner.scannerView) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (CameraWrapper) field.get(scanner.scannerView);
    }

    /** An NV21 preview frame of the camera's size holding a QR code of text inside the finder. */
    private static byte[] frame(StartScannerActivity scanner, Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect finder = scanner.scannerView.getFramingRectInPreview(size.width, size.height);
        // The code is square, with its side the smaller of the finder's width and height so it
        // fits inside.
        int side = Math.min(finder.width(), finder.height());
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side, null);
        // NV21 is a full Y plane of width*height bytes followed by chroma at a quarter of that, so
        // 3/2 in all. For 640x480 that is 307200 + 153600 = 460800 bytes. Chroma 128 is neutral,
        // and a Y of 255 makes the frame white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // Dark modules go only into the Y plane, offset by the finder's top-left
                    // corner, so the code lies where the scanner looks.
                    frame[(finder.top + y) * size.width + finder.left + x] = 0;
                }
            }
        }
        return frame;
    }

    private static String scan(StartScannerActivity scanner, Camera camera, String text) throws Exception {
        // The frame is handed straight to the view's preview callback. Idling then runs the result
        // handling that opens the dialog.
        scanner.scannerView.onPreviewFrame(frame(scanner, camera, text), camera);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String shown = shadowOf(dialog).getMessage().toString();
        // Dismissing the dialog lets the next frame be scanned, which the second scan in the test
        // depends on.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** A device with a front camera (0) and a back one (1). */
    private static void cameras() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Id 0 faces front and id 1 faces back, so a wrapper with id 1 shows the back camera was
        // chosen.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
    }

    @Test
    public void scannerUsesTheBackCameraFromResumeToPause() throws Exception {
        cameras();
        ActivityController<StartScannerActivity> controller = Robolectric.buildActivity(StartScannerActivity.class).setup();
        CameraWrapper wrapper = camera(controller.get());
        assertNotNull(wrapper);
        assertEquals(1, wrapper.mCameraId);
        controller.pause();
        assertTrue(shadowOf(wrapper.mCamera).isReleased());
        // After pause the wrapper field stays null, so camera() times out and returns null.
        assertNull(camera(controller.get()));

        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aScannedCodeIsShownAndClosingItScansAgain() throws Exception {
        cameras();
        StartScannerActivity scanner = Robolectric.buildActivity(StartScannerActivity.class).setup().get();
        Camera camera = camera(scanner).mCamera;
        // On a device the preview's surface coming up starts the preview; Robolectric's does not.
        Field preview = BarcodeScannerView.class.getDeclaredField("mPreview");
        preview.setAccessible(true);
        CameraPreview surface = (CameraPreview) preview.get(scanner.scannerView);
        surface.showCameraPreview();
        assertEquals("first code", scan(scanner, camera, "first code"));
        // The second code is read only because the first dialog was closed in scan.
        assertEquals("second code", scan(scanner, camera, "second code"));
    }
}
