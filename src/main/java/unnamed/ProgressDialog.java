/*
 * A plain dialog whose whole content is a spinning ProgressBar. The back key and outside touches
 * cannot close it, so its owner must dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner that stays until dismissed, shown while the collage is saved. */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {

        super(context);

        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
