/*
 * Runs the startup splash screen: it starts background services, asks the server for app
 * configuration and shows a timed splash before handing off to the main or login screen. onCreate
 * posts requestAppConfig; the two config callbacks then write settings into PreferenceStore and
 * AppConfig. initViews shows a loading background for 3 seconds, then the cached splash picture
 * for 3 more, then calls enterNextScreen. A newer gift cache version instead sets
 * waitingGiftUpdate and runs clearPicCache, whose 6224 message calls enterNextScreen. The next
 * screen's start then triggers message 4096, which records the first-registration flag and closes
 * this activity.
 */
package com.valtetor.peipei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.baidu.android.pushservice.PushManager;
import com.valtetor.peipei.util.ToastUtil;
import com.iapppay.sdk.main.IAppPay;
import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.core.task.TaskExecutor;
import com.valtetor.peipei.marsdaemon.proc.GuardService;
import com.valtetor.peipei.model.biz.AppInfoManager;
import com.valtetor.peipei.model.gogirl.ActionPicLoader;
import com.valtetor.peipei.model.gogirl.GetAppConfV2;
import com.valtetor.peipei.model.gogirl.GetAppConfV3;
import com.valtetor.peipei.model.gogirl.PicLoader;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfoList;
import com.valtetor.peipei.service.LocationService;
import com.valtetor.peipei.util.message.MessageSender;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

/**
 * Acts as the config callback target for both request versions, and handles its own handler
 * messages in dispatchMessage: 4096 closes the screen and 6224 ends the wait for the cache clear.
 */
@SuppressLint("HandlerLeak")
public class WelcomeActivity extends BaseActivity implements GetAppConfV2.Callback, GetAppConfV3.Callback {

    /**
     * Background shown during the first 3-second phase. It is assigned in initData, so initData
     * must run before initViews dereferences it.
     */
    private ImageView loadingBgView;
    /**
     * Target view for the splash picture. loadSplashPic's ImageLoader call draws into it directly,
     * and showSplashImage shows it with splashBitmap.
     */
    private ImageView logoView;

    /**
     * Read from PreferenceStore in onCreate. It is true only after a previous run reached message
     * 4096, where the same key is saved as true.
     */
    private boolean isFirstRegister = false;
    /**
     * Set only by the image loader's completion callback. It stays null when no valid cached
     * picture exists, and then showSplashImage keeps the loading background visible.
     */
    private Bitmap splashBitmap;

    /**
     * The startup work in the else branch runs only when the activity is launched fresh, not when
     * an existing task is brought to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relaunched while the task already exists: just close this screen
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            // No services or config requests are started on this path, so the already-running
            // instance keeps its own state.
            finish();
        } else {
            GuardService.start(getApplicationContext());

            ToastUtil.setDebugMode(false);
            ToastUtil.init(this);

            // The config request is posted to the handler rather than called inline, so it runs
            // after onCreate returns, about 10 ms later, on the handler's thread.
            messageHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    requestAppConfig();
                }
            }, 10);
            // Must be read here, before any message 4096 can save true under the same key, so this
            // run sees the value left by the previous launch.
            isFirstRegister = PreferenceStore.getInstance(this).getBoolean("peipei_wdj_register1");
            getTopActivityName();
 
            startLocationService();
        }
    }

    /**
     * Initialises the payment SDK, stamps the app start time in the shared AppConfig, and starts
     * push registration, in that order.
     */
    private void getTopActivityName() {
        IAppPay.init(this, 1, "YOUR_IAPPPAY_APP_ID");
        // Wall-clock milliseconds. Other code can compare against this static field to measure
        // time since launch.
        AppConfig.appStartTime = System.currentTimeMillis();
        startPush();
    }

