/*
 * Robolectric tests of the collage editor Esa. They cover opening with a path, adding photos from
 * the camera and the gallery, undo, saving and sharing, leaving without saving, and dragging a
 * card. open starts the editor with an optional EXTRA_PATH, and image writes a JPEG of the given
 * size into the external cache and returns its path. confirm presses a button on the latest alert
 * dialog and then settles, and touch sends a single motion event straight to the collage view.
 * Assertions read the editor's fields directly: collageView.cards, addMenu, progressDialog and
 * outputPath.
 */
package com.syderio.cameram.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.core.content.FileProvider;

import com.jcmore2.collage.CardView;
import com.syderio.cameram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

import unnamed.StringConstants;

/** The collage editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * The application for this test, whose external cache directory holds the images each test
     * writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openedAndAddedPhotosBecomeCardsAndUndoRemovesTheNewest() throws Exception {
        // A 40 by 30 photo gives the editor its first card when it opens.
        Esa editor = open(image(40, 30));
        CardView first = editor.collageView.cards.getFirst();

        editor.findViewById(R.id.add).performClick();
        assertTrue(editor.addMenu.isShowing());
        // The add button shows AddMenu as a popup, and its take_photo entry starts Esd for request
        // code 1.
        editor.addMenu.getContentView().findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Esd.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1, camera.requestCode);
        // The camera's answer is passed in directly, carrying the path of a second, 20 by 10 JPEG,
        // without running the camera.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(StringConstants.EXTRA_PATH, image(20, 10)));
        // Settle lets the background decode finish and the card be added, which gives two cards
        // and two child views.
        Screens.settle();
        assertEquals(2, editor.collageView.cards.size());
        assertEquals(2, editor.collageView.getChildCount());

        // reset removes the newest card: one card is left, and the remaining child is the very
        // first card object.
        editor.findViewById(R.id.reset).performClick();
        assertEquals(1, editor.collageView.cards.size());
        assertSame(first, editor.collageView.getChildAt(0));
        assertEquals(1, editor.collageView.getChildCount());

        // Two more resets on a single card leave no child views, and the extra press on an empty
        // collage does not throw.
        editor.findViewById(R.id.reset).performClick();
        editor.findViewById(R.id.reset).performClick();
        assertEquals(0, editor.collageView.getChildCount());
    }

    @Test
    public void emptyPathFolderAndMissingFileAddNoCard() throws Exception {
        // None of these paths may give a card: an empty extra, a directory rather than a file, and
        // a file that does not exist.
        for (String path : new String[]{"", app.getExternalCacheDir().getPath(), "/no/such/photo.jpg"}) {
            assertTrue(open(path).collageView.cards.isEmpty());
        }
    }

    @Test
    public void galleryAnswerWithContentUriAddsACard() throws Exception {
        // open(null) puts no extra, so the editor starts with no card.
        Esa editor = open(null);
        editor.findViewById(R.id.add).performClick();
        editor.addMenu.getContentView().findViewById(R.id.pick_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // pick_photo starts the system picker over external MediaStore images, again with request
        // code 1.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1, pick.requestCode);

        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "gallery.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A row is inserted into MediaStore and 30 by 30 JPEG bytes are written to it, which gives
        // a content URI like one the gallery would return.
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The URI arrives as the intent's data rather than as EXTRA_PATH, and one card must still
        // come from it.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Screens.settle();
        assertEquals(1, editor.collageView.cards.size());
    }

    @Test
    public void saveWritesThePngOfTheCollageAndCloses() throws Exception {
        Esa editor = open(image(40, 30));

        // previous on a collage that has a card opens the save confirmation instead of leaving.
        editor.findViewById(R.id.previous).performClick();
        // The latch is counted down only after the progress dialog has been checked, so the save
        // is held in between.
        CountDownLatch saving = Screens.holdBackgroundWork();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the OK click, so the progress dialog is
        // showing while the save is held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.progressDialog.isShowing());
        saving.countDown();
        Screens.settle();

        // The PNG must have the collage view's exact size, and after it come a success toast, a
        // dismissed spinner and a finishing editor.
        Bitmap png = BitmapFactory.decodeFile(editor.outputPath);
        assertEquals(editor.collageView.getWidth(), png.getWidth());
        assertEquals(editor.collageView.getHeight(), png.getHeight());
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFailedSaveKeepsTheCollageAndALaterShareSendsTheProvidersUri() throws Exception {
        Esa editor = open(image(40, 30));
        String path = editor.outputPath;
        // The output path is placed inside a JPEG file, whose parent is not a directory, so
        // writing the PNG fails.
        editor.outputPath = new File(image(20, 10), "collage.png").getPath();

        // The back key on a collage with a card opens the same confirmation as previous.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm(AlertDialog.BUTTON_POSITIVE);
        Screens.settle();
        // A failed save shows save_failed, dismisses the spinner and leaves the editor open.
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
        assertFalse(editor.isFinishing());

        // Putting the real path back lets the share that follows save successfully.
        editor.outputPath = path;
        editor.findViewById(R.id.share).performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        Screens.settle();

        Intent send = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(StringConstants.SHARE_TYPE, send.getType());
        // The send intent must grant read access to its URI, so the receiving app can open the
        // PNG.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File png = new File(editor.outputPath);
        // The expected URI is rebuilt through FileProvider from the package name plus
        // AUTHORITY_SUFFIX, so the stream sent must be that content URI for the saved file, not a
        // file path.
        Uri uri = FileProvider.getUriForFile(app, "com.syderio.cameram" + StringConstants.AUTHORITY_SUFFIX, png);
        assertEquals("content", uri.getScheme());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(png.length() > 0);
    }

    @Test
    public void leavingWithoutSavingWritesNothing() throws Exception {
        // An editor with no card finishes on previous without any dialog.
        Esa empty = open(null);
        empty.findViewById(R.id.previous).performClick();
        // Robolectric clears the latest-dialog record between tests, so null here means this
        // editor showed none.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(empty.isFinishing());

        Esa cancelled = open(image(40, 30));
        cancelled.findViewById(R.id.previous).performClick();
        // Cancel reports false, and the editor finishes without writing anything.
        confirm(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());

        Esa backedOut = open(image(40, 30));
        backedOut.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // cancel acts like the back key or an outside touch on the dialog, which ConfirmDialog
        // also reports as false.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Screens.settle();
        assertTrue(backedOut.isFinishing());

        // Neither of the declined editors created its output file.
        assertFalse(new File(cancelled.outputPath).exists());
        assertFalse(new File(backedOut.outputPath).exists());
    }

    @Test
    public void aFingerDragsACard() throws Exception {
        Esa editor = open(image(40, 30));
        CardView card = editor.collageView.cards.getFirst();
        // The press lands 20 and 15 pixels from the card's corner, so it hits the card itself.
        float x = card.getX() + 20;
        float y = card.getY() + 15;
        float startX = card.getX();
        float startY = card.getY();

        // All four events share one down time, which marks them as a single gesture.
        long down = SystemClock.uptimeMillis();
        touch(editor, down, MotionEvent.ACTION_DOWN, x, y);
        // Moves of 25 then 10, and then 50 then 20 in total, must shift the card by exactly 50 and
        // 20, within 0.01.
        touch(editor, down, MotionEvent.ACTION_MOVE, x + 25, y + 10);
        touch(editor, down, MotionEvent.ACTION_MOVE, x + 50, y + 20);
        touch(editor, down, MotionEvent.ACTION_UP, x + 50, y + 20);

        assertEquals(startX + 50, card.getX(), 0.01);
        assertEquals(startY + 20, card.getY(), 0.01);
    }

    /**
     * With no path, no extra is put at all, just as when home's collage button opens the editor.
     */
    private Esa open(String path) throws Exception {
        Intent intent = new Intent(app, Esa.class);
        if (path != null) {
            intent.putExtra(StringConstants.EXTRA_PATH, path);
        }
        return Screens.show(intent, Esa.class);
    }

    private String image(int width, int height) throws Exception {
        // The size is part of the name, so image(40, 30) and image(20, 10) in one test are
        // separate files, and a second call with the same size overwrites the first.
        File file = new File(app.getExternalCacheDir(), "photo" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap compressed as JPEG; the tests only check its dimensions.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static void confirm(int button) throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Settling after the click lets a save started by OK finish before the caller asserts.
        Screens.settle();
    }

    private static void touch(Esa editor, long down, int action, float x, float y) {
        // The arguments are down time, event time, action, x, y and meta state. The event goes
        // straight to collageView, so x and y are in the collage view's own coordinates, the same
        // space as the card's getX and getY.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        editor.collageView.dispatchTouchEvent(event);
        // The event is returned to the pool once it has been dispatched.
        event.recycle();
    }
}
