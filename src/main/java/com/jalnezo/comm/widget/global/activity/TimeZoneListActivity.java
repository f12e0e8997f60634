/*
 * Builds a search field above a list in code and reloads the list on every edit. Each change calls
 * load, which cancels the previous query and runs TimeZoneObservable for the new text on a
 * computation thread. The result arrives on the main thread and replaces the list's adapter with a
 * new TimeZoneAdapter over its items, so only the latest query's rows are shown.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ItemList;
import unnamed.TimeZoneAdapter;
import unnamed.TimeZoneObservable;

/**
 * Picks a time zone: the zones with a region in their id, filtered by the typed text; the picked
 * id comes back as the "TIMEZONE_ID" result extra.
 */
public class TimeZoneListActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerView listView;
    /**
     * Holds only the latest query: load disposes the previous one before starting another, and
     * onDestroy disposes the last one.
     */
    public Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setSingleLine(true);
        layout.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including each typed or deleted character, so a new query
                // starts per keystroke.
                load(s.toString());
            }
        });
        // Starts the first load with an empty filter, before anything has been typed.
        load("");
    }

    /** Lists the zones whose label contains the filter (ignoring case). */
    @SuppressWarnings("unchecked")
    public void load(String filter) {
        // Disposing first stops an older, slower query from finishing after a newer one and
        // overwriting its rows with stale results.
        if (disposable != null) {
            disposable.dispose();
        }
        // Example: typing "to" and then "tok" starts two queries. The first is disposed when "tok"
        // arrives, so only the "tok" result reaches setAdapter. An error is only printed and
        // leaves the previous adapter in place.
        disposable = ((Observable<ItemList>) Observable.create(new TimeZoneObservable(filter)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> listView.setAdapter(new TimeZoneAdapter(this, list.items)), Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
