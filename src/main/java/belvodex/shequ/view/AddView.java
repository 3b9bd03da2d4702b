/*
 * Custom view that draws a centred plus; each arm is 60% of the shorter half-side, and the stroke
 * is a quarter of that arm.
 */
package belvodex.shequ.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The title bar's add button: a plus drawn in the paint colour.
 */
public class AddView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // A 100×60 view gives centre (50, 30), arm 18 and stroke 4.5: one line from x 32 to 68 and
        // one from y 12 to 48.
        float half = Math.min(x, y) * 0.6f;
        paint.setStrokeWidth(half / 4);
        canvas.drawLine(x - half, y, x + half, y, paint);
        canvas.drawLine(x, y - half, x, y + half, paint);
    }
}
