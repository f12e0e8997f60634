/*
 * Creates a sentence category with the given title, stores it through the app database's sentence
 * DAO, then hands a DTO copy of it to the owning view model. The work happens in run(), so the
 * owner and title given to the constructor are only read then. The DTO is posted as the selected
 * category and then passed to updateCategory, so both see the same new id and timestamps.
 */
package unnamed;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

import java.util.Objects;

public final class AddCategoryTask implements Runnable {
    public final SentenceCategoryViewModel owner;
    public final String title;

    @Override
    public final void run() {
        SentenceCategoryViewModel owner = this.owner;
        String title = this.title;
        Objects.requireNonNull(owner);
        SentenceCategoryEntity entity = new SentenceCategoryEntity();
        entity.id = IdGenerator.generateId();
        // The time is read once and shared, so a new category has createTime equal to updateTime.
        entity.updateTime = entity.createTime = System.currentTimeMillis();
        entity.title = title;
        // If the insert throws, nothing is posted to the owner.
        AppDatabase.getInstance().getSentenceDao().insert(entity);
        SentenceCategoryDto category = new SentenceCategoryDto();
        category.id = entity.id;
        category.createTime = entity.createTime;
        category.updateTime = entity.updateTime;
        category.title = entity.title;
        owner.selectedCategory.postValue(category);
        owner.updateCategory(category);
    }

    public AddCategoryTask(SentenceCategoryViewModel owner, String title) {
        this.owner = owner;
        this.title = title;
    }
}
