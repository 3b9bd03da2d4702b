/*
 * Under Robolectric, checks that the started application serves as the shared context from both
 * BaseApplication and MyApplication and that ARouter is ready. It also checks that each
 * package-added or package-removed broadcast deletes the cache's myCache folder but leaves other
 * cache files.
 */
package com.k.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startKeepsContextAndPackageBroadcastsWipeOnlyMyCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getContext());
        assertSame(app, MyApplication.getMContext());
        // ARouter's getInstance throws unless init ran during application start.
        ARouter.getInstance();

        for (String action : new String[]{Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED}) {
            File myCache = new File(app.getCacheDir(), "myCache/a");
            // On the second pass this succeeds only because the first broadcast removed myCache.
            assertTrue(myCache.mkdirs());
            assertTrue(new File(myCache, "img.png").createNewFile());
            File other = new File(app.getCacheDir(), "other.txt");
            // other.txt already exists on the second pass, so an existing file is accepted.
            assertTrue(other.exists() || other.createNewFile());

            app.sendBroadcast(new Intent(action, Uri.parse("package:some.other.app")));
            // Runs the queued receivers on the main looper so the deletion is done before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(new File(app.getCacheDir(), "myCache").exists());
            assertTrue(other.exists());
        }
    }
}
