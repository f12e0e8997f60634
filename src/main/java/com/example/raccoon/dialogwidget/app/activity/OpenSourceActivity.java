/*
 * Lists third-party projects in a vertical RecyclerView, one row per entry of the fixed projects
 * array, with each name and address. getLayoutId and initView override the base activity: initView
 * finds the list, gives it a linear layout manager and attaches the inner adapter. The adapter
 * reads the outer array directly, so rows follow array order. Each bound row gets a
 * ProjectClickListener that holds the adapter and that row's Project. initData and onBtnClick have
 * empty bodies, and getToolbarId returns 0.
 */
package com.example.raccoon.dialogwidget.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppBaseActivity;

import unnamed.ProjectClickListener;

public class OpenSourceActivity extends AppBaseActivity {
    public RecyclerView recyclerView;
    /**
     * Array order is display order; adding or removing an entry changes getItemCount with no other
     * edit, because the adapter reads this array directly.
     */
    public final Project[] projects = {
            new Project("LuckSiege/PictureSelector", "https://github.com/LuckSiege/PictureSelector"),
            new Project("bumptech/glide", "https://github.com/bumptech/glide"),
            new Project("ReactiveX/RxJava", "https://github.com/ReactiveX/RxJava"),
            new Project("ReactiveX/RxAndroid", "https://github.com/ReactiveX/RxAndroid"),
            new Project("google/gson", "https://github.com/google/gson"),
            new Project("guolindev/PermissionX", "https://github.com/guolindev/PermissionX"),
            new Project("guolindev/LitePal", "https://github.com/guolindev/LitePal"),
            new Project("gsquare/retrofit", "https://github.com/square/retrofit"),
            new Project("nex3z/FlowLayout", "https://github.com/nex3z/FlowLayout"),
            new Project("promeG/TinyPinyin", "https://github.com/promeG/TinyPinyin"),
            new Project("warkiz/IndicatorSeekBar", "https://github.com/warkiz/IndicatorSeekBar"),
            new Project("AlexLiuSheng/AnimSideBar", "https://github.com/AlexLiuSheng/AnimSideBar"),
            new Project("donkingliang/GroupedRecyclerViewAdapter", "https://github.com/donkingliang/GroupedRecyclerViewAdapter"),
            new Project("yqritc/Android-ScalableImageView", "https://github.com/yqritc/Android-ScalableImageView"),
    };

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_source;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ProjectAdapter());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getToolbarId() {
        return 0;
    }

    @Override
    public void onBtnClick(View v) {

    }

    /**
     * Immutable pair of display name and address; both fields are set once in the constructor.
     */
    public static class Project {
        public final String name;
        public final String url;

        public Project(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    /**
     * Looks up the row's two text views once, when the holder is created, so each later bind of a
     * recycled row reuses them.
     */
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTv;
        public final TextView urlTv;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            urlTv = itemView.findViewById(R.id.url_tv);
        }
    }

    /**
     * Declared with the raw Adapter type, so onBindViewHolder must cast back to ProjectViewHolder;
     * the cast holds because onCreateViewHolder only ever creates ProjectViewHolder.
     */
    public class ProjectAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return projects.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProjectViewHolder h = (ProjectViewHolder) holder;

            Project p = projects[position];

            h.nameTv.setText(p.name);
            h.urlTv.setText(p.url);

            // A fresh listener is set on every bind and replaces the one from the row's previous
            // position, so a recycled row always acts on its current project; here this is the
            // adapter, not the activity.
            holder.itemView.setOnClickListener(new ProjectClickListener(this, p));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null parent, the item root gets no layout params from its XML width and
            // height; the RecyclerView assigns default layout params when it adds the row.
            View v = View.inflate(parent.getContext(), R.layout.item_open_source_layout, null);
            return new ProjectViewHolder(v);
        }
    }
}
