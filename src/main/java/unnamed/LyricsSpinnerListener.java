/*
 * Records the spinner's chosen sentence category on LyricsCreateActivity by looking up the
 * selected position in the list it was given.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

import java.util.List;

public class LyricsSpinnerListener implements SpinnerItemSelectedListener {
    public final LyricsCreateActivity activity;
    public final List items;

    @Override
    public void onNothingSelected ( AdapterView adapterView ){
        AdapterViewHelper . ignoreSelection ( this, adapterView ) ;
    }

    @Override
    public void onItemSelected ( AdapterView<?> parent , View view , int position , long id ){
        // The position indexes straight into items, so the list must hold SentenceCategoryDto
        // objects in the spinner's order; a position outside the list throws.
        activity . selectedCategory = ( SentenceCategoryDto ) items . get ( position ) ;
    }

    public LyricsSpinnerListener  ( LyricsCreateActivity lyricsCreateActivity , List arrayList ){
        activity = lyricsCreateActivity;
        items = arrayList;
    }

}
