/*
 * Declares the queries on sentence categories: delete or fetch one by id, fetch all, fetch all
 * with sentence counts, and insert-or-replace. The implementations come from subclasses.
 */
package unnamed;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;

import java.util.List;

/**
 * Access to the sentence_category table.
 */
public abstract class SentenceCategoryDao {
    public abstract void deleteById(String id);

    public abstract SentenceCategoryEntity getById(String id);

    /**
     * Returns plain entities without counts; getAllWithCount gives the sentence number for each
     * category.
     */
    public abstract List<SentenceCategoryEntity> getAll();

    /** Every category with its number of sentences, oldest first. */
    public abstract List<SentenceCategoryDto> getAllWithCount();

    /** Stores the category; an existing row with the same id is replaced. */
    public abstract void insert(SentenceCategoryEntity category);
}
