/*
 * A search runs from the edit field's action to SearchUserByNick. Its onUsersFound callback posts
 * the result to messageHandler as what 1, with the return code in arg1, and dispatchMessage hands
 * the list to the adapter only on code 0. Tapping a row reads that same adapter by position, so
 * rows and opened profiles stay in step.
 */
package com.valtetor.peipei.activity.main;

import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.company.SearchResultAdapter;
import com.valtetor.peipei.model.gogirl.SearchUserByNick;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Search result screen. initData sets the title and attaches a new SearchResultAdapter to the
 * list; the field's search action sends the word and the users found fill the list; a row opens
 * the user's profile.
 */
public class SearchResultActivity extends BaseActivity implements SearchUserByNick.Callback {
    private SearchResultAdapter adapter;
    
    private EditText searchEditText;
    private ListView resultList;
    
    @Override
    protected void initViews() {
        // Uses searchEditText, which initData assigns, so the field must be looked up before this
        // listener is attached.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String word = searchEditText.getText().toString().trim();
                // Trimmed input that is empty shows a toast and sends nothing.
                if (TextUtils.isEmpty(word)) {
                    ToastUtil.showToast(SearchResultActivity.this, R.string.str_write_dynamic_empty);
                } else {
                    // Sends the current user's auth, the app version and the uid along with the
                    // word; BAApplication.userInfo must be set.
                    new SearchUserByNick().sendRequest(BAApplication.userInfo.auth, BAApplication.appVersion,
                            BAApplication.userInfo.uid.intValue(), word, SearchResultActivity.this);
                }
                // Returns true for every action, so the editor's default handling never runs.
                return true;
            }
        });
    }

    @Override
    public void onUsersFound(int retcode, GoGirlUserInfoList users) {
        // Routes the reply through messageHandler, so the list is updated in dispatchMessage
        // instead of inside the callback.
        sendObjMessage(messageHandler, 1, retcode, users);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Any non-zero return code leaves the current rows unchanged.
        if (msg.what == 1 && msg.arg1 == 0) {
            adapter.setList((GoGirlUserInfoList) msg.obj);
        }
    }

    @Override
    protected void initData() {
        // Created first so it exists before setAdapter and before the row listener reads it.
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
