/*
 * Drives the picture flow of the inquiry merchant screen end to end under Robolectric against the
 * StandIn backend, checking what reaches EventBus, what the backend stores and what the screen
 * saves. Each test opens a fresh screen with openNewMerchant and picks pictures through
 * chooseInDialog. It then feeds the picker's answer back with receiveResult and polls with
 * StandIn.waitFor, because the results arrive asynchronously. onUploaded collects every PicEntity
 * posted under the upload tag into delivered, which starts empty for each test because JUnit
 * builds a new instance per test method. close() relies on controller, so every test must open the
 * screen before it ends.
 */
package com.talnelin.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantInforActivity;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantInforBinding;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.databinding.TakePicViewBinding;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.standin.StandInServer;
import com.yanzhenjie.permission.AndPermission;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture flow of MvvmActivity through the inquiry merchant screen: bottom dialog, album or
 * camera, Luban, the OSS token and upload to the stand-in, and the PicEntity on EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class MvvmActivityPictureTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Filled by onUploaded in delivery order; with one file index 0 is that upload, but with two
     * files the order is not fixed.
     */
    private final List<PicEntity> delivered = new ArrayList<>();
    /**
     * Assigned by openNewMerchant and torn down in close().
     */
    private ActivityController<InquiryMerchantInforActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the backend once for the whole class, before any screen makes requests.
        StandIn.start();
    }

    @Before
    public void listen() {
        // Registered before the screen opens so that no upload event posted during the test is
        // missed.
        EventBus.getDefault().register(this);
    }

    /** Destroys the screen as the system does after finish(), which drops its LiveDataBus and EventBus registrations. */
    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Subscriber(tag = "upload_file_with_oss")
    private void onUploaded(PicEntity entity) {
        delivered.add(entity);
    }

    @Test
    public void albumPictureIsUploadedAndSavedWithTheMerchant() throws Exception {
        InquiryMerchantInforActivity screen = openNewMerchant();
        ActivityInquiryMerchantInforBinding binding = bindingOf(screen);

        // The album is reached through the same bottom dialog as the camera, with the permission
        // granted beforehand so that no prompt appears.
        chooseInDialog(binding, R.id.select_from_album_tv);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        // The album must be asked for a count of 10 under the EasyPhotos count key.
        assertEquals(10, album.intent.getIntExtra("keyOfEasyPhotosCount", 0));

        File png = writePng("album.png", 40);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(png.getPath(), Uri.fromFile(png)));
        // Replays the album's answer as the screen's onActivityResult would receive it, with the
        // picked photos under the EasyPhotos result key.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // The upload completes asynchronously, so the test polls until the subscriber has recorded
        // it.
        StandIn.waitFor(() -> !delivered.isEmpty());

        PicEntity pic = delivered.get(0);
        assertEquals("添加询价商", pic.moduleName);
        assertEquals(png.getPath(), pic.picSourcesUrl);
        // Reading back aliYunUrl and comparing it with the file checks that the small PNG was
        // uploaded byte for byte.
        try (InputStream served = new URL(pic.aliYunUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), served.readAllBytes());
        }
        List<?> cells = ((RecyclerViewAdapter<?>) binding.recyclerView.getAdapter()).getItems();
        // After one picture the adapter holds two cells: the picture at index 0 and one more cell
        // after it.
        assertEquals(2, cells.size());
        assertEquals(png.getPath(), ((TakePicViewModel) cells.get(0)).getPictureUrl());

        binding.inquirerNameInput.setText("东门菜场");
        binding.submitButton.performClick();
        // The screen finishing marks the save as done, so the stored row can be read only after
        // this wait.
        StandIn.waitFor(screen::isFinishing);
        // The stored pictures field must be a one-element JSON array holding exactly aliYunUrl.
        assertEquals("[\"" + pic.aliYunUrl + "\"]", merchant("东门菜场").get("pictures").toString());
    }

    @Test
    public void cameraPermissionIsAskedFirstDenialToastsAndGrantOpensTheDialog() throws Exception {
        InquiryMerchantInforActivity screen = openNewMerchant();
        ActivityInquiryMerchantInforBinding binding = bindingOf(screen);
        // AndPermission's request goes through a bound service, so the bridge service is bound by
        // hand before the cell is tapped.
        systemBindsBridgeService();

        // On the first tap without the permission the library prompts and the user denies, so only
        // a toast follows and no picture dialog opens.
        tapPictureCell(binding);
        answerPermissionPrompt(false);
        StandIn.waitFor(() -> "没有相机权限，暂时不能使用相机!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(pictureDialog());

        // The second tap asks again, and allowing it must open the picture dialog.
        tapPictureCell(binding);
        answerPermissionPrompt(true);
        StandIn.waitFor(() -> pictureDialog() != null);
    }

    @Test
    public void cameraPhotoGoesThroughFileProviderAndIsUploaded() throws Exception {
        InquiryMerchantInforActivity screen = openNewMerchant();

        chooseInDialog(bindingOf(screen), R.id.open_camera_tv);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera receives a content URI from the app's FileProvider, not a plain file path.
        assertEquals("com.talnelin.canyoncustomer.fileprovider", output.getAuthority());

        // the camera app writes the photo into the file the provider's "external_files" root names
        byte[] photo = pngBytes(40);
        // Maps the URI back to a file: a URI path of /external_files/x.jpg becomes x.jpg under the
        // app's external files directory.
        File target = new File(screen.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        Files.write(target.toPath(), photo);
        // A camera result carries no data intent, so the screen has to read the photo from the
        // file it asked the camera to fill.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StandIn.waitFor(() -> !delivered.isEmpty());

        PicEntity pic = delivered.get(0);
        assertEquals(target.getPath(), pic.picSourcesUrl);
        // The uploaded bytes are looked up by the path part of aliYunUrl and must equal the photo
        // that was written.
        assertArrayEquals(photo, StandInServer.uploaded(Uri.parse(pic.aliYunUrl).getPath()));
    }

    @Test
    public void largePictureIsCompressedToJpegButGifPassesUnchanged() throws Exception {
        InquiryMerchantInforActivity screen = openNewMerchant();

        chooseInDialog(bindingOf(screen), R.id.select_from_album_tv);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // 600 by 600 random pixels give a PNG of roughly 1.4 MB, large enough that the screen is
        // expected to recompress it.
        File large = writeNoisePng("large.png", 600);
        File gif = new File(large.getParent(), "large.gif");
        // The GIF holds the same bytes under a .gif name, so only the extension separates the two
        // cases.
        Files.copy(large.toPath(), gif.toPath());
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(large.getPath(), Uri.fromFile(large)));
        photos.add(new Photo(gif.getPath(), Uri.fromFile(gif)));
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        StandIn.waitFor(() -> delivered.size() == 2);

        // The two uploads may finish in either order, so the GIF's entry is identified by its
        // source path.
        boolean gifFirst = delivered.get(0).picSourcesUrl.equals(gif.getPath());
        PicEntity gifPic = delivered.get(gifFirst ? 0 : 1);
        assertEquals(gif.getPath(), gifPic.picSourcesUrl);
        assertArrayEquals(Files.readAllBytes(gif.toPath()), StandInServer.uploaded(Uri.parse(gifPic.aliYunUrl).getPath()));
        byte[] jpeg = StandInServer.uploaded(Uri.parse(delivered.get(gifFirst ? 1 : 0).aliYunUrl).getPath());
        // Compression must shrink the picture below a quarter of the source, which is about 360 KB
        // for a 1.4 MB PNG.
        assertTrue(jpeg.length < large.length() / 4);
        // 0xFF 0xD8 is the start-of-image marker that every JPEG file opens with, so these checks
        // confirm the output is JPEG.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
    }

    @Test
    public void failedUploadDeliversNothingAndTheMerchantIsSavedWithoutIt() throws Exception {
        InquiryMerchantInforActivity screen = openNewMerchant();
        ActivityInquiryMerchantInforBinding binding = bindingOf(screen);

        chooseInDialog(binding, R.id.select_from_album_tv);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // The file is never written, so reading it for upload fails.
        File gone = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "deleted.png");
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(gone.getPath(), Uri.fromFile(gone)));
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // Waits first for the upload model's failure log and then for the toast the user sees.
        StandIn.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("AliyunUploadModel upload failed")));
        StandIn.waitFor(() -> "上传失败，请重试！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        binding.inquirerNameInput.setText("西门菜场");
        binding.submitButton.performClick();
        StandIn.waitFor(screen::isFinishing);
        // No upload event was posted, and the merchant must still be saved, with an empty pictures
        // array.
        assertTrue(delivered.isEmpty());
        assertEquals("[]", merchant("西门菜场").get("pictures").toString());
    }

    /** Logs in and opens the merchant screen the way the list's add button does, once the OSS token is in. */
    private InquiryMerchantInforActivity openNewMerchant() throws Exception {
        StandIn.logIn("admin");
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(InquiryMerchantInforActivity.class,
                new Intent(app, InquiryMerchantInforActivity.class)).setup();
        InquiryMerchantInforActivity screen = controller.get();
        // viewModel is a private field of MvvmActivity read by reflection; ossToken is then looked
        // up on the runtime class of that view model.
        Object viewModel = field(MvvmActivity.class, "viewModel").get(screen);
        Field token = field(viewModel.getClass(), "ossToken");
        // Returns only once the view model holds its OSS token, so that picture uploads never
        // start without it.
        StandIn.waitFor(() -> token.get(viewModel) != null);
        return screen;
    }

    /** With the camera permission already allowed, taps the empty picture cell and then an entry of the bottom dialog. */
    private void chooseInDialog(ActivityInquiryMerchantInforBinding binding, int entryId) throws Exception {
        // Granting CAMERA first sends the tap straight to the dialog, with no AndPermission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapPictureCell(binding);
        StandIn.waitFor(() -> pictureDialog() != null);
        pictureDialog().findViewById(entryId).performClick();
        // Runs the work the click posted to the main thread, so the started activity is recorded
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapPictureCell(ActivityInquiryMerchantInforBinding binding) {
        // Child 0 of the picture list is the first cell, and its first child is the root of a
        // TakePicViewBinding whose pictureView takes the tap.
        ViewGroup cell = (ViewGroup) binding.recyclerView.getChildAt(0);
        ((TakePicViewBinding) DataBindingUtil.getBinding(cell.getChildAt(0))).pictureView.performClick();
    }

    /** The take-photo / album dialog if it is showing (AndPermission's wait dialog comes before it). */
    private static Dialog pictureDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is showing and contains open_camera_tv, so any other latest
        // dialog gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.open_camera_tv) != null ? dialog : null;
    }

    /**
     * Plays the system's part in AndPermission's request: binds the bridge service the manifest
     * declares for the library's action.
     */
    private static void systemBindsBridgeService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the service that the manifest declares for AndPermission's bridge action in
        // this package.
        ResolveInfo bridge = app.getPackageManager().resolveService(
                new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName()), 0);
        assertNotNull("the manifest declares AndPermission's bridge service", bridge);
        Class<? extends Service> service = Class.forName(bridge.serviceInfo.name).asSubclass(Service.class);
        // Any bindService call for that component now receives the binder of a service instance
        // set up by Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.setupService(service).onBind(null));
    }

    /** Waits for the permission prompt AndPermission opens and lets the user allow or deny it. */
    private static void answerPermissionPrompt(boolean allow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record the intent, because locals captured by a
        // lambda must be effectively final.
        Intent[] prompt = new Intent[1];
        StandIn.waitFor(() -> {
            // Drains every started activity and keeps the last one that resolves and whose class
            // belongs to the permission library.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (app.getPackageManager().resolveActivity(i, 0) != null && i.getComponent().getClassName().startsWith("com.yanzhenjie.permission.")) {
                    prompt[0] = i;
                }
            }
            return prompt[0] != null;
        });
        Activity bridge = Robolectric.buildActivity(Class.forName(prompt[0].getComponent().getClassName())
                .asSubclass(Activity.class), prompt[0]).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (allow) {
            // Granting before the callback keeps the app's permission state in step with the
            // result the library is told.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The merchant the stand-in stores under that name. */
    private static JsonObject merchant(String name) {
        // Returns the first stored row whose inquirerName matches; if none matches, the test fails
        // with an AssertionError.
        for (JsonElement row : StandInServer.rows("inquirers")) {
            if (name.equals(row.getAsJsonObject().get("inquirerName").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no merchant " + name);
    }

    private static ActivityInquiryMerchantInforBinding bindingOf(Activity screen) {
        // The first child of the content frame is the root of the inflated layout, which carries
        // the binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A one-colour PNG of side x side pixels under the public Pictures folder, as an album holds it. */
    private static File writePng(String name, int side) throws Exception {
        return write(name, pngBytes(side));
    }

    private static byte[] pngBytes(int side) {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality argument has no effect for PNG, which is lossless, and a single colour
        // compresses to a small file.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A PNG of random pixels, which PNG cannot shrink: side 600 gives about 1.4 MB. */
    private static File writeNoisePng(String name, int side) throws Exception {
        // A fixed seed gives the same noise, and so the same file size, on every run.
        Random random = new Random(7);
        int[] pixels = new int[side * side];
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel gets full alpha and 24 random colour bits.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return write(name, out.toByteArray());
    }

    private static File write(String name, byte[] bytes) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public Pictures folder may not exist yet; mkdirs leaves an existing folder as it is.
        dir.mkdirs();
        File file = new File(dir, name);
        // Files.write replaces any existing file with the same name.
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        // Needed to read private fields such as viewModel and ossToken.
        f.setAccessible(true);
        return f;
    }
}
