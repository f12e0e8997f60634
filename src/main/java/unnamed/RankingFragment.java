/*
 * Shows a ranking list fetched through ApiHolder.api.getMuYuRanking, and lets the user donate
 * today's stored knock count or open a province ranking screen. setupViews wires both buttons to
 * onClick, then either loads the ranking at once when BaseApp reports a channel, or first shows a
 * login dialog whose dismissal is handled by RankingDismissListener. loadRanking shows a loading
 * dialog, fills the header texts and switches between the empty label and the RecyclerView, whose
 * RankingAdapter renders each entry. Donation requests go out through DonateCallback, with the
 * donate button disabled just before.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.MuYuRankingResp;
import com.jalnezo.comm.widget.global.app.bean.MuyuDonateReqBody;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.proto.PbData;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationMuyuRankingBinding;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationMuyuRankingListItemBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bound fragment that is itself the click listener for its donate and province-ranking buttons.
 */
public class RankingFragment extends BindingFragment2<AppwidgetConstellationMuyuRankingBinding> implements View.OnClickListener {
    public static final int DEFAULT_ID = 0;

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing the view with the bound buttons, so clicks from any
        // other view do nothing.
        if (view == binding.donateBtn) {
            CommAlertDialog confirmDialog = new CommAlertDialog(getContext(), false);
            confirmDialog.setTitle(R.string.donate_rule);
            confirmDialog.setMessage2(R.string.donate_gongde_rule_tips);
            confirmDialog.setFirstButtonText(R.string.close);
            confirmDialog.setSecondButtonText(R.string.donate);
            confirmDialog.setFirstButtonListener(new CommAlertDialog.ButtonClickListener() {
                @Override
                public void onClick(CommAlertDialog dialog, View view) {
                    dialog.dialog.dismiss();
                }
            });
            confirmDialog.setSecondButtonListener(new CommAlertDialog.ButtonClickListener() {
                @Override
                public void onClick(CommAlertDialog dialog, View view) {
                    dialog.dialog.dismiss();
                    // Disabled before the request is enqueued, so a second tap cannot send another
                    // donation while this one is pending.
                    binding.donateBtn.setEnabled(false);
                    // Example of the amount: with knock set to 120 and knock_latest_time earlier
                    // today, 120 is sent; the same count with a timestamp from yesterday sends 0,
                    // and a missing timestamp defaults to 0, which is not today, so 0 is sent.
                    MuyuDonateReqBody body = new MuyuDonateReqBody();
                    // 仅当最近一次敲击在今天时，捐出当天的敲击数
                    body.setNum(DateUtils.isToday(AppWidgetCenter.instance.widgetHost.storage.getLong("knock_latest_time", 0L)) ? AppWidgetCenter.instance.widgetHost.storage.getInt("knock", 0) : 0);
                    // The request runs asynchronously, and DonateCallback is given this fragment
                    // to act on the outcome.
                    ApiHolder.api.donateMuyu(body).enqueue(new DonateCallback(RankingFragment.this));
                }
            });
            // Nothing is sent until the user presses the second button.
            confirmDialog.dialog.show();
        } else if (binding.provinceRankingBtn == view) {
            // The identifiers are passed as extras together with the fragment class name, so that
            // SDKFunctionActivity can build MuYuRankingFragment for the same widget.
            int systemWidgetId = RankingFragment.this.systemWidgetId;
            String serialId = RankingFragment.this.serialId;
            Context context = getContext();
            Intent intent = new Intent();
            intent.setAction("action_launch_fragment");
            intent.setClass(UsageStatsUtils.getAppContext(), SDKFunctionActivity.class);
            intent.putExtra("_class_name", MuYuRankingFragment.class.getName());
            intent.putExtra("_system_widget_id", systemWidgetId);
            intent.putExtra("_serial_id", serialId);
            // NEW_TASK lets startActivity succeed even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void setupViews() {
        binding.donateBtn.setOnClickListener(this);
        binding.provinceRankingBtn.setOnClickListener(this);
        // Without a channel, the ranking is not requested here; what follows after the login
        // dialog closes is left to RankingDismissListener.
        if (BaseApp.instance.hasChannel()) {
            loadRanking();
        } else {
            CommAlertDialog confirmDialog = MediaUtils2.createLoginDialog(getContext());
            confirmDialog.dialog.setOnDismissListener(new RankingDismissListener(this));
            confirmDialog.dialog.show();
        }
    }

