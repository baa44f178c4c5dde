/*
 * Fills one company search-result row from a SearchBean. It shows the company name with the
 * current keyword marked in red, a shortened legal-person name, registration date, number and a
 * coloured state badge. Call setKeyword before bindData, because the highlight uses whatever
 * keyword is stored when binding happens. A click opens the company's detail page.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.SearchBean;
import com.ValneTro.Credit.adapter.WebLauncher;

public class SearchHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_company_name_text)
    TextView companyNameText;
    @BindView(R.id.search_company_user_text)
    TextView companyUserText;
    @BindView(R.id.search_company_time_text)
    TextView companyTimeText;
    @BindView(R.id.search_company_no_text)
    TextView companyNoText;
    @BindView(R.id.search_company_state_text)
    TextView companyStateText;

    /**
     * A null or empty keyword turns highlighting off. setKeyword returns this, so it can be
     * chained with bindData.
     */
    private String keyword;

    private Context context;

    public SearchHolder(Context context) {
        super(View.inflate(context, R.layout.search_layout, null));
        this.context = context;
        ButterKnife.bind(this,itemView);
    }

    public SearchHolder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public void bindData(Object o) {
        if (o instanceof SearchBean) {
            String entName = ((SearchBean) o).entName;
            // Both branches pass the name through Html.fromHtml, so markup inside entName is
            // rendered. String.replace is case-sensitive and wraps every occurrence. For example,
            // keyword "Tech" in "Tech Tech Ltd" wraps both words, while "tech" wraps neither.
            if (TextUtils.isEmpty(keyword)) {
                companyNameText.setText(Html.fromHtml(entName));
            } else {
                // highlight the search keyword in red
                String highlighted = entName.replace(keyword, "<font color='red'>" + keyword + "</font>");
                companyNameText.setText(Html.fromHtml(highlighted));
            }

            String operName;
            // Names longer than four characters are cut to the first four followed by "...".
            // "ABCDEF" becomes "ABCD...", and a name of exactly four characters is shown
            // unchanged.
            if (((SearchBean) o).legalPerson.length() > 4) {
                operName = ((SearchBean) o).legalPerson.substring(0, 4) + "...";
            } else {
                operName = ((SearchBean) o).legalPerson;
            }
            companyUserText.setText(operName);
            companyTimeText.setText(((SearchBean) o).entRegDt);
            companyNoText.setText(((SearchBean) o).entNo);
            String state = ((SearchBean) o).entStatus;
            companyStateText.setText(state);
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not a
            // state is present.
            companyStateText.setVisibility(TextUtils.isEmpty(state) ? View.INVISIBLE :View.VISIBLE);
            // The listed state strings get the yellow background. Every other state, including
            // null, gets the blue one.
            if (state != null && ("注销".equals(state) ||"吊销".equals(state) || "停业".equals(state) ||"停业".equals(state))){
                companyStateText.setBackgroundResource(R.drawable.shape_search_state_yellow_bg);
            }else {
                companyStateText.setBackgroundResource(R.drawable.shape_search_state_blue_bg);
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's url is treated as a path and appended to a fixed base address
                    // before the page is launched.
                    WebLauncher.launch(v.getContext(), "https://portal.example"+((SearchBean) o).url, false);
                }
            });

        }
    }
}
