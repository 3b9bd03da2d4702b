/*
 * Hosts TipFragment in a bare FragmentActivity, taps a row and follows the intent it starts into
 * the web or text screen. Page loading is checked through the WebView shadow's last loaded URL,
 * and progress is driven by calling the registered WebChromeClient directly. The last test builds
 * ShowTextActivity with a "name" extra and expects text only for "b1".
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belvodex.shequ.activity.JiTangActivity;
import belvodex.shequ.activity.ShowTextActivity;
import belvodex.shequ.activity.WebViewActivity;
import belvodex.shequ.fragments.TipFragment;

@RunWith(RobolectricTestRunner.class)
public class TipFragmentTest {

    /** Taps a row of the tips tab and returns the intent it started. */
    private static Intent tap(int row) {
        // Each tap uses a fresh host, so the started intent read back belongs to that tap alone.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TipFragment()).commitNow();
        host.findViewById(row).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void webRowLoadsItsAddressAndHidesBarWhenDone() {
        Intent intent = tap(R.id.ll_b10);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.mX5WebView);
        assertEquals("https://tips.example/b10.html", shadowOf(page).getLastLoadedUrl());

        ProgressBar bar = web.findViewById(R.id.progressbar1);
        // Calling the client directly makes the screen react as if the page reported this
        // progress: at 40 the bar is shown with that value, and at 100 it is hidden with GONE.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, bar.getVisibility());
        web.findViewById(R.id.img_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void textRowShowsItsText() {
        Intent intent = tap(R.id.ll_b7);
        assertEquals(JiTangActivity.class.getName(), intent.getComponent().getClassName());
        JiTangActivity text = Robolectric.buildActivity(JiTangActivity.class, intent).setup().get();
        assertEquals("鸡汤", ((TextView) text.findViewById(R.id.tv_title)).getText().toString());
        // Only the beginning of the content is checked: a fixed heading followed by two newlines.
        assertTrue(((TextView) text.findViewById(R.id.tv_content)).getText().toString().startsWith("微笑\n\n"));
    }

    @Test
    public void showTextShowsB1OnlyForNameB1() {
        assertEquals("https://tips.example/b1.html", showText("b1"));
        // Any other name leaves the text view empty.
        assertEquals("", showText("b2"));
    }

    private static String showText(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowTextActivity.class)
                .putExtra("name", name);
        ShowTextActivity activity = Robolectric.buildActivity(ShowTextActivity.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.tv_text)).getText().toString();
    }
}
