/*
 * Maps a label's hex colour string to one of the harem_label_bg drawables. HaremLabelAdapter and
 * SelectedLabelAdapter extend it, so both draw a given colour code with the same background.
 * Subclasses still supply getView; this class only adds the lookup and passes the Activity up to
 * BaseListAdapter.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;

/**
 * Abstract and generic over the row item type, so each subclass decides how it reads a colour
 * string from its own items.
 */
public abstract class ColorLabelAdapter<T> extends BaseListAdapter<T>{
    
    public ColorLabelAdapter(Activity activity) {
        super(activity);
    }
    
    /**
     * 根据背景色的十六进制RGB值获取背景图片资源id
     * @param argb RGB颜色字符串
     * @return 背景图片资源id
     */
    public int getLabelBackground(String argb) {
        // Starts from harem_label_bg1, so a string that matches no branch gets the first
        // background rather than an invalid id. That includes null, because equalsIgnoreCase
        // returns false for a null argument.
        int drawableId=R.drawable.harem_label_bg1;
        // The whole string is compared with case ignored, so "F35656" and "f35656" both give
        // harem_label_bg3. A value with a leading "#", an alpha byte or surrounding spaces matches
        // nothing and falls back to the default.
        if ("718af7".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg1;
        } else if ("91c521".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg2;
        }else if ("f35656".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg3;
        }else if ("f46194".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg4;
        }else if ("ff8447".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg5;
        }else if ("718af7".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg6;
        }else if ("31c27c".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg7;
        }else if ("f36666".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg8;
        }else if ("22b9f1".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg9;
        }else if ("665ddc".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg10;
        }else if ("ef552b".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg11;
        }else if ("c659c0".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg12;
        }else if ("16b241".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg13;
        }else if ("c2773b".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg14;
        }else if ("7633b7".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg15;
        }else if ("16a086".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg16;
        }else if ("4183d7".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg17;
        }else if ("8d44ad".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg18;
        }else if ("4a6f94".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg19;
        }else if ("05e3b8".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg20;
        }else if ("ff9d13".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg21;
        }else if ("a1b7b7".equalsIgnoreCase(argb)) {
            drawableId=R.drawable.harem_label_bg22;
        }
        return drawableId;
    }

}
