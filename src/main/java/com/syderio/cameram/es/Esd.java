/*
 * Camera screen built on CameraView: the camera runs between onResume and onPause, and the shutter
 * button is enabled only while the camera reports itself open. Taking a picture stops the preview
 * and writes the picture bytes to a file in the external cache on Executors.executor. It then
 * posts a switch to the cancel and okay controls. Cancel deletes that file and restarts the
 * preview, okay returns its path under EXTRA_PATH with RESULT_OK, and the back button closes with
 * no result, which Esb ignores.
 */
package com.syderio.cameram.es;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.cameraview.CameraView;
import com.syderio.cameram.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Future;

import pub.devrel.easypermissions.AfterPermissionGranted;

import unnamed.BaseActivity;
import unnamed.Executors;
import unnamed.PermissionHelper;
import unnamed.StringConstants;
import unnamed.Utils;

public class Esd extends BaseActivity implements PermissionHelper.Callback {

    /**
     * Both values go straight to CameraView: facing toggles between 0 and 1, flash between 0 and
     * 2.
     */
    int facing = 0;
    int flashMode = 0;
    Handler handler = new Handler();
    CameraView cameraView;
    Future saveTask;
    /**
     * Set on the executor thread by savePhoto and read on the main thread by the cancel and okay
     * buttons; null means there is no usable photo.
     */
    String photoPath;
    private final Runnable showControlsTask = this::showPreviewControls;
    private final CameraView.Callback cameraCallback = new CameraView.Callback() {

        private void savePhoto(byte[] data) {

            try {

                File file = new File(getExternalCacheDir(), Utils.generateFileName());

                photoPath = file.getAbsolutePath();

                if (data != null) {

                    FileOutputStream fos = null;

                    try {

                        fos = new FileOutputStream(file);

                        fos.write(data);

                    } catch (Exception ignore) {

                        // A failed write returns no path, so the editor gets no broken photo.
                        photoPath = null;

                        file.delete();

                    } finally {

                        if (fos != null) {

                            try {

                                fos.close();

                            } catch (Exception ignore){

                            }
                        }
                    }
                }

            } catch (Exception ignore) {

            }

            // Posted even when saving failed, so the user can always cancel back to the preview.
            handler.post(showControlsTask);
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {

            super.onCameraClosed(cameraView);

            // The shutter is disabled whenever the camera reports closed and re-enabled in
            // onCameraOpened, so pictures are only requested from an open camera.
            findViewById(R.id.ic_camera).setEnabled(false);
        }

        @Override
        public void onCameraOpened(CameraView cameraView) {

            super.onCameraOpened(cameraView);

            findViewById(R.id.ic_camera).setEnabled(true);
        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data) {

            super.onPictureTaken(cameraView, data);

            // The preview stops here and restarts only through cancel or the next onResume.
            cameraView.stop();

            saveTask = Executors.executor.submit(() -> savePhoto(data));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.esd);

        cameraView = findViewById(R.id.cameraView);
        cameraView.addCallback(cameraCallback);

        findViewById(R.id.ic_camera).setOnClickListener(this);
        findViewById(R.id.ic_cancel).setOnClickListener(this);
        findViewById(R.id.ic_okay).setOnClickListener(this);
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.ic_flash).setOnClickListener(this);
        findViewById(R.id.ic_exchange_camera).setOnClickListener(this);
    }

    private void showPreviewControls() {

        try {

            findViewById(R.id.ic_camera).setVisibility(View.GONE);
            findViewById(R.id.ic_cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_okay).setVisibility(View.VISIBLE);

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onClick(View v) {

        try {

            switch (v.getId()) {

                case R.id.ic_exchange_camera:

                    if (facing == 0) {

                        facing = 1;

                        cameraView.setFacing(1);

                    } else {

                        facing = 0;

                        cameraView.setFacing(0);

                    }

                    break;

                case R.id.ic_flash:

                    if (flashMode == 0) {

                        flashMode = 2;

                        cameraView.setFlash(2);

                    } else {

                        flashMode = 0;

                        cameraView.setFlash(0);

                    }

                    // The button shows activated for flash 2 and plain for flash 0.
                    v.setActivated(flashMode != 0);

                    break;

                case R.id.ic_camera:

                    cameraView.takePicture();

                    break;

                case R.id.ic_cancel:

                    // Deleting the unconfirmed photo keeps retakes from leaving files behind in
                    // the cache.
                    if (!TextUtils.isEmpty(photoPath)) {

                        new File(photoPath).delete();

                        photoPath = null;
                    }

                    try {

                        findViewById(R.id.ic_camera).setVisibility(View.VISIBLE);
                        findViewById(R.id.ic_cancel).setVisibility(View.GONE);
                        findViewById(R.id.ic_okay).setVisibility(View.GONE);

                    } catch (Exception ignore) {

                    }

                    // Restarting the preview lets onCameraOpened enable the shutter again.
                    cameraView.start();

                    break;

                case R.id.ic_back:

                    finish();

                    break;

                case R.id.ic_okay:

                    Intent data = new Intent();

                    // photoPath may be null if the write failed; Esb still forwards it to Esa,
                    // whose empty-path check then adds no card.
                    data.putExtra(StringConstants.EXTRA_PATH, photoPath);

                    setResult(RESULT_OK, data);

                    finish();

                    break;
            }

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onResume() {

        super.onResume();

        try {

            // Any failure to start is swallowed; onPermissionGranted tries again once permissions
            // arrive.
            cameraView.start();

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onPause() {

        super.onPause();

        try {

            cameraView.stop();

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        try {

            if (saveTask != null) {

                // Cancels a save that has not started yet and interrupts one in progress, so less
                // work runs after the screen is gone.
                saveTask.cancel(true);
            }

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted() {

        try {

            cameraView.start();

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onStart() {

        super.onStart();

        reqs();
    }

    @AfterPermissionGranted(PermissionHelper.REQUEST_CODE)
    public void reqs() {

        // The camera permission is added to the two storage ones; each onStart asks again while
        // any of them is missing, and the annotation reruns this method after a grant.
        String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

        if (!PermissionHelper.hasPermissions(this, perms)) {

            PermissionHelper.requestPermissions(this, getString(R.string.authors_tip), perms);
        }
    }
}
