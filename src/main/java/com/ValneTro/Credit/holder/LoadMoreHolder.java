/*
 * Footer row for a RecyclerView that shows one of three states at the end of a list: loading, load
 * failed, or finished. Callers construct it, register a LoadMoreListener with setOnLoadListener,
 * and then switch state with showLoading, showFailed or showFinished, each of which makes one of
 * the three views visible and hides the other two. Taps on the failed text and on the finished
 * layout are forwarded to the listener.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.listener.LoadMoreListener;

public class LoadMoreHolder extends RecyclerView.ViewHolder {
    private LoadMoreListener callback;
    private Context context;
    @BindView(R.id.load_layout)
    public LinearLayout loadLayout;
    @BindView(R.id.load_failed_text)
    public AppCompatTextView failedText;
    @BindView(R.id.load_finish_layout)
    public RelativeLayout finishLayout;
    @BindView(R.id.load_finish_text)
    public AppCompatTextView finishText;


    public LoadMoreHolder(Context context) {
        this(context, false);
    }

    public LoadMoreHolder(Context context, boolean staggered) {
        super(LayoutInflater.from(context).inflate(R.layout.load_more_layout, null));
        this.context = context;
        ButterKnife.bind(this, itemView);
        // The row is 50 dp tall, converted with the app-wide density and rounded to the nearest
        // pixel: at a density of 3.0 it is 150 pixels.
        int height = Math.round(50 * JinDiaoApplication.DENSITY);
        RecyclerView.LayoutParams lp = null;
        // In a staggered grid the footer gets full span, so it stretches across every column
        // instead of taking one cell.
        if (staggered) {
            lp = new StaggeredGridLayoutManager.LayoutParams(
                    StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, height);
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        } else {
            lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, height);
        }
        itemView.setLayoutParams(lp);

    }

    /**
     * The listener is stored in callback for the show methods and is also captured directly by the
     * listeners set here, so both paths report to the same object until another call replaces it.
     */
    public LoadMoreHolder setOnLoadListener(final LoadMoreListener listener) {
        this.callback = listener;
        // These null checks, like those in the show methods, make the calls change nothing on
        // views that unbind has cleared.
        if (failedText != null) {
            failedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFailedClick(failedText);
                    }
                }
            });
        }
        if (finishLayout != null) {
            finishLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFinishClick(finishLayout);
                    }
                }
            });
        }
        return this;
    }


    public LoadMoreHolder showLoading() {
        if (loadLayout != null) {
            loadLayout.setVisibility(View.VISIBLE);
        }
        if (failedText != null) {
            failedText.setVisibility(View.GONE);
        }
        if (finishLayout != null) {
            finishLayout.setVisibility(View.GONE);
        }
        return this;
    }

    public LoadMoreHolder showFailed() {
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
        }
        if (failedText != null) {
            failedText.setVisibility(View.VISIBLE);
            // This listener replaces the one from setOnLoadListener and reads the callback field
            // at tap time, so a null callback makes the tap do nothing.
            failedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onFailedClick(failedText);
                    }
                }
            });
        }

        if (finishLayout != null) {
            finishLayout.setVisibility(View.GONE);
        }
        return this;
    }

    public LoadMoreHolder showFinished() {
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
        }
        if (failedText != null) {
            failedText.setVisibility(View.GONE);
        }
        if (finishLayout != null) {
            finishLayout.setVisibility(View.VISIBLE);
            finishLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onFinishClick(finishLayout);
                    }
                }
            });
        }
        return this;
    }

}
