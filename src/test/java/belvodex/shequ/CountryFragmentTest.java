/*
 * Robolectric tests of the community tab's list: the rows for each tag, their texts and font
 * sizes, the counter buttons, the report toast and the image grid. Each test starts from a new
 * host activity with the fragment attached, so counters begin at their initial values. Rows are
 * reached through view holders, so they must be laid out; the tall qualifier and the looper idle
 * in setUp make that happen.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import belvodex.shequ.fragments.CountryFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough to lay out every row
public class CountryFragmentTest {

    private FragmentActivity host;
    private RecyclerView list;

    @Before
    public void openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CountryFragment()).commitNow();
        list = host.findViewById(R.id.recycler_view);
        // Runs posted work so the RecyclerView lays out its rows before any view holder is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so such
        // a lookup throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int background(int position, int id) {
        // The resource id the background drawable was loaded from, which tells which icon state is
        // drawn.
        return shadowOf(row(position).findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        // Idling lets the list update from the tag change before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void officialTagShowsA1ToA3WithReplacedNamesAndLogoRowFirst() {
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("小镇广播", text(0, R.id.tv_name));
        assertEquals("欢迎来到小镇！这里是大家交流生活的地方，请友善发言。", text(0, R.id.tv_content));
        assertEquals("小镇广播提醒：天气转凉，出门记得添衣。", text(2, R.id.tv_content));
        float sp = host.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are compared in pixels: 12sp times scaledDensity for row 0 and 16sp for row 1,
        // with a small tolerance for float rounding.
        assertEquals(12 * sp, ((TextView) row(0).findViewById(R.id.tv_content)).getTextSize(), 0.01);
        assertEquals(16 * sp, ((TextView) row(1).findViewById(R.id.tv_content)).getTextSize(), 0.01);
    }

    @Test
    public void tagsSwitchTheList() {
        tap(R.id.tv_tucao);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小镇吐槽君", text(0, R.id.tv_name));
        float sp = host.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16 * sp, ((TextView) row(0).findViewById(R.id.tv_content)).getTextSize(), 0.01);
        tap(R.id.tv_zhengnengliang);
        assertEquals("在小镇认识了好多朋友，谢谢大家的鼓励。", text(1, R.id.tv_content));
        tap(R.id.tv_guanfang);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void countersRiseAndReportToasts() {
        // One tap on cai shows 1 and swaps left1 for left2. ding on the same row does the same
        // with right2. Row 0's ding reads 31 after one tap, so a row can start from a non-zero
        // count.
        assertEquals(R.drawable.left1, background(1, R.id.img_cai));
        row(1).findViewById(R.id.img_cai).performClick();
        assertEquals("1", text(1, R.id.tv_cai));
        assertEquals(R.drawable.left2, background(1, R.id.img_cai));
        row(1).findViewById(R.id.img_ding).performClick();
        assertEquals("1", text(1, R.id.tv_ding));
        assertEquals(R.drawable.right2, background(1, R.id.img_ding));
        row(0).findViewById(R.id.img_ding).performClick();
        assertEquals("31", text(0, R.id.tv_ding));

        row(0).findViewById(R.id.jubao).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postImagesShowInTheGrid() {
        RecyclerView grid = row(1).findViewById(R.id.img_recycler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Row 1's grid is shown with all four of its images laid out as children, while row 0 has
        // no grid.
        assertEquals(4, grid.getChildCount());
        assertEquals(View.GONE, row(0).findViewById(R.id.img_recycler).getVisibility());
    }
}
