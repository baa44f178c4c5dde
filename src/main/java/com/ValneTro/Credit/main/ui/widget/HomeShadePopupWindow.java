/*
 * A full-screen popup walks the user through four guide tips over the home screen. Each tap on the
 * content view moves step from 0 to 3, swaps which tip image is visible, and tells HomeShadeView
 * which area to cut out of the dark overlay. A tap at step 3 increments the tip count and
 * dismisses the window. The count is read from the default SharedPreferences at construction and
 * written back under the same key.
 */
package com.ValneTro.Credit.main.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ValneTro.Credit.R;

public class HomeShadePopupWindow extends PopupWindow{
    /**
     * step is the tip currently shown, from 0 to 3, and tipNo mirrors the count persisted under
     * home_tip_no.
     */
    private int step = 0;
    private int tipNo = 0;

    HomeShadeView shadeView;
    SharedPreferences prefs;

    ImageView tip1Img, tip2Img, tip3Img, tip4Img;

    View popupView;

    HomeShadeView.ShadeHeightListener heightListener;

    /**
     * setupWindow and initViews run here in that order, so heightListener is still null when
     * initViews checks it. A listener set later arrives through setShadeHeightListener.
     */
    public HomeShadePopupWindow(Context context) {
        super(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        tipNo = prefs.getInt("home_tip_no", 0);
        setupWindow();
        initViews(context);
    }

    private void setupWindow(){
        // A null background with MATCH_PARENT in both directions makes the popup cover the window
        // and leaves HomeShadeView to draw the only backdrop.
        setBackgroundDrawable(null);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initViews(Context context){
        popupView = View.inflate(context, R.layout.home_shade_popup_window_layout, null);
        setContentView(popupView);
        shadeView = (HomeShadeView) popupView.findViewById(R.id.home_shade_view);
        tip1Img = (ImageView) popupView.findViewById(R.id.home_shade_tip_1_img);
        tip2Img = (ImageView) popupView.findViewById(R.id.home_shade_tip_2_img);
        tip3Img = (ImageView) popupView.findViewById(R.id.home_shade_tip_3_img);
        tip4Img = (ImageView) popupView.findViewById(R.id.home_shade_tip_4_img);
        if(heightListener != null) {
            shadeView.setUpdateShadeHeightListener(heightListener);
        }
        // Returning false leaves every key unhandled, so key events go on to default handling.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // The whole content view listens for clicks, so a tap anywhere advances the tour.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (step){
                    case 0:
                        step = 1;
                        tip1Img.setVisibility(View.GONE);
                        tip2Img.setVisibility(View.VISIBLE);
                        shadeView.setStep(step);
                        break;
                    case 1:
                        step = 2;
                        tip2Img.setVisibility(View.GONE);
                        tip3Img.setVisibility(View.VISIBLE);
                        shadeView.setStep(step);
                        break;
                    case 2:
                        step = 3;
                        tip3Img.setVisibility(View.GONE);
                        tip4Img.setVisibility(View.VISIBLE);
                        shadeView.setStep(step);
                        break;
                    // This runs on the tap after the fourth tip. commit writes synchronously, so
                    // the new count is stored before the window closes.
                    default:
                        tipNo++;
                        prefs.edit().putInt("home_tip_no", tipNo).commit();
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Works before or after the views exist: the listener is kept in the field and passed straight
     * to shadeView once that view has been inflated.
     */
    public void setShadeHeightListener(HomeShadeView.ShadeHeightListener listener){
        heightListener = listener;
        if(shadeView != null) {
            shadeView.setUpdateShadeHeightListener(heightListener);
        }
    }
}
