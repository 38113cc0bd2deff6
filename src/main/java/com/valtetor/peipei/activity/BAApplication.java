/*
 * Process-wide state shared by the app's screens, filled once in onCreate before any activity is
 * created: display metrics, the version code and install channel read from the package, the shared
 * image loader, a job manager, the voice player and the user saved at the last login. Most of it
 * sits in public static fields that screens read and write directly. The instance part keeps the
 * stack of open activities, which screens add to and remove from themselves, so getTopActivity
 * only knows about activities that registered.
 */
package com.valtetor.peipei.activity;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.path.android.jobqueue.JobManager;
import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.entity.SuspensionEntity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomUserInfo;
import com.valtetor.peipei.util.config.LoginManager;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Holds the state the screens share: the logged-in user, the client version,
 * the live room the user is in, the stack of open activities, the job manager and the screen
 * size.
 */
public class BAApplication extends Application {

	/**
	 * Set at the start of onCreate; getInstance returns null before the framework has created the
	 * application.
	 */
	private static BAApplication instance;

	/** The logged-in user, or null when nobody is logged in. LoginManager keeps it. */
	public static GoGirlUserInfo userInfo;
	/** The client version sent with every request, after the auth cookie. */
	public static int appVersion = 1;
	/** The install channel, from the manifest meta-data "channel". */
	public static String channel = "";

	/**
	 * Display size in pixels, written once in onCreate from the resources' display metrics.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static float density = 1.0f;

	/** The live room the user is in, or null. */
	public static IlvbRoomInfoOnShowEx currentShowRoom;
	public static List<IlvbRoomInfoOnShowEx> showRoomCache = new ArrayList<IlvbRoomInfoOnShowEx>();
	public static List<IlvbRoomUserInfo> liveMembers = new ArrayList<IlvbRoomUserInfo>();
	public static List<LiveChatEntity> liveChatList = new ArrayList<LiveChatEntity>();
	/** The seat the user holds in the live room, -1 for none. */
	public static int seatIndex = -1;
	public static int micState = -1;
	public static int muteState;
	public static String pullPersonContent;

	public static SoundRecorder voicePlayer;

	public static boolean isFromWelcome;
	public static boolean isConnectDisabled;
	public static boolean companyOnline;
	public static boolean companyLogged;
	/** 0 hides the lottery, fruit and guess entries. */
	public static int extraEntryMode;

	public static DynamicCommentInfo dynamicWallCache;
	public static DynamicCommentInfo dynamicListCache;
	public static String goldInfo;
	public static String broadcastShowTip;

	public byte[] hallRedPacketTips;

	/**
	 * Open activities in the order they were added; the last entry is the top. An activity that
	 * never calls removeActivity stays in the list after it closes.
	 */
	private final List<Activity> activityStack = new ArrayList<Activity>();
	private JobManager jobManager;
	private SuspensionEntity suspensionEntity;
	private List<GroupTagInfo> cachedTags = new ArrayList<GroupTagInfo>();

	public static BAApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;
		// If either package lookup fails, the fields not yet set keep their defaults; the version
		// is read first, so a failure on the metadata lookup still keeps the real version code.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			appVersion = info.versionCode;
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			// A manifest without meta-data, or without a 'channel' string, leaves channel at its
			// default.
			if (appInfo.metaData != null && appInfo.metaData.getString("channel") != null) {
				channel = appInfo.metaData.getString("channel");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// keeps the defaults
		}
		// Every screen shows pictures through the one image loader, which must be set up first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// Created once per process; getJobManager returns this same manager to every caller.
		jobManager = new JobManager(this);
		voicePlayer = SoundRecorder.getInstance();
		// The user saved at the last login, so a started app skips the login screen.
		userInfo = LoginManager.getInstance(this).getUserInfo();
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		// Removing an activity that is not in the list leaves the list unchanged.
		activityStack.remove(activity);
	}

	/** The activity opened last that is still open, or null. */
	public Activity getTopActivity() {
		// Empty when no screen has registered yet or all have removed themselves.
		if (activityStack.isEmpty()) {
			return null;
		}
		return activityStack.get(activityStack.size() - 1);
	}

	public JobManager getJobManager() {
		return jobManager;
	}

	public SuspensionEntity getSuspensionEntity() {
		return suspensionEntity;
	}

	public List<GroupTagInfo> getCachedTags() {
		return cachedTags;
	}
}
