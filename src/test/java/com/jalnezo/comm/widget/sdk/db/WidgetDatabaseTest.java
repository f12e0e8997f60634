/*
 * Tests the widget database's DAOs on a fresh in-memory Room database that open() builds before
 * each test and close() releases after it. The mapping DAO holds WidgetSettings rows, the store
 * DAO holds WidgetRecord values keyed by serial and key, and the style DAO holds StringPair rows
 * keyed by serial. mapping() and record() fill these rows; the tests then write through one DAO
 * and check what the same DAO or another one reads back. Some checks depend on order, such as
 * deleting values before the mapping row or clearing styles against the mappings present.
 */
package com.jalnezo.comm.widget.sdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringPair;
import unnamed.WidgetRecord;
import unnamed.WidgetSettings;

@RunWith(RobolectricTestRunner.class)
public class WidgetDatabaseTest {

    private WidgetDatabase db;

    @Before
    public void open() {
        // A new in-memory database per test, so no rows carry over from one test to the next.
        // Main-thread queries are allowed because every DAO call here runs directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WidgetDatabase.class)
                .allowMainThreadQueries()
                .addMigrations(WidgetDatabase.MIGRATION_1_2)
                .build();
    }

    @After
    public void close() {
        // Closing discards the in-memory database and all its rows.
        db.close();
    }

    /**
     * The three arguments land in widthCells, heightCells and title, and the tests look rows up by
     * the first one. The fixed values (2000, 110, 40, visible) are the ones
     * storesAndReadsAWidgetMapping reads back.
     */
    private static WidgetSettings mapping(int systemWidgetId, int widgetId, String serialId) {
        WidgetSettings row = new WidgetSettings();
        row.endTime = 1000L;
        row.lastUpdateTime = 2000L;
        row.widthCells = systemWidgetId;
        row.heightCells = widgetId;
        row.title = serialId;
        row.visible = true;
        row.sortOrder = 110;
        row.alpha = 40;
        return row;
    }

    @Test
    public void storesAndReadsAWidgetMapping() {
        db.getMappingDao().insert(mapping(7, 1001, "serial-a"));

        // The row comes back under 7, the value that mapping() put into widthCells.
        WidgetSettings read = db.getMappingDao().findById(7);

        assertEquals(7, read.widthCells);
        assertEquals(1001, read.heightCells);
        assertEquals("serial-a", read.title);
        assertTrue(read.visible);
        assertEquals(110, read.sortOrder);
        assertEquals(40, read.alpha);
        assertEquals(2000L, read.lastUpdateTime);
        // A lookup with no matching row returns null rather than throwing.
        assertNull(db.getMappingDao().findById(8));
    }

    @Test
    public void deletingAWidgetDropsItsValuesButKeepsOthers() {
        db.getMappingDao().insert(mapping(7, 1001, "serial-a"));
        db.getMappingDao().insert(mapping(9, 1002, "serial-b"));
        db.getStoreDao().insert(record("serial-a", "count", "3"));
        db.getStoreDao().insert(record("serial-b", "count", "5"));

        // The values are removed by widget id while widget 7's mapping row still exists. The
        // mapping row is deleted only afterwards.
        db.getStoreDao().deleteByWidgetId(7);
        db.getMappingDao().deleteById(7);

        assertNull(db.getMappingDao().findById(7));
        assertNull(db.getStoreDao().query("serial-a", "count"));
        // serial-b belongs to widget 9, so its value survives; path holds the stored value.
        assertEquals("5", db.getStoreDao().query("serial-b", "count").path);
    }

    @Test
    public void aValueIsReplacedAndMovesWithItsSerial() {
        db.getStoreDao().insert(record("serial-a", "title", "old"));
        // A second insert with the same serial and key replaces the first value instead of adding
        // a row, so query later returns "new".
        db.getStoreDao().insert(record("serial-a", "title", "new"));
        // Moves every value stored under serial-a to serial-c, so a later lookup by the old serial
        // finds nothing.
        db.getStoreDao().updateSerial("serial-a", "serial-c");

        assertNull(db.getStoreDao().query("serial-a", "title"));
        assertEquals("new", db.getStoreDao().query("serial-c", "title").path);
    }

    @Test
    public void styleRowIsUpdatedInPlace() {
        StringPair style = new StringPair();
        style.serialId = "serial-a";
        style.key = "{\"bg\":1}";
        // update also serves as the first write: no row exists for serial-a before it. The second
        // call overwrites that row's key in place.
        db.getStyleDao().update(style);
        style.key = "{\"bg\":2}";
        db.getStyleDao().update(style);

        assertEquals("{\"bg\":2}", db.getStyleDao().findBySerial("serial-a").key);
    }

    @Test
    public void stylesWithoutAMappingAreCleared() {
        db.getMappingDao().insert(mapping(7, 1001, "serial-a"));
        StringPair kept = new StringPair();
        kept.serialId = "serial-a";
        kept.key = "{\"bg\":1}";
        db.getStyleDao().update(kept);
        StringPair orphan = new StringPair();
        orphan.serialId = "serial-b";
        orphan.key = "{\"bg\":3}";
        db.getStyleDao().update(orphan);

        // Removes style rows whose serial has no mapping. serial-a has one, inserted above;
        // serial-b has none.
        db.getStyleDao().clearInvalid();

        assertEquals("{\"bg\":1}", db.getStyleDao().findBySerial("serial-a").key);
        assertNull(db.getStyleDao().findBySerial("serial-b"));
    }

    /**
     * Puts the serial into name, the key into url and the value into path. query(serial, key)
     * finds the row by the first two, and the tests read the value back from path.
     */
    private static WidgetRecord record(String serialId, String key, String value) {
        WidgetRecord record = new WidgetRecord();
        record.name = serialId;
        record.url = key;
        record.path = value;
        return record;
    }
}
