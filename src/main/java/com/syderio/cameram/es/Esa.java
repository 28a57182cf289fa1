/*
 * Collage editor that takes an image path from the launching intent, or from a result with request
 * code 1, decodes it through ImageLoader and adds it to the ema layout as a CardView, posting the
 * view work back to the main thread. Exit and share both go through a confirm dialog. Confirming
 * renders the layout to a PNG in the external cache on Executors.executor and optionally sends it
 * with ACTION_SEND. The outcome is posted back, so the activity closes only on success.
 */
package com.syderio.cameram.es;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.jcmore2.collage.CardView;
import com.syderio.cameram.R;
import com.syderio.cameram.em.ema;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Future;

import pub.devrel.easypermissions.AfterPermissionGranted;

import unnamed.AddMenu;
import unnamed.BaseActivity;
import unnamed.ConfirmDialog;
import unnamed.Executors;
import unnamed.ImageListener;
import unnamed.ImageLoader;
import unnamed.LoadError;
import unnamed.PermissionHelper;
import unnamed.ProgressDialog;
import unnamed.StringConstants;
import unnamed.Utils;

public class Esa extends BaseActivity implements PermissionHelper.Callback {

    /**
     * Built on the main thread along with the activity, so both the image callback and the save
     * task use it to get back to that thread.
     */
    private final Handler handler = new Handler();
    ema collageView;
    Future saveTask;
    String outputPath;
    ProgressDialog progressDialog;
    AddMenu addMenu;
    ConfirmDialog confirmDialog;
    boolean shareOnConfirm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.esa);

        collageView = findViewById(R.id.views);

        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.add).setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {

            bundle = new Bundle();
        }

        String path = bundle.getString(StringConstants.EXTRA_PATH);

        loadImage(path);

        // Picked once per activity, so repeated saves in one session overwrite the same file.
        outputPath = new File(getExternalCacheDir(), Utils.generateFileName()).getAbsolutePath();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.previous:

                confirmExit(false);
                return;

            case R.id.reset:

                // Remove the most recently added card
                try {

                    if (collageView.cards.isEmpty()) {

                        return;
                    }

                    // The card leaves both the list and the layout, so repeated taps undo cards
                    // newest first until the list is empty.
                    CardView card = collageView.cards.removeLast();

                    if (card != null) {

                        collageView.removeView(card);
                    }

                } catch (Exception ignore) {

                }
                return;

            case R.id.share:

                confirmExit(true);
                return;

            case R.id.add:

                if (addMenu == null) {

                    addMenu = new AddMenu(this);
                }

                addMenu.showAsDropDown(v);
        }
    }

    private void confirmExit(boolean share) {

        // Only a plain exit from an empty collage skips the dialog; share still asks and, if
        // confirmed, saves the empty layout.
        if (collageView.cards.isEmpty() && !share) {

            finish();
            return;
        }

        // The dialog is kept, so it reads the flag of the latest tap rather than the first one.
        shareOnConfirm = share;

        if (confirmDialog == null) {

            confirmDialog = new ConfirmDialog(context, ok -> handleConfirm(shareOnConfirm, ok));
        }

        confirmDialog.show();
    }

    private void handleConfirm(boolean share, boolean ok) {

        // Declining closes the editor without saving; confirming leaves it open until
        // onSaveFinished reports the result.
        if (ok) {

            if (progressDialog == null) {

                progressDialog = new ProgressDialog(context);
            }

            progressDialog.show();

            saveTask = Executors.executor.submit(() -> saveCollage(share));

            return;
        }

        finish();
    }

    private void onSaveFinished(boolean saved) {

        if (progressDialog != null) {

            progressDialog.dismiss();
        }

        // A failed save or share keeps the editor open, so the collage is not lost.
        if (!saved) {

            Utils.showToast(R.string.save_failed);
            return;
        }

        Utils.showToast(R.string.success);

        finish();
    }

    /**
     * Runs on an executor thread. A null view or a zero-size one makes compress or createBitmap
     * throw, which counts as a failed save.
     */
    private void saveCollage(boolean share) {

        boolean saved = false;

        try {

            Bitmap bitmap = getBitmapFromView(findViewById(R.id.views));

            File file = new File(outputPath);

            Utils.makeDirs(file.getParentFile());

            // A failed write reaches the outer catch, so the file is neither shared nor reported
            // as saved.
            try (FileOutputStream fos = new FileOutputStream(file)) {

                // compress signals failure by returning false, not by throwing, so that case is
                // turned into an exception to reach the failure path.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {

                    throw new IOException("PNG not written");
                }

                fos.flush();
            }

            if (share) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType(StringConstants.SHARE_TYPE);

                Uri photoURI;

                // From Android N a file URI given to another app throws FileUriExposedException,
                // so a FileProvider URI with a read grant is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // The authority must match a FileProvider the app declares whose paths cover
                    // this file, or getUriForFile throws and the save is reported as failed.
                    photoURI = FileProvider.getUriForFile(context,
                            "com.syderio.cameram" + StringConstants.AUTHORITY_SUFFIX,
                            file);

                } else {

                    photoURI = Uri.fromFile(file);
                }

                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

                // Launched before saved is set, so if no app can take the share, the thrown
                // exception leaves the editor open.
                context.startActivity(shareIntent);
            }

            saved = true;

        } catch (Exception ignore) {

        }

        // Posted on every path, including after a caught exception, so the progress dialog is
        // always dismissed on the main thread.
        boolean result = saved;
        handler.post(() -> onSaveFinished(result));
    }

    private Bitmap getBitmapFromView(View view) {

        if (view == null) {

            return null;
        }

        // Sized to the view's current layout; at 1080 by 1500 pixels and 4 bytes each, that is
        // about 6.5 MB.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        view.draw(new Canvas(returnedBitmap));

        return returnedBitmap;
    }

    private void loadImage(String imagePath) {

        try {

            // Empty paths, directories and missing files are ignored, leaving the collage
            // unchanged.
            if (TextUtils.isEmpty(imagePath)) {

                return;
            }

            File file = new File(imagePath);

            if (file.isDirectory() || !file.exists()) {

                return;
            }

            ImageLoader.with(this).asBitmap().load(file).listener(new ImageListener() {

                private void addToCollage(Bitmap bitmap) {

                    if (bitmap == null) {

                        return;
                    }

                    try {

                        CardView card = new CardView(collageView.getContext());

                        card.setImageBitmap(bitmap);

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                card.getDrawable().getIntrinsicWidth(), card.getDrawable().getIntrinsicHeight());

                        // Place the card at a random offset inside the collage
                        int left = collageView.random.nextInt(collageView.width) - collageView.width / 4;
                        int top = collageView.random.nextInt(collageView.height) - collageView.height / 4;

                        // With width 800, nextInt gives 0 to 799, and subtracting 800 / 4 = 200
                        // gives a left margin of -200 to 599, so a card may start partly outside
                        // the layout. A width of 0 before the first measure makes nextInt throw,
                        // and the catch drops the card.
                        params.leftMargin = left;
                        params.topMargin = top;
                        // Negated right and bottom margins make the margins on each axis sum to
                        // zero.
                        params.rightMargin = -left;
                        params.bottomMargin = -top;

                        collageView.addView(card, params);

                        // The card joins the undo list only once it is attached to the layout.
                        collageView.cards.add(card);

                    } catch (Exception ignore) {

                    }
                }

                @Override
                public boolean onLoadFailed(@Nullable LoadError error) {

                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource) {

                    Bitmap bitmap = (Bitmap) resource;

                    // ImageLoader decides which thread runs this callback, so the layout change is
                    // posted to the main thread.
                    handler.post(() -> addToCollage(bitmap));

                    return false;
                }
            }).submit();

        } catch (Exception ignore) {

        }
    }

    private void loadImageFromResult(Intent data) {

        try {

            // A path extra wins; only when it is empty is the data URI resolved to a file path. A
            // null data intent throws here and is swallowed by the catch.
            String path = data.getStringExtra(StringConstants.EXTRA_PATH);

            if (!TextUtils.isEmpty(path)) {

                loadImage(path);

                return;
            }

            Uri uri = data.getData();

            path = Utils.getPathFromUri(context, uri);

            loadImage(path);

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {

            return;
        }

        if (requestCode != 1) {

            return;
        }

        loadImageFromResult(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode != KeyEvent.KEYCODE_BACK) {

            return super.onKeyDown(keyCode, event);
        }

        // Only the first event of a held key opens the dialog, and every back event is consumed,
        // so back always goes through confirmExit.
        if (event.getRepeatCount() == 0) {

            confirmExit(false);
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onStart() {

        super.onStart();

        // Runs on every onStart. @AfterPermissionGranted makes EasyPermissions call it again
        // once request REQUEST_CODE is granted.
        reqs();
    }

    @AfterPermissionGranted(PermissionHelper.REQUEST_CODE)
    public void reqs() {

        // While either storage permission is missing, every onStart asks again with the
        // authors_tip text.
        String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        if (!PermissionHelper.hasPermissions(this, perms)) {

            PermissionHelper.requestPermissions(this, getString(R.string.authors_tip), perms);
        }
    }
}
