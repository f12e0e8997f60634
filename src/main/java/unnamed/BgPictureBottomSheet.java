/*
 * Shows a bottom-sheet grid of the images in the app's "pic" asset folder and marks the images
 * that are not free with a VIP flag. A tap on a cell goes to AssetPathClickListener, which gets
 * this sheet and so can reach pictureCallback. The constructor rebuilds the free set, sizes the
 * grid to the screen width, fills the adapter from the asset list, and then sets the content view
 * at a fixed height or at the default size.
 */
package unnamed;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetItemBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 从资源文件取图
 */
public class BgPictureBottomSheet extends BottomSheetDialog {
    public static Set<String> freePics = new HashSet<>();

    public ValueCallback4<String> pictureCallback;

    public BgPictureBottomSheet(Context context, final int height, boolean vip) {
        super(context, R.style.BottomSheetDialogTheme);

        // With vip false the set stays empty. bindItem then hides the flag on every picture.
        freePics.clear();
        if (vip) {
            freePics.add("pic/blob-scatter-haikei-1.png");
            freePics.add("pic/blob-scatter-haikei-2.png");
            freePics.add("pic/blob-scatter-haikei-3.png");
            freePics.add("pic/emoji-bg-1.png");
            freePics.add("pic/emoji-bg-2.png");
            freePics.add("pic/emoji-bg-3.png");
            freePics.add("pic/layered-waves-haikei-1.png");
            freePics.add("pic/layered-waves-haikei-2.png");
            freePics.add("pic/layered-waves-haikei-3.png");
            freePics.add("pic/stacked-steps-haikei-1.png");
            freePics.add("pic/stacked-steps-haikei-2.png");
            freePics.add("pic/blurry_gradient_haikei_1.png");
            freePics.add("pic/blurry_gradient_haikei_2.png");
            freePics.add("pic/blurry_gradient_haikei_3.png");
        }

        CommViewFeatureBgPictureMoreBottomsheetBinding binding = CommViewFeatureBgPictureMoreBottomsheetBinding.inflate(LayoutInflater.from(context));
        binding.close.setOnClickListener(v -> dismiss());

        BaseBindingAdapter<String, CommViewFeatureBgPictureMoreBottomsheetItemBinding> adapter = new BaseBindingAdapter<String, CommViewFeatureBgPictureMoreBottomsheetItemBinding>(context) {

            @Override
            public void bindItem(int index, CommViewFeatureBgPictureMoreBottomsheetItemBinding binding, String path) {

                // The flag shows only when the set is non-empty and lacks this path. For a VIP
                // sheet, "pic/emoji-bg-1.png" gets no flag, while an asset outside the list gets
                // one.
                binding.vipFlagImg.setVisibility(freePics.isEmpty() || freePics.contains(path)
                        ? View.GONE : View.VISIBLE);

                Glide.with(context).load("file:///android_asset/" + path).into(binding.img);
            }
        };
        adapter.clickListener = new AssetPathClickListener(this);
        float itemWidth = KeyboardUtils.dipToPx(context, 110f);
        // Columns are the usable width (screen minus 40dp) divided by the 110dp cell width,
        // truncated. With 1080px width, 40dp = 120px and 110dp = 330px: (1080 - 120) / 330 = 2.9,
        // which truncates to 2, and the line below raises it to 3.
        int columnCount = (int) ((context.getResources().getDisplayMetrics().widthPixels - KeyboardUtils.dipToPx(context, 40f)) / itemWidth);
        columnCount = Math.max(columnCount, 3);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        binding.recyclerView.setAdapter(adapter);

        try {
            // An IOException only prints its stack trace, so the grid stays empty.
            String[] images = context.getAssets().list("pic");
            List<String> picList = new ArrayList<>(images.length);
            for (String image : images) {
                picList.add("pic/" + image);
            }

            adapter.items.clear();
            adapter.items.addAll(picList);
            adapter.notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // A positive height fixes the sheet at screen width by that height. Zero or a negative
        // value leaves the size to setContentView's defaults.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, height);
            setContentView(binding.getRoot(), layoutParams);
        } else {
            setContentView(binding.getRoot());
        }
    }

}
