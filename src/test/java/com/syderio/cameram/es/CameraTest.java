/*
 * Robolectric tests of the camera screen Esd. They cover a photo taken from home that ends up in
 * the editor, a cancelled camera, retaking, the flash and facing buttons, pause and resume, and
 * the permission request. Screens.show starts an activity from an intent, and Screens.settle is
 * called wherever an assertion depends on work started by the previous click. Results are passed
 * back by hand with receiveResult, since Robolectric only records started activities.
 */
package com.syderio.cameram.es;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.android.cameraview.CameraView;
import com.syderio.cameram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import unnamed.StringConstants;

/** The camera screen and a photo taken into a collage. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void photoFromHomeBecomesTheEditorsFirstCard() throws Exception {
        // setup runs the whole create-to-resume sequence, so the home screen's buttons respond to
        // clicks.
        Esb home = Robolectric.buildActivity(Esb.class).setup().get();
        home.findViewById(R.id.take_photo).performClick();
        // Takes the request that the take_photo click recorded on home's shadow.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The camera is requested with code 1, the same code AddMenu and PermissionHelper use.
        assertEquals(1, request.requestCode);

        Esd camera = Screens.show(request.intent, Esd.class);
        // The shutter click starts a capture that finishes later, so settle must run before okay
        // is pressed.
        camera.findViewById(R.id.ic_camera).performClick();
        Screens.settle();
        camera.findViewById(R.id.ic_okay).performClick();
        // okay answers RESULT_OK with an intent whose EXTRA_PATH is the saved photo.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent answer = shadowOf(camera).getResultIntent();

        // The camera's answer is delivered to home by hand; finishing the camera does not deliver
        // it.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // An OK answer makes home start the editor with that photo.
        Esa editor = Screens.show(shadowOf(home).getNextStartedActivity(), Esa.class);

        // inJustDecodeBounds reads only the JPEG's size. The card's bitmap must match it exactly,
        // so the editor shows the file at its full size.
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(answer.getStringExtra(StringConstants.EXTRA_PATH), jpeg);
        assertEquals(1, editor.collageView.cards.size());
        BitmapDrawable card = (BitmapDrawable) editor.collageView.cards.getFirst().getDrawable();
        assertEquals(jpeg.outWidth, card.getBitmap().getWidth());
        assertEquals(jpeg.outHeight, card.getBitmap().getHeight());
    }

    @Test
    public void noAnswerFromTheCameraOpensNoEditor() {
        Esb home = Robolectric.buildActivity(Esb.class).setup().get();
        home.findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();

        // With a cancelled answer and no data, home must start nothing; getNextStartedActivity
        // returns null once nothing new was recorded.
        shadowOf(home).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void retakeDeletesThePhotoAndRestartsTheCamera() throws Exception {
        // The camera is opened directly, without home, so only its own controls are under test.
        Esd camera = Screens.show(new Intent(RuntimeEnvironment.getApplication(), Esd.class), Esd.class);
        View shutter = camera.findViewById(R.id.ic_camera);
        assertTrue(shutter.isEnabled());

        shutter.performClick();
        Screens.settle();
        // photoPath names the captured file, which must be non-empty and sit directly in the
        // external cache directory.
        File photo = new File(camera.photoPath);
        assertTrue(photo.length() > 0);
        assertEquals(camera.getExternalCacheDir(), photo.getParentFile());
        // After a capture the shutter is disabled and hidden while cancel and okay are shown, so a
        // second capture cannot start.
        assertFalse(shutter.isEnabled());
        assertEquals(View.GONE, shutter.getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ic_cancel).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ic_okay).getVisibility());

        // Cancel deletes the photo and puts back the shutter, re-enabled, with okay hidden.
        camera.findViewById(R.id.ic_cancel).performClick();
        assertFalse(photo.exists());
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.ic_okay).getVisibility());
        assertTrue(shutter.isEnabled());

        // okay after a retake still answers RESULT_OK, but with no EXTRA_PATH, since the deleted
        // photo is not sent.
        camera.findViewById(R.id.ic_okay).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertNull(shadowOf(camera).getResultIntent().getStringExtra(StringConstants.EXTRA_PATH));
    }

    @Test
    public void flashFacingBackAndPauseDriveTheCamera() throws Exception {
        ActivityController<Esd> controller = Robolectric.buildActivity(Esd.class).setup();
        Esd camera = controller.get();
        CameraView device = camera.findViewById(R.id.cameraView);
        View flash = camera.findViewById(R.id.ic_flash);

        flash.performClick();
        // The flash button switches the CameraView between 2 and 0, and its activated state
        // follows.
        assertEquals(2, device.getFlash());
        assertTrue(flash.isActivated());
        flash.performClick();
        assertEquals(0, device.getFlash());
        assertFalse(flash.isActivated());

        camera.findViewById(R.id.ic_exchange_camera).performClick();
        // Each click on ic_exchange_camera switches facing between 1 and 0.
        assertEquals(1, device.getFacing());
        camera.findViewById(R.id.ic_exchange_camera).performClick();
        assertEquals(0, device.getFacing());

        // Pausing closes the camera and disables the shutter; resuming opens the camera again.
        controller.pause();
        assertFalse(device.isCameraOpened());
        assertFalse(camera.findViewById(R.id.ic_camera).isEnabled());
        controller.resume();
        assertTrue(device.isCameraOpened());

        // The back button finishes with RESULT_CANCELED, which home treats as no photo.
        camera.findViewById(R.id.ic_back).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void grantedPermissionsStartTheCamera() {
        // Only create and start run, stopping before resume, and the permission request is read
        // from what was recorded by then.
        Esd camera = Robolectric.buildActivity(Esd.class).create().start().get();
        CameraView device = camera.findViewById(R.id.cameraView);
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        // The request uses code 1 and asks for storage read, camera and storage write, in that
        // order.
        assertEquals(1, request.requestCode);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(perms, request.requestedPermissions);

        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;
        // One denied entry keeps the camera closed, because PermissionHelper calls back only when
        // every entry is granted.
        camera.onRequestPermissionsResult(1, perms, new int[]{granted, denied, granted});
        assertFalse(device.isCameraOpened());

        // The permissions are also granted on the application, so checks of the real permission
        // state, such as EasyPermissions.hasPermissions, pass along with the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        camera.onRequestPermissionsResult(1, perms, new int[]{granted, granted, granted});
        assertTrue(device.isCameraOpened());
        assertTrue(camera.findViewById(R.id.ic_camera).isEnabled());
    }
}
