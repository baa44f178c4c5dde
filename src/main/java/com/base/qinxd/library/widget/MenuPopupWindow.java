/*
 * Shows a full-screen popup menu whose backdrop fades and whose list plays a slide animation when
 * it opens and closes. The constructor inflates the layout, wires the list and sets the window
 * flags. showAtLocation starts the entry animations once the window is up. Every close, whether by
 * dismiss(), a backdrop tap or dismissAnimated(), runs the exit animations, and the window itself
 * closes only when the backdrop fade ends and calls super.dismiss(). Callers fill the list with
 * setAdapter and can replace its layout manager with setLayoutManager.
 */
package com.base.qinxd.library.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.base.qinxd.library.R;
import com.base.qinxd.library.adapter.SectionAdapter;

public class MenuPopupWindow extends PopupWindow {

    private Context context;
    private RelativeLayout parentLayout;
    private RecyclerView recyclerView;

    public MenuPopupWindow(Context context) {
        this.context = context;
        initView();
        setupWindow();
    }

    private void initView() {
        // Inflated with no parent; setContentView below makes it the popup's content.
        View menuView = View.inflate(context, R.layout.base_menu_layout, null);
        parentLayout = menuView.findViewById(R.id.menu_parent_layout);
        // The backdrop fills the window, so a tap that misses the list lands here and closes the
        // menu with animation.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAnimated();
            }
        });
        recyclerView = menuView.findViewById(R.id.menu_recycler_view);
        initRecyclerView();
        setContentView(menuView);
    }

    private void setupWindow() {
        // Outside touch together with focus lets the popup respond to back presses and outside
        // taps; the background drawable is set because PopupWindow relies on one for outside-touch
        // dismissal on older platforms.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Both dimensions match the parent so the backdrop covers the whole screen.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is shown first so the views are attached before their animations start.
        super.showAtLocation(parent, gravity, x, y);
        fadeIn(parentLayout);
        slideIn(recyclerView);
    }

    @Override
    public void dismiss() {
        dismissAnimated();
    }

    public void dismissAnimated(){
        fadeOut(parentLayout);
        slideOut(recyclerView);
    }

    /**
     * Fades alpha from 0.3 to 1 over 300 ms; a null view is skipped.
     */
    void fadeIn(View pView) {
        if (pView != null) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(pView, "alpha", 0.3f, 1);
            fadeAnim.setDuration(300);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.start();
        }
    }

    void slideIn(View pView) {
        if (pView != null) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_translate_in);
            animation.setFillEnabled(true);
            // Fill-after keeps the view at the animation's final state instead of letting it snap
            // back.
            animation.setFillAfter(true);
            animation.setInterpolator(new AccelerateInterpolator());
            pView.startAnimation(animation);
        }
    }

    /**
     * Set up like slideIn but loads the exit animation; fill-after holds the list at its end
     * position until the window closes.
     */
    public void slideOut(View pView) {
        if (pView != null) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_translate_out);
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            animation.setInterpolator(new AccelerateInterpolator());
            pView.startAnimation(animation);
        }
    }

    void fadeOut(View pView) {
        if (pView != null) {
            // Runs for 600 ms, twice as long as the fade-in, and its end is the only place the
            // window is actually dismissed.
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(pView, "alpha", 1, 0.3f);
            fadeAnim.setDuration(600);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Calls PopupWindow's own dismiss, because this class's dismiss() would only
                    // start the animations again.
                    MenuPopupWindow.super.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            fadeAnim.start();
        }
    }

    /**
     * A null adapter leaves the list unchanged.
     */
    public void setAdapter(SectionAdapter adapter, int spanCnt) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.updateCounts();

            // The cast needs the list's parent in the layout to be a RelativeLayout. Wrap-content
            // height makes the list take only the room its rows need.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The default layout is a vertical linear list.
     */
    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Replaces the default vertical list, for example with a grid, and sets fixed size again as
     * initRecyclerView does.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

}
