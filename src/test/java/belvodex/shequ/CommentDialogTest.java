/*
 * Robolectric tests of the comment input dialog and of the hello dialog with its name and image
 * lists. The first test drives the dialog through its views: send with no text, send with blank
 * text, an over-long entry, then a padded comment. The second checks the hello dialog's button
 * label and that both singleton lists fill.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import belvodex.shequ.dialog.InputCommentDialog;
import belvodex.shequ.dialog.SayHelloDialog;
import belvodex.shequ.util.ImagesUtil;
import belvodex.shequ.util.NameListUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {

    @Test
    public void sendNeedsTextPassesItTrimmedAndLongTextToasts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputCommentDialog dialog = new InputCommentDialog(activity);
        final List<String> sent = new ArrayList<>();
        dialog.setCommentCallback(new InputCommentDialog.CommentCallback() {
            @Override
            public void onComment(String comment) {
                sent.add(comment);
            }
        });
        dialog.show();
        EditText et = dialog.findViewById(R.id.et_comment);

        // A null entry leaves the field untouched, so the first pass sends the field in its
        // initial empty state. Both passes must give the empty-comment toast.
        for (String text : new String[]{null, "   "}) {
            if (text != null) et.setText(text);
            ShadowToast.reset();
            dialog.findViewById(R.id.tv_send_comment).performClick();
            assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(sent.isEmpty() && dialog.isShowing());

        // Eighty copies of one character is ten more than the limit of 70 named in the toast. The
        // toast comes from typing alone, before any send.
        et.setText(new String(new char[80]).replace('\0', '字'));
        assertEquals("文字已超出最大字数70，多余部分已截断", ShadowToast.getTextOfLatestToast());

        // Padding on both sides is trimmed, and a successful send closes the dialog.
        et.setText("  好文  ");
        dialog.findViewById(R.id.tv_send_comment).performClick();
        assertEquals("[好文]", sent.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sayHelloInflatesAndListsFill() {
        SayHelloDialog hello = new SayHelloDialog(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("打招呼", hello.sendTv.getText().toString());
        NameListUtil.getInstance().addName();
        ImagesUtil.getInstance().addImages();
        assertTrue(NameListUtil.getInstance().getNameList().contains("海龙"));
        assertFalse(ImagesUtil.getInstance().getImageList().isEmpty());
    }
}
