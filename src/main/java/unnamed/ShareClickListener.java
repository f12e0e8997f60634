/*
 * Shares the film of the day as plain text through the system share chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;

/**
 * Shares the film of the day as text: title, rating and its quote.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DoubanMovieDialogFragment fragment;
    public final DoubanMovResp.DataDTO dto;

    public ShareClickListener(DoubanMovieDialogFragment fragment, DoubanMovResp.DataDTO dto) {
        this.fragment = fragment;
        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        // With title "X", rating "8.5" and quote "Y", the text reads 《X》 8.5, then a new line and
        // “Y”. A null getter shows as "null".
        String text = "《" + dto.getMovTitle() + "》 " + dto.getMovRating() + "\n“" + dto.getMovText() + "”";
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is titled with the film's title, so the same string heads both the dialog
        // and the shared text.
        fragment.startActivity(Intent.createChooser(send, dto.getMovTitle()));
    }
}
