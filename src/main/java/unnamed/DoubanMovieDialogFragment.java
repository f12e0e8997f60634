/*
 * Shows a movie detail dialog built from JSON kept in widgetState under "data". The JSON is parsed
 * into DoubanMovResp.DataDTO; if reading or parsing fails or gives null, the hosting activity is
 * finished instead. Otherwise the poster is loaded twice, blurred as the background and with
 * rounded corners as the poster, the text views are filled, and a separate Dialog carries the UI
 * while the fragment returns a blank view. Dismissal goes to DoubanDismissListener, and the close
 * and share buttons get their own listeners.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.widget.news.databinding.AppwidgetNewsDoubanMovDialogMovieInfoBinding;
import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class DoubanMovieDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DoubanMovResp.DataDTO dto = null;
        // Any exception, including malformed JSON, is swallowed so dto stays null; a missing key
        // gives a null string, which Gson also turns into null.
        try {
            String data = widgetState.getString("data", null);
            dto = new Gson().fromJson(data, DoubanMovResp.DataDTO.class);
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (dto == null) {
            getActivity().finish();
        } else {
            AppwidgetNewsDoubanMovDialogMovieInfoBinding binding = AppwidgetNewsDoubanMovDialogMovieInfoBinding.inflate(getLayoutInflater());
            Glide.with(getContext()).load(dto.getMovPic()).transform(new BlurTransformation(100)).into(binding.bgImg);
            Glide.with(getContext()).load(dto.getMovPic()).transform(new RoundRadiusTransform(0.05f)).into(binding.movPic);
            binding.title.setText(dto.getMovTitle());
            binding.movRating.setText(dto.getMovRating());
            StringBuilder builder = new StringBuilder();
            // Types are joined with single spaces, then year, area, a line break and the director
            // label follow; types A and B with year 1994 start the text as "A B 1994".
            for (String type : dto.getMovType()) {
                if (builder.length() != 0) {
                    builder.append(" ");
                }
                builder.append(type);
            }
            builder.append(" ").append(dto.getMovYear()).append(" ").append(dto.getMovArea()).append("\n").append("导演：").append(dto.getMovDirector());
            binding.tv1.setText(builder);
            binding.subtitle.setText(StringUtils.builder("“").append(dto.getMovText()).append("”").toString());
            binding.movIntro.setText(dto.getMovIntro());

            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(binding.getRoot());
            Window win = dialog.getWindow();
            win.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DoubanDismissListener(this));
            binding.close.setOnClickListener(new CloseClickListener(dialog));
            binding.share.setOnClickListener(new ShareClickListener(this, dto));
        }
        // The fragment's own view is an empty placeholder; everything visible lives in the Dialog
        // above.
        return new View(getContext());
    }

}
