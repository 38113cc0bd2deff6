/*
 * Shows one page of child tags in a grid inside SelectHaremLabelActivity and turns taps into
 * changes of the activity's selection. The activity hands over the page's tags, the selected list
 * and the tag limit through the constructor. initView passes them to HaremLabelAdapter, which
 * reports picks back through LabelChangeListener, and the fragment forwards them to addTag and
 * removeTag. After each change the activity calls refresh on every page it created, and an
 * EventBus event of type 102 also redraws the grid.
 */
package com.valtetor.peipei.activity.harem;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.harem.adapter.HaremLabelAdapter;
import com.valtetor.peipei.activity.main.BaseFragment;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HaremLabelFragment extends BaseFragment implements HaremLabelAdapter.LabelChangeListener{
    private GridView gridView;
    private HaremLabelAdapter adapter;
    private List<GroupTagInfo> tags, selectedTags;
    private SelectHaremLabelActivity activity;
    private int maxCount;

    public static HaremLabelFragment newInstance(List<GroupTagInfo> children, List<GroupTagInfo> selectedTags, int maxCount){
        return new HaremLabelFragment(children, selectedTags, maxCount);
    }

    /**
     * Needed by the framework. SelectHaremLabelActivity does not let the system recreate its pages
     * through it, since tags and selectedTags would stay null and maxCount 0.
     */
    public HaremLabelFragment(){
    }

    @SuppressLint("ValidFragment")
    public HaremLabelFragment(List<GroupTagInfo> children, List<GroupTagInfo> selectedTags, int maxCount){
        this.tags = children;
        this.selectedTags = selectedTags;
        this.maxCount = maxCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Cached so the listener callbacks can reach addTag and removeTag; any host of another
        // class makes this cast throw ClassCastException, and until onCreate runs, the callbacks
        // do nothing.
        activity = (SelectHaremLabelActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout's own layout parameters are not applied
        // here.
        View v = inflater.inflate(R.layout.fragment_harem_label, null);
        initView(v);
        return v;
    }

    private void initView(View v) {
        gridView = (GridView) v.findViewById(R.id.gv_harem_label);
        // maxCount is the maxtagnum from the activity's tag-list response, and this fragment is
        // the listener that receives selection changes.
        adapter = new HaremLabelAdapter(getActivity(), maxCount,this);
        adapter.setSelectedList(selectedTags);
        gridView.setAdapter(adapter);
        if (adapter != null) {
            adapter.setList(tags);
        }
    }

    public void refresh(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLabelSelected(GroupTagInfo info) {
        if (activity != null) {
            activity.addTag(info);
        }
    }

    @Override
    public void onLabelDeselected(GroupTagInfo info) {
        if (activity != null) {
            activity.removeTag(info);
        }
    }

    /**
     * EventBus calls this for each EventMessage posted while the fragment is registered; only type
     * 102, posted when a tag is dropped from the selected grid, leads to a redraw.
     */
    public void onEvent(EventMessage event) {
        switch (event.getType()) {
        case 102:
            GroupTagInfo delete_tagInfo = (GroupTagInfo) event.getData();
            adapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
