/*
 * Room data access for the rss table. Inserts replace rows whose key already exists, deletes
 * remove every row of one serial_id, and queries return that serial's rows, newest pub_date_time
 * first.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnezo.widget.news.data.entities.RssEntity;

import java.util.List;

/**
 * Access to the "rss" table of NewsDatabase; RssDao is its generated implementation.
 */
@Dao
public abstract class NewsDao {

    /**
     * REPLACE deletes the existing row and inserts the new one, so a repeated item overwrites the
     * stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<RssEntity> items);

    @Query("delete from rss where serial_id =:serialId")
    public abstract void deleteBySerialId(String serialId);

    @Query("select * from rss where serial_id=:serialId order by pub_date_time desc")
    public abstract List<RssEntity> queryBySerialId(String serialId);
}
