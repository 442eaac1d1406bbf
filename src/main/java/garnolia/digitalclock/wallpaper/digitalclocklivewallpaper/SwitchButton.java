/*
 * A custom view that holds one boolean and repaints it as a rounded track with a circle thumb.
 * Every change, from a tap or from code, goes through setChecked, which stores the value,
 * invalidates and only then notifies the listener.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a track and a thumb. A tap toggles it; the listener hears only real
 * changes of state, so a listener may call setChecked with the state it already has.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (mChecked == checked) return;
        // The state is stored before the listener runs, so a listener that calls isChecked sees
        // the new value.
        mChecked = checked;
        invalidate();
        if (mListener != null) mListener.onCheckedChanged(this, checked);
    }

    @Override
    public boolean performClick() {
        // The toggle comes before super.performClick, so any OnClickListener already sees the new
        // state.
        setChecked(!mChecked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 52 by 30 dp, for example 104 by 60 px at density 2. resolveSize lets
        // an exact or smaller parent spec override it.
        setMeasuredDimension(resolveSize((int) (52 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        mPaint.setColor(mChecked ? Color.rgb(46, 160, 67) : Color.rgb(140, 140, 140));
        // The track covers the middle two thirds of the height, and the thumb radius is 0.9 of
        // half the height, so the thumb overhangs it. With h = 60 the track runs from 10 to 50 and
        // the thumb radius is 27.
        canvas.drawRoundRect(0, h / 6, w, h * 5 / 6, r, r, mPaint);
        mPaint.setColor(mChecked ? Color.WHITE : Color.rgb(220, 220, 220));
        canvas.drawCircle(mChecked ? w - r : r, r, r * 0.9f, mPaint);
    }
}
