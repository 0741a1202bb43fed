/*
 * Checks PanListActivity's grid and back handling under Robolectric, and the catalogue that
 * Utils.getDatas builds. open commits a pan index under "pan" in the "user" preferences and then
 * builds the activity, so the highlighted or returned pan is set before the activity is created.
 * -1 is used where no pan is saved. The grid test compares every cell with the catalogue.
 */
package com.weltatec.starhandpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatec.starhandpan.entity.panEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PanListActivityTest {

    private static PanListActivity open(int savedPan) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putInt("pan", savedPan).commit();
        return Robolectric.buildActivity(PanListActivity.class).setup().get();
    }

    @Test
    public void gridShowsTheCatalogueWithOnlyTheSavedPanHighlighted() {
        // Pan 4 is saved, so only cell 4 should be highlighted.
        GridView grid = open(4).findViewById(R.id.panGrid);
        assertEquals(13, grid.getAdapter().getCount());
        View cell = null;
        for (int i = 0; i < 13; i++) {
            // Each cell reuses the one before, as a scrolling grid does.
            cell = grid.getAdapter().getView(i, cell, grid);
            TextView title = cell.findViewById(R.id.tv);
            assertEquals(Utils.getDatas().get(i).getTitle(), title.getText().toString());
            assertEquals(Utils.getDatas().get(i).getImgId(),
                    shadowOf(((ImageView) cell.findViewById(R.id.pan)).getDrawable()).getCreatedFromResId());
            assertEquals(i == 4 ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.bk).getVisibility());
            // The saved pan's title is drawn in rgb(252, 252, 1), every other title in white.
            assertEquals(i == 4 ? Color.rgb(252, 252, 1) : Color.WHITE, title.getCurrentTextColor());
        }
    }

    @Test
    public void backReturnsTheSavedPanAndDoesNothingWithoutOne() {
        PanListActivity fresh = open(-1);
        fresh.onBackPressed();
        // Without a saved pan, back leaves the list open, so a fresh install must pick a pan.
        assertFalse(fresh.isFinishing());

        PanListActivity chosen = open(9);
        chosen.onBackPressed();
        assertTrue(chosen.isFinishing());
        // Back returns result code 1 and the saved index under "id".
        assertEquals(1, shadowOf(chosen).getResultCode());
        assertEquals(9, shadowOf(chosen).getResultIntent().getExtras().getInt("id"));
    }

    @Test
    public void catalogueGivesPanIndexNTheResourcesNumberedNPlusOne() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<panEntity> pans = Utils.getDatas();
        assertEquals(13, pans.size());
        for (int i = 0; i < 13; i++) {
            panEntity pan = pans.get(i);
            // Index i uses p(i+1), t(i+1) and p(i+1)m1 to p(i+1)m9; index 0, for example, uses p1,
            // t1 and p1m1 to p1m9.
            assertEquals("p" + (i + 1), res.getResourceEntryName(pan.getImgId()));
            assertEquals("t" + (i + 1), res.getResourceEntryName(pan.getTextId()));
            assertEquals(9, pan.getMusicArrs().size());
            for (int k = 0; k < 9; k++) {
                assertEquals("p" + (i + 1) + "m" + (k + 1), res.getResourceEntryName(pan.getMusicArrs().get(k)));
            }
        }
    }
}
