/*
 * Hosts the clock as a live wallpaper. Each engine owns a Latest_Wallpaper_Engine and drives it
 * from a Handler loop. restart() marks the loop as running and posts DrawRunner. Each draw locks
 * the surface canvas, renders into it, posts it, and schedules itself again while the wallpaper is
 * visible. Becoming visible, a surface change or the user unlocking the device restarts the loop;
 * hiding or destroying the surface removes the pending callback.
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

public class Latest_Wallpaper_Service extends WallpaperService {
    /**
     * Service context used for reading settings, such as the neon speed in draw.
     */
    Context globle = this;

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {


        private int mWidth;
        private int mHeight;
        private final Handler mHandler = new Handler();
        private final DrawRunner mDrawRunner = new DrawRunner();
        /**
         * mRunning gates draw. mRestart lets DrawRunner call restart instead of drawing on its
         * next run.
         */
        private boolean mVisible = true;
        private boolean mRunning = false;
        private boolean mRestart = false;
        private long mLastDrawTime;
        private Latest_Wallpaper_Engine wallpaper_engine;


        public WallpaperEngine() {
            mLastDrawTime = System.currentTimeMillis();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            // The renderer is built before super.onCreate, so it exists before any surface
            // callback can start the loop.
            wallpaper_engine = new Latest_Wallpaper_Engine(Latest_Wallpaper_Service.this.getBaseContext());
            setTouchEventsEnabled(true);
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;

            if (visible) {
                // Listens for the user unlocking the device so the loop restarts while the
                // wallpaper is visible.
                Latest_Wallpaper_Service.this.registerReceiver(mReceiver,
                        new IntentFilter(Intent.ACTION_USER_PRESENT));
                restart();
            } else {
                // Clearing mRunning and removing the pending runner stops the loop, since draw
                // returns early when mRunning is false.
                mRunning = false;
                mHandler.removeCallbacks(mDrawRunner);

                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered, which happens when the wallpaper is hidden without having been shown
                // first.
                try {
                    Latest_Wallpaper_Service.this.unregisterReceiver(mReceiver);
                } catch (IllegalArgumentException e) {
                    // receiver was not registered
                }

            }

        }


        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            mVisible = false;
            mHandler.removeCallbacks(mDrawRunner);


        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            // The size is stored before restart, so the first draw passes the new dimensions.
            mWidth = width;
            mHeight = height;
            restart();

            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xStep, float yStep, int xPixels, int yPixels) {
            super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels,
                    yPixels);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);


        }

        private void draw() {
            if (!mRunning) {
                return;
            } else {
                // Dropping any queued runner before drawing keeps exactly one frame scheduled,
                // even after several restart calls.
                mHandler.removeCallbacks(mDrawRunner);
            }

            final SurfaceHolder holder = getSurfaceHolder();
            Canvas c = null;
            long startTime = System.currentTimeMillis();
            long deltaTime = startTime - mLastDrawTime;
            mLastDrawTime = startTime;
            // The frame period is the neon speed setting plus 100 ms. For example, a speed of 400
            // gives one frame every 500 ms, and the neon glow toggles at that rate.
            long delay = Latest_Shareprefads.getneon_speed_Latest(globle) + 100;
            try {
                // lockCanvas can return null when the surface is not ready. In that case the frame
                // is skipped but the next one is still scheduled.
                c = holder.lockCanvas();
                if (c != null) {
                    wallpaper_engine.draw(c, mHeight, mWidth, deltaTime);
                }
            } finally {
                if (c != null) {
                    holder.unlockCanvasAndPost(c);
                }
            }

            // The loop reschedules itself only while visible. Hiding the wallpaper ends it.
            if (mVisible) {
                mHandler.postDelayed(mDrawRunner, delay);
            }
        }

        public class DrawRunner implements Runnable {

            public void run() {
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

        /**
         * Posting without a delay runs a frame as soon as the Handler processes it, instead of
         * waiting a full period.
         */
        private void restart() {
            mRunning = true;
            mHandler.post(mDrawRunner);
        }

        private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Only ACTION_USER_PRESENT restarts the loop. Any other action is ignored.
                if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                    restart();
                }
            }

        };


    }


}
