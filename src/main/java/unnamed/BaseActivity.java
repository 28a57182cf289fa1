/*
 * An Activity base that stores itself as its context in onCreate and ignores clicks, so subclasses
 * override onClick for their own buttons.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen. Each screen is the click listener of its own buttons; context is the
 * screen itself once onCreate has run.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * Null until onCreate runs, so subclasses should read it only after calling super.onCreate.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;
    }

    @Override
    public void onClick(View v) {

    }
}
