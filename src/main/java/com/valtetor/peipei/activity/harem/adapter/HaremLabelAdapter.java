/*
 * Shows selectable tags in a list. Each tag gets a coloured background from getLabelBackground and
 * a check icon when its isselect field is 1. A tap goes through a LabelClickListener cached on the
 * row view and rebound to the row's tag on each getView. The listener flips isselect on the shared
 * GroupTagInfo, notifies the LabelChangeListener, then redraws. Selection is capped at maxSelect,
 * measured against the list passed to setSelectedList; this adapter never adds to or removes from
 * that list, so the cap only tracks selections if the caller keeps it updated.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.util.ToastUtil;

import java.math.BigInteger;
import java.util.List;

/**
 * Harem标签适配器
 */
public class HaremLabelAdapter extends ColorLabelAdapter<GroupTagInfo>{
    private List<GroupTagInfo> selectedTags;// 已选择的标签
    private LabelViewHolder holder=null; // item视图holder
    
    /**
     * Compared with selectedTags.size(). Once the size reaches this value, further selections are
     * refused.
     */
    private int maxSelect;//最多选中多少标签
    private LabelChangeListener listener;//值改变监听器

    public HaremLabelAdapter(Activity activity,int maxSelect,LabelChangeListener listener) {
        super(activity);
        this.maxSelect=maxSelect;
        this.listener=listener;
    }
    
    /** 对已选择Label标签引用的赋值 */
    public void setSelectedList(List<GroupTagInfo> selectedTags) {
        // Only the reference is kept. Later changes the caller makes to the list are seen by the
        // next click's size check.
        this.selectedTags = selectedTags;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelClickListener clickListener;
        if (convertView==null) {
            holder=new LabelViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_harem_label, null);
            holder.nameView=(TextView)convertView.findViewById(R.id.tv_name);
            holder.statusView=(ImageView)convertView.findViewById(R.id.iv_status);
            clickListener=new LabelClickListener();
            // The click listener is stored as a keyed tag under the name view's id. A recycled row
            // therefore reuses its listener and only rebinds it below.
            convertView.setTag(holder.nameView.getId(), clickListener);
            convertView.setTag(holder);
        }else{
            holder=(LabelViewHolder)convertView.getTag();
            clickListener=(LabelClickListener)convertView.getTag(holder.nameView.getId());
        }
        
        GroupTagInfo tag=list.get(position);
        String name=new String(tag.content);
        holder.nameView.setText(name);
        // Only the value 1 counts as selected. Any other value hides the icon but keeps its space
        // (INVISIBLE), so the row layout does not shift.
        if (tag.isselect.intValue()==1) {
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.INVISIBLE);
        }
        // The fillcolor bytes become the string that ColorLabelAdapter maps to a drawable.
        holder.nameView.setBackgroundResource(getLabelBackground(new String(tag.fillcolor)));

        // Rebinding is needed on every call, because the cached listener may still point to the
        // tag this recycled row showed before.
        clickListener.bindLabel(tag);
        holder.nameView.setOnClickListener(clickListener);
        
        return convertView;
    }
    
    public class LabelClickListener implements View.OnClickListener {
        private GroupTagInfo tag;

        public void bindLabel(GroupTagInfo label) {
            tag = label;
        }

        @Override
        public void onClick(View v) {
            if (tag!=null) {
                // Deselecting is never limited and needs no size check.
                if (tag.isselect.intValue()==1) {//改为未选中
                    tag.isselect=BigInteger.valueOf(0);
                    if (listener!=null) {
                        listener.onLabelDeselected(tag);
                    }
                }else{//改为已选中
                    // Example: with maxSelect 3 and three tags in selectedTags, tapping a fourth
                    // shows the str_label_max_num toast and returns before the redraw. A null
                    // selectedTags means there is no cap at all.
                    if (selectedTags!=null&&selectedTags.size()>=maxSelect) {//超过可选数量,只提示
                        ToastUtil.showToast((Context) context, R.string.str_label_max_num);
                        return;
                    }else{//可以继续选择,更改选中状态
                        tag.isselect=BigInteger.valueOf(1);
                        if (listener!=null) {
                            listener.onLabelSelected(tag);
                        }
                    }
                }
            }
            // 刷新数据集
            HaremLabelAdapter.this.notifyDataSetChanged();
        }
    }
    
    // 可选标签条目视图holder
    private class LabelViewHolder {
        private TextView nameView;
        private ImageView statusView;
    }
    
    /**
     * Both callbacks run after isselect has already been changed, and they receive the same tag
     * object the list holds.
     */
    public interface LabelChangeListener{
        void onLabelSelected(GroupTagInfo tag);
        void onLabelDeselected(GroupTagInfo tag);
    }
}
