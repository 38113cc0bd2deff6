/*
 * Presents one recommended user as a card: avatar, nick, age on a gender-styled badge, zodiac on a
 * matching background, job, up to two tags, gift count and voice length. Button taps are not acted
 * on here; they are posted to the event handler given at construction as message codes: 13608 with
 * the user info to call, 13606 to change, 13607 to end. Every button except the audio area closes
 * the card. Tapping the audio area fetches the voice file on a background thread, then a
 * main-thread handler plays it through the shared SoundRecorder and animates the icon. Playback
 * stops whenever the card is dismissed.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.chat.VoiceFileDownloader;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;

import java.io.File;
import java.util.List;

public class CompanyRecommendUserDialog extends Dialog implements DialogInterface.OnDismissListener,
        View.OnClickListener, SoundRecorder.OnPlayCompleteListener {
    private Context context;

    private UiHandler eventHandler;

    private ImageView avatarView;

    private TextView sexAgeView;

    private TextView nickView;

    private TextView constellationView;

    private TextView professionView;

    private LinearLayout tagLayout;

    private TextView audioLengthView;

    private TextView giftCountView;

    private ImageView audioImageView;

    private Xaccompany.UserInfo userInfo;

    /**
     * A shared instance from getInstance; onCreate re-initialises it with this card's context and
     * event handler and sets this card as its play-complete listener.
     */
    private SoundRecorder recorder;

    private CompanyModel payModel;

    protected ImageLoader imageLoader;

    private DisplayImageOptions imageOptions;

    public CompanyRecommendUserDialog(Activity activity, int theme, Xaccompany.UserInfo userInfo,
            UiHandler event) {
        super(activity, theme);
        this.context = activity;
        this.eventHandler = event;
        this.userInfo = userInfo;
        // The loader and avatar options are set in the constructor so they already exist when
        // bindUserInfo runs in onCreate.
        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_recomend_user);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        sexAgeView = (TextView) findViewById(R.id.tv_sex_and_age);
        nickView = (TextView) findViewById(R.id.tv_nick);
        constellationView = (TextView) findViewById(R.id.tv_constellation);
        professionView = (TextView) findViewById(R.id.tv_profession);
        tagLayout = (LinearLayout) findViewById(R.id.ll_tag);
        audioLengthView = (TextView) findViewById(R.id.tv_audio_len);
        giftCountView = (TextView) findViewById(R.id.tv_gift_count);
        audioImageView = (ImageView) findViewById(R.id.iv_audio_img);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_end).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_change).setOnClickListener(this);
        findViewById(R.id.ll_audio).setOnClickListener(this);
        // The recorder is set up before binding, and the dismiss listener is registered last, so
        // every later dismissal stops playback.
        recorder = SoundRecorder.getInstance();
        recorder.init(context, eventHandler);
        recorder.setOnPlayCompleteListener(this);
        bindUserInfo();
        payModel = new CompanyModel();
        setOnDismissListener(this);
    }

    /**
     * 初始化用户信息
     */
    private void bindUserInfo() {
        // With a null user all views keep their layout defaults and no avatar is requested.
        if (userInfo != null) {
            nickView.setText(userInfo.getNick());
            professionView.setText(userInfo.getJob());
            constellationView.setBackgroundResource(constellationBackground(userInfo.getZodiac()));
            constellationView.setText(userInfo.getZodiac());
            // Numbers are joined to an empty string or a quote mark so setText gets text; an int
            // argument would be read as a resource id. For example, a voice time of 12 shows as
            // 12".
            sexAgeView.setText(userInfo.getAge() + "");
            audioLengthView.setText(userInfo.getVoiceTime() + "\"");
            giftCountView.setText(userInfo.getGiftNum() + "");
            // Any sex value other than the male value, including unknown ones, gets the female
            // badge and icon.
            if (userInfo.getSex() == AppConfig.Gender.MALE.getValue()) {// male
                sexAgeView.setBackgroundResource(R.drawable.icon_company_male_bg);
                Drawable leftMaleDrawabel = ContextCompat.getDrawable(context, R.drawable.icon_company_male);
                // Bounds are set to the drawable's minimum size because a compound drawable set
                // this way is drawn at its own bounds.
                leftMaleDrawabel.setBounds(0, 0, leftMaleDrawabel.getMinimumWidth(),
                        leftMaleDrawabel.getMinimumHeight());
                ToastUtil.setCompoundDrawables(sexAgeView, leftMaleDrawabel, null, null, null);
            } else {
                sexAgeView.setBackgroundResource(R.drawable.icon_company_female_bg);
                Drawable leftDrawabel = ContextCompat.getDrawable(context, R.drawable.icon_company_female);
                leftDrawabel.setBounds(0, 0, leftDrawabel.getMinimumWidth(),
                        leftDrawabel.getMinimumHeight());
                ToastUtil.setCompoundDrawables(sexAgeView, leftDrawabel, null, null, null);
            }
            addTags(tagLayout, userInfo.getTagList());
            // Only the first image is used as the avatar, prefixed with a custom scheme string
            // before it goes to the image loader; with an empty list the avatar keeps its default.
            if (userInfo.getImgList().size() > 0) {
                String userImgUrl = userInfo.getImg(0);
                String avatarUrl = "baiducloud_img://" + userImgUrl;
                imageLoader.displayImage(avatarUrl, avatarView, imageOptions);
            }
        }
    }

    /**
     * @param astro 星座
     * @return 星座图片
     */
    private int constellationBackground(String astro) {
        // Picks a background by exact text match against twelve fixed strings; null, empty or
        // unmatched text falls back to the aries background, which one branch also returns
        // explicitly.
        int defaultBgIvId = R.drawable.company_constellation_aries_bg;
        if (!TextUtils.isEmpty(astro)) {
            if ("\u5c04\u624b\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_sagittarius_bg;
            } else if ("\u91d1\u725b\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_taurus_bg;
            } else if ("\u53cc\u5b50\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_gemini_bg;
            } else if ("\u767d\u7f8a\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_aries_bg;
            } else if ("\u53cc\u9c7c\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_pisces_bg;
            } else if ("\u5929\u79e4\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_libra_bg;
            } else if ("\u6c34\u74f6\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_aquarius_bg;
            } else if ("\u6469\u7faf\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_capricorn_bg;
            } else if ("\u5904\u5973\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_virgo_bg;
            } else if ("\u72ee\u5b50\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_leo_bg;
            } else if ("\u5de8\u87f9\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_cancer_bg;
            } else if ("\u5929\u874e\u5ea7".equals(astro)) {
                defaultBgIvId = R.drawable.company_constellation_scorpio_bg;
            }
        }
        return defaultBgIvId;
    }

    /**
     * 添加标签
     * 
     * @param layout
     * @param tagList
     */
    private void addTags(LinearLayout layout, List<String> tagList) {
        // Clearing first stops tags from stacking if binding runs again. At most two tags become
        // padded TextViews sharing one LayoutParams with a 15 px left margin; for a list of five
        // tags, two views are added and the loop breaks at the third. Padding and margin are raw
        // pixels, while setTextSize(13) is in sp.
        layout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 15;
        int count = 0;
        for (String tag : tagList) {
            if (count < 2) {
                TextView textView = new TextView(context);
                textView.setText(tag);
                textView.setTextColor(context.getResources().getColor(R.color.company_tag_text_color));
                textView.setPadding(10, 3, 10, 3);
                textView.setTextSize(13);
                textView.setBackgroundResource(R.drawable.company_tags_bg);
                textView.setLayoutParams(params);
                layout.addView(textView);
                count++;
            } else {
                break;
            }
        }
    }

    public void showDialog() {
        try {
            setupWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.6f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:// 关闭
                dismiss();
                break;
            case R.id.ll_audio:// 语音
                // Reads the voice file name from the stored user on each tap; there is no cached
                // playback state, so each tap restarts the fetch-and-play path.
                downloadAndPlayVoice(userInfo.getVoice());
                break;
            case R.id.tv_end:// 结束
                // The end code is posted and the dismiss happens here, while call and change
                // dismiss inside their own methods.
                sendEnd();
                dismiss();
                break;
            case R.id.tv_call:// 呼叫
                sendCall();
                break;
            case R.id.tv_change:// 换一个
                sendChange();
                break;
            default:
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog, normally the
     * main thread, so playback and view changes triggered by the worker thread's message run
     * there.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 13589:
                    // The card may have closed during the download; then the voice is not played.
                    if (!isShowing()) {
                        break;
                    }
                    // The message object is the absolute path posted by downloadAndPlayVoice;
                    // looping is switched off so the file plays once.
                    String completeFileName = msg.obj.toString();
                    recorder.setLooping(false);
                    recorder.play(completeFileName, -1);
                    if (audioImageView != null) {
                        // The background becomes an animation drawable and is started;
                        // onPlayComplete later swaps in a static icon, which ends the animation.
                        audioImageView.setBackgroundResource(R.drawable.company_message_img_voice_white);
                        AnimationDrawable animationDrawable = (AnimationDrawable) audioImageView
                                .getBackground();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                    break;
            }
        };
    };

    private void downloadAndPlayVoice(final String fileName) {
        // Only checks that the external storage root exists; if it is missing, a toast is shown
        // and no thread is started.
        if (!Environment.getExternalStorageDirectory().exists()) {
            ToastUtil.showToast(context, "SD\u5361\u4e0d\u5b58\u5728");
            return;
        }
        // A new thread is started for each tap, keeping directory creation and the download off
        // the UI thread.
        new Thread() {
            @Override
            public void run() {
                File file0 = new File(StorageHelper.getInstance().getPath(0));
                if (!file0.exists()) {
                    file0.mkdirs();
                }
                File completeFileName = new File(StorageHelper.getInstance().getPath(0), fileName);
                // A file already in the folder is reused; otherwise it is fetched from a relative
                // path under /peipei/ into that same folder before the path is posted.
                if (!completeFileName.exists()) {
                    String relativeFileName = "/peipei/" + fileName;
                    VoiceFileDownloader.download(relativeFileName, fileName,
                            StorageHelper.getInstance().getPath(0));
                }
                MessageSender.send(messageHandler,
                        13589,
                        completeFileName.getAbsolutePath());
            }
        }.start();
    }

    /**
     * 呼叫
     */
    private void sendCall() {
        // The user info goes along as the payload so the receiver knows whom to call; the card
        // then closes.
        MessageSender.send(eventHandler, 13608,
                userInfo);
        dismiss();
    }

    /**
     * 换一个
     */
    private void sendChange() {
        // Posts the change code with no payload, then closes the card.
        MessageSender.send(eventHandler, 13606);
        dismiss();
    }

    /**
     * 结束
     */
    private void sendEnd() {
        MessageSender.send(eventHandler, 13607);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, whether from a button, the close icon or a touch outside, so
        // voice playback never outlives the card.
        recorder.stop();
    }

    @Override
    public void onPlayComplete() {
        // Resets the icon to a static image, which replaces the animation started when playback
        // began.
        if (audioImageView != null) {
            audioImageView.setBackgroundResource(R.drawable.company_message_img_voice3_white);
        }

    }

}
