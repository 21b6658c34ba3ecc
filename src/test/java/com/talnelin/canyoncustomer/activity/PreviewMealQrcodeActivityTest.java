/*
 * Follows an approved temporary meal code from its list row to the full-screen preview and checks
 * that each QR image encodes the same code. decode reads a bitmap back with zxing, so the test
 * compares decoded text and not pixels. The preview is started with the intent the row produced,
 * and its save button must write a JPEG to the public Pictures folder, show a toast and broadcast
 * a media scan.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityPreviewMealCodeBinding;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewMealQrcodeActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
    }

    /** Reads the QR code in the bitmap back with zxing. */
    private static String decode(Bitmap bitmap) throws Exception {
        // One int per pixel, so the array holds width times height entries, filled row by row with
        // a stride of one width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // zxing throws when it finds no QR code, so an image without one fails the test with an
        // exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void approvedCodeOpensAsAFullScreenQrThatCanBeSavedToTheAlbum() throws Exception {
        TemporaryMealCodeReviewActivity review = TemporaryMealCodeReviewActivityTest.open();
        TemporaryMealCodeReviewItemView row = TemporaryMealCodeReviewActivityTest.row(review, "孙八");
        // Tapping the image container shows the enlarged QR in photoView.
        row.getDataBinding().imageContainer.performClick();
        assertEquals("OUT1302", decode(((BitmapDrawable) row.getDataBinding().photoView.getDrawable()).getBitmap()));
        // Tapping the enlarged QR starts the preview activity, and the settle that follows lets it
        // do so.
        row.getDataBinding().photoView.performClick();
        settle();
        Intent intent = shadowOf(review).getNextStartedActivity();
        assertEquals(PreviewMealQrcodeActivity.class.getName(), intent.getComponent().getClassName());

        // Building the preview from the captured intent gives it the extras the row put in.
        PreviewMealQrcodeActivity preview = Robolectric.buildActivity(PreviewMealQrcodeActivity.class, intent).setup().get();
        ActivityPreviewMealCodeBinding binding = DataBindingUtil.findBinding(preview.findViewById(R.id.contentLayout));
        assertEquals("OUT1302", decode(((BitmapDrawable) binding.qrImage.getDrawable()).getBitmap()));
        assertEquals("孙八", binding.codeText.getText().toString());
        assertEquals("一号食堂", binding.tipText.getText().toString());

        binding.saveButton.performClick();
        // The file name is the user's name followed by a fixed suffix, saved as JPEG in the public
        // Pictures folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "孙八就餐二维码.JPEG");
        assertTrue(saved.length() > 0);
        assertEquals("图片已保存至" + saved, ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }
}
