/*
 * Fills the purchase screen's two goods cards from the goods list. A "forever" item goes to the
 * second card and any other type to the first. Each card gets the name, the price to two decimals,
 * the struck-through original price and a tag set through setGoodsTag. After filling, it wires the
 * card clicks to select, checks R.id.ali_btn when no pay method is checked, and selects the first
 * card.
 */
package unnamed;

import android.graphics.Paint;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityPurchaseBinding;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;

import java.util.Locale;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

/**
 * Shows the goods the back end sells (the monthly VIP in the first card, lifetime VIP in the
 * second); tapping a card picks it, the monthly one is picked first.
 */
public final class GoodsObserver implements Observer<GoodsListRespBody.DataDTO> {

    public final PurchaseActivityImpl activity;

    public GoodsObserver(PurchaseActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GoodsListRespBody.DataDTO data) {
        // A null body or goods list leaves the cards and listeners as they are.
        if (data == null || data.goods == null) {
            return;
        }
        ActivityPurchaseBinding binding = activity.binding;
        // Several items that are not "forever" overwrite one another in the first card, so the
        // last one wins.
        for (GoodsListRespBody.GoodsDTO goods : data.goods) {
            if ("forever".equals(goods.type)) {
                binding.goods2TitleTv.setText(goods.goodsName);
                // Formatted with the default locale, so the decimal separator follows it, e.g.
                // 12.5 shows as 12.50 or 12,50.
                binding.goods2PriceTv.setText(String.format(Locale.getDefault(), "%.2f", goods.price));
                binding.goods2OriginPriceTv.setText(String.format(Locale.getDefault(), "%.2f", goods.originPrice));
                binding.goods2OriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                activity.setGoodsTag(binding.goodsLayoutForever, goods.goodsName, goods.price, goods.originPrice, goods.type);
            } else {
                binding.goods1TitleTv.setText(goods.goodsName);
                binding.goods1PriceTv.setText(String.format(Locale.getDefault(), "%.2f", goods.price));
                binding.goods1OriginPriceTv.setText(String.format(Locale.getDefault(), "%.2f", goods.originPrice));
                binding.goods1OriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                activity.setGoodsTag(binding.goodsLayoutMonth, goods.goodsName, goods.price, goods.originPrice, goods.type);
            }
        }
        binding.goodsLayoutMonth.setOnClickListener(v -> select(false));
        binding.goodsLayoutForever.setOnClickListener(v -> select(true));
        // -1 means no radio button is checked, so a pay method the user already chose is kept.
        if (binding.payMethodRg.getCheckedRadioButtonId() == -1) {
            binding.payMethodRg.check(R.id.ali_btn);
        }
        // Each new goods list resets the selection to the first card.
        select(false);
    }

    public void select(boolean forever) {
        // Exactly one card is marked selected, and updateGoodsInfo runs after the flags change.
        activity.binding.goodsLayoutMonth.setSelected(!forever);
        activity.binding.goodsLayoutForever.setSelected(forever);
        activity.updateGoodsInfo();
    }
}
