package com.melvevel.project;

import static org.junit.Assert.assertEquals;

import app.filename.BitmapUtils;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuildEditSeedingTest {

    /** The seeded items come back in the order they were built, by position, not by id or save order. */
    @Test
    public void seededItemsComeBackInPositionOrder() {
        RuntimeEnvironment.getApplication();
        List<BuildEditBean> items = BitmapUtils.queryBuildEdits("Coordinates", WMCoordinatesUtil.getTag());
        assertEquals(8, items.size());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(i, items.get(i).position);
        }
        // Weather is added before the IMEI item although it is declared after it.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.weather), items.get(5).title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.imei), items.get(6).title);
    }

    /** Seeding again keeps the one set of items; a cleared watermark is seeded afresh. */
    @Test
    public void seedingOnlyFillsAnEmptyWatermark() {
        RuntimeEnvironment.getApplication();
        String nameId = WMCoordinatesUtil.getTag();
        BitmapUtils.initWatermarkData("Coordinates");
        assertEquals(8, BitmapUtils.queryBuildEdits("Coordinates", nameId).size());
        BitmapUtils.clearWatermarkData("Coordinates");
        assertEquals(0, BitmapUtils.queryBuildEdits("Coordinates", nameId).size());
        BitmapUtils.initWatermarkData("Coordinates");
        assertEquals(8, BitmapUtils.queryBuildEdits("Coordinates", nameId).size());
    }
}
