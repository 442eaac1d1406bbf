/*
 * Runs the clock as a live wallpaper. Each engine owns one Modern_Wallpaper_Engine and redraws it
 * through a Handler loop. restart sets mRunning and posts DrawRunner; each draw locks the surface
 * canvas, hands it to the renderer, posts it, and reschedules itself while the wallpaper is
 * visible. Hiding the wallpaper stops the loop and unregisters the unlock receiver. Showing it
 * again, resizing the surface, or unlocking the device restarts it.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class Modern_Wallpaper_Service extends WallpaperService {
    /**
     * The service instance itself, used for the preference reads in draw.
     */
    Context globle = this;
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {
        private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Restarts the loop on unlock so the clock redraws at once instead of waiting for
                // a pending frame.
                if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                    restart();
                }
            }
        };
        private final Handler mHandler = new Handler();
        private final DrawRunner mDrawRunner = new DrawRunner();
        private Modern_Wallpaper_Engine wallpaper_engine;
        private int mWidth, mHeight;
        /**
         * mVisible decides whether a frame reschedules, mRunning decides whether a run draws at
         * all, and mRestart makes the next run call restart instead of drawing.
         */
        private boolean mVisible = true;
        private boolean mRunning = false;
        private boolean mRestart = false;
        /**
         * Used to measure the time between frames, which is passed to the renderer.
         */
        private long mLastDrawTime = System.currentTimeMillis();

        @Override
        public void onCreate(SurfaceHolder holder) {
            // The renderer uses this context for preferences, fonts and the battery receiver.
            wallpaper_engine = new Modern_Wallpaper_Engine(Modern_Wallpaper_Service.this.getBaseContext());
            setTouchEventsEnabled(true);
            super.onCreate(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                // Registered on every show and removed on every hide.
                registerReceiver(mReceiver, new
                        IntentFilter(Intent.ACTION_USER_PRESENT));
                restart();
            } else {
                // Clearing mRunning turns any run that is still queued into a no-op.
                mRunning = false;
                mHandler.removeCallbacks(mDrawRunner);
                try {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is not
                    // registered, for example on a second hide in a row, so the exception is
                    // swallowed.
                    unregisterReceiver(mReceiver);
                } catch (IllegalArgumentException e) {
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVisible = false;
            // With the surface gone, pending frames are dropped and no new ones are scheduled.
            mHandler.removeCallbacks(mDrawRunner);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            // Stores the full surface size; the renderer halves it to find the centre.
            mWidth = width;
            mHeight = height;
            restart();
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                     int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
                    xPixelOffset, yPixelOffset);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
        }

        private void draw() {
            if (mRunning) {
                // Dropping queued runs first keeps a restart from starting a second parallel loop
                // beside a delayed run that is already pending.
                mHandler.removeCallbacks(mDrawRunner);
                long now = System.currentTimeMillis();
                long elapsed = (now - mLastDrawTime);
                mLastDrawTime = now;

                // Frame interval follows the neon speed setting
                long delay = Modern_Shareprefads.getneon_speed_modern(globle) + 100;

                SurfaceHolder holder = getSurfaceHolder();
                Canvas c = null;
                try {
                    // lockCanvas can return null when the surface is not ready. That frame is
                    // skipped but the loop still reschedules. The finally block posts the canvas
                    // even if rendering throws.
                    c = holder.lockCanvas();
                    if (c != null) {
                        wallpaper_engine.draw(c, mHeight, mWidth, elapsed);
                    }
                } finally {
                    if (c != null)
                        holder.unlockCanvasAndPost(c);
                }
                // For example, a neon speed of 400 gives a frame every 500 ms.
                if (mVisible) {
                    mHandler.postDelayed(mDrawRunner, delay);
                }
            }
        }

        private void restart() {
            mRunning = true;
            mHandler.post(mDrawRunner);
        }

        public class DrawRunner implements Runnable {
            @Override
            public void run() {
                // A pending restart request takes priority over drawing and is consumed once.
                if (mRestart) {
                    mRestart = false;
                    restart();
                } else {
                    draw();
                }
            }

            public void setRestart(boolean restart) {
                mRestart = restart;
            }
        }
    }
}
