/*
 * Footer row for a list that loads more items. It shows exactly one of three states, loading,
 * failed or finished, by toggling the visibility of three child views, and passes clicks on the
 * failed and finished views to a LoadMoreListener. setLoadMoreListener and the three show methods
 * return this, so calls chain, e.g. new ProjectLoadMoreHolder(ctx,
 * true).setLoadMoreListener(l).showLoading(). A separate recommend text opens a fixed web page
 * through WebLauncher.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.listener.LoadMoreListener;
import com.ValneTro.Credit.adapter.WebLauncher;

public class ProjectLoadMoreHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.load_layout)
    public LinearLayout loadLayout;
    @BindView(R.id.load_failed_text)
    public AppCompatTextView failedText;
    @BindView(R.id.load_finish_layout)
    public RelativeLayout finishLayout;
    @BindView(R.id.load_finish_text)
    public AppCompatTextView finishText;
    @BindView(R.id.recommend_text)
    TextView recommendText;
    /**
     * This listener is read when a click arrives from the handlers set by showFailed and
     * showFinished; while it is null, those clicks do nothing.
     */
    private LoadMoreListener loadMoreListener;
    /**
     * The holder keeps the constructor's context so the recommend click can launch the web page
     * with it.
     */
    private Context context;

    public ProjectLoadMoreHolder(Context context) {
        // Without fullSpan, the footer gets plain RecyclerView layout params.
        this(context, false);
    }

    /**
     * @param fullSpan true允许占满一行（针对StaggeredGridLayoutManager）
     */
    public ProjectLoadMoreHolder(Context context, boolean fullSpan) {
        // The layout is inflated with no parent, so the layout params are set explicitly below.
        super(LayoutInflater.from(context).inflate(R.layout.project_load_more_layout, null));
        this.context = context;
        ButterKnife.bind(this, itemView);

        // Full-span staggered params make the footer stretch across all columns of a
        // StaggeredGridLayoutManager instead of taking one cell.
        if (fullSpan) {
            RecyclerView.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            itemView.setLayoutParams(layoutParams);
        } else {
            // The footer is full width, and its height wraps its content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        //推荐
        recommendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer class's context is used, and true is passed as WebLauncher's third
                // argument.
                WebLauncher.launch(ProjectLoadMoreHolder.this.context, "https://portal.example/web/applyProject/dist/index.html#/", true);
            }
        });
    }

    /**
     * Stores the listener and sets click handlers that capture the argument itself. A later call
     * to this method or to a show method replaces those handlers, and with a null listener the
     * clicks are ignored.
     */
    public ProjectLoadMoreHolder setLoadMoreListener(final LoadMoreListener listener) {
        loadMoreListener = listener;
        if (failedText != null) {
            failedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRetry(failedText);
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

    /**
     * Loading state: only loadLayout is visible.
     */
    public ProjectLoadMoreHolder showLoading() {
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

    /**
     * Failed state: only failedText is visible. Its click handler is reset here to read the field
     * at click time, so it follows the latest listener.
     */
    public ProjectLoadMoreHolder showFailed() {
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
        }
        if (failedText != null) {
            failedText.setVisibility(View.VISIBLE);
            failedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onRetry(failedText);
                    }
                }
            });
        }
        if (finishLayout != null) {
            finishLayout.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Finished state: only finishLayout is visible. Its handler is reset here in the same way and
     * reads the current loadMoreListener when clicked.
     */
    public ProjectLoadMoreHolder showFinished() {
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
                    if (loadMoreListener != null) {
                        loadMoreListener.onFinishClick(finishLayout);
                    }
                }
            });
        }
        return this;
    }
}
