/*
 * Splash screen that shows its layout for one second and then replaces itself with the Esb home
 * screen.
 */
package com.syderio.cameram.es;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.syderio.cameram.R;

import unnamed.BaseActivity;

public class Esc extends BaseActivity {

    Handler handler = new Handler();
    /**
     * Stored as one instance because removeCallbacks matches by reference; leaving within the
     * second cancels the pending switch to Esb.
     */
    Runnable openHomeTask = this::openHome;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.esc);

        handler.postDelayed(openHomeTask, 1000);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        handler.removeCallbacks(openHomeTask);
    }

    private void openHome() {

        finish();

        Intent intent = new Intent(context, Esb.class);

        startActivity(intent);
    }
}
