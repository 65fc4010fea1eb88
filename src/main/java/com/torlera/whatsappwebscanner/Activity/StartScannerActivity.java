package com.torlera.whatsappwebscanner.Activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import app.ads.AdDisplayRouter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class StartScannerActivity extends AppCompatActivity implements ZXingScannerView.b_2 {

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
        scannerView.setResultHandler(this);
        BarcodeScannerView barcodeView = scannerView;
        Objects.requireNonNull(barcodeView);
        // Pick the first back-facing camera, else the last camera checked
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        // With no back-facing camera this ends at the last index checked. For example, two front
        // cameras give id 1, and zero cameras give -1.
        int lastCameraId = -1;
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, info);
            // 0 is Camera.CameraInfo.CAMERA_FACING_BACK.
            if (info.facing == 0) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }
        // Open the camera on the scanner's handler thread
        if (barcodeView.g == null) {
            barcodeView.g = new i.a.a.a.b_2(barcodeView);
        }
        i.a.a.a.b_2 handlerThread = barcodeView.g;
        Objects.requireNonNull(handlerThread);
        new Handler(handlerThread.getLooper()).post(new i.a.a.a.a_2(handlerThread, cameraId));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop the preview, release the camera and quit the handler thread
        BarcodeScannerView barcodeView = scannerView;
        // Camera fields are nulled after release so a later resume opens the camera again instead
        // of reusing a released one.
        if (barcodeView.c != null) {
            barcodeView.d.d();
            barcodeView.d.setCamera(null, null);
            barcodeView.c.a.release();
            barcodeView.c = null;
        }
        HandlerThread handlerThread = barcodeView.g;
        if (handlerThread != null) {
            handlerThread.quit();
            barcodeView.g = null;
        }
    }
}
