package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureItemBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class HeadPictureFeature extends BindableFeature<CommViewFeatureHeadPictureBinding> {
    public String selectedName = "";
    public String title;
    public BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding> adapter;

    public HeadPictureFeature() {
    }

    public HeadPictureFeature(String str) {
        this.title = str;
    }

    /**
     * Static form for callers that hold only a settings bundle and a target directory; an empty or
     * null path does nothing, since TextUtils.isEmpty treats null as empty.
     */
    public static void copyPictureToUsingDir(JsonBundle nd, File file, String str) {
        if (!TextUtils.isEmpty(str)) {
            File file2 = new File(file, "head_using");
            File file3 = new File(str);
            File file4 = new File(file2, file3.getName());
            try {
                UsageStatsUtils.ensureDirectory(file2);
                UsageStatsUtils.copyFile(file3, file4);
                // Reached only when the copy succeeds, so a failed copy leaves "head" unchanged
                // and only prints the stack trace.
                nd.putValue("head", "file://head_using/" + file3.getName());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void bind(JsonBundle nd) {
        String str = nd.getWithDefault("head", String.class, "color://#FFFFFF");
        this.selectedName = "";
        if (str.startsWith("file://")) {
            this.selectedName = new File(str.substring(7)).getName();
        }
        // A missing context, folder or listing leaves this list empty, which clears the adapter
        // below.
        ArrayList arrayList = new ArrayList();
        if (getPictureDir() != null) {
            File file = new File(getPictureDir());
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // newest first
                    Arrays.sort(listFiles, new Comparator<File>() {
                        @Override
                        public int compare(File file, File file2) {
                            // Arguments are reversed so that larger lastModified values sort
                            // first.
                            return Long.compare(file2.lastModified(), file.lastModified());
                        }
                    });
                    arrayList.addAll(Arrays.asList(listFiles));
                }
            }
        }
        this.adapter.items.clear();
        this.adapter.items.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void bindListeners(JsonBundle nd) {
        if (this.title != null) {
            this.binding.normalFeatureTitleTv.setText(this.title);
        }
        this.binding.more.setOnClickListener(new PermissionRequestClickListener(this));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding>(getContext()) {
            @Override
            public void bindItem(int i, CommViewFeatureHeadPictureItemBinding itemBinding, File file) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(HeadPictureFeature.this.getContext()).load(file).centerCrop()).placeholder(R.drawable.ic_tab_background)).into(itemBinding.img);
                // An item whose absolute path ends with selectedName gets the check tint; every
                // other item gets 0, so a recycled item view does not keep a stale highlight.
                if (!TextUtils.isEmpty(HeadPictureFeature.this.selectedName) && file.getAbsolutePath().endsWith(HeadPictureFeature.this.selectedName)) {
                    itemBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(-16270919));
                } else {
                    itemBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(0));
                }
            }
        };
        this.adapter.clickListener = new FileItemClickListener(this);
        this.adapter.longClickListener = new FileLongClickListener(this);
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    public final String getPictureDir() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "Pictures/head");
        LogUtils.info("widgetFileDir=" + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    public final void usePicture(File file) {
        // Unlike copyPictureToUsingDir, the target comes from the owner's widget files directory
        // and the value is stored through saveValue.
        File file2 = new File(owner.getWidgetFilesFile(), "head_using");
        File file3 = new File(file2, file.getName());
        try {
            UsageStatsUtils.ensureDirectory(file2);
            UsageStatsUtils.copyFile(file, file3);
            // Saved only after the copy succeeds; on failure the previous "head" value stays.
            saveValue("head", "file://head_using/" + file.getName());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
