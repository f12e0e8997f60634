/*
 * Saves "rss_load_picture" as true or false, depending on which of the two radio buttons is
 * checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class RssLoadPictureListener implements RadioGroup.OnCheckedChangeListener {
    public final RssLoadPictureSetting owner;

    public RssLoadPictureListener(RssLoadPictureSetting owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_load) {
            owner.saveValue("rss_load_picture", true);

        } else if (checkedId == R.id.rb_not_load) {
            // Ids other than rb_load and rb_not_load are ignored, so the stored value stays as it
            // was.
            owner.saveValue("rss_load_picture", false);
        }
    }
}
