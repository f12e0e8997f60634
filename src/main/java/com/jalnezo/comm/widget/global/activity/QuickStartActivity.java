/*
 * Hosts two pages in a ViewPager: a grid of built-in quick-start entries and an alphabetically
 * indexed list of Alipay mini programs. Selecting a page checks the matching toggle button, and
 * button checks go to QuickStartToggleListener. The mini program page converts each name to pinyin
 * and sorts the items by index letter. It then groups them into Section blocks, which
 * SectionAdapter draws as a header followed by children, and gives the same letters to a side bar.
 * Both pages read their data from QuickStartRepository in initViews.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartBinding;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppItemBinding;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentInnerBinding;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentInnerListItemBinding;
import com.dalsatec.core.activity.BaseVBActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AlipayAppIdDialogListener2;
import unnamed.QuickStartRepository;
import unnamed.BaseBindingAdapter;
import unnamed.BindingFragment;
import unnamed.ColorUtils;
import unnamed.FinishActivityOnClick;
import unnamed.GroupedAdapter;
import unnamed.IndexItemComparator;
import unnamed.MiniAppPickListener;
import unnamed.ParcelableEntry;
import unnamed.QuickStartItemClickListener;
import unnamed.QuickStartToggleListener;
import unnamed.SideBarSelectCallback;
import unnamed.SimpleViewHolder;
import unnamed.StatusBarStyler;
import unnamed.StringPair2;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentPagerAdapter;

public class QuickStartActivity extends BaseVBActivity<ActivityQuickStartBinding> {

    public static final int FIRST_TAB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);

        setSupportActionBar(binding.toolbar);

        // mutate() gives this drawable its own state, so tinting it black does not change other
        // drawables loaded from the same resource.
        Drawable navigationIcon = getDrawable(R.drawable.ic_arrow_back_grey600_24dp).mutate();
        navigationIcon.setTint(Color.BLACK);
        binding.toolbar.setNavigationIcon(navigationIcon);
        binding.toolbar.setNavigationOnClickListener(new FinishActivityOnClick(this));

        // 设置ViewPager
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new InnerFragment());
        fragments.add(new AlipayMiniAppFragment());
        QuickStartPagerAdapter adapter = new QuickStartPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);

        //页面滚动事件监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes follow the order in which the fragments were added: 0 is
                // InnerFragment and 1 is AlipayMiniAppFragment. Any other position leaves the
                // toggle group unchanged.
                if (position == 0) {
                    binding.toggleButtonGroup.check(R.id.btn_quick_start);
                } else if(position ==1){
                    binding.toggleButtonGroup.check(R.id.btn_alipay_miniapp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // toggle
        binding.toggleButtonGroup.addOnButtonCheckedListener(new QuickStartToggleListener(this));
    }

    /**
     * 快速启动、支付宝小程序
     */
    public static class QuickStartPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragment instances created in onCreate, and getItem returns these same
         * objects. The list order sets the page positions.
         */
        public final List<Fragment> fragments;

        public QuickStartPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 内部快速启动
     */
    public static class InnerFragment extends BindingFragment<ActivityQuickStartFragmentInnerBinding> {

        @Override
        public void initViews() {
            // 图标列表
            BaseBindingAdapter<ParcelableEntry, ActivityQuickStartFragmentInnerListItemBinding> adapter = new BaseBindingAdapter<ParcelableEntry, ActivityQuickStartFragmentInnerListItemBinding>(getContext()) {
                @Override
                public void bindItem(int index, ActivityQuickStartFragmentInnerListItemBinding binding, ParcelableEntry entry) {
                    // The entry's count field is used here as a drawable resource id.
                    binding.icon.setImageResource(entry.count);
                    binding.name.setText(entry.title);
                }
            };
            adapter.clickListener = new QuickStartItemClickListener(this);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            binding.recyclerView.setAdapter(adapter);
            List<ParcelableEntry> entries = QuickStartRepository.getEntries();
            // The items list is cleared before the repository entries are added, so a second
            // initViews call does not duplicate them.
            adapter.items.clear();
            adapter.items.addAll(entries);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void bindData() {

        }
    }

    /**
     * 支付宝小程序
     */
    public static class AlipayMiniAppFragment extends BindingFragment<ActivityQuickStartFragmentAlipayMiniAppBinding> {

        public static final int FIRST_PAGE = 0;

        @Override
        public void initViews() {

            // 小程序列表
            ArrayList<StringPair2> apps = new ArrayList<>(QuickStartRepository.allApps.size());
            apps.addAll(QuickStartRepository.allApps);

            // 索引
            ArrayList<IndexItem> indexItems = new ArrayList<>(apps.size());
            for (StringPair2 app : apps) {
                IndexItem item = new IndexItem();
                item.app = app;
                // The pinyin form of the display name app.second sets the index letter. A first
                // character outside 'A'–'Z', such as a digit or a lowercase letter, files the item
                // under '#'.
                item.label = ColorUtils.toPinyin(app.second);
                char index = item.label.charAt(0);
                if (index >= 'A' && index <= 'Z') {
                    item.letter = index;
                } else {
                    item.letter = '#';
                }
                indexItems.add(item);
            }
            // The grouping below only merges neighbouring items that share a letter, so it depends
            // on this sort placing equal letters next to each other.
            Collections.sort(indexItems, IndexItemComparator.BY_LETTER);

            // 分区
            char label = ' ';
            List<IndexItem> items = new ArrayList<>();
            List<Section> sections = new ArrayList<>();
            for (IndexItem item : indexItems) {
                // A change of letter opens a new Section, and the following items with the same
                // letter are appended to its list. For example, the letters A, A, B, # give the
                // sections A (2 items), B (1) and # (1), in the order they appear.
                if (item.letter != label) {
                    items = new ArrayList<>();
                    items.add(item);

                    Section section = new Section();
                    section.letter = item.letter;
                    section.items = items;
                    sections.add(section);

                    label = item.letter;
                } else {
                    items.add(item);
                }
            }

            SectionAdapter sectionAdapter = new SectionAdapter(getContext(), sections);
            // The pick listener gets the same sections list that the adapter displays.
            sectionAdapter.childClickListener = new MiniAppPickListener(this,sections);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(sectionAdapter);

            // 字母索引
            String[] data = new String[sections.size()];
            // Side bar entry i is the letter of section i, so its positions line up with the
            // adapter's groups; with no apps the array is empty.
            for (int index = 0; index < sections.size(); index++) {
                data[index] = String.valueOf(sections.get(index).letter);
            }
            binding.sideBar.setDataResource(data);
            binding.sideBar.setOnStrSelectCallBack(new SideBarSelectCallback(this,sectionAdapter));

            // 自定义appid
            binding.wrapInputAppid.setOnClickListener(new AlipayAppIdDialogListener2(this));
        }

        @Override
        public void bindData() {

        }
    }


    /**
     * 支付宝小程序分区适配器
     * <p>
     * 按照{@link #sections}分块显示，每一块包含一个头部和多个子项（item）
     * <p>
     * 头部显示章节的标签（{@link Section#letter}），子项显示名称（{@link IndexItem#app}）
     * </p>
     */
    public static class SectionAdapter extends GroupedAdapter {
        public final Context context;
        /**
         * The list is held, not copied, so its contents and order define the groups that the
         * adapter shows.
         */
        public final List<Section> sections;

        public SectionAdapter(Context context, List<Section> sections) {
            this.context = context;
            this.sections = sections;
        }

        @Override
        public int getGroupCount() {
            // 分区数量
            return sections.size();
        }

        /**
         * Every group has a header, so each section is drawn as one letter row followed by its
         * items.
         */
        @Override
        public boolean hasHeader(int group) {
            // 启用头部
            return true;
        }

        @Override
        public boolean hasFooter(int group) {
            // 停用底部
            return false;
        }

        @Override
        public int getChildrenCount(int group) {
            // 每一块中包括多个子项（item）
            return sections.get(group).items.size();
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder vh, int group) {
            // 头部显示章节的标签
            Section section = sections.get(group);
            ((SimpleViewHolder) vh).setText(R.id.section, String.valueOf(section.letter));
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder vh, int group) {
            // 没有章节底部
        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder vh, int group, int position) {
            // 子项显示名称
            IndexItem indexItem = sections.get(group).items.get(position);
            ((SimpleViewHolder) vh).setText(R.id.name, indexItem.app.second);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(int headerType) {
            // 章节头部
            ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding binding = ActivityQuickStartFragmentAlipayMiniAppItemTitleBinding.inflate(LayoutInflater.from(context));
            return  new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(int footerType) {
            // 章节底部
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(int childType) {
            // 子项显示名称
            ActivityQuickStartFragmentAlipayMiniAppItemBinding binding = ActivityQuickStartFragmentAlipayMiniAppItemBinding.inflate(LayoutInflater.from(context));
            return  new SimpleViewHolder(binding.getRoot());
        }
    }

    /**
     * 章节：在支付宝小程序中表示一个字母类别
     */
    public static class Section {
        /**
         * The index character that all items in this section share: 'A'–'Z' or '#'.
         */
        public char letter;
        /**
         * The sorted items for this letter; this is the same list object that initViews filled
         * while grouping.
         */
        public List<IndexItem> items;
    }

    /**
     * 应用索引信息：在支付宝小程序中表示一个字母类别下的一个小程序
     */
    public static class IndexItem {
        /**
         * The mini program entry; its second value is the name shown in the list and the source of
         * label.
         */
        public StringPair2 app;
        /**
         * The pinyin form of app.second; only its first character is used, to set letter.
         */
        public String label;
        public char letter;
    }

}
