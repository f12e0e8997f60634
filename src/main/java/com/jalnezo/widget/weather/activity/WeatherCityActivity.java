/*
 * Shows a full-screen city search screen in which a toolbar SearchView takes a place name and
 * queryCity sends it through ApiHolder's RxJava API, then fills a RecyclerView with a
 * CityListAdapter built from the mapped QueryCityResp. initView must run before initData and the
 * search handlers, because it assigns cityListView, layoutManager and tipText, which queryCity
 * uses. These fields are public so subclasses can override queryCity and reuse them. An empty
 * query only switches the screen between the tip text and the list.
 */
package com.jalnezo.widget.weather.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppBaseActivity;
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.CitySearchEditorListener;
import unnamed.CityListAdapter;
import unnamed.CityListController;
import unnamed.ColorUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.ApiHolder;
import unnamed.HeaderUtils;
import io.reactivex.rxjava3.core.Observer;
import unnamed.QueryCityResponseMapper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WeatherCityActivity extends AppBaseActivity implements Toolbar.OnMenuItemClickListener, CityListAdapter.CityItemListener {
    public static final int DEFAULT_STATE=0;
    public RecyclerView cityListView;
    public LinearLayoutManager layoutManager;
    public TextView tipText;

    @Override
    public void initView() {
        // Content is laid out under a transparent status bar, and status_layout is then resized to
        // the status bar height so the toolbar does not sit beneath it.
        Window window = this.getWindow();
        //全屏显示
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        FrameLayout statusLayout = findViewById(R.id.status_layout);
        ViewGroup.LayoutParams params = statusLayout.getLayoutParams();
        params.height= ColorUtils.getStatusBarHeight(this);
        statusLayout.setLayoutParams(params);

        toolbar.setOnMenuItemClickListener(this);
        // The same vertical manager is handed to a new CityListController on every query, so it
        // outlives each adapter.
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        cityListView=findViewById(R.id.city_list_view);
        cityListView.setLayoutManager(layoutManager);
        tipText=findViewById(R.id.tip_text);
    }



    @Override
    public void onBtnClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.appwidget_weather_activity_weather_city;
    }

    @Override
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.app_list_menu, menu);
        MenuItem searchMenuItem=menu.findItem(R.id.search_btn);
        // Assumes app_list_menu declares search_btn with a SearchView action view; otherwise this
        // cast or the calls after it fail.
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSubmitButtonEnabled(true);
        // Inner SearchView parts are looked up by their appcompat ids so their text and icons can
        // be tinted white for the dark status bar this screen declares.
        final SearchView.SearchAutoComplete searchText=(SearchView.SearchAutoComplete)searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTextColor(Color.WHITE);
        searchText.setHintTextColor(Color.WHITE);
        searchText.setHint("输入地名");
        // A keyboard submit is handled by CitySearchEditorListener, while the go button below
        // calls queryCity directly with the current text.
        searchText.setOnEditorActionListener(new CitySearchEditorListener(this,searchText));


        ImageView searchClose=searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchClose.setColorFilter(Color.WHITE);
        ImageView go = searchView.findViewById(androidx.appcompat.R.id.search_go_btn);
        go.setImageResource(R.drawable.ic_search_black_24dp);
        go.setColorFilter(Color.WHITE);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text reaches queryCity and resets the screen to the tip instead of sending
                // a request.
                queryCity(searchText.getText().toString());
            }
        });
        ImageView submit =searchView.findViewById(androidx.appcompat.R.id.search_button);
        submit.setColorFilter(Color.WHITE);
        ImageView searchIcon=searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        searchIcon.setColorFilter(Color.WHITE);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Returning false leaves toolbar menu item clicks unhandled here.
        return false;
    }

    @Override
    public void initData() {
        // Starts with a null query, so the screen opens on the tip text and no request is made.
        queryCity(null);
    }

    public void queryCity(String cityName){
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(cityName)){
            tipText.setVisibility(View.VISIBLE);
            cityListView.setVisibility(View.GONE);
        }else {
            tipText.setVisibility(View.GONE);
            cityListView.setVisibility(View.VISIBLE);

            final ProgressDialog dialog=new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage("正在查询相关城市...");

            // The request is subscribed on the computation scheduler and mapped through
            // QueryCityResponseMapper there, then observed on the main thread so the callbacks can
            // update views.
            ApiHolder.api.queryCityWeather(cityName,HeaderUtils.buildHeaders()).subscribeOn(Schedulers.computation()).map(QueryCityResponseMapper.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable e) {
                    // The dialog appears as soon as the subscription starts and cannot be
                    // cancelled, so it stays until onComplete or onError dismisses it.
                    dialog.show();
                }

                @Override
                public void onComplete() {
                    dialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    // On an error the screen goes back to its empty state and the error message is
                    // toasted.
                    tipText.setVisibility(View.VISIBLE);
                    cityListView.setVisibility(View.GONE);

                    e.printStackTrace();
                    ToastUtils.show(e.getMessage(), 0);
                    dialog.dismiss();
                }

                @Override
                public void onNext(Object o) {
                    // The raw Observer receives Object, so this cast relies on the mapper emitting
                    // a QueryCityResp.
                    QueryCityResp json = (QueryCityResp) o;
                    // Each result replaces the adapter, so only the latest query's cities are
                    // listed.
                    cityListView.setAdapter(new CityListAdapter(new CityListController(8,cityListView, layoutManager, json),WeatherCityActivity.this));
            }

            });
        }
    }

}
