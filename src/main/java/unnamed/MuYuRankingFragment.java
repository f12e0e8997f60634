/*
 * Shows a province ranking for the MuYu widget. When the app reports a channel, setupViews shows a
 * loading dialog and queues a province-ranking request whose callback receives both this fragment
 * and the dialog. Otherwise it shows an alert whose dismissal goes to a listener built from this
 * fragment. RankingAdapter binds each entry to a row: a medal image for the first three places, a
 * numbered label for the rest, and a marker on the row whose province matches the user's own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.MuYuProvinceRankingResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationMuyuProvinceRankingBinding;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationMuyuProvinceRankingListItemBinding;

public class MuYuRankingFragment extends BindingFragment2<AppwidgetConstellationMuyuProvinceRankingBinding> implements View.OnClickListener {
    public static final int RANK_NONE = 0;

    public static class RankingViewHolder extends BindingViewHolder<AppwidgetConstellationMuyuProvinceRankingListItemBinding> {
        public RankingViewHolder(AppwidgetConstellationMuyuProvinceRankingListItemBinding appwidgetConstellationMuyuProvinceRankingListItemBinding) {
            super(appwidgetConstellationMuyuProvinceRankingListItemBinding);
        }
    }

    public class RankingAdapter extends RecyclerView.Adapter<RankingViewHolder> {
        public MuYuProvinceRankingResp.DataDTO data;

        public RankingAdapter(MuYuProvinceRankingResp.DataDTO data2) {
            this.data = data2;
        }

        public int getItemCount() {
            // The row count follows the ranking list inside data, which must be set and hold a
            // non-null list before the RecyclerView asks for it.
            return this.data.getRanking().size();
        }

        public RankingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The row binding is inflated without a parent, so its root gets no layout params from
            // the RecyclerView.
            return new RankingViewHolder(AppwidgetConstellationMuyuProvinceRankingListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
        }

        public void onBindViewHolder(RankingViewHolder rankingViewHolder, int i) {
            // the first three places show a medal image instead of the number
            if (i < 3) {
                rankingViewHolder.binding.numImg.setVisibility(View.VISIBLE);
                // goldMedalImages is indexed by positions 0 to 2, so it needs at least three
                // entries.
                rankingViewHolder.binding.numImg.setImageResource(MuYuWidget.goldMedalImages[i]);
                rankingViewHolder.binding.numTv.setVisibility(View.GONE);
            } else {
                rankingViewHolder.binding.numTv.setVisibility(View.VISIBLE);
                // Positions are zero-based, so position 3 shows the label 4.
                rankingViewHolder.binding.numTv.setText((i + 1) + ".");
                rankingViewHolder.binding.numImg.setVisibility(View.GONE);
            }
            MuYuProvinceRankingResp.DataDTO.RankingDTO item = this.data.getRanking().get(i);
            rankingViewHolder.binding.provinceName.setText(item.getProvinceName());
            rankingViewHolder.binding.gopngdeTv.setText(MuYuRankingFragment.this.getString(R.string.donate_count_format, item.getGongdeCount()));
            // The marker matches by province name, so it needs a non-null self entry, and every
            // row named like that entry shows it.
            rankingViewHolder.binding.curTv.setVisibility(item.getProvinceName().equals(this.data.getSelf().getProvinceName()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setupViews() {
        if (BaseApp.instance.hasChannel()) {
            LoadingDialog loadingDialog = new LoadingDialog(getContext());
            loadingDialog.dialog.show();
            ApiHolder.api.getProvinceRanking().enqueue(new ProvinceRankingCallback(this, loadingDialog));
            return;
        }
        CommAlertDialog alertDialog = ColorUtils.createAlertDialog(getContext());
        FinishOnDismissListener8 dismissListener = new FinishOnDismissListener8(this);
        alertDialog.dialog.setOnDismissListener(dismissListener);
        alertDialog.dialog.show();
    }

    public void onClick(View view) {
    }
}
