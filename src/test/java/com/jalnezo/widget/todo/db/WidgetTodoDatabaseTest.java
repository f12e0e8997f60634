/*
 * Tests the to-do DAOs of WidgetTodoDatabase against a fresh in-memory Room database for each
 * test. The calendar DAO counts and lists to-dos by widget, day and status and deletes single rows
 * or a widget's rows. The quadrant DAO finds rows by widget and quadrant and deletes single rows
 * or a widget's rows.
 */
package com.jalnezo.widget.todo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import unnamed.RecordDao;
import unnamed.ToDoDao;
import unnamed.WidgetConfigData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetTodoDatabaseTest {

    private static final long DAY1 = 1_700_000_000_000L;
    /**
     * DAY2 is exactly one day after DAY1 (86,400,000 ms), so a query for one day must never return
     * the other day's rows.
     */
    private static final long DAY2 = DAY1 + 24L * 60 * 60 * 1000;

    private WidgetTodoDatabase db;

    @Before
    public void open() {
        // Main-thread queries are allowed because the DAO calls run on the test thread. The
        // database is rebuilt before each test and closed after it, so no rows carry over.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WidgetTodoDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private static ToDoItem todo(String serialId, String title, int status, long day) {
        ToDoItem item = new ToDoItem();
        item.serialId = serialId;
        item.title = title;
        item.status = status;
        item.calendarTime = day;
        return item;
    }

    @Test
    public void calendarTodosAreCountedPerWidgetDayAndStatus() {
        ToDoDao dao = db.getTodoItemDao();
        dao.insertAll(Arrays.asList(todo("w1", "a", 0, DAY1), todo("w1", "b", 1, DAY1),
                todo("w1", "c", 0, DAY2), todo("w2", "d", 1, DAY1)));

        // Worked counts: w1 holds a, b and c, giving 3. On DAY1 only a and b, giving 2. Status 1
        // only b, giving 1. w2's d falls under none of them.
        assertEquals(3, dao.countByWidget("w1"));
        assertEquals(2, dao.countByWidgetAndDay("w1", DAY1));
        assertEquals(1, dao.countByWidgetAndStatus("w1", 1));
        List<ToDoItem> day1 = dao.queryItems("w1", DAY1);
        assertEquals(2, day1.size());
    }

    @Test
    public void deleteRemovesOneItemAndDeleteBySerialIdTheWidgetsItems() {
        ToDoDao dao = db.getTodoItemDao();
        dao.insert(todo("w1", "a", 0, DAY1));
        dao.insert(todo("w2", "b", 0, DAY1));
        // The row is read back so that the update and delete below act on the stored row rather
        // than the unsaved object.
        ToDoItem stored = dao.queryItemsByKeyword("w1").get(0);

        stored.status = 1;
        dao.update(stored);
        assertEquals(1, dao.queryItemsByKeyword("w1").get(0).status);

        dao.delete(stored);
        assertEquals(0, dao.countByWidget("w1"));
        assertEquals(1, dao.countByWidget("w2"));

        dao.deleteBySerialId("w2");
        assertEquals(0, dao.countByWidget("w2"));
    }

    /**
     * Maps a quadrant to-do onto the generic fields: title is its id, subtitle the widget's serial
     * id, url the text and width the quadrant.
     */
    private static WidgetConfigData quadrantTodo(String id, String widget, String text, int quadrant) {
        WidgetConfigData data = new WidgetConfigData();
        data.title = id;
        data.subtitle = widget;
        data.url = text;
        data.width = quadrant;
        return data;
    }

    @Test
    public void quadrantTodosAreFoundByWidgetAndQuadrant() {
        RecordDao dao = db.getQuadrantTodoDao();
        dao.insert(quadrantTodo("1", "w1", "a", 0));
        // updateAll is given two rows never inserted, and the finds below count both as stored.
        dao.updateAll(Arrays.asList(quadrantTodo("2", "w1", "b", 2), quadrantTodo("3", "w2", "c", 0)));

        assertEquals(1, dao.findByGroupAndPage("w1", 0).size());
        assertEquals("b", dao.findByGroupAndPage("w1", 2).get(0).url);
        assertEquals(2, dao.findByGroup("w1").size());

        dao.delete(dao.findById("1"));
        assertNull(dao.findById("1"));
        // deleteById is given the widget id here, and it clears every w1 row while w2's row stays.
        dao.deleteById("w1");
        assertEquals(0, dao.findByGroup("w1").size());
        assertEquals(1, dao.findByGroup("w2").size());
    }
}
