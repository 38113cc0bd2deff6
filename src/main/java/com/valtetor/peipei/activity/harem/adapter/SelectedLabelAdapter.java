/*
 * Lists tags that are already chosen, drawing each one with the same colour lookup and check icon
 * as HaremLabelAdapter. Each row view carries a cached SelectedLabelClickListener that is rebound
 * to the row's tag on every getView. A tap only ever deselects: it sets isselect to 0 on the
 * shared tag and reports it through LabelDeselectListener. The adapter neither removes the item
 * nor redraws, so the row changes only when its owner alters the list or calls
 * notifyDataSetChanged.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;

import java.math.BigInteger;

/**
 * 已选Harem标签适配器
 */
public class SelectedLabelAdapter extends ColorLabelAdapter<GroupTagInfo>{
    private SelectedLabelViewHolder holder=null; // item视图holder
    
    /**
     * May be null; clicks then still clear isselect but report nothing.
     */
    private LabelDeselectListener listener;

    public SelectedLabelAdapter(Activity activity,LabelDeselectListener listener) {
        super(activity);
        this.listener=listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectedLabelClickListener clickListener;
        if (convertView==null) {
            holder=new SelectedLabelViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_select_harem_label, null);
            holder.nameView=(TextView)convertView.findViewById(R.id.tv_name);
            holder.statusView=(ImageView)convertView.findViewById(R.id.iv_status);
            clickListener=new SelectedLabelClickListener();
            // The listener is cached as a keyed tag under the name view's id, so recycled rows
            // reuse it and only rebind it below.
            convertView.setTag(holder.nameView.getId(), clickListener);
            convertView.setTag(holder);
        }else{
            holder=(SelectedLabelViewHolder)convertView.getTag();
            clickListener=(SelectedLabelClickListener)convertView.getTag(holder.nameView.getId());
        }
        
        GroupTagInfo tag=list.get(position);
        String name=new String(tag.content);
        holder.nameView.setText(name);
        // Only 1 shows the icon. Other values keep its space hidden (INVISIBLE).
        if (tag.isselect.intValue()==1) {
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.INVISIBLE);
        }
        // Uses the inherited lookup with the tag's fillcolor bytes decoded as a string; unknown
        // colours fall back to the first background.
        holder.nameView.setBackgroundResource(getLabelBackground(new String(tag.fillcolor)));

        // Rebinding on each call keeps a recycled row's listener on the tag the row now shows.
        clickListener.bindLabel(tag);
        holder.nameView.setOnClickListener(clickListener);
        
        return convertView;
    }
    
    public class SelectedLabelClickListener implements View.OnClickListener {
        private GroupTagInfo tag;

        public void bindLabel(GroupTagInfo label) {
            tag = label;
        }

        @Override
        public void onClick(View v) {
            if (tag!=null) {
                // A tap on a tag whose isselect is not 1 changes nothing and calls no listener.
                if (tag.isselect.intValue()==1) {//改为未选中
                    tag.isselect=BigInteger.valueOf(0);
                    if (listener!=null) {
                        listener.onSelectedLabelRemoved(tag);
                    }
                }
            }
        }
    }
    
    // 已选标签条目视图holder
    private class SelectedLabelViewHolder {
        private TextView nameView;
        private ImageView statusView;
    }
    
    /**
     * Receives the same GroupTagInfo instance, after its isselect has already been set to 0.
     */
    public interface LabelDeselectListener{
        void onSelectedLabelRemoved(GroupTagInfo tag);
    }
}
