/*
 * Exercises the local camera table through one open data source. A bulk add replaces the stored
 * list but keeps some fields from the earlier row for the same MAC. Single inserts update an
 * existing MAC in place rather than adding a row. Deletion reports the rows it removed.
 */
package com.belnora.evo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnora.evo.TestSupport;
import com.belnora.evo.model.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraListDataSourceTest {

    @Test
    public void cameraTableKeepsStreamsAcrossRefreshesAndUpdatesAndDeletes() {
        TestSupport.phone();
        CameraListDataSource db = new CameraListDataSource(TestSupport.context());
        // open must succeed before any other call; the source is closed at the end.
        assertTrue(db.open());
        Camera hall = new Camera(1, "A1B2C3D4E5F6", "Hall", false, true, true, false, -0.12, 51.5, "owner@mail.example", 1, "HomeNetwork");
        hall.setHLSStream("https://api.example/live/A1B2C3D4E5F6/hd/index.m3u8");
        Camera yard = new Camera(2, "0A0B0C0D0E0F", "Yard", false, true, true, false, 0, 0, "owner@mail.example", 0, "");
        db.addAllCameras(new ArrayList<>(Arrays.asList(hall, yard)));
        assertEquals(2, db.getAllCameras().size());

        Camera fresh = new Camera(1, "A1B2C3D4E5F6", "Front hall", true, true, true, false, -0.12, 51.5, null, 0, null);
        // Only the hall camera is in the new list, so the yard row disappears and the count drops
        // from 2 to 1.
        db.addAllCameras(new ArrayList<>(Arrays.asList(fresh)));
        Camera saved = db.getCamera("A1B2C3D4E5F6");
        assertEquals(1, db.getAllCameras().size());
        assertEquals("Front hall", saved.getCameraName());
        assertTrue(saved.getPrivacy());
        // The fresh camera never had an HLS stream set, so equality shows the stream was carried
        // over from the earlier row.
        assertEquals(hall.getHLSStream(), saved.getHLSStream());
        // The fresh camera passed null for the account, yet the saved row still holds the earlier
        // one.
        assertEquals("owner@mail.example", saved.getAccount());
        assertTrue(saved.isGeoIn());
        assertEquals(51.5, saved.getLatitude(), 0);

        db.insertCamera(yard);
        yard.setCameraName("Back yard");
        // Inserting the same MAC a second time with a new name leaves two rows in total, so the
        // second insert updated the existing row.
        db.insertCamera(yard);
        assertEquals("Back yard", db.getCamera("0A0B0C0D0E0F").getCameraName());
        assertEquals(2, db.getAllCameras().size());
        // deleteCamera returns the number of rows removed: one for a single MAC.
        assertEquals(1, db.deleteCamera("0A0B0C0D0E0F"));
        assertFalse(db.isExisted("0A0B0C0D0E0F"));
        db.close();
    }
}
