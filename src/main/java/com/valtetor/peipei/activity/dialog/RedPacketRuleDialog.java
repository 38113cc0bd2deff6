/*
 * Lists red-packet rules, one row per rule, read from a stored preference string. On creation it
 * binds the close icon and the list, then reads the string. It splits the string on a literal
 * backslash-r sequence, appends the pieces to rules, hands the whole list to the adapter and
 * refreshes it. If the preference is empty or has no separator, the list stays empty.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.tencent.qalsdk.service.QalService;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.redpacket2.adapter.RedPacketTipsAdapter;
import com.valtetor.peipei.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 这是关于红包的规则的界面
 */
public class RedPacketRuleDialog extends Dialog implements View.OnClickListener
{
    private ListView tipsList;
    private RedPacketTipsAdapter adapter;
    /**
     * Holds the parsed rules; it is filled once in onCreate and passed whole to the adapter.
     */
    private List<String> rules = new ArrayList<String>();

    private Activity activity;

    public RedPacketRuleDialog(Activity context, int theme)
    {
        super(context, theme);
        this.activity = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_new_solitaire_redpacket_rule);
        initViews();
    }

    private void initViews()
    {
        findViewById(R.id.iv_close).setOnClickListener(this);
        tipsList = (ListView) findViewById(R.id.tips_list);
        adapter = new RedPacketTipsAdapter(activity);
        tipsList.setAdapter(adapter);
        loadRules();
    }

    private void loadRules()
    {
        // Reads the stored description under this key, using a preference store obtained with a
        // static context rather than the activity.
        parseRules(PreferenceStore.getInstance(QalService.context).getString("peipei_app_new_rfv_des"));
        refreshList();
    }

    /**
     * 其中字面的"\r"（反斜杠加r）用于分隔各条规则
     * 
     * @param rulesString
     */
    private void parseRules(String rulesString)
    {
        // Both checks look for the two characters backslash and r, not a carriage return. A string
        // without that pair yields no rules, even if it contains text.
        if (!TextUtils.isEmpty(rulesString) && rulesString.contains("\\r"))
        {
            // In Java source the pattern escapes the backslash twice, so the regex matches a real
            // backslash followed by r. For example, the text A, backslash, r, B splits into A and
            // B. split drops trailing empty pieces, but a leading separator gives an empty first
            // entry.
            String[] rulesArray = rulesString.split("\\\\r");
            for (int i = 0; i < rulesArray.length; i++)
            {
                if (rulesArray[i].contains("\\r"))
                {
                    rulesArray[i].replace("\\\\r", "");
                }
            }

            if (rulesArray != null && rulesArray.length > 0)
            {
                // Arrays.asList wraps the array, and addAll then copies its entries into rules.
                List<String> lists = Arrays.asList(rulesArray);
                rules.addAll(lists);
            }
        }
    }

    private void refreshList()
    {
        // The adapter receives the whole list at once; this runs once per load.
        adapter.addList(rules);
        adapter.notifyDataSetChanged();
    }

    public void showDialog()
    {
        try
        {
            setWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setWindowLayout()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
