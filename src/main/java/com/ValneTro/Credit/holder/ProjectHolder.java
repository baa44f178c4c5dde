/*
 * Holds the views of one project row. The constructor inflates the row layout and binds ten text
 * views and a divider view by id. The holder has no method that fills them, so other code sets
 * their content. The fields are package-private, so only code in this package can reach them.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;

public class ProjectHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_project_top_name)
    TextView topName;
    @BindView(R.id.item_project_name_text)
    TextView pNameText;
    @BindView(R.id.item_project_qiang_text)
    TextView qiangText;
    @BindView(R.id.item_project_financing)
    TextView financingText;
    @BindView(R.id.item_project_rate)
    TextView rateText;
    @BindView(R.id.item_project_area)
    TextView areaText;
    @BindView(R.id.item_project_danbao)
    TextView danbaoText;
    @BindView(R.id.item_company_intro_text)
    TextView introText;
    @BindView(R.id.item_project_share_text)
    TextView shareText;
    @BindView(R.id.item_project_focus_text)
    TextView focusText;
    @BindView(R.id.item_project_line)
    View itemLineView;

    public ProjectHolder(Context context) {
        // Inflating with no parent leaves the root's XML layout params unapplied, and binding must
        // come after, since it reads itemView.
        super(View.inflate(context, R.layout.item_project_layout, null));
        ButterKnife.bind(this, itemView);
    }
}
