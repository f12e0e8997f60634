package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureItemBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateHeadPictureBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class TemplateHeadPictureFeature extends BindableFeature<CommViewFeatureTemplateHeadPictureBinding> {
    public String selectedName = "";
    /**
     * The only constructor always overwrites this default, so a null argument leaves the title
     * null and setText shows empty text.
     */
    public String title = "头像";
    public BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding> adapter;

    public TemplateHeadPictureFeature(String str) {
        this.title = str;
    }

    @Override
    public void bind(JsonBundle nd) {
        String str = nd.getWithDefault("head_1", String.class, "color://#FFFFFF");
        this.selectedName = "";
        if (str.startsWith("file://")) {
            this.selectedName = new File(str.substring(7)).getName();
        }
        ArrayList arrayList = new ArrayList();
        // getPictureDir returns null when no context is attached; the list then stays empty and
        // the adapter is cleared.
        if (getPictureDir() != null) {
            File file = new File(getPictureDir());
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // newest first
                    Arrays.sort(listFiles, new Comparator<File>() {
                        @Override
                        public int compare(File file, File file2) {
                            // Reversed comparison puts the most recently modified files first.
                            return Long.compare(file2.lastModified(), file.lastModified());
                        }
                    });
                    arrayList.addAll(Arrays.asList(listFiles));
                }
            }
        }
        // The adapter is created in bindListeners, which has to have run before this call.
        this.adapter.items.clear();
        this.adapter.items.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void bindListeners(JsonBundle nd) {
        this.binding.normalFeatureTitleTv.setText(this.title);
        this.binding.more.setOnClickListener(new StoragePermissionClickListener2(this));
        this.binding.templateHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding>(getContext()) {
            @Override
            public void bindItem(int i, CommViewFeatureHeadPictureItemBinding itemBinding, File file) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(TemplateHeadPictureFeature.this.getContext()).load(file).centerCrop()).placeholder(R.drawable.ic_tab_background)).into(itemBinding.img);
                // Only the item whose absolute path ends with the stored name gets the check tint;
                // the others are reset to 0 so recycled views drop an old highlight.
                if (!TextUtils.isEmpty(TemplateHeadPictureFeature.this.selectedName) && file.getAbsolutePath().endsWith(TemplateHeadPictureFeature.this.selectedName)) {
                    itemBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(-16270919));
                } else {
                    itemBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(0));
                }
            }
        };
        this.adapter.clickListener = new TemplateHeadClickListener(this);
        this.adapter.longClickListener = new HeadPictureClickListener(this);
        this.binding.templateHeadRecyclerView.setAdapter(this.adapter);
    }

    public final String getPictureDir() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // The internal files directory is used when external storage is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "Pictures/head");
        LogUtils.info("widgetFileDir=" + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    public final void usePicture(File file) {
        // Copies go to head_using_1 rather than head_using, so both avatars can use images with
        // the same name without overwriting each other's in-use copy.
        File file2 = new File(owner.getWidgetFilesFile(), "head_using_1");
        File file3 = new File(file2, file.getName());
        try {
            UsageStatsUtils.ensureDirectory(file2);
            UsageStatsUtils.copyFile(file, file3);
            // Runs only after the copy succeeds; an exception leaves "head_1" at its old value.
            saveValue("head_1", "file://head_using_1/" + file.getName());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