    /**
     * The superclass runs first, then the message code picks the step. Other codes fall through to
     * default and are ignored here.
     */
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        switch (msg.what) {

            // next screen has been started
            case 4096:
                // Recording true here means the next launch reads isFirstRegister as true.
                PreferenceStore.getInstance(this).save(true, "peipei_wdj_register1");
                finishNoAnimation();
                break;

            // picture cache has been cleared
            case 6224:
                // Clearing the flag lets the 3-second timer in showSplashImage proceed as well.
                // This case calls enterNextScreen directly, so the flow does not depend on that
                // timer.
                waitingGiftUpdate = false;
                if (!isFirstRegister) {
                    if (BAApplication.channel.equals("and-xiaomisd")) {
                    }
                }
                enterNextScreen();
                break;
            default:
                break;
        }
    }

    private void startPush() {
        PushManager.startWork(WelcomeActivity.this, 0, "YOUR_BAIDU_PUSH_API_KEY");
    }

    /**
     * Chooses MainActivity when BAApplication.userInfo is non-null (a logged-in user) and
     * LoginActivity otherwise. It then fades in the new screen and queues 4096 so this one closes
     * only after the start.
     */
    private void enterNextScreen() {
        Intent intent;
        if (BAApplication.userInfo != null) {
            // Lets MainActivity know it was opened from the splash path; the flag lives in the
            // shared application class.
            BAApplication.isFromWelcome = true;
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);

        // Sending 4096 through the handler, instead of finishing immediately, lets startActivity
        // and the fade transition be applied before finishNoAnimation removes this activity.
        messageHandler.sendEmptyMessage(4096);
    }

    /**
     * Starts the timed display chain and, in parallel, the asynchronous load of the cached splash
     * picture that showSplashImage later uses.
     */
    @Override
    protected void initViews() {
        showLoadingBg();
        loadSplashPic();
    }

    /**
     * Phase one of the splash: the background is visible and the logo hidden for 3000 ms. By then
     * the picture load begun in loadSplashPic has usually finished.
     */
    private void showLoadingBg() {
        loadingBgView.setVisibility(View.VISIBLE);
        logoView.setVisibility(View.GONE);
        messageHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                showSplashImage();
            }

        }, 3 * 1000);
    }

    /**
     * Phase two: the picture replaces the background only if splashBitmap was loaded. Either way a
     * second 3000 ms timer follows, giving about 6 seconds from initViews to the next screen.
     */
    private void showSplashImage() {
        if (null != splashBitmap) {
            loadingBgView.setVisibility(View.GONE);
            logoView.setVisibility(View.VISIBLE);
            logoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            logoView.setImageBitmap(splashBitmap);
        }
        messageHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // While a gift cache clear is running, this timer does nothing; the 6224 message
                // from clearPicCache opens the next screen instead.
                if (!waitingGiftUpdate) {
                    enterNextScreen();
                }
            }

        }, 3 * 1000);
    }

    /**
     * Loads the cached splash picture when its "url,begin,end" config is currently valid,
     * otherwise downloads it.
     */
    private void loadSplashPic(){
        // Expected form is url,begin,end, with begin and end in epoch seconds. The value is
        // written by onAppConfigV2 under loading_pic, so a fresh install has nothing here and
        // skips the picture.
        String value = PreferenceStore.getInstance(this).getString("peipei_app_config_load_pic");
        if (!TextUtils.isEmpty(value)) {
            // Any other number of fields, for example a url containing a comma, skips the picture
            // entirely.
            String[] arrays = value.trim().split(",");
            if (null != arrays && arrays.length == 3) {
                String pic = arrays[0];
                // Converted to seconds to match begin and end. Example: begin 1000 and end 2000
                // with now 1500 shows the picture; now 2001 skips it.
                long now = System.currentTimeMillis() / 1000;
                try {
                    long begin = Long.parseLong(arrays[1]);
                    long end = Long.parseLong("" + arrays[2]);
                    if (now >= begin && end >= now) {
                        // file name is the last path segment of the url
                        int index = pic.indexOf("/", 7);
                        String residual = pic.substring(index);
                        index = residual.lastIndexOf("/");
                        residual = residual.substring(index);
                        // The leading slash in residual is joined under the cache directory, so
                        // the file looked up is s.jpg inside getPicCacheDir.
                        File cacheFile = new File(StorageHelper.getInstance().getPicCacheDir(), residual);
                        if (null != cacheFile && cacheFile.exists()) {
                            // Memory and disk caching are off because the source is already a
                            // local file. RGB_565 uses two bytes per pixel, half the memory of
                            // ARGB_8888, for a full-screen image.
                            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false)
                                            .cacheOnDisk(false).considerExifParams(true)
                                            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                                            .bitmapConfig(Bitmap.Config.RGB_565).build();
                            // The loader draws into logoView itself. The listener only keeps the
                            // bitmap so showSplashImage can show it again after switching views.
                            ImageLoader.getInstance().displayImage("file://" + cacheFile.getAbsolutePath(), logoView,
                                            options, new ImageLoadingListener() {

                                                @Override
                                                public void onLoadingStarted(String imageUri,
                                                        View view) {
                                                }

                                                @Override
                                                public void onLoadingFailed(String imageUri,
                                                        View view, FailReason failReason) {
                                                }

                                                @Override
                                                public void onLoadingComplete(String imageUri,
                                                        View view, Bitmap loadedImage) {
                                                    // Failure and cancel callbacks leave splashBitmap
                                                    // null, so the splash step falls back to the
                                                    // background.
                                                    if (null != loadedImage) {
                                                        splashBitmap = loadedImage;
                                                    }
                                                }

                                                @Override
                                                public void onLoadingCancelled(String imageUri,
                                                        View view) {
                                                }
                                            });
                        } else {
                            // The file is missing although the window is valid, so the whole
                            // config string goes to PicLoader; this run shows no picture.
                            PicLoader picLoader = new PicLoader();
                            picLoader.loadPic(this, value, 0L, null);
                        }
                    }
                } catch (Exception e) {
                    // Covers both bad numbers in begin or end and the substring failure above;
                    // startup continues without a picture.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Both views must be bound here because showLoadingBg and loadSplashPic use them without
        // null checks.
        loadingBgView = (ImageView) findViewById(R.id.iv_load_bg);
        logoView = (ImageView) findViewById(R.id.logo_360);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    /**
     * Starts the location service once the configured interval since the last GPS update has passed.
     */
    private void startLocationService() {
        // Saved below as System.currentTimeMillis, so it is in milliseconds and defaults to
        // whatever getLong returns for a missing key.
        long lastGpsTime = PreferenceStore.getInstance(this)
                        .getLong("piepei_gps_time");
        // The server sends lola_timegap in seconds (saved in onAppConfigV2), so multiplying by
        // 1000 matches lastGpsTime. Example: 600 becomes 600000 ms, or 10 minutes.
        long lotionTime = PreferenceStore
                        .getInstance(this)
                        .getLong("peipei_app_config_lotion_time") * 1000L;
        // The config from this launch arrives asynchronously after this check, so the interval
        // used here is the one stored by an earlier run.
        if (TimeUtils.isOverInterval(lastGpsTime, lotionTime)) {
            LocationService locationService = new LocationService(
                            getApplicationContext());
            locationService.start();
            // The timestamp is saved right after start, so any further launches within the
            // interval skip the location service.
            PreferenceStore.getInstance(this)
                            .save(System.currentTimeMillis(),
                                            "piepei_gps_time");
        }
    }

    /**
     * Sends both config requests with this activity as callback. A logged-in user's auth bytes and
     * uid are sent; otherwise empty auth and uid 0 are used.
     */
    private void requestAppConfig() {
        AppInfoManager qManager = new AppInfoManager();
        if (null != BAApplication.userInfo) {
            // V2
            qManager.getAppConfigV2(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), BAApplication.channel, this);
            // V3
            qManager.getAppConfigV3(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), this);
        } else {
            // V2
            qManager.getAppConfigV2("".getBytes(), BAApplication.appVersion, 0, BAApplication.channel, this);
            // V3
            qManager.getAppConfigV3("".getBytes(), BAApplication.appVersion, 0, this);
        }

        // Sent on every launch with empty auth and fixed -1 and 0 arguments, regardless of login
        // state.
        qManager.sendStartupRequest("".getBytes(), -1, 0);

    }

    /**
     * Gates the timed transition in showSplashImage. It is set true in onAppConfigV2 just before
     * clearPicCache starts and set false when message 6224 arrives.
     */
    private boolean waitingGiftUpdate = false;

    /**
     * Deletes the cached picture files in the background, then notifies the handler.
     */
    private void clearPicCache() {
        // Runs on the shared TaskExecutor so file deletion and disk cache clearing stay off the UI
        // thread.
        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {

                try {
                    // When external storage is unavailable, the PeiPei directory is skipped but
                    // the image loader's disk cache is still cleared.
                    boolean ext = StorageHelper.isExternalStorageAvailable();
                    if (ext) {
                        File cacheDir = new File(Environment.getExternalStorageDirectory()
                                        + "/PeiPei");

                        if (null != cacheDir) {
                            File[] files = cacheDir.listFiles();
                            if (null != files) {
                                // Only regular files directly inside PeiPei are deleted;
                                // subdirectories and their contents stay. listFiles returns null
                                // for a missing directory, which the check above covers.
                                for (File file : files) {
                                    if (file.isFile()) {
                                        file.delete();
                                    }
                                }
                            }
                        }
                    }

                    // Clears the Universal Image Loader disk cache held by the inherited
                    // imageLoader, so pictures fetched later come from the network.
                    imageLoader.clearDiskCache();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Sent from finally so the splash still moves on when deletion or cache
                    // clearing throws. Otherwise waitingGiftUpdate would stay true and the timer
                    // path would never leave.
                    MessageSender.send(messageHandler,
                                    6224);
                }
            }
        });
    }

    /**
     * Handles only result code 0 with a non-empty list. Each item's name and value arrive as byte
     * arrays and are converted with the default charset. Names with no matching branch are
     * ignored.
     */
    @Override
    public void onAppConfigV2(int result_code, GGConfInfoList list) {
        if (result_code == 0) {
            if (null != list && !list.isEmpty()) {
                for (GGConfInfo item : (Iterable<GGConfInfo>) list) {
                    if (null != item) {
                        // Items whose name decodes to an empty string are skipped before any
                        // comparison.
                        String conItem = new String(item.confitem);
                        if (!TextUtils.isEmpty(conItem)) {
                            if (conItem.equals("lola_timegap")) {
                                try {
                                    // A value that does not parse as a long leaves the previous
                                    // interval in place, because the save is inside the try.
                                    PreferenceStore
                                                    .getInstance(this)
                                                    .save(Long.parseLong(new String(item.confvalue)),
                                                                    "peipei_app_config_lotion_time");
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            } else if (conItem
                                            .equals("female_create_group")) {
                                try {
                                    PreferenceStore.getInstance(this)
                                                    .save(Integer.parseInt(new String(item.confvalue)),
                                                                    "peipei_app_config_is_create_harem_pessimion");
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            } else if (conItem
                                            .equals("top_broadcast_cost_gold_coin")) {
                                try {
                                    PreferenceStore
                                                    .getInstance(this)
                                                    .save(Integer.parseInt(new String(item.confvalue)),
                                                                    "peipei_app_config_top_text_broadcast_coin");
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            } else if (conItem.equals("loading_pic")) {
                                // The string is saved even when empty, and that empty value makes
                                // loadSplashPic skip the picture on the next launch. Only a
                                // non-empty value starts a download.
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_config_load_pic");
                                if(!TextUtils.isEmpty(value)){
                                    PicLoader picLoader = new PicLoader();
                                    // Downloads for a later launch; this run's splash was already
                                    // chosen in initViews from the previously stored value.
                                    picLoader.loadPic(this, value, 0L, null);
                                }
                            } else if (conItem.equals("fg_win_ratio")) {
                                try {
                                    PreferenceStore.getInstance(this).save(Integer.parseInt(new String(item.confvalue)), "peipei_win_ratio");
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            } else if (conItem.equals("ard_appver_switch")) {

                            } else if (conItem.equals("ard_cache_switch")) {
                                if (item.confvalue != null) {
                                    // Unlike the try blocks above, IntParser is given a fallback
                                    // argument of 0 instead of throwing on bad text.
                                    int giftCacheSwitcher = IntParser.parseInt(
                                                    new String(item.confvalue), 0);
                                    // a newer gift version: clear the picture cache and wait for it
                                    if (giftCacheSwitcher > PreferenceStore.getInstance(WelcomeActivity.this)
                                                    .getInt("peipei_app_config_gift_version",
                                                                    0)) {
                                        // Set before clearPicCache starts, so the background
                                        // task's 6224 message, which sets it false, always comes
                                        // after. Example: stored version 3 and server 5 clears the
                                        // cache; server 3 does nothing.
                                        waitingGiftUpdate = true;
                                        clearPicCache();
                                        PreferenceStore.getInstance(WelcomeActivity.this).save(true,
                                                        "peipei_app_config_gift_need_update");
                                        PreferenceStore.getInstance(this).save(giftCacheSwitcher, "peipei_app_config_gift_version");

                                        // Resets the stored update_time to 0 together with the
                                        // gift flags.
                                        PreferenceStore.getInstance(this).save(0L, "update_time");
                                    }
                                }

                            } else if (conItem.equals("pic_key")) {
                                // Same pattern as loading_pic, but stored under its own key and
                                // loaded by ActionPicLoader.
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_config_action_pic");
                                if(!TextUtils.isEmpty(value)){
                                    ActionPicLoader actionPicLoader = new ActionPicLoader();
                                    actionPicLoader.loadPic(this, value, 0L, null);
                                }
                            } else if ("broadcast_show_tip".equals(conItem)) {
                                // Kept only in the application class field, not persisted, so it
                                // lasts for this process.
                                BAApplication.broadcastShowTip = new String(item.confvalue);
                            } else if ("roomshow_cache_switch".equals(conItem)) {
                                // Same compare-then-flag rule as ard_cache_switch, but without
                                // clearing any cache or delaying the splash. Only a strictly
                                // larger version sets the need_update flag.
                                int roomShowCacheSwitcher = IntParser.parseInt(new String(item.confvalue),
                                                0);
                                if (roomShowCacheSwitcher > PreferenceStore
                                                .getInstance(WelcomeActivity.this)
                                                .getInt("peipei_app_show_config_gift_version",
                                                                0)) {
                                    PreferenceStore.getInstance(WelcomeActivity.this).save(true,
                                                    "peipei_app_show_config_gift_need_update");
                                    PreferenceStore.getInstance(this).save(roomShowCacheSwitcher,
                                                    "peipei_app_show_config_gift_version");
                                }
                            } else if ("award_gift_cache_switch".equals(conItem)) {
                                // Reward gift version: a larger server value stores the new
                                // version and raises its own need_update flag, as with
                                // roomshow_cache_switch.
                                int rewardCacheSwitcher = IntParser.parseInt(new String(item.confvalue), 0);
                                if (rewardCacheSwitcher > PreferenceStore
                                                .getInstance(WelcomeActivity.this)
                                                .getInt("peipei_app_reward_config_gift_version",
                                                                0)) {
                                    PreferenceStore.getInstance(WelcomeActivity.this).save(true,
                                                    "peipei_app_reward_config_gift_need_update");
                                    PreferenceStore.getInstance(this).save(rewardCacheSwitcher,
                                                    "peipei_app_reward_config_gift_version");
                                }
                            } else if ("user_bid_notice".equals(conItem)) {
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_bid_notice");

                            } else if ("finger_guess_silver_switcher".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_sliver_switcher");
                            } else if ("finger_guess_gold_switcher".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_gold_switcher");
                            } else if ("red_packet_minesweep_notice".equals(conItem)) {

                            } else if ("red_packet_minesweep_version".equals(conItem)) {
                                // Minesweep config version, under the same strictly-greater rule;
                                // equal or smaller server values change nothing.
                                int mineSweepCacheSwitcher = IntParser.parseInt(new String(item.confvalue),
                                                0);
                                if (mineSweepCacheSwitcher > PreferenceStore
                                                .getInstance(WelcomeActivity.this)
                                                .getInt("peipei_app_minesweep_config_version", 0)) {
                                    PreferenceStore.getInstance(WelcomeActivity.this).save(true,
                                                    "peipei_app_minesweep_config_need_update");
                                    PreferenceStore.getInstance(this).save(mineSweepCacheSwitcher,
                                                    "peipei_app_minesweep_config_version");
                                }
                            } else if ("app_msgcode_verify_source".equals(conItem)) {
                                // Here the fallback argument is 1, not 0 as for the other integer
                                // settings.
                                int verifySource = IntParser.parseInt(new String(item.confvalue), 1);
                                PreferenceStore.getInstance(this).save(verifySource,
                                                "peipei_app_msgcode_verify_source");
                            } else if ("is_open_third_msgcode_login_verify".equals(conItem)) {
                                int loginVerify = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(loginVerify,
                                                "is_open_third_msgcode_login_verify");
                            } else if ("is_open_third_msgcode_register_verify".equals(conItem)) {
                                int registerVerify = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(registerVerify,
                                                "is_open_third_msgcode_register_verify");
                            } else if ("zhaorenpei_gold_per_minute".equals(conItem)) {
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_gold_per_minute");
                            } else if ("zhaorenpei_toast_lefttime".equals(conItem)) {
                                // Fallback argument 10, unlike the surrounding integer settings,
                                // which use 0.
                                int value = IntParser.parseInt(new String(item.confvalue), 10);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_dialog_left_time");
                            }else if ("zhaorenpei_free_minute".equals(conItem)) {
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_free_time");
                            }else if ("zhaorenpei_description_1".equals(conItem)) {
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_description");
                            }else if ("zhaorenpei_giftid_start".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_gift_start_index");
                            }else if ("zhaorenpei_giftid_end".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_gift_end_index");
                            }else if ("zhaorenpei_switcher".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_company_switcher");
                            }else if ("redpacket_minesweep_pond_rate".equals(conItem)) {
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_mine_sweep_caijin_percent");
                            }else if ("redpacket_minesweep_pond_switcher".equals(conItem)) {
                                int value = IntParser.parseInt(new String(item.confvalue), 0);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_mine_sweep_caijin_switcher");
                            }else if ("red_packet_minesweep_notice_new".equals(conItem)) {                                
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(value, "peipei_app_red_packet_minesweep_des");
                            }else if ("red_packet_minesweep_pond_notice".equals(conItem)) {                                
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "peipei_app_red_packet_minesweep_handsel_des");
                           }else if ("red_packet_minesweep_trapp_default_msg".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "red_packet_minesweep_trapp_default_msg");
                           }else if ("rfv_description".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "peipei_app_new_rfv_des");
                           }else if ("zhaorenpei_chat_desc".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "peipei_app_company_chat_desc");
                           }else if ("shuiguoji_switcher".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(IntParser.parseInt(value, 0), "peipei_app_shuiguoji_switcher");
                           }else if ("niuniu_share_room_dec_gold".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(IntParser.parseInt(value, 0), "peipei_app_niuniu_share_room_gold");
                           }else if ("niuniu_winner_dec_rate".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(IntParser.parseInt(value, 0), "peipei_app_niuniu_winer_dec_rate");
                           }else if ("niuniu_join_room_ante_times".equals(conItem)) {
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(IntParser.parseInt(value, 0), "peipei_app_niuniu_ante");
                           }else if ("ip_delay_test".equals(conItem)){
                                String value = new String(item.confvalue);
                                PreferenceStore.getInstance(this).save(IntParser.parseInt(value, 0), "peipei_app_ip_delay_test");
                           }else if("ping_task_url".equals(conItem)){
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "peipei_app_ping_task_url");
                           }else if("ping_report_url".equals(conItem)){
                               String value = new String(item.confvalue);
                               PreferenceStore.getInstance(this).save(value, "peipei_app_ping_report_url");
                           }
                        }
                    }
                }
                // Empties the list after every item has been handled, inside the non-empty branch
                // only.
                list.clear();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the splash bitmap so it is not held past this activity's
        // lifetime.
        splashBitmap = null;
    }

    /**
     * Result code 0 with a non-empty list is required, as in onAppConfigV2. Matched values are
     * Base64 text, decoded and kept in static AppConfig fields rather than in PreferenceStore, so
     * they last only for this process.
     */
    @Override
    public void getAppConfigV3(int result_code, GGConfInfoList list) {
        if (result_code == 0) {
            if (null != list && !list.isEmpty()) {
                for (GGConfInfo item : (Iterable<GGConfInfo>) list) {
                    if (null != item) {
                        String conItem = new String(item.confitem);
                        if (!TextUtils.isEmpty(conItem)) {
                            if (conItem.equals("weixinpay_appid")) {
                                // Base64.DEFAULT accepts standard Base64 with or without line
                                // breaks. The decoded bytes are turned into a String with the
                                // default charset.
                                AppConfig.wxAppId = new String(Base64.decode(item.confvalue,Base64.DEFAULT));
                                
                            }else if (conItem.equals("weixinpay_appkey")) {
                                AppConfig.wxAppKey = new String(Base64.decode(item.confvalue,Base64.DEFAULT));
                                
                            }else if (conItem.equals("weixinpay_mchid")) {
                                AppConfig.wxMchId = new String(Base64.decode(item.confvalue,Base64.DEFAULT));
                                
                            }
                        }
                    }
                }
            }
        }
    }

}
