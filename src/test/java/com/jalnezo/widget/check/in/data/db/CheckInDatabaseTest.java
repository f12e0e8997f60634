/*
 * Checks the Room data layer for check-in habits on an in-memory database that is rebuilt before
 * each test and closed after it, so no rows carry over between tests. Each test writes items and
 * logs through the one CheckInDao and reads them back through its queries. The tests cover listing
 * running items by their sort, filtering by state, renaming, rewriting the order, and deleting an
 * item together with its logs.
 */
package com.jalnezo.widget.check.in.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import unnamed.CheckInDao;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInDatabaseTest {

    private CheckInDatabase db;
    private CheckInDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries lets every DAO call run synchronously on the test thread, which
        // Robolectric treats as the main thread; without it Room rejects those queries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CheckInDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.getCheckInDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Fills only the fields the tests read back; in these tests status 0 marks a running item and
     * 1 a finished one.
     */
    private static CheckInItem item(String uid, String title, int status, int sort) {
        CheckInItem item = new CheckInItem();
        item.uid = uid;
        item.title = title;
        item.status = status;
        item.sort = sort;
        return item;
    }

    @Test
    public void runningItemsAreListedByOrderAndFinishedOnesByState() {
        // Inserted out of sort order, so a list that simply followed insertion order would put "a"
        // first and fail the check on "b".
        dao.insertItem(item("a", "read", 0, 2));
        dao.insertItem(item("b", "run", 0, 1));
        dao.insertItem(item("c", "old", 1, 0));

        List<CheckInItem> running = dao.getAllItems();
        // Two rows and not three, because "c" has status 1 and getAllItems leaves it out; "b"
        // comes first because its sort 1 is below the sort 2 of "a".
        assertEquals(2, running.size());
        assertEquals("b", running.get(0).uid);
        assertEquals("c", dao.getItemsByState(1).get(0).uid);

        dao.updateItemField("a", "swim");
        assertEquals("swim", dao.getItemById("a").title);
    }

    @Test
    public void sortingRewritesTheItemsInTheNewOrder() {
        CheckInItem a = item("a", "read", 0, 1);
        CheckInItem b = item("b", "run", 0, 2);
        dao.insertItem(a);
        dao.insertItem(b);

        // The sort screen first drops the items, then writes them back with their new sort.
        a.sort = 2;
        b.sort = 1;
        // The list is passed in its new order, b then a, with the sort values swapped to match.
        List<CheckInItem> sorted = Arrays.asList(b, a);
        dao.insertItems(sorted);
        dao.updateItems(sorted);

        List<CheckInItem> running = dao.getAllItems();
        assertEquals(2, running.size());
        assertEquals("b", running.get(0).uid);
    }

    @Test
    public void deletingAnItemAndItsLogs() {
        CheckInItem a = item("a", "read", 0, 1);
        dao.insertItem(a);
        CheckInLog log = new CheckInLog();
        // The log's guid carries the item's uid, which is the key getLogsByItemId looks logs up
        // by.
        log.guid = "a";
        log.year = 2024;
        dao.insertLog(log);
        assertEquals(1, dao.getLogsByItemId("a").size());

        // The item and its logs are removed with two separate calls, and the test checks that both
        // are gone.
        dao.deleteItem(a);
        dao.deleteLogsByGuid("a");
        assertNull(dao.getItemById("a"));
        assertEquals(0, dao.getLogsByItemId("a").size());
    }
}
