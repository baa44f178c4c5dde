/*
 * Builds a ProjectHolder straight from the Robolectric application context and checks that each of
 * its three view fields is the same view the inflated row holds under the matching id, so a field
 * bound to the wrong view fails here.
 */
package com.ValneTro.Credit.holder;

import static org.junit.Assert.assertSame;

import com.ValneTro.Credit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectHolderTest {

    @Test
    public void inflatesTheProjectRowAndFindsItsViews() {
        ProjectHolder holder = new ProjectHolder(RuntimeEnvironment.getApplication());
        assertSame(holder.itemView.findViewById(R.id.item_project_top_name), holder.topName);
        assertSame(holder.itemView.findViewById(R.id.item_project_focus_text), holder.focusText);
        assertSame(holder.itemView.findViewById(R.id.item_project_line), holder.itemLineView);
    }
}
