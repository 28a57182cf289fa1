/*
 * Home screen with two routes into the collage editor Esa. The first opens it empty; the second
 * takes a photo in Esd under request code 1 and copies that result's extras, which carry the photo
 * path, into a new Esa intent. Both routes set navigating, and the next onRestart uses it to
 * release any previous AdLoader and start a new one, provided suppressReload is false. Leaving
 * takes two back presses within 1.5 seconds.
 */
package com.syderio.cameram.es;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.syderio.cameram.R;

import unnamed.AdLoader;
import unnamed.BaseActivity;
import unnamed.Utils;

public class Esb extends BaseActivity {

    boolean suppressReload;
    AdLoader adLoader;
    boolean navigating;
    long lastBackPress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.esb);

        findViewById(R.id.collage).setOnClickListener(this);
        findViewById(R.id.take_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.collage:

                Intent intent = new Intent(this, Esa.class);
                startActivity(intent);
                navigating = true;
                return;

            case R.id.take_photo:

                startActivityForResult(new Intent(this, Esd.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {

            return;
        }

        try {

            Intent intent = new Intent(this, Esa.class);

            // Only RESULT_OK reaches here; a null data intent throws and is swallowed, so no
            // editor opens.
            intent.putExtras(data);

            startActivity(intent);

            navigating = true;

        } catch (Exception ignore) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // Presses at 10 000 and 11 000 ms exit, since 1 000 is under 1 500; a second press at
            // 12 000 ms would instead show the tip again and restart the window. lastBackPress
            // starts at 0, so the first press always shows the tip.
            if (System.currentTimeMillis() - lastBackPress < 1500) {

                finish();

            } else {

                lastBackPress = System.currentTimeMillis();

                Utils.showToast(R.string.exit_tip);

            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {

        super.onRestart();

        try {

            if (navigating && !suppressReload) {

                navigating = false;

                if (adLoader != null) {

                    adLoader.release();
                }

                adLoader = new AdLoader(this);
                adLoader.start();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (adLoader != null) {

            adLoader.release();
        }
    }
}