    public final void loadRanking() {
        // 显示加载框
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.dialog.show();
        ApiHolder.api.getMuYuRanking().enqueue(new Callback<MuYuRankingResp>() {
            @Override
            public void onResponse(Call<MuYuRankingResp> call, Response<MuYuRankingResp> response) {
                loadingDialog.dialog.dismiss();
                if (response.body() != null) {
                    // A code of 0 means success; for any other code, the server's message is shown
                    // as a toast instead.
                    if (response.body().getCode().intValue() == 0) {
                        MuYuRankingResp.DataDTO data = response.body().getData();
                        if (data.getRanking().isEmpty()) {
                            binding.emptyListTv.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.emptyListTv.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // A fresh adapter is set on every successful load, replacing the
                            // previous list.
                            binding.recyclerView.setAdapter(new RankingAdapter(data.getRanking()));
                        }
                        // The start and end times are formatted as year/month/day in the device
                        // locale and joined with " - ".
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                        binding.title.setText(getString(R.string.donate_top_ranking_format, data.getTopNum()));
                        // 时间段
                        binding.dateDetail.setText(simpleDateFormat.format(data.getStartTime()) + " - " + simpleDateFormat.format(data.getEndTime()));
                        // 详情数据
                        binding.detail.setText(getString(R.string.donate_deatil_format, data.getSelf().getGongdeDonate(), data.getSelf().getDimNum()));
                    } else {
                        ToastUtils.show(response.body().getMsg(), Toast.LENGTH_SHORT);
                    }
                }
                // Retrofit leaves body null and sets errorBody for non-2xx responses, so this
                // branch shows the HTTP status message instead of server data.
                if (response.errorBody() != null) {
                    ToastUtils.show(response.message(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<MuYuRankingResp> call, Throwable t) {
                // Reached on network or conversion errors, where no response exists.
                loadingDialog.dialog.dismiss();
                // 显示错误信息
                ToastUtils.show(t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Renders each ranking entry with a rank marker, nickname, count, avatar and a mark for the
     * signed-in user.
     */
    public class RankingAdapter extends RecyclerView.Adapter<RankingViewHolder> {
        public List<MuYuRankingResp.DataDTO.RankingDTO> rankings;

        public RankingAdapter(List<MuYuRankingResp.DataDTO.RankingDTO> rankings) {
            this.rankings = rankings;
        }

        @NonNull
        @Override
        public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout parameters from the item XML root are not
            // applied.
            AppwidgetConstellationMuyuRankingListItemBinding binding = AppwidgetConstellationMuyuRankingListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new RankingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {
            MuYuRankingResp.DataDTO.RankingDTO item = rankings.get(position);
            // Positions 0 to 2 index into goldMedalImages; later rows show position plus one, e.g.
            // position 3 shows "4.". Both views get their visibility set each time because holders
            // are recycled between rows.
            if (position < 3) {
                holder.binding.numImg.setVisibility(View.VISIBLE);
                holder.binding.numImg.setImageResource(MuYuWidget.goldMedalImages[position]);
                holder.binding.numTv.setVisibility(View.GONE);
            } else {
                holder.binding.numTv.setVisibility(View.VISIBLE);
                holder.binding.numTv.setText(1 + position + ".");
                holder.binding.numImg.setVisibility(View.GONE);
            }
            holder.binding.nick.setText(item.getNick());
            holder.binding.gopngdeTv.setText(getString(R.string.donate_count_format, item.getGongdeCount()));
            // The avatar is decoded at 300 pixels, with the default head image shown until it
            // loads or if it fails.
            Glide.with(holder.itemView)
                    .load(item.getHeadUrl())
                    .placeholder(R.drawable.ic_login_head_def)
                    .override(300)
                    .into(holder.binding.headImg);
            // 当前登录用户的条目显示标记
            PbData.AccountInfo accountInfo = BaseApp.instance.account.accountState.getValue();
            // Falls back to an empty id when no account or no user id is set.
            String currentUserId = accountInfo != null && !TextUtils.isEmpty(accountInfo.getStrUserId()) ? accountInfo.getStrUserId() : "";
            // Set both ways on every bind, so a recycled row never keeps the marker from another
            // user.
            holder.binding.curTv.setVisibility(item.getUserId().equals(currentUserId) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return rankings.size();
        }
    }


    /**
     * Holds the item binding so onBindViewHolder can reach each row's views directly.
     */
    public class RankingViewHolder extends BindingViewHolder<AppwidgetConstellationMuyuRankingListItemBinding> {
        public RankingViewHolder(AppwidgetConstellationMuyuRankingListItemBinding binding) {
            super(binding);
        }
    }
}
