/*
 * Checks that AdapterExpandable lists one row per day, inserts that day's programme rows under it
 * on a tap and removes them on a second tap. The RecyclerView used here keeps one child view per
 * item, so getChildCount counts every row, shown or not.
 */
package com.studio.multip2.expandable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.multip2.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterExpandableTest {

    @Test
    public void tappingADayOpensAndClosesItsProgrammes() {
        Context context = RuntimeEnvironment.getApplication();
        // Two days, the first with two programmes and the second with one, so opening the first
        // adds exactly two rows.
        List<ModelTitulo> days = Arrays.asList(
                new ModelTitulo("Seg 01-12", Arrays.asList(new ModelPrograma("20:00 Jornal"), new ModelPrograma("21:00 Filme"))),
                new ModelTitulo("Ter 02-12", Collections.singletonList(new ModelPrograma("08:00 Desenho"))));
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(new AdapterExpandable(days));

        // Only the day rows show at first.
        assertEquals(2, recycler.getChildCount());
        assertEquals("Ter 02-12", text(recycler.getChildAt(1), R.id.textEPGdia));

        // A tap on the first day lists its programmes under it and turns its arrow.
        recycler.getChildAt(0).performClick();
        // Two day rows plus the first day's two programmes give four rows, which pushes the second
        // day from index 1 to index 3.
        assertEquals(4, recycler.getChildCount());
        assertEquals("20:00 Jornal", text(recycler.getChildAt(1), R.id.textExpandableEPGprograma));
        assertEquals("21:00 Filme", text(recycler.getChildAt(2), R.id.textExpandableEPGprograma));
        assertEquals("Ter 02-12", text(recycler.getChildAt(3), R.id.textEPGdia));
        // A non-null animation shows one was set on the arrow when its day opened.
        assertNotNull(recycler.getChildAt(0).findViewById(R.id.imageEPGexpandir).getAnimation());

        // A second tap closes it again.
        recycler.getChildAt(0).performClick();
        assertEquals(2, recycler.getChildCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
