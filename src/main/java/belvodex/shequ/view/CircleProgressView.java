/*
 * Draws a filled circle inside a ring whose arc grows clockwise from the top as currentAlpha
 * falls, with centred text over it. startProgress passes this view and a duration to a
 * CountDownRunnable on a new thread. invalidate(int) stores the new value and posts a redraw, so
 * it can be called from that thread. onDraw turns the value into an arc angle and calls the
 * ITimeout callback once, when the value reaches 0.
 */
package belvodex.shequ.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import belvodex.shequ.R;
import belvodex.shequ.runnable.CountDownRunnable;

public class CircleProgressView extends View {

    /**
     * Stays empty rather than null when the attribute is absent, so measureText and drawText
     * always get a string.
     */
    private String text = "";
    private float textSize = 20;
    private float topOffset = 60;

    private float circleRadius;
    private float borderWidth;
    private float circleAndBorderRadius;

    private int circleColor;
    private int borderColor;
    private int borderAlpha = 100;

    private int progressColor;
    private int currentAlpha = 100;

    private int textColor;
    private Paint pCircle;
    private Paint pBorder;
    private Paint pProgress;
    private Paint pText;

    private int halfWidth;
    private int halfHeight;

    private ITimeout iTimeout;
    private Thread thread;
    private CountDownRunnable countDownRunnable;

    public CircleProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.CircleProgressView, 0, 0);
        // Attributes are read by styleable index; radius and border width fall back to 80 and 10
        // pixels when unset.
        circleRadius = typedArray.getDimension(5, 80);
        circleColor = typedArray.getColor(3, Color.TRANSPARENT);

        borderColor = typedArray.getColor(1, Color.WHITE);
        progressColor = typedArray.getColor(4, Color.WHITE);

        borderWidth = typedArray.getDimension(2, 10);
        borderAlpha = typedArray.getInteger(0, 100);

        String attrText = typedArray.getString(6);
        if (attrText != null) {
            text = attrText;
        }
        textSize = typedArray.getDimension(8, 0);
        textColor = typedArray.getColor(7, Color.WHITE);

        // A stroke is centred on its path, so the arc runs through the middle of the border, e.g.
        // radius 80 and border 10 give 85.
        circleAndBorderRadius = circleRadius + (borderWidth / 2);

        this.pProgress = new Paint();
        pProgress.setAntiAlias(true);
        pProgress.setColor(progressColor);
        pProgress.setStyle(Paint.Style.FILL);
        this.pBorder = new Paint();
        pBorder.setAntiAlias(true);
        pBorder.setColor(borderColor);
        pBorder.setStyle(Paint.Style.STROKE);
        pBorder.setStrokeWidth(borderWidth);
        this.pCircle = new Paint();
        pCircle.setAntiAlias(true);
        pCircle.setColor(circleColor);
        // Draws the full ring under the progress arc, in circleColor, which defaults to
        // transparent.
        pCircle.setStyle(Paint.Style.STROKE);
        pCircle.setStrokeWidth(borderWidth);
        this.pText = new Paint();
        pText.setAntiAlias(true);
        pText.setStyle(Paint.Style.FILL);
        pText.setColor(textColor);
        pText.setTextSize(textSize);
    }

    public int getCurrentAlpha() {
        return currentAlpha;
    }

    /**
     * Uses postInvalidate, not invalidate, so a background thread can trigger the redraw.
     */
    public void invalidate(int currentAlpha) {
        this.currentAlpha = currentAlpha;
        postInvalidate();
    }

    public void startProgress(long time, ITimeout iTimeout) {
        // Set before the thread starts, so any redraw it causes can already reach the callback.
        this.iTimeout = iTimeout;
        countDownRunnable = new CountDownRunnable(this, time);
        countDownRunnable.setIsRun(true);
        thread = new Thread(countDownRunnable);
        thread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.halfWidth = this.getWidth() / 2;
        this.halfHeight = this.getHeight() / 2;
        canvas.drawCircle(halfWidth, halfHeight, circleRadius, pProgress);
        // A negative value leaves only the filled circle, with no ring, arc or text.
        if (currentAlpha < 0) {
            return;
        }
        RectF rectF = new RectF();
        rectF.left = halfWidth - circleAndBorderRadius;
        rectF.top = halfHeight - circleAndBorderRadius;
        rectF.right = (halfWidth - circleAndBorderRadius) + circleAndBorderRadius * 2;
        rectF.bottom = (halfHeight - circleAndBorderRadius) + circleAndBorderRadius * 2;
        canvas.drawArc(rectF, -90, -360, false, pCircle);
        // The sweep is (100 - currentAlpha) * 360 / borderAlpha; with borderAlpha 100, a value of
        // 75 gives 90 degrees and 0 gives the full 360.
        canvas.drawArc(rectF, -90, (100 - currentAlpha) * 360.0F / borderAlpha, false, pBorder);

        float textWidth = pText.measureText(text, 0, text.length());

        // Centres the text horizontally by its measured width and lowers the baseline by topOffset
        // / 4, which is 15 pixels.
        canvas.drawText(text, halfWidth - textWidth / 2,
                halfHeight + topOffset/4, pText);
        // Cleared before it runs, so a later redraw at 0 does not call timeout again.
        if (currentAlpha == 0 && iTimeout != null) {
            ITimeout timeout = iTimeout;
            iTimeout = null;
            timeout.timeout();
        }
    }

    public interface ITimeout {
        void timeout();
    }

    /**
     * Only clears the runnable's run flag and does not interrupt the thread; dropping both
     * references lets a later startProgress create fresh ones.
     */
    public void stopProgress() {
        if (thread != null && thread.isAlive() && countDownRunnable != null) {
            countDownRunnable.setIsRun(false);
        }
        thread = null;
        countDownRunnable = null;
    }
}
