/*
 * Robolectric tests that pin StringUtils, TimeUtils, TextStyleUtils, ViewUtils and DeviceUtils to
 * exact outputs for fixed inputs. Views, colours and system services all come from the one
 * Robolectric application. Delayed view work only runs when a test advances the main looper's
 * clock. The network check is driven through the shadowed ConnectivityManager, and its message is
 * read back with ShadowToast.
 */
package com.pelvovel.universalib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovel.universalib.OriginAppData;
import com.pelvovel.universalib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UniversalibUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stringUtilsGroupTrimValidateMeasureAndFormat() throws Exception {
        // Only the integer part is grouped; the sign and the decimal part ".89" stay as they were.
        assertEquals("-1,234,567.89", StringUtils.groupThousands("-1234567.89"));
        assertEquals("123,456", StringUtils.groupThousands("123456"));
        assertEquals("2", StringUtils.stripTrailingZero("2.00"));
        // The input counts as null even with spaces around the word, and the result is "".
        assertEquals("", StringUtils.nullToEmpty(" null "));
        // The decimal part is cut off, not rounded: 3.99 becomes "3".
        assertEquals("3", StringUtils.stripDecimalPart("3.99"));

        // A password made only of digits is rejected, while one that mixes letters and digits
        // passes.
        assertTrue(StringUtils.isValidPassword("abc123"));
        assertFalse(StringUtils.isValidPassword("123456"));
        assertFalse(StringUtils.isValidUsername("user_01"));
        assertTrue(StringUtils.isValidEmail("a.b@mail.example.com"));
        assertFalse(StringUtils.isDigitsOnly("12a"));

        // Each CJK character counts as 2 here. chineseWidth gives 4 for the two such characters,
        // and displayWidth gives 1 + 1 + 2 + 2 = 6.
        assertEquals(4, StringUtils.chineseWidth("ab中文"));
        assertEquals(6, StringUtils.displayWidth("ab中文"));
        // A width of 3 ends inside 中, which spans widths 3 and 4, so the expected index is 2, the
        // position of 中.
        assertEquals(2, StringUtils.indexAtWidth("ab中", 3));
        assertEquals("中文…", StringUtils.truncateWithSuffix("中文字", 3, "…"));

        // 1536 bytes is 1.5 KB but is shown as "1K", so the value is cut to whole units. 3L << 20
        // is 3 × 1048576 bytes, which gives "3M".
        assertEquals("1K", StringUtils.formatFileSize(1536));
        assertEquals("3M", StringUtils.formatFileSize(3L << 20));
        // 15000 yuan is 1.5 units of 10000 (万).
        assertEquals("1.5万元", StringUtils.formatYuan(15000));
        // The result is 192·2^24 + 168·2^16 + 1·2^8 + 1 = 3232235777. That is above
        // Integer.MAX_VALUE, so the result is a long.
        assertEquals(3232235777L, StringUtils.ipToLong("192.168.1.1"));
        // Lines are joined with "\n" and the final newline is dropped.
        assertEquals("a\nb", StringUtils.readStream(new ByteArrayInputStream("a\nb\n".getBytes("UTF-8"))));

        // Every date and time field is padded to two digits, for example "1" to "01" and "3" to
        // "03".
        assertEquals("2018-01-05 08:03:00", StringUtils.padDateTime("2018-1-5 8:3:0"));
        assertTrue(StringUtils.isBefore(new Date(1), new Date(2)));
        // The comparison is strict: equal dates are not before each other.
        assertFalse(StringUtils.isBefore(new Date(2), new Date(2)));
    }

    @Test
    public void emailCheckRejectsALongRunOfDigitsWithoutAtSignQuickly() {
        long start = System.nanoTime();
        // The input is 8000 digits with no '@'. The check must return false within one second
        // (10^9 ns), so a pattern whose matching time grows steeply with the input's length would
        // fail here.
        assertFalse(StringUtils.isValidEmail("1234567890".repeat(800)));
        assertTrue(System.nanoTime() - start < 1000000000L);
    }

    @Test
    public void timeUtilsFormatDurationsAndRemainingShare() {
        // 3661 s is 1 h 1 m 1 s; the seconds are dropped. Under a minute gives "<1m", and a
        // negative value gives question-mark placeholders.
        assertEquals("1h1m", TimeUtils.formatDuration(3661));
        assertEquals("<1m", TimeUtils.formatDuration(59));
        assertEquals("??h??m", TimeUtils.formatDuration(-1));
        // 43200 s is 12 hours, and the expected 500 permille is one half.
        assertEquals(500, TimeUtils.remainingPermille(43200));
        // Only the format is checked, because the value depends on the clock.
        assertTrue(TimeUtils.currentDateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void textStyleUtilsSetAgreementAndSpans() {
        // The colour resource is resolved to an ARGB int so it can be compared with the spans'
        // colours.
        int primary = ContextCompat.getColor(app, R.color.colorPrimary);
        TextView tv = new TextView(app);
        TextStyleUtils.setAgreementText(null, null, tv, R.color.colorPrimary);
        assertEquals("我已阅读并同意 《法律声明以及隐私政策》", tv.getText().toString());
        Spanned agreement = (Spanned) tv.getText();
        ForegroundColorSpan title = agreement.getSpans(0, agreement.length(), ForegroundColorSpan.class)[0];
        assertEquals(primary, title.getForegroundColor());
        // "我已阅读并同意" is 7 characters and the space is index 7, so the coloured title begins at 《,
        // index 8.
        assertEquals(8, agreement.getSpanStart(title));

        // The one-element array lets the anonymous listener record the clicked view, since a local
        // captured by an inner class must be effectively final.
        final View[] clicked = new View[1];
        tv.setText("用户协议");
        TextStyleUtils.applyClickSpan(tv, 0, 2, true, R.color.colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = v;
            }
        });
        Spanned linked = (Spanned) tv.getText();
        // The span's onClick is called directly instead of through a touch event, and the listener
        // must receive tv itself.
        linked.getSpans(0, 2, ClickableSpan.class)[0].onClick(tv);
        assertSame(tv, clicked[0]);
        assertEquals(primary, linked.getSpans(0, 2, ForegroundColorSpan.class)[0].getForegroundColor());
        // The clickable span only gets taps when the TextView uses LinkMovementMethod.
        assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);

        TextStyleUtils.applyBoldSpan(tv, "bold it", 0, 4);
        assertEquals(Typeface.BOLD, ((Spanned) tv.getText()).getSpans(0, 4, StyleSpan.class)[0].getStyle());
        TextStyleUtils.applyItalicSpan(tv, "italic", 0, 6);
        assertEquals(Typeface.ITALIC, ((Spanned) tv.getText()).getSpans(0, 6, StyleSpan.class)[0].getStyle());
        // After setColorSpan, only the text is checked: the surrounding spaces must be gone.
        tv.setText("  abc  ");
        TextStyleUtils.setColorSpan(tv, 0, 1, R.color.colorPrimary);
        assertEquals("abc", tv.getText().toString());

        // highlightKeyword and PrimaryColorSpan run after this init call; highlightKeyword is
        // given no Context.
        OriginAppData.init(app);
        Spanned highlighted = TextStyleUtils.highlightKeyword("aaa-aa", "aa", R.color.colorPrimary);
        ForegroundColorSpan[] spans = highlighted.getSpans(0, 6, ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The matches of "aa" in "aaa-aa" do not overlap, so they are found at 0 and 4. An
        // overlapping search would also find one at 1 and give three spans.
        assertEquals(4, highlighted.getSpanStart(spans[1]));
        TextPaint paint = new TextPaint();
        new TextStyleUtils.PrimaryColorSpan(app).updateDrawState(paint);
        assertEquals(primary, paint.getColor());
    }

    @Test
    public void viewUtilsSizesMarginsVisibilityTypefaceAndRepeatGuard() throws Exception {
        FrameLayout parent = new FrameLayout(app);
        // The parent becomes an activity's content, so the views are attached to a window while
        // the visibility and animation helpers run.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        View view = new View(app);
        parent.addView(view, new FrameLayout.LayoutParams(10, 20));
        ViewUtils.setWidth(view, 120);
        assertEquals(120, view.getLayoutParams().width);
        // setWidth leaves the height from the original 10×20 params alone, and setHeight below
        // leaves the width alone.
        assertEquals(20, view.getLayoutParams().height);
        ViewUtils.setHeight(view, 60);
        assertEquals(120, view.getLayoutParams().width);
        assertEquals(60, view.getLayoutParams().height);
        ViewUtils.setMargins(view, 1, 2, 3, 4);
        // Margins are given as left, top, right, bottom, so the third argument, 3, is the right
        // margin.
        assertEquals(3, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin);

        View second = new View(app);
        parent.addView(second);
        ViewUtils.hide(view, second);
        assertEquals(View.GONE, second.getVisibility());
        ViewUtils.showStaggered(view, second);
        assertEquals(View.VISIBLE, view.getVisibility());
        // showStaggered shows the first view at once and the second only after a delay. The delay
        // runs when the main looper's clock is advanced 300 ms below.
        assertEquals(View.GONE, second.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, second.getVisibility());
        ViewUtils.makeInvisible(second);
        ViewUtils.fadeInAnimated(second);
        // fadeInAnimated makes the view visible immediately. Its alpha reaches 1 only after 500 ms
        // of looper time.
        assertEquals(View.VISIBLE, second.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, second.getAlpha(), 0f);

        LinearLayout root = new LinearLayout(app);
        LinearLayout nested = new LinearLayout(app);
        TextView text = new TextView(app);
        nested.addView(text);
        root.addView(nested);
        // The TextView sits two levels down, so applyTypeface must walk nested ViewGroups to give
        // it a non-default typeface.
        ViewUtils.applyTypeface(app, root);
        assertNotNull(text.getTypeface());
        assertFalse(Typeface.DEFAULT.equals(text.getTypeface()));

        // isRapidRepeat keeps its state between calls. The first call returns false, and a second
        // call 5 ms later counts as a repeat. This relies on no recent earlier call in the same
        // JVM.
        assertFalse(ViewUtils.isRapidRepeat());
        Thread.sleep(5);
        assertTrue(ViewUtils.isRapidRepeat());
    }

    @Test
    public void deviceUtilsRomTypeAndNetworkCheckWithItsToast() {
        // No readable /system/build.prop here, so the ROM is unknown.
        assertNull(DeviceUtils.getRomType());
        // Robolectric reports an active network by default, and a connected check shows no toast.
        assertTrue(DeviceUtils.isNetworkConnected(app));
        assertNull(ShadowToast.getLatestToast());

        // With no active network info the check returns false and shows a toast with its message.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(DeviceUtils.isNetworkConnected(app));
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }
}
