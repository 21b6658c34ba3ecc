/*
 * Tests of the meal-ticket scanner screen against the rows StandInServer holds. Before each test
 * it restarts StandIn, logs in, runs the scanner library's startup, grants the camera and silences
 * the ringer. open() builds the screen, fires its surface callbacks by hand, and waits until the
 * camera handler exists and records have loaded. scan() offers a QR image to CameraManager. The
 * tests then check the ticket's used flag, the result panel, the item count of the page entity
 * read by reflection, paging, behavior with no network, and teardown.
 */
package com.uuzuche.lib_zxing.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.startup.InitializationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.application.ZXingLibraryInitializer;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.standin.StandInServer;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.databinding.ActivityCustomeScanBinding;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomeScanActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        // Running start again before each test means every test begins from the same ticket and
        // record rows.
        StandIn.start(); // fresh seed data for each test
        StandIn.logIn("admin");
        startUpScannerLibrary();
        // CAMERA is granted on the shadow application before any scanner screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // silent ringer: the screen then skips the beep player
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /**
     * What the device does when the app process starts and Robolectric leaves out (it creates no
     * manifest providers): the androidx.startup provider runs the initializers named in its
     * meta-data. AppInitializer itself needs androidx.tracing, which is not on the class path, so
     * the scanner's initializer is created here once the manifest is seen to name it.
     */
    private static void startUpScannerLibrary() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo provider = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        // androidx.startup finds initializers as meta-data keyed by class name with the value
        // "androidx.startup". If the manifest drops that entry, this check fails instead of the
        // initializer being run regardless.
        assertEquals("androidx.startup", provider.metaData.getString(ZXingLibraryInitializer.class.getName()));
        new ZXingLibraryInitializer().create(app);
    }

    /** Opens the scanner with the intent of the home page's gotoCancleMealQrcode handler, its surface shown and today's records loaded. */
    private static ActivityController<CustomeScanActivity> open() throws Exception {
        // The component is built from the package name and a class name string, the same class the
        // home page's gotoCancleMealQrcode handler is checked to start.
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.uuzuche.lib_zxing.activity.CustomeScanActivity"));
        // setup takes the activity through create, start, resume and visible.
        ActivityController<CustomeScanActivity> controller = Robolectric.buildActivity(CustomeScanActivity.class, intent).setup();
        CustomeScanActivity activity = controller.get();
        SurfaceHolder holder = binding(activity).surfaceView.getHolder();
        // The fake holder never creates a surface by itself, so each callback registered on it is
        // told surfaceCreated with the view's holder.
        for (SurfaceHolder.Callback callback : shadowOf(binding(activity).surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // the camera opens once the main queue is idle
        new Handler(Looper.getMainLooper()).post(() -> { });
        // Today's seeded records must have arrived before a test starts scanning.
        StandIn.waitFor(() -> activity.handler != null && records(activity).size() > 0);
        return controller;
    }

    private static ActivityCustomeScanBinding binding(CustomeScanActivity activity) {
        // The content frame's first child is the layout root, and its binding is the screen's
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    private static List<CancleQrcodeRecordItemViewModel> records(CustomeScanActivity activity) {
        // The adapter's item type is not checked at runtime, so a different adapter would fail
        // only when an item is used.
        return ((RecyclerViewAdapter<CancleQrcodeRecordItemViewModel>) binding(activity).recyclerView.getAdapter()).getItems();
    }

    /** Holds the QR image of the code in front of the camera. */
    private static void scan(String code) {
        CameraManager.get().offerFrame(CodeUtils.createImage(code, 400, 400, null));
    }

    /** The message the result panel shows. */
    private static String result(CustomeScanActivity activity) {
        // The message is the second child of the result layout.
        return ((TextView) binding(activity).resultLayout.getChildAt(1)).getText().toString();
    }

    private static JsonObject ticket(String code) {
        // Linear search of the tickets rows; it gives null when no row has this qrCode, and the
        // callers then fail on get.
        for (JsonElement t : StandInServer.rows("tickets")) {
            if (code.equals(t.getAsJsonObject().get("qrCode").getAsString())) return t.getAsJsonObject();
        }
        return null;
    }

    private static Object page(CustomeScanActivity activity) {
        // pageEntity is read by reflection, so renaming that field breaks these tests at run time,
        // not at compile time.
        return ReflectionHelpers.getField(activity, "pageEntity");
    }

    @Test
    public void scannedUnusedTicketIsVerifiedAndItsRecordListed() throws Exception {
        CustomeScanActivity activity = open().get();
        // getItemCount is compared to the string "22", the seeded record count; two of these
        // records come on the second page.
        assertEquals("22", ReflectionHelpers.callInstanceMethod(page(activity), "getItemCount"));
        assertFalse(ticket("MT0001").get("used").getAsBoolean());

        scan(ticket("MT0001").get("qrCode").getAsString());
        // A verified scan adds one record, so the count goes from 22 to 23.
        StandIn.waitFor(() -> "23".equals(ReflectionHelpers.callInstanceMethod(page(activity), "getItemCount")));
        assertTrue(ticket("MT0001").get("used").getAsBoolean());
        assertEquals(View.VISIBLE, binding(activity).resultLayout.getVisibility());
        // The message is three lines joined by newlines: the status, the user name and the meal.
        assertEquals("核销成功\n李四\n午餐", result(activity));
        assertTrue((Boolean) ReflectionHelpers.getField(page(activity), "isCancleDinnerQrcodrSuccessFlag"));
        // The new record is listed first.
        assertEquals("李四", records(activity).get(0).userName);
    }

    @Test
    public void usedThenUnknownCodeShowTheReasonAndRecordNothing() throws Exception {
        CustomeScanActivity activity = open().get();
        // The test expects MT0003 to be already used in the seed data.
        scan("MT0003");
        StandIn.waitFor(() -> binding(activity).resultLayout.getVisibility() == View.VISIBLE);
        assertTrue(result(activity).startsWith("该餐券已核销\n"));
        assertFalse((Boolean) ReflectionHelpers.getField(page(activity), "isCancleDinnerQrcodrSuccessFlag"));

        // the panel hides after 2 s, then the preview restarts and takes the next code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.GONE, binding(activity).resultLayout.getVisibility());
        scan("MT9999");
        StandIn.waitFor(() -> binding(activity).resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("无效的餐券二维码", result(activity));
        // Neither rejected code adds a record, so the count stays at 22.
        assertEquals("22", ReflectionHelpers.callInstanceMethod(page(activity), "getItemCount"));
    }

    @Test
    public void codeOfLineBreaksOnlyIsSkippedAndTheNextIsVerified() throws Exception {
        CustomeScanActivity activity = open().get();
        // A code made of only a carriage return and a line feed.
        scan("\r\n");
        scan("MT0001"); // waits in front of the camera until the preview restarts
        StandIn.waitFor(() -> {
            // Each poll moves the main-thread clock 600 ms, so the delayed preview restart happens
            // and the waiting MT0001 frame is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return ticket("MT0001").get("used").getAsBoolean();
        });
        assertEquals("核销成功\n李四\n午餐", result(activity));
    }

    @Test
    public void recordsArePagedUntilTheLastPage() throws Exception {
        CustomeScanActivity activity = open().get();
        SmartRefreshLayout refresh = binding(activity).refreshLayout;
        // The first page holds 20 of the 22 seeded records.
        assertEquals(20, records(activity).size());

        // autoLoadMore returns true when it starts a load; the second page adds the remaining 2,
        // so index 21 is the last record.
        assertTrue(refresh.autoLoadMore());
        StandIn.waitFor(() -> records(activity).size() == 22);
        assertEquals("员工1", records(activity).get(21).userName);
        assertFalse("last page: no more loading", refresh.autoLoadMore());
    }

    @Test
    public void withoutNetworkAScanIsNotSent() throws Exception {
        CustomeScanActivity activity = open().get();
        // With no active network info, the screen must refuse to send the scan.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        scan("MT0002");
        StandIn.waitFor(() -> "网络不可用，请设置后重试！".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting and then idling gives any background work time to post and run before the test
        // checks that nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ticket("MT0002").get("used").getAsBoolean());
        assertEquals(View.GONE, binding(activity).resultLayout.getVisibility());
    }

    @Test
    public void appStartInitializesTheScannerLibrarySoTheScreenCloses() throws Exception {
        // The static state the initializer sets is cleared first, so the checks after it prove
        // this startup run set it again.
        ReflectionHelpers.setStaticField(CameraManager.class, "cameraManager", null);
        b_2.screenWidthPx = 0;
        startUpScannerLibrary();
        assertNotNull("ZXingLibraryInitializer ran", CameraManager.get());
        assertTrue(b_2.screenWidthPx > 0);
        ActivityController<CustomeScanActivity> controller = open();
        // The screen must get through pause, stop and destroy after the library startup without
        // failing.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
