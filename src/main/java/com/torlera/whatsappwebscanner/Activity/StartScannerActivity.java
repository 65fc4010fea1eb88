/*
 * Full-screen code scanner built on ZXingScannerView. The camera is started in onResume and
 * stopped in onPause, so it is held only while the screen is in the foreground. Each decoded
 * result reaches handleResult, which shows its text in a dialog. Back goes to
 * AdDisplayRouter.showAd.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;

import app.ads.AdDisplayRouter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

import java.util.Objects;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class StartScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    public ZXingScannerView scannerView;

    @Override
    public void onBackPressed() {
        new AdDisplayRouter().showAd(StartScannerActivity.this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on every resume, before the camera starts.
        scannerView.setResultHandler(this);
        BarcodeScannerView barcodeView = scannerView;
        Objects.requireNonNull(barcodeView);
        // Pick the first back-facing camera, else the last camera checked
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        int lastCameraId = -1;
        while (true) {
            // Example: camera 0 faces front and camera 1 faces back, so camera 0 sets lastCameraId
            // to 0 and camera 1 stops the loop with id 1. With only front cameras 0 and 1 the
            // result is 1, and with no cameras it is -1.
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, info);
            // A facing value of 0 is Camera.CameraInfo.CAMERA_FACING_BACK.
            if (info.facing == 0) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }
        // Open the camera on the scanner's handler thread
        barcodeView.startCamera(cameraId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop the preview, release the camera and quit the handler thread
        scannerView.stopCamera();
    }

    /**
     * Shows the decoded text; closing the dialog resumes scanning.
     */
    @Override
    public void handleResult(Result result) {
        new AlertDialog.Builder(this)
                .setTitle("Scan Result")
                .setMessage(result.getText())
                .setPositiveButton("OK", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The scanner stops delivering results after each decode, so this call
                        // registers the activity as handler again.
                        scannerView.resumeCameraPreview(StartScannerActivity.this);
                    }
                })
                .show();
    }
}
