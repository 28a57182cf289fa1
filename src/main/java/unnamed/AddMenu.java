/*
 * A focusable popup with two entries, each of which closes it and starts an activity for result
 * with request code 1. One starts the camera screen Esd for a new photo, and the other starts the
 * system picker over external MediaStore images. Since both use the same code, the host's
 * onActivityResult can only tell the answers apart by the data that comes back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syderio.cameram.R;
import com.syderio.cameram.es.Esd;

/**
 * The editor's drop-down for adding a photo: take one with the camera screen or pick one from
 * the gallery. Both answer the activity's onActivityResult with request code 1.
 */
public class AddMenu extends PopupWindow implements View.OnClickListener {

    private final Activity activity;

    public AddMenu(Activity activity) {

        // Passing true makes the popup focusable, so it takes key input such as the back key
        // instead of leaving it to the activity.
        super(activity.getLayoutInflater().inflate(R.layout.add_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        this.activity = activity;

        getContentView().findViewById(R.id.take_photo).setOnClickListener(this);
        getContentView().findViewById(R.id.pick_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The popup is closed first, so it is not still showing over the activity when the started
        // screen returns.
        dismiss();

        if (v.getId() == R.id.take_photo) {

            activity.startActivityForResult(new Intent(activity, Esd.class), 1);

        } else {

            // Only pick_photo reaches this branch, since it is the one other view given this
            // listener.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }
}
