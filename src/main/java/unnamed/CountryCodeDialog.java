/*
 * Builds a bottom sheet that lists country dialing codes under letter headers. The constructor
 * reads country-code.json from assets and parses it with Gson. It gives each entry an index
 * letter, taken from the pinyin of the Chinese name or the first letter of the English name
 * depending on the app locale. It then sorts the entries, cuts them into runs that share a letter
 * and hands those groups to a grouped RecyclerView adapter. A ChildClickListener built over the
 * same group list handles taps on rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaBinding;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaItemBinding;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaItemGroupBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryCodeDialog extends BaseBottomSheetDialog {
    public CountryCodeDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
        CommBottomsheetDialogAllAreaBinding binding = CommBottomsheetDialogAllAreaBinding.inflate(LayoutInflater.from(context));
        // The close button dismisses this dialog through a listener that holds a reference to it.
        binding.close.setOnClickListener(new DismissClickListener9(this));
        // Locale.toString yields values such as zh_CN or en_US; isChineseLocale uses this value to
        // choose the Chinese or the English branch below.
        String language =
                UsageStatsUtils.getAppContext().getResources().getConfiguration().locale.toString();
        LogUtils.info("language " + language);
        List<CountryInfo> list = new ArrayList<CountryInfo>();
        // If opening, reading or parsing the asset throws, the error is logged and list stays the
        // empty ArrayList. The dialog then shows no country rows, or only the pinned China group
        // in a Chinese locale.
        try {
            InputStream assets = UsageStatsUtils.getAppContext().getAssets().open("country-code.json");
            String s = UsageStatsUtils.readText(assets);
            list = new Gson().fromJson(s, new ItemListType().getType());
        } catch (Exception e) {
            LogUtils.error(StringUtils.withPrefix(e, "err:").append(e.getMessage()).toString());
        }
        //排序
        List<TextValueHolder> items = new ArrayList<>(list.size());
        if (KeyboardUtils.isChineseLocale(language)) {
            List<CountryInfo> infoList = list;
            for (CountryInfo countryInfo : infoList) {
                // name is overwritten with the pinyin of nameCn, so the index letter and the sort
                // follow pronunciation; the row still shows nameCn.
                countryInfo.name = ColorUtils.toPinyin(countryInfo.nameCn);
                countryInfo.letter = countryInfo.name.charAt(0);
                // Any first character outside uppercase A to Z, such as a digit or a lowercase
                // letter, is filed under '#'.
                if (!(countryInfo.letter >= 'A' && countryInfo.letter <= 'Z')) {
                    countryInfo.letter = '#';
                }
            }
            // The grouping loop only merges neighbours, so this sort must place entries with the
            // same letter next to each other. This branch sorts the CountryInfo objects before the
            // holders are built.
            Collections.sort(list, EntryComparator.INSTANCE);

            for (CountryInfo countryInfo : list) {
                TextValueHolder holder = new TextValueHolder();
                holder.name = countryInfo.nameCn;
                holder.separator = countryInfo.letter;
                holder.value = countryInfo.codeValue;
                items.add(holder);
            }
        } else {
            // The English branch fills the holders first and sorts the holders afterwards with
            // SortKeyComparator, unlike the Chinese branch.
            for (CountryInfo countryInfo : list) {
                countryInfo.letter = countryInfo.nameEn.charAt(0);
                if (!(countryInfo.letter >= 'A' && countryInfo.letter <= 'Z')) {
                    countryInfo.letter = '#';
                }
                TextValueHolder holder = new TextValueHolder();
                holder.name = countryInfo.nameEn;
                holder.separator = countryInfo.letter;
                holder.value = countryInfo.codeValue;
                items.add(holder);
            }
            Collections.sort(items, SortKeyComparator.INSTANCE);
        }

        List<LetterGroup> groupList = new ArrayList<>();
        if (KeyboardUtils.isChineseLocale(language)) {
            // In a Chinese locale, a '#' group holding only 中国 with +86 is pinned at the top. It
            // is a separate group, so other entries whose letter is '#' still form their own '#'
            // group further down.
            TextValueHolder china = new TextValueHolder();
            china.name = "中国";
            china.separator = '#';
            china.value = "+86";
            List<TextValueHolder> groupItems = new ArrayList<>();
            groupItems.add(china);
            LetterGroup group = new LetterGroup();
            group.initial = '#';
            group.items = groupItems;
            groupList.add(0, group);
        }

        // Opens a new group whenever an item's letter differs from the one before. preLetter
        // starts as a space, which never equals A to Z or '#', so the first item always opens a
        // group. For example, the letter sequence A, A, B, A gives A with 2 entries, B with 1 and
        // A again with 1, which is why the sort above must keep each letter together.
        List<TextValueHolder> groupItems = new ArrayList<>();
        char preLetter = ' ';
        for (TextValueHolder item : items) {
            char letter = item.separator;
            if (letter != preLetter) {
                groupItems = new ArrayList<>();
                groupItems.add(item);
                LetterGroup group = new LetterGroup();
                group.initial = item.separator;
                group.items = groupItems;
                groupList.add(group);
            } else {
                groupItems.add(item);
            }
            preLetter = letter;
        }
        {

            CountryCodeAdapter adapter=new CountryCodeAdapter(context);
            // The click listener receives the same groupList the adapter displays, so the group
            // and child indices it is given refer to the same entries.
            adapter.childClickListener=new ChildClickListener(this,groupList);
            adapter.groups = groupList;
            adapter.notifyDataSetChanged();

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(UsageStatsUtils.getAppContext()));
            binding.recyclerView.setAdapter(adapter);
            setContentView(binding.getRoot());
        }


    }



    public ValueCallback4<String> pending;

    /**
     * Grouped adapter over the LetterGroup list: each group gets a header row showing its letter
     * and one child row per entry with name and code. Footers are switched off.
     */
    public static class CountryCodeAdapter extends GroupedAdapter {
        public Context context;
        public List<LetterGroup> groups=new ArrayList<>();
        public CountryCodeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            return this.groups.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // i is a group index, so it must be below getGroupCount.
            return this.groups.get(i).items.size();
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int i, int i2) {
            // The cast depends on onCreateChildViewHolder wrapping the item binding. i selects the
            // group and i2 the entry within it.
            BindingViewHolder<CommBottomsheetDialogAllAreaItemBinding> holder = (BindingViewHolder) viewHolder;
            TextValueHolder textValueHolder = this.groups.get(i).items.get(i2);
            holder.binding.name.setText(textValueHolder.name);
            holder.binding.code.setText(textValueHolder.value);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BindingViewHolder<CommBottomsheetDialogAllAreaItemGroupBinding> holder = (BindingViewHolder) viewHolder;
            LetterGroup letterGroup = this.groups.get(i);
            holder.binding.title.setText(String.valueOf(letterGroup.initial));
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(int i) {
            // Returning null pairs with hasFooter returning false for every position.
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(int i) {
            CommBottomsheetDialogAllAreaItemBinding binding = CommBottomsheetDialogAllAreaItemBinding.inflate(LayoutInflater.from(this.context));
            return new BindingViewHolder(binding);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(int i) {
            CommBottomsheetDialogAllAreaItemGroupBinding binding = CommBottomsheetDialogAllAreaItemGroupBinding.inflate(LayoutInflater.from(this.context));
            return new BindingViewHolder(binding);
        }

        @Override
        public boolean hasFooter(int position) {
            return false;
        }

        @Override
        public boolean hasHeader(int position) {
            // Returning true for every position gives each letter group a title row.
            return true;
        }
    }
}
