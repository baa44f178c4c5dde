/*
 * Checks that an IconItemHolder click follows the icon bound most recently: a bound url is started
 * as the "url" extra, and rebinding the same holder to an icon with an empty url leaves clicks
 * starting nothing.
 */
package com.ValneTro.Credit.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ValneTro.Credit.bean.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconItemHolderTest {

    /**
     * Fills only the name and url, the two fields this test binds.
     */
    private static ImageBean icon(String name, String url) {
        ImageBean bean = new ImageBean();
        bean.icon_name = name;
        bean.url = url;
        return bean;
    }

    @Test
    public void aRecycledIconWithoutUrlOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        IconItemHolder holder = new IconItemHolder(app);
        holder.bindData(icon("项目池", "https://portal.example/menu/0"));
        holder.itemView.performClick();
        assertEquals("https://portal.example/menu/0", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        // Rebinding the same holder reproduces reuse; the earlier start was already consumed, so
        // null means this click started nothing.
        holder.bindData(icon("敬请期待", ""));
        holder.itemView.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
