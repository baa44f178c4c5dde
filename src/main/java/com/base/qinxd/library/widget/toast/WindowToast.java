/*
 * Shows toasts by adding a view directly to the WindowManager, one at a time, through a queue
 * shared by all instances. show() appends a toast and starts a run if none is active. showNext
 * peeks at the head and posts its add, then after its duration posts its removal and the next
 * showNext. removeView polls the head, so the toast on screen stays at the head until it is
 * hidden. All of this runs on one static Handler.
 */
package com.base.qinxd.library.widget.toast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class WindowToast implements ToastBuilder {

    /**
     * Handler() binds to the looper of the thread that loads this class, so the class must first
     * be used on a looper thread such as the main thread.
     */
    private static Handler handler = new Handler();
    /**
     * 待显示的Toast列表
     */
    private static BlockingQueue<WindowToast> queue = new LinkedBlockingDeque<>();
    /**
     * Stays at 0 or 1: show() raises it only from 0, and showNext lowers it only when the queue is
     * empty.
     */
    private static AtomicInteger pendingCount = new AtomicInteger(0);

    private static final Runnable nextRunnable = new Runnable() {

        @Override
        public void run() {
            WindowToast.showNext();
        }

    };

    /**
     * Shows the head without removing it; removeView polls it when the toast is hidden. An
     * empty queue ends the run by dropping pendingCount back to 0.
     */
    private static void showNext() {
        WindowToast toast = queue.peek();
        if (toast == null) {
            pendingCount.decrementAndGet();
        } else {
            handler.post(toast.showRunnable);
            // The hide and the next step share one delay, and the hide is posted first, so
            // removeView polls this toast before the next showNext peeks. For example, toasts of
            // 2000 and 3500 ms show the second at about 2000 ms and hide it at about 5500 ms.
            handler.postDelayed(toast.hideRunnable, toast.duration);
            handler.postDelayed(nextRunnable, toast.duration);
        }
    }

    private Context context;
    private WindowManager windowManager;
    private View view;
    private long duration;

    private WindowManager.LayoutParams layoutParams;

    private final Runnable showRunnable = new Runnable() {

        @Override
        public void run() {
            addView();
        }
    };

    private final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            removeView();
        }
    };

    @SuppressWarnings("ResourceType")
    public static ToastBuilder makeText(Context context, String message, long duration) {
        return new WindowToast(context).setText(message).setDuration(duration);
    }
    public WindowToast(Context context) {
        // Keeps the application context, so queued toasts do not hold on to an activity.
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        // Not focusable and not touchable, so input passes to the windows below; the screen stays
        // on while the toast shows.
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.setTitle("Toast");
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.gravity = android.view.Gravity.CENTER;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Resolves relative START and END to LEFT or RIGHT for the current layout direction.
            gravity = Gravity.getAbsoluteGravity(gravity,
                    view.getContext().getResources().getConfiguration().getLayoutDirection());
        }
        layoutParams.gravity = gravity;
        // A fill gravity on an axis also sets that axis's weight to 1 so the window stretches.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            layoutParams.horizontalWeight = 1.0f;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            layoutParams.verticalWeight = 1.0f;
        }
        layoutParams.y = yOffset;
        layoutParams.x = xOffset;
        return this;
    }

    @Override
    public ToastBuilder setDuration(long duration) {
        // Negative values become 0, then 0 (LENGTH_SHORT) maps to 2000 ms and 1 (LENGTH_LONG) to
        // 3500 ms; any other value is taken as milliseconds, so -5 gives 2000 and 5000 stays 5000.
        if (duration < 0) {
            duration = 0;
        }
        if (duration == Toast.LENGTH_SHORT) {
            this.duration = 2000;
        } else if (duration == Toast.LENGTH_LONG) {
            this.duration = 3500;
        } else {
            this.duration = duration;
        }
        return this;
    }

    @Override
    public ToastBuilder setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ToastBuilder setMargin(float horizontalMargin, float verticalMargin) {
        layoutParams.horizontalMargin = horizontalMargin;
        layoutParams.verticalMargin = verticalMargin;
        return this;
    }

    @Override
    public ToastBuilder setText(String message) {
        // Borrows the platform toast's default view so the window looks like a system toast. From
        // API 30 a text toast has no view, so a plain text view with the same id stands in.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        if (toastView == null) {
            TextView plainView = new TextView(context);
            plainView.setId(android.R.id.message);
            toastView = plainView;
        }
        if (toastView != null) {
            // Finds the message by android.R.id.message, which works for the platform view and the
            // plain view alike.
            TextView textView = toastView.findViewById(android.R.id.message);
            textView.setText(message);
            setView(toastView);
        }
        return this;
    }

    @Override
    public void show() {
        queue.offer(this);
        // Starts a run only when none is active; otherwise the running chain reaches this toast
        // after the ones ahead of it.
        if (pendingCount.get() == 0) {
            pendingCount.incrementAndGet();
            handler.post(nextRunnable);
        }
    }

    @Override
    public void cancel() {
        if (pendingCount.get() == 0 && queue.isEmpty()) {
            // do nothing
        } else {
            WindowToast head = queue.peek();
            // Only the head, the toast on screen or about to show, can be cancelled; a toast
            // further back is left alone.
            if (!equals(head)) {
                return;
            }
            // Drops the delayed showNext so the next toast follows right after the hide. The
            // earlier delayed hide still runs, but by then removeView finds view null and does
            // nothing.
            handler.removeCallbacks(nextRunnable);
            handler.post(hideRunnable);// hide the current toast
            handler.post(nextRunnable);// show the next one
        }
    }

    private void addView() {
        // Any failure from the window manager is swallowed and this toast stays unshown;
        // removeView still polls it later, so the queue moves on.
        try {
            if (view != null) {
                // A view that is still attached is removed first, because the window manager
                // refuses a view that has already been added.
                if (view.getParent() != null) {
                    windowManager.removeView(view);
                }
                windowManager.addView(view, layoutParams);
            }
        } catch (Exception e) {
        }
    }

    private void removeView() {
        try {
            if (view != null) {
                if (view.getParent() != null) {
                    windowManager.removeView(view);
                }
                // Polled even when the view never got attached, so the queue moves on.
                queue.poll();
                // Clearing view makes any later removeView for this toast a no-op, so it cannot
                // poll another toast off the queue.
                view = null;
            }
        } catch (Exception e) {
        }
    }
}
