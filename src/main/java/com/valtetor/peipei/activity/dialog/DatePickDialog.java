/*
 * Shows a full-screen, dimmed dialog with four fixed date ranges. Tapping a range sends a code
 * from 0 to 3 to the listener and closes the dialog. Tapping the surrounding root layout only
 * closes it. Callers build it with a listener, which may be null, and then call showDialog.
 * showDialog sets the window layout before show, so the parameters are in place when the window
 * first appears.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;

public class DatePickDialog extends Dialog implements View.OnClickListener
{
    /**
     * Row views are bound in onCreate, and onClick sends each click to its range by view id.
     */
    private TextView todayView, yesterdayView, latest7View, latest30View;
    private Activity activity;
    private OnDatePickListener listener;
    
    public DatePickDialog(Activity context, int theme, OnDatePickListener listener)
    {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_sweep_date_pick);
        
        todayView = (TextView) findViewById(R.id.tv_today);
        yesterdayView = (TextView) findViewById(R.id.tv_yesterday);
        latest7View = (TextView) findViewById(R.id.tv_latest_7);
        latest30View = (TextView) findViewById(R.id.tv_latest_30);
        todayView.setOnClickListener(this);
        yesterdayView.setOnClickListener(this);
        latest7View.setOnClickListener(this);
        latest30View.setOnClickListener(this);
        
        // The window is MATCH_PARENT in both directions, so the root fills the screen and takes
        // the place of the outside area: a tap on it dismisses.
        findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }
    
    @Override
    public void onClick(View v)
    {
        // Codes follow row order: today 0, yesterday 1, last 7 days 2, last 30 days 3. The
        // listener runs before dismiss, and a null listener still closes the dialog.
        switch (v.getId())
        {
            case R.id.tv_today:
                if (listener != null)
                {
                    listener.onDatePicked(0);
                }
                dismiss();
                break;
            case R.id.tv_yesterday:
                if (listener != null)
                {
                    listener.onDatePicked(1);
                }
                dismiss();
                break;
            case R.id.tv_latest_7:
                if (listener != null)
                {
                    listener.onDatePicked(2);
                }
                dismiss();
                break;
            case R.id.tv_latest_30:
                if (listener != null)
                {
                    listener.onDatePicked(3);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    
    public void showDialog()
    {
        // Any exception from setting the layout or showing the window is printed and swallowed, so
        // it never reaches the caller.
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
        // Must run before show(). It makes the window full-screen and centered with the backdrop
        // dimmed to 0.6, and it ORs resize mode into the existing soft-input flags rather than
        // replacing them.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    
    public interface OnDatePickListener
    {
        /**
         * day is a range code from 0 to 3, as sent by onClick, not a count of days.
         */
        void onDatePicked(int day);
    }
}
