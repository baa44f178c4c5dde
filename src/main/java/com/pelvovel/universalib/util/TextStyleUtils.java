/*
 * Styles TextView text with spans: click spans, bold, italic, foreground color and keyword
 * highlighting, plus a fixed agreement sentence built from HTML. applyClickSpan wraps the view's
 * current text, so spans already there carry over. applyBoldSpan and applyItalicSpan wrap a plain
 * String argument, and setColorSpan wraps the view's text converted by toString, so these three
 * drop earlier spans. Each of these four sets the result back on the view. highlightKeyword
 * instead returns a builder for the caller to set, and it resolves colors through
 * OriginAppData.getContext().
 */
package com.pelvovel.universalib.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.pelvovel.universalib.OriginAppData;
import com.pelvovel.universalib.R;

public class TextStyleUtils {

    /**
     * 设置协议提示文字，协议名称使用指定颜色
     *
     * @param str          未使用
     * @param highlightStr 未使用
     * @param tv           TextView控件
     * @param color        高亮颜色
     */
    public static void setAgreementText(String str, String highlightStr,
                                        TextView tv, int color) {
        // str and highlightStr are not read. The sentence is fixed, and the resolved color wraps
        // only the bracketed title.
        tv.setText(Html.fromHtml("我已阅读并同意 <font color="
                + android.support.v4.content.ContextCompat.getColor(tv.getContext(), color)
                + ">《法律声明以及隐私政策》</font>"));
    }
    /**
     * 改变下划线文字点击事件
     *
     * @param tv       TextView控件
     * @param start    要改变文字的起始位置
     * @param end      要改变文字的结束位置
     * @param hasLine  是否需要下划线
     * @param color    设置高亮颜色
     * @param listener 被点击监听事件
     */
    public static void applyClickSpan(TextView tv, int start, int end,
                                      boolean hasLine, @android.support.annotation.ColorRes int color, OnClickListener listener) {
        // Spans are laid over the text already in the view. start and end are character
        // offsets, end exclusive, and must satisfy 0 <= start <= end <= text length,
        // otherwise setSpan throws.
        SpannableString spannableString = new SpannableString(tv.getText());
        // Passing -1 means no color span is added; only the click span is attached.
        if (color != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    android.support.v4.content.ContextCompat.getColor(tv.getContext(), color));
            spannableString.setSpan(colorSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new UnderlineClickSpan(hasLine, listener), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire when the text is tapped.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void applyClickSpan(TextView tv, int start, int end, OnClickListener listener) {
        // Default overload: underlined, with no color change.
        applyClickSpan(tv, start, end, true, -1, listener);
    }

    /**
     * 自定义实现ClickableSpan，改变下划线文字的点击事件
     */
    private static class UnderlineClickSpan extends ClickableSpan {

        private OnClickListener listener;
        private boolean hasLine = false;

        /**
         * Leaves hasLine false, so text using this span is not underlined.
         */
        public UnderlineClickSpan(OnClickListener listener) {
            this.listener = listener;
        }

        public UnderlineClickSpan(boolean hasLine, final OnClickListener listener) {
            this.hasLine = hasLine;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // A null listener turns clicks into no-ops.
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Does not call the superclass, so no link color is applied. The text keeps its own
            // color unless applyClickSpan adds a color span.
            ds.setUnderlineText(hasLine); // 设置超链接是否要下划线
        }
    }

    /**
     * 加粗
     */
    public static void applyBoldSpan(TextView textView, String text, int start, int end) {
        // A null view or empty text skips the call silently. start and end must lie within text,
        // or setSpan throws.
        if (textView != null && !TextUtils.isEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * 倾斜
     */
    public static void applyItalicSpan(TextView textView, String text, int start, int end) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }


    /**
     * 设置部分文字颜色
     */
    public static void setColorSpan(TextView textView, int start, int end, @android.support.annotation.ColorRes int color) {
        if (textView != null) {
            // The text is trimmed before spanning, so start and end refer to the trimmed text.
            String text = textView.getText().toString().trim();

            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(textView.getContext(), color)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    public static SpannableStringBuilder highlightKeyword(String msg, String keyword, @android.support.annotation.ColorRes int color) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(msg);

        // Each pass searches from just past the previous match, so matches do not overlap.
        // Example: "aaa" with keyword "aa" colors only offsets 0 to 2.
        int keywordIndex = msg.indexOf(keyword);
        while (true) {
            int startIndex = msg.indexOf(keyword, keywordIndex);
            int endIndex = startIndex + keyword.length();
            // 空关键字不会前进，直接结束
            if (startIndex >= msg.length() || startIndex < 0 || keyword.length() == 0) {
                break;
            }
            keywordIndex = startIndex + keyword.length();

            stringBuilder.setSpan(new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(OriginAppData.getContext(), color)), startIndex,
                    endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stringBuilder;
    }

    /**
     * Styles clickable text with the colorPrimary resource and no underline. Clicks do nothing.
     */
    public static class PrimaryColorSpan extends ClickableSpan {

        Context context;

        public PrimaryColorSpan(Context context) {
            this.context = context;

        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary)); // 使用主题色
            ds.setUnderlineText(false); // 设置超链接是否要下划线
        }
    }

}
