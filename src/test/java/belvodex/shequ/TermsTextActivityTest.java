/*
 * Opens the terms screen with each "title" extra and checks that the title text is echoed back and
 * which of the agreement and privacy blocks is visible. A known title shows exactly its own block,
 * an unknown title hides both, and the back button finishes the activity.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belvodex.shequ.activity.TermsTextActivity;

@RunWith(RobolectricTestRunner.class)
public class TermsTextActivityTest {

    /**
     * Each call builds a separate activity through setup, carrying the given title as the "title"
     * extra.
     */
    private TermsTextActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsTextActivity.class);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(TermsTextActivity.class, intent).setup().get();
    }

    private static int visibility(TermsTextActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void eachTitleShowsItsTextAndBackFinishes() {
        TermsTextActivity agreement = open("用户协议");
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, visibility(agreement, R.id.agreement));
        assertEquals(View.GONE, visibility(agreement, R.id.privacy));
        agreement.findViewById(R.id.back).performClick();
        assertTrue(agreement.isFinishing());

        TermsTextActivity privacy = open("隐私政策");
        assertEquals(View.GONE, visibility(privacy, R.id.agreement));
        assertEquals(View.VISIBLE, visibility(privacy, R.id.privacy));

        // A title matching neither known value shows neither block, with no default block.
        TermsTextActivity other = open("其他");
        assertEquals(View.GONE, visibility(other, R.id.agreement));
        assertEquals(View.GONE, visibility(other, R.id.privacy));
    }
}
