/*
 * Lets the user search cities through a retrofit weather service keyed by a private key taken from
 * the launching intent, reusing the list views and search menu of WeatherCityActivity. The
 * inherited search handlers call the overridden queryCity, which turns each returned city into a
 * QueryCityResp.DataBean so the shared CityListAdapter renders results the same way as in the base
 * class.
 */
package com.jalnezo.widget.weather.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import unnamed.CityListAdapter;
import unnamed.CityListController;
import retrofit2.Response;
import retrofit2.Callback;
import unnamed.SeniverseCityResponse;
import unnamed.WeatherServiceFactory;

public class SeniverseWeatherCityActivity extends WeatherCityActivity {

    /**
     * Read from the "private_key" intent extra in initData and sent as the first argument of every
     * searchCity request; it is null until initData runs.
     */
    public String privateKey;

    @Override
    public void initData() {
        // A null name only shows the tip text and hides the list, so calling this before
        // privateKey is read sends no request.
        queryCity(null);
        privateKey=getIntent().getStringExtra("private_key");
    }


    @Override
    public void queryCity(String cityName) {
        if(TextUtils.isEmpty(cityName)){
            tipText.setVisibility(View.VISIBLE);
            cityListView.setVisibility(View.GONE);
        }else {
            tipText.setVisibility(View.GONE);
            cityListView.setVisibility(View.VISIBLE);

            final ProgressDialog dialog=new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage("正在查询相关城市...");

            // The call is enqueued asynchronously; retrofit on Android delivers onResponse and
            // onFailure on the main thread by default, which is why they touch views directly.
            WeatherServiceFactory.createWeatherService().searchCity(privateKey,cityName).enqueue(new Callback<SeniverseCityResponse>() {
                @Override
                public void onResponse(Call<SeniverseCityResponse> call, Response<SeniverseCityResponse> resp) {
                    // Only HTTP 200 builds a new list; any other status keeps the current adapter
                    // and toasts the response message.
                    if (resp.code()==200){
                        SeniverseCityResponse cityResp=resp.body();
                        QueryCityResp json=new QueryCityResp();
                        ArrayList<QueryCityResp.DataBean> dataBeans=new ArrayList<>();
                        json.setData(dataBeans);
                        for (SeniverseCityResponse.City city:cityResp.getCities()){
                            QueryCityResp.DataBean dataBean=new QueryCityResp.DataBean();
                            dataBean.setId(city.getId());
                            String location=city.getLocation();
                            // The location is split on commas into city, province and country, so
                            // "A,B,C" gives city A, province B and country C; a value with fewer
                            // than three parts throws ArrayIndexOutOfBoundsException inside the
                            // callback.
                            String[] arr=location.split(",");
                            dataBean.setCityzh(arr[0]);
                            dataBean.setProvincezh(arr[1]);
                            dataBean.setCountryzh(arr[2]);
                            dataBeans.add(dataBean);
                        }

                        cityListView.setAdapter(new CityListAdapter(new CityListController(8,cityListView, layoutManager, json),SeniverseWeatherCityActivity.this));
                    }else {
                        ToastUtils.show(resp.message(), 0);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<SeniverseCityResponse> call, Throwable error) {
                    // On a network failure the screen goes back to its empty-search state, with
                    // the tip shown and the list hidden.
                    tipText.setVisibility(View.VISIBLE);
                    cityListView.setVisibility(View.GONE);
                    dialog.dismiss();
                    ToastUtils.show(error.toString(), 0);
                }
            });
        }
    }
}
