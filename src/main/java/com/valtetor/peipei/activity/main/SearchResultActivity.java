package com.valtetor.peipei.activity.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.company.SearchResultAdapter;
import com.valtetor.peipei.model.space.ProfileNavigator;

/**
 * Search result screen. initViews does nothing; initData sets the title and attaches a new
 * SearchResultAdapter to the list; a row opens the user's profile.
 */
public class SearchResultActivity extends BaseActivity {
    private SearchResultAdapter adapter;
    
    private EditText searchEditText;
    private ListView resultList;
    
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        adapter = new SearchResultAdapter(this);
        
        leftTitleText = (TextView) findViewById(R.id.title_tv_left);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        leftTitleText.setText(R.string.back);
        leftTitleText.setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_search);
        searchEditText = (EditText) findViewById(R.id.edittext_head);
        
        resultList = (ListView) findViewById(R.id.list);
        resultList.setAdapter(adapter);
        // a found user's row opens the profile
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProfileNavigator.openProfile(SearchResultActivity.this, adapter.getItem(position), 0);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }
}
