package com.valtetor.peipei.activity.harem;

import android.view.View;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;

/**
 * Screen listing group managers. All setup is in initData; initViews does nothing.
 */
public class SettingMangerActivity extends BaseActivity {
    private ListView  managerList;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        managerList = (ListView) findViewById(R.id.lv_managers);
        View footerView = View.inflate(this,R.layout.view_add_manager,null);
        // The add-manager row is appended as a list footer.
        managerList.addFooterView(footerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_manager;
    }

}
