/*
 * Robolectric test of the image detail screen. A 4×4 PNG is stored on a local StubServer, and the
 * screen is opened through ARouter's /app/image_detail route with that address. The test waits
 * until the image view has a drawable, then checks that back finishes the activity. Robolectric
 * only records the route's launch as a started intent, so the test builds ImageActivity from that
 * intent itself.
 */
package belvodex.shequ;

import static belvodex.shequ.SettingActivityTest.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import belvodex.shequ.activity.ImageActivity;
import belvodex.shequ.host.FileEndpoints;
import belvodex.shequ.host.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void routeWithImageUrlLoadsItAndBackFinishes() throws Exception {
        StubServer server = new StubServer(0);
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            FileEndpoints.of(server).files.put("p.png", png.toByteArray());

            ARouter.getInstance().build("/app/image_detail").withString("imageUrl", server.baseUrl + "/files/p.png").navigation();
            ImageActivity activity = Robolectric.buildActivity(ImageActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ImageView image = activity.findViewById(R.id.imgDetail);
            idleUntil(() -> image.getDrawable() != null);

            activity.findViewById(R.id.img_back).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
