/*
 * Settings feature for choosing a head picture from images kept in an app folder. bindListeners
 * builds a horizontal list adapter with click and long-click handlers and sets a handler on the
 * more button. bind fills the adapter with the folder's files, newest first, and marks the file
 * named by the stored head_0 value. useHeadPicture copies a chosen file into the widget's own
 * files folder and points head_0 at the copy.
 */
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
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class HeadPictureFeature2 extends BindableFeature<CommViewFeatureTemplateHeadPictureBinding> {
    /**
     * Created in bindListeners and dereferenced in bind, so bindListeners must run before bind.
     */
    public BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding> adapter;
    public String selectedName = "";
    public String title = "头像";

    public HeadPictureFeature2(String title) {
        this.title = title;
    }

    @Override
    public void bind(JsonBundle options) {
        String src = options.getWithDefault("head_0", String.class, "color://#FFFFFF");
        selectedName = "";
        if (src.startsWith("file://")) {
            String path = src.substring(7);
            selectedName = new File(path).getName();
        }

        // 头像存储路径
        List<File> files = new ArrayList<>();
        // A null directory, which happens without a context, leaves the list empty.
        if (getHeadPictureDir() != null) {
            File widgetImgFile = new File(getHeadPictureDir());
            if (widgetImgFile.exists() && widgetImgFile.isDirectory()) {
                File[] listFiles = widgetImgFile.listFiles();
                // listFiles returns null when the path is not a readable directory; that case is
                // treated like an empty folder.
                if (listFiles != null) {
                    // Sorts by descending lastModified. For times 100 and 200, compare(100, 200)
                    // returns a positive value, so the newer file comes first.
                    Arrays.sort(listFiles, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            long t1 = o1.lastModified();
                            long t2 = o2.lastModified();
                            return Long.compare(t2, t1);
                        }
                    });
                    files.addAll(Arrays.asList(listFiles));
                }
            }
        }
        // The list is replaced as a whole and fully redrawn on each bind.
        this.adapter.items.clear();
        this.adapter.items.addAll(files);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void bindListeners(JsonBundle options) {
        binding.normalFeatureTitleTv.setText(title);
        // 更多
        binding.more.setOnClickListener(new StoragePermissionClickListener(this));
        binding.templateHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        this.adapter = new BaseBindingAdapter<File, CommViewFeatureHeadPictureItemBinding>(getContext()) {
            @Override
            public void bindItem(int pos, CommViewFeatureHeadPictureItemBinding viewBinding, File file) {
                RequestBuilder request = Glide.with(HeadPictureFeature2.this.getContext())
                        .load(file)
                        .centerCrop();
                ((RequestBuilder) request.placeholder(R.drawable.ic_tab_background))
                        .into(viewBinding.img);

                // The match is on the end of the absolute path, so the stored name selects the
                // folder file that has the same name.
                if (!TextUtils.isEmpty(selectedName) && file.getAbsolutePath().endsWith(selectedName)) {
                    // Color 0 is fully transparent, so on unselected items the check mark shows no
                    // tint.
                    viewBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(0xFF07B9B9));
                } else {
                    viewBinding.imgCheck.setBackgroundTintList(ColorStateList.valueOf(0));
                }
            }
        };
        this.adapter.clickListener = new FileClickListener(this);
        this.adapter.longClickListener = new PreviewImageClickListener(this);
        binding.templateHeadRecyclerView.setAdapter(adapter);
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when that is
     * unavailable. Returns null only when there is no context.
     */
    public final String getHeadPictureDir() {
        Context context = getContext();
        if (context == null) return null;
        File widgetFileDir = context.getExternalFilesDir(null);

        if (widgetFileDir == null) {
            widgetFileDir = context.getFilesDir();
        }
        widgetFileDir = new File(widgetFileDir, "Pictures/head");
        LogUtils.info("widgetFileDir=" + widgetFileDir.getAbsolutePath());
        return widgetFileDir.getAbsolutePath();
    }

    /**
     * head_0 records the path below the widget's files folder, not the absolute path of the source
     * file.
     */
    public final void useHeadPicture(File file) {
        // 应用头像
        File saveDir = new File(owner.getWidgetFilesFile(), "head_using_0");
        File saveFile = new File(saveDir, file.getName());
        try {
            UsageStatsUtils.ensureDirectory(saveDir);
            UsageStatsUtils.copyFile(file, saveFile);

            // Saved only after the directory and copy steps succeed. Any failure is printed, and
            // head_0 keeps its old value.
            saveValue("head_0", "file://head_using_0/" + file.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
