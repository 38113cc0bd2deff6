/*
 * Binds a list of UserInfo records into recycled rows that show an avatar, nickname, job, zodiac
 * badge, gender and age badge, tags, voice length, gift count and a description that can be
 * expanded. getView reuses each row's ViewHolder and its five span and listener objects, and
 * rebinds them to the current position on every call. Clicks go to the ItemSelectListener and
 * AudioPlayListener passed to the constructor, or start MineFaqActivity. The spans and getView
 * share expandedPosition: an expand click records its row, a collapse click clears it, and each
 * then calls notifyDataSetChanged so every visible row re-reads it, which keeps at most one
 * description open.
 */
package com.valtetor.peipei.activity.main.company;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.protocol.Xaccompany.UserInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class CompanyListAdapter extends BaseListAdapter<UserInfo> {
    /**
     * Position of the single row whose full description is shown, or -1 when every row shows the
     * short form; only the two spans change it, and getView reads it for each row.
     */
    private int expandedPosition = -1;
    /**
     * Built once in the constructor and passed to every avatar display call.
     */
    private DisplayImageOptions imageOptions;
    private ItemSelectListener itemSelectListener;
    private AudioPlayListener audioPlayListener;

    public CompanyListAdapter(Activity context, ItemSelectListener listener, AudioPlayListener audioListener) {
        super(context);
        imageOptions = ImageOptionsFactory.createAvatarOptions(context);
        this.itemSelectListener = listener;
        audioPlayListener = audioListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each of these is either created with a new row view or recovered from a recycled one, so
        // none is still null when binding starts.
        ViewHolder viewHolder = null;
        ExpandSpan expandSpan = null;
        CollapseSpan collapseSpan = null;
        UserClickListener userClickListener = null;
        AudioClickListener audioClickListener = null;
        FaqClickListener faqClickListener = null;
        // A fresh row needs its child views looked up and its own span and listener instances;
        // afterwards these objects travel with the view through recycling instead of being
        // allocated on each bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_company_list_group_item, null);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            viewHolder.sexAndAge = (TextView) convertView.findViewById(R.id.tv_sex_and_age);
            viewHolder.nick = (TextView) convertView.findViewById(R.id.tv_nick);
            viewHolder.constellation = (TextView) convertView.findViewById(R.id.tv_constellation);
            viewHolder.profession = (TextView) convertView.findViewById(R.id.tv_profession);
            viewHolder.select = (TextView) convertView.findViewById(R.id.tv_select);
            viewHolder.tagLayout = (LinearLayout) convertView.findViewById(R.id.ll_tag);
            viewHolder.audioLength = (TextView) convertView.findViewById(R.id.tv_audio_len);
            viewHolder.audioImage = (ImageView) convertView.findViewById(R.id.iv_audio_img);
            viewHolder.giftCount = (TextView) convertView.findViewById(R.id.tv_gift_count);
            viewHolder.shortDescription = (TextView) convertView.findViewById(R.id.tv_des_small);
            viewHolder.fullDescription = (TextView) convertView.findViewById(R.id.tv_des_all);
            viewHolder.audioLayout = (LinearLayout) convertView.findViewById(R.id.ll_audio);

            expandSpan = new ExpandSpan();
            collapseSpan = new CollapseSpan();
            userClickListener = new UserClickListener();
            audioClickListener = new AudioClickListener();
            faqClickListener = new FaqClickListener();

            // The extra objects are stored as keyed tags, using the ids of the child views they
            // belong to as keys; the plain tag set last holds the ViewHolder, which the else
            // branch reads back with getTag().
            convertView.setTag(viewHolder.shortDescription.getId(), expandSpan);
            convertView.setTag(viewHolder.fullDescription.getId(), collapseSpan);
            convertView.setTag(viewHolder.select.getId(), userClickListener);
            convertView.setTag(viewHolder.audioLayout.getId(), audioClickListener);
            convertView.setTag(viewHolder.avatar.getId(), faqClickListener);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row brings back the objects stored when it was created; they still hold
            // the previous row's data until the setters below overwrite it.
            viewHolder = (ViewHolder) convertView.getTag();
            expandSpan = (ExpandSpan) convertView.getTag(viewHolder.shortDescription.getId());
            collapseSpan = (CollapseSpan) convertView.getTag(viewHolder.fullDescription.getId());
            userClickListener = (UserClickListener) convertView.getTag(viewHolder.select.getId());
            audioClickListener = (AudioClickListener) convertView.getTag(viewHolder.audioLayout.getId());
            faqClickListener = (FaqClickListener) convertView.getTag(viewHolder.avatar.getId());
        }
        // The same info string feeds both description views, which are then given their span
        // markers below and toggled by visibility.
        UserInfo userInfo = list.get(position);
        if (userInfo != null) {
            viewHolder.nick.setText(userInfo.getNick());
            viewHolder.profession.setText(userInfo.getJob());
            viewHolder.fullDescription.setText(userInfo.getInfo());
            viewHolder.shortDescription.setText(userInfo.getInfo());
            viewHolder.constellation.setBackgroundResource(getZodiacBackground(userInfo.getZodiac()));
            viewHolder.constellation.setText(userInfo.getZodiac());
            viewHolder.sexAndAge.setText(userInfo.getAge() + "");
            viewHolder.audioLength.setText(userInfo.getVoiceTime() + "\"");
            viewHolder.giftCount.setText(userInfo.getGiftNum() + "");
            // Any sex value other than MALE's, unknown values included, gets the female background
            // and icon. The bounds are set from the drawable's minimum size so it has an explicit
            // size when passed on as the left compound drawable.
            if (userInfo.getSex() == AppConfig.Gender.MALE.getValue()) {
                viewHolder.sexAndAge.setBackgroundResource(R.drawable.icon_company_male_bg);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_company_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ToastUtil.setCompoundDrawables(viewHolder.sexAndAge, drawable, null, null, null);
            } else {
                viewHolder.sexAndAge.setBackgroundResource(R.drawable.icon_company_female_bg);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_company_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ToastUtil.setCompoundDrawables(viewHolder.sexAndAge, drawable, null, null, null);
            }
            // Rebuilt on every bind, since a recycled row may still hold the previous user's tags.
            addTags(viewHolder.tagLayout, userInfo.getTagList());
            // Only the first image is used as the avatar, its id prefixed with a loader URI
            // scheme.
            if (userInfo.getImgList().size() > 0) {
                String avatarUrl = userInfo.getImg(0);
                imageLoader.displayImage("baiducloud_img://" + avatarUrl, viewHolder.avatar, imageOptions);
            } else {
                // Still called, with a null URI, so the loader deals with the empty case for this
                // view instead of the row keeping a previous user's avatar.
                imageLoader.displayImage(null, viewHolder.avatar, imageOptions);
            }
            // Both spans get both views so a click can swap visibility at once, before the
            // data-set refresh rebinds the list.
            expandSpan.setFullView(viewHolder.fullDescription);
            expandSpan.setBriefView(viewHolder.shortDescription);
            expandSpan.setPosition(position);
            // Info must be non-null here, since both text helpers call length() on it.
            setExpandableText(viewHolder.shortDescription, userInfo.getInfo(), expandSpan);
            collapseSpan.setFullView(viewHolder.fullDescription);
            collapseSpan.setBriefView(viewHolder.shortDescription);
            setCollapsibleText(viewHolder.fullDescription, userInfo.getInfo(), collapseSpan);
            // Decides the final visibility for this bind, overriding whatever a span click or an
            // earlier use of this recycled view left behind.
            if (expandedPosition == position) {
                viewHolder.fullDescription.setVisibility(View.VISIBLE);
                viewHolder.shortDescription.setVisibility(View.GONE);
            } else {
                viewHolder.fullDescription.setVisibility(View.GONE);
                viewHolder.shortDescription.setVisibility(View.VISIBLE);
            }
            // Listeners are bound to this row's data on every call because the same instances
            // serve whichever position the view is recycled to.
            userClickListener.setUser(userInfo);
            viewHolder.select.setOnClickListener(userClickListener);
            audioClickListener.setPosition(position);
            audioClickListener.setAudioUrl(userInfo.getVoice());
            audioClickListener.setImageView(viewHolder.audioImage);
            viewHolder.audioLayout.setOnClickListener(audioClickListener);
            // The value passed to setPosition is the user's uid, not the row position, and it
            // becomes the last argument of MineFaqActivity.start.
            faqClickListener.setPosition(userInfo.getUid());
            viewHolder.avatar.setOnClickListener(faqClickListener);
        }
        return convertView;
    }

    /**
     * Maps each known zodiac name string to the drawable whose name matches it; an empty, null or
     * unmatched value keeps the aries background chosen as the default.
     */
    private int getZodiacBackground(String zodiac) {
        int backgroundId = R.drawable.company_constellation_aries_bg;
        if (!TextUtils.isEmpty(zodiac)) {
            if ("射手座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_sagittarius_bg;
            } else if ("金牛座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_taurus_bg;
            } else if ("双子座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_gemini_bg;
            } else if ("白羊座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_aries_bg;
            } else if ("双鱼座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_pisces_bg;
            } else if ("天秤座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_libra_bg;
            } else if ("水瓶座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_aquarius_bg;
            } else if ("摩羯座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_capricorn_bg;
            } else if ("处女座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_virgo_bg;
            } else if ("狮子座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_leo_bg;
            } else if ("巨蟹座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_cancer_bg;
            } else if ("天蝎座".equals(zodiac)) {
                backgroundId = R.drawable.company_constellation_scorpio_bg;
            }
        }
        return backgroundId;
    }

    /**
     * Text longer than 17 characters is cut to its first 17 and followed by a four-character
     * clickable marker. For a 30-character info, the result is 21 characters and both spans cover
     * offsets 17 to 21; text of 17 characters or fewer is shown whole, with no marker and no span.
     */
    private void setExpandableText(TextView targetView, String text, ExpandSpan expandSpan) {
        if (text.length() > 17) {
            String shortDes = text.substring(0, 17);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(shortDes + "[展开]");
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.company_gift_count_color)),
                    shortDes.length(), shortDes.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The clickable span covers exactly the marker, and LinkMovementMethod is what lets
            // taps on the TextView reach ExpandSpan.onClick.
            spannableStringBuilder.setSpan(expandSpan, shortDes.length(), shortDes.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            targetView.setText(spannableStringBuilder);
            targetView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            targetView.setText(text);
        }
    }

    /**
     * Unlike the short form, the full text always gets the four-character collapse marker,
     * whatever its length; for a 30-character info the marker spans offsets 30 to 34.
     */
    private void setCollapsibleText(TextView targetView, String text, CollapseSpan collapseSpan) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text + "[收起]");
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.company_gift_count_color)),
                text.length(), text.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(collapseSpan, text.length(), text.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        targetView.setText(spannableStringBuilder);
        targetView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One TextView is added per tag, in list order.
     */
    private void addTags(LinearLayout tagLayout, List<String> tags) {
        tagLayout.removeAllViews();
        // A single LayoutParams object is shared by all tags; the 15 left margin and the padding
        // values are raw pixels, while setTextSize(13) is in scaled pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 15;
        for (String tag : tags) {
            TextView textView = new TextView(context);
            textView.setText(tag);
            textView.setTextColor(context.getResources().getColor(R.color.company_tag_text_color));
            textView.setPadding(10, 3, 10, 3);
            textView.setTextSize(13);
            textView.setBackgroundResource(R.drawable.company_tags_bg);
            textView.setLayoutParams(layoutParams);
            tagLayout.addView(textView);
        }
    }

    /**
     * Caches child view lookups for a row; created once per inflated row and stored as the row's
     * plain tag.
     */
    class ViewHolder {
        ImageView avatar;
        TextView sexAndAge;
        TextView nick;
        TextView constellation;
        TextView profession;
        TextView select;
        LinearLayout tagLayout;
        TextView audioLength;
        ImageView audioImage;
        TextView giftCount;
        TextView shortDescription;
        TextView fullDescription;
        LinearLayout audioLayout;
    }

    /**
     * Clickable marker at the end of the short description; one instance lives with each row view
     * and is rebound to that row's position on every getView.
     */
    public class ExpandSpan extends ClickableSpan {
        private TextView fullView;
        private TextView briefView;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setFullView(TextView fullView) {
            this.fullView = fullView;
        }

        public void setBriefView(TextView briefView) {
            this.briefView = briefView;
        }

        /**
         * Draws the marker in the same color as the ForegroundColorSpan under it and removes the
         * underline ClickableSpan draws by default.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.company_gift_count_color));
            ds.setUnderlineText(false);
        }

        /**
         * Swaps the views right away, then records this row as the expanded one and refreshes the
         * list, so a different row that was open is rebound to its short form.
         */
        @Override
        public void onClick(View widget) {
            fullView.setVisibility(View.VISIBLE);
            briefView.setVisibility(View.GONE);
            expandedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Clickable marker at the end of the full description; it needs no position because collapsing
     * always clears the shared state.
     */
    public class CollapseSpan extends ClickableSpan {
        private TextView fullView;
        private TextView briefView;

        public void setFullView(TextView fullView) {
            this.fullView = fullView;
        }

        public void setBriefView(TextView briefView) {
            this.briefView = briefView;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.company_gift_count_color));
            ds.setUnderlineText(false);
        }

        /**
         * Clears expandedPosition whichever row was open, then refreshes so every row is rebound
         * showing its short description.
         */
        @Override
        public void onClick(View widget) {
            fullView.setVisibility(View.GONE);
            briefView.setVisibility(View.VISIBLE);
            expandedPosition = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * Forwards a tap on the select view with the UserInfo bound most recently to this row; nothing
     * happens when no ItemSelectListener was supplied.
     */
    public class UserClickListener implements View.OnClickListener {
        private UserInfo user;

        public void setUser(UserInfo user) {
            this.user = user;
        }

        @Override
        public void onClick(View v) {
            if (itemSelectListener != null) {
                itemSelectListener.onSelect(user);
            }
        }
    }

    /**
     * Hands playback to the AudioPlayListener with this row's position, voice URL and audio icon
     * view; taps are ignored when no listener was supplied.
     */
    public class AudioClickListener implements View.OnClickListener {
        private String audioUrl;
        private int position;
        private ImageView imageView;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v) {
            if (audioPlayListener != null) {
                audioPlayListener.play(position, audioUrl, imageView);
            }
        }
    }

    /**
     * Opens MineFaqActivity with a fixed 21 and the uid stored by setPosition when the avatar is
     * tapped.
     */
    private class FaqClickListener implements View.OnClickListener {
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            MineFaqActivity.start(context, 21, position);
        }
    }

    /**
     * Receives the user of the row whose select view was tapped.
     */
    public interface ItemSelectListener {
        void onSelect(UserInfo user);
    }

    /**
     * Receives the row position, the voice URL from UserInfo and that row's audio image view,
     * which stays attached to the recycled row rather than to the user.
     */
    public interface AudioPlayListener {
        void play(int position, String audioUrl, ImageView imageView);
    }
}
