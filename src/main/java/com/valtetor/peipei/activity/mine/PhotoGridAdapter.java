/*
 * Backs a three-column grid of local photos for picking: each cell loads its photo from a file
 * path and shows a check mark when its position is in the selection map. The selection map is
 * exposed through getSelectedPhotos and edited by callers, while getView only reads it, so a check
 * mark changes only when the cell is bound again.
 */
package com.valtetor.peipei.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.entity.PhotoEntity;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class PhotoGridAdapter extends BaseListAdapter<PhotoEntity> {
    
    /**
     * Keyed by list position, not by photo, so the selection follows indices if the list is
     * reordered or replaced.
     */
    private HashMap<Integer, PhotoEntity> selectedPhotos;
    private DisplayImageOptions displayOptions;
    private int itemSize;
    private RelativeLayout.LayoutParams itemLayoutParams;
    
    public PhotoGridAdapter(Activity activity) {
        super(activity);
        selectedPhotos = new HashMap<Integer, PhotoEntity>();
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.main_img_defaultpic_small)
        .showImageForEmptyUri(R.drawable.main_img_defaultpic_small)
        .showImageOnFail(R.drawable.main_img_defaultpic_small)
        .cacheInMemory(true)
        .cacheOnDisk(false)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        // Screen width minus two 3 dp gaps, split into three equal columns. If 3 dp converts to 9
        // px, a 1080 px screen gives (1080 - 18) / 3 = 354 px squares, with integer division
        // dropping any remainder.
        itemSize = (ScreenUtils.getScreenWidth(activity) - ToastUtil.dipToPx(activity, 3.0F) * 2) / 3;
        // One params object is shared by every cell's photo view, so changing it resizes all of
        // them.
        itemLayoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
    }

    public HashMap<Integer, PhotoEntity> getSelectedPhotos(){
        return selectedPhotos;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGridHolder holder = null;
        if (convertView == null) {
            holder = new PhotoGridHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sdc_photos_grid, parent, false);
            holder.photo = (ImageView)convertView.findViewById(R.id.item_sdc_photo_grid_iv);
            holder.check = (ImageView)convertView.findViewById(R.id.item_sdc_photo_grid_ivcheck);
            holder.photo.setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        }else {
            holder = (PhotoGridHolder) convertView.getTag();
        }
        final PhotoEntity entity = list.get(position);
        if(entity != null) {
        	imageLoader.displayImage("file://"+entity.getPath(), holder.photo, displayOptions,null);
        }
        if(selectedPhotos.get(position) != null){
            holder.check.setVisibility(View.VISIBLE);
        }else{
            holder.check.setVisibility(View.GONE);
        }
        return convertView;
    }
    
    final class PhotoGridHolder{
        private ImageView photo;
        private ImageView check;
    }
}
