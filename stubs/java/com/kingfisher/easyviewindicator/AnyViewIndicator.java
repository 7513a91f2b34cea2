// Stand-in for the EasyViewIndicator library (not served by any registry here): a row of dots, the
// current one filled dark.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount, currentPosition;

    public AnyViewIndicator(Context context) { this(context, null); }

    public AnyViewIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setItemCount(int count) { itemCount = count; invalidate(); }

    public void setCurrentPosition(int position) { currentPosition = position; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getHeight() / 2f, 4 * getResources().getDisplayMetrics().density);
        float step = radius * 3, x = (getWidth() - step * (itemCount - 1)) / 2f;
        for (int i = 0; i < itemCount; i++, x += step) {
            paint.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
