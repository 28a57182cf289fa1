/*
 * An alert dialog, set up entirely in its constructor, that routes every way of closing it to a
 * single Listener call with yes or no.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.syderio.cameram.R;

/**
 * Asks whether to save the collage. OK reports true; Cancel, the back key and a touch outside
 * the dialog report false.
 */
public class ConfirmDialog extends AlertDialog {

    public interface Listener {

        void onConfirm(boolean ok);
    }

    public ConfirmDialog(Context context, Listener listener) {

        super(context);

        setMessage(context.getString(R.string.confirm_save));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> listener.onConfirm(true));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> listener.onConfirm(false));
        // A touch outside cancels the dialog, and the cancel listener below reports that as false.
        setCanceledOnTouchOutside(true);
        // The back key and an outside touch cancel the dialog without pressing a button, so this
        // is their only route to the listener.
        setOnCancelListener(dialog -> listener.onConfirm(false));
    }
}
