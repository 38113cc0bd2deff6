package com.valtetor.peipei.activity.main;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.company.SearchResultAdapter;

/**
 * Search result screen. initViews does nothing; initData sets the title and attaches a new
 * SearchResultAdapter to the list.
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
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }
}
