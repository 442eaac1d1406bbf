/*
 * A Handler on the creating thread drives the typing, and each posted run shows one more character
 * of the stored text.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that types its text out: after animateText, one more character shows every
 * character delay until the whole text stands.
 */
public class TV extends TextView {

    private CharSequence mText = "";
    private int mIndex;
    private long mDelay = 50;
    private final Handler mHandler = new Handler();

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // mIndex starts at 0, so a text of n characters takes n + 1 runs. For "Hi" the view
            // shows "", then "H", then "Hi".
            setText(mText.subSequence(0, mIndex++));
            if (mIndex <= mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }
        }
    };

    public TV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        mText = text;
        mIndex = 0;
        setText("");
        // Dropping the pending run makes a new call restart the typing rather than run two
        // sequences side by side.
        mHandler.removeCallbacks(characterAdder);
        mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        // The new delay applies from the next step that gets posted.
        mDelay = millis;
    }
}
