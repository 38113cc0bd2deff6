/*
 * Presents a grid of six share targets and sends the stored link, text and image to whichever one
 * is tapped. The constructor adds an auth query parameter to the link, onCreate builds the grid,
 * and onItemClick dismisses the dialog and calls shareTo with the tapped position. QQ and Qzone
 * share straight away. The other targets need the image on local storage, so when it is missing,
 * PicLoader fetches it and reports back through onShareResult, which posts to the handler that
 * runs shareTo again for the same position.
 */
package com.valtetor.peipei.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.mobstat.core.StatAgent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.share.ShareBiz;
import com.valtetor.peipei.model.gogirl.PicLoader;
import com.valtetor.peipei.model.gogirl.PicLoader.ShareResultListener;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.common.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ShareDialog extends Dialog implements OnItemClickListener,
		ShareResultListener {

	private GridView shareGrid;
	private ShareItemAdapter shareAdapter;
	private TextView contentText;
	/** 分享的链接 **/
	private String shareUrl;

	/** 分享的图片地址 **/
	private String imageUrl;

	private String title;
	/** 分享的内容 **/
	private String shareContent;

	/** 分享到朋友圈等显示的内容 **/
	private String shareText;

	/** 分享到微信等内容描述 **/
	private String shareDesc;

	private Activity activity;
	private Bitmap shareBitmap;

	/**
	 * A Handler made with the default constructor runs on the thread that built the dialog.
	 * Message 21 carries the share result in arg1 and the grid position in arg2, and only a result
	 * of 0 retries the share.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 21:
				if (msg.arg1 == 0) {
					shareTo(msg.arg2);
				}
				break;
			}
		}
	};
	private Tencent tencent;
	private IWXAPI wxApi;
	private UiHandler shareListener;

	public ShareDialog(Activity activity, int themeResId, String title,
			String auth, String shareUrl, String shareContent,
			String imageUrl, String shareText, String shareDesc,
			UiHandler shareListener, Tencent tencent, IWXAPI wxApi) {
		super(activity, themeResId);
		this.activity = activity;
		this.title = title;
		// Appends auth as either the first or an extra query parameter: page becomes page?auth=X,
		// and page?id=1 becomes page?id=1&auth=X. shareUrl must be non-null.
		if (!shareUrl.contains("?")) {
			this.shareUrl = shareUrl + "?auth=" + auth;
		} else {
			this.shareUrl = shareUrl + "&auth=" + auth;
		}

		this.shareContent = shareContent;
		this.imageUrl = imageUrl;
		this.shareText = shareText;
		this.shareDesc = shareDesc;
		this.shareListener = shareListener;
		this.tencent = tencent;
		this.wxApi = wxApi;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_window_share);
		shareGrid = (GridView) findViewById(R.id.grid_h5_share);
		contentText = (TextView) findViewById(R.id.tv_content);

		// Six entries, each with a name string and an icon id. Their order is the position index
		// that shareTo dispatches on (0 and 1 WeChat, 2 QQ, 3 Qzone, 4 Sina, 5 Tencent Weibo), so
		// reordering them means changing shareTo too.
		ArrayList<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_winxin));
		map.put("key", R.drawable.icon_weixinhaoyou);
		mData.add(map);

		map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_winxinline));
		map.put("key", R.drawable.icon_pengyouquan);
		mData.add(map);

		map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_qq));
		map.put("key", R.drawable.icon_qq_haoyou);
		mData.add(map);

		map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_qqzone));
		map.put("key", R.drawable.icon_qq_kongjian);
		mData.add(map);

		map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_sina));
		map.put("key", R.drawable.icon_xinlangweibo);
		mData.add(map);

		map = new HashMap<String, Object>();
		map.put("name", activity.getString(R.string.share_to_tencent));
		map.put("key", R.drawable.icon_tengxunweibo);
		mData.add(map);

		shareAdapter = new ShareItemAdapter(mData);
		shareGrid.setAdapter(shareAdapter);
		shareGrid.setOnItemClickListener(this);
		contentText.setText(shareContent);

	}

	public void showDialog(int themeResId, int type) {
		try {
			this.setWindowParams(themeResId, type);
			this.setCanceledOnTouchOutside(true); // 点击窗口以外可以隐藏窗口
			this.show(); // 调用此方法，窗口即可显示了
		} catch (Exception e) {
			// The error report has its own try block, so a failure while reporting cannot escape
			// showDialog.
			try {
				StatAgent.reportError(
						BAApplication.getInstance().getApplicationContext(),
						"自定义对话框显示");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
	}

	public void setWindowParams(int themeResId, int type) {

		Window window = this.getWindow();
		// Full width and content height, centred, with a fade animation and a dimmed background.
		window.setWindowAnimations(R.style.anim_popwindow_alpha);
		// 获取对话框当前的参数值
		WindowManager.LayoutParams wl = window.getAttributes();
		int width = WindowManager.LayoutParams.MATCH_PARENT;
		int height = WindowManager.LayoutParams.WRAP_CONTENT;
		// 设置窗口宽度为充满全屏
		wl.width = width;
		// 设置窗口高度为包裹内容
		wl.height = height;
		// 设置窗口显示位置
		wl.gravity = Gravity.CENTER;
		wl.dimAmount = 0.6f;
		wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

		window.setAttributes(wl);

	}

	private void shareToSina(String url) {

		// 创建微博 SDK 接口实例
		IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(
				activity, "YOUR_WEIBO_APP_KEY");

		if (!mWeiboShareAPI.isWeiboAppInstalled()) {
		}
		mWeiboShareAPI.registerApp();
		try {
			// 检查微博版本是否支持sdk分享
			if (mWeiboShareAPI.isWeiboAppSupportAPI()) {
				// Weibo clients reporting API version 10351 or higher get createSinaRequest, and
				// older ones get the legacy request; both carry the shared text, bitmap, link and
				// description.
				int version = mWeiboShareAPI.getWeiboAppSupportAPI();
				ShareBiz shareBiz = new ShareBiz();
				if (version >= 10351) {
					if (mWeiboShareAPI.sendRequest(
							activity,
							shareBiz.createSinaRequest(shareText, shareBitmap, url, shareDesc))) {
						// The share is passed to ShareBiz.reportShare with the Sina channel only
						// when sendRequest accepted it and a user is logged in.
						if (BAApplication.userInfo != null) {
							ShareBiz biz = new ShareBiz();
							if (BAApplication.userInfo != null) {
								biz.reportShare(BAApplication.userInfo.auth,
										BAApplication.appVersion, BAApplication.userInfo.uid
												.intValue(),
										AppConfig.ShareChannel.SHARE_TO_SINA
												.getValue());
							}
						}
					}
				} else {

					if (mWeiboShareAPI.sendRequest(
							activity,
							shareBiz.createLegacySinaRequest(shareText, shareBitmap, url, shareDesc))) {
						if (BAApplication.userInfo != null) {
							ShareBiz biz = new ShareBiz();
							if (BAApplication.userInfo != null) {
								biz.reportShare(BAApplication.userInfo.auth,
										BAApplication.appVersion, BAApplication.userInfo.uid
												.intValue(),
										AppConfig.ShareChannel.SHARE_TO_SINA
												.getValue());
							}
						}
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isWeChatAvailable(IWXAPI api) {

		// False when the api is null, when WeChat is not installed, or when the installed version
		// lacks API support.
		boolean isPaySupported = api != null && api.isWXAppInstalled()
				&& api.isWXAppSupportAPI();
		if (isPaySupported)
			return true;
		else
			return false;

	}

	@Override
	public void onShareResult(int shareResult, int shareTo, String filePath) {
		// Hands the result to the handler, so the retry runs as a queued message instead of inside
		// the loader's callback.
		handler.sendMessage(handler.obtainMessage(21, shareResult, shareTo,
				filePath));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The dialog is dismissed before sharing; the handler keeps working after dismiss, so a
		// deferred share still runs.
		dismiss();
		shareTo(position);
	}

	private void shareTo(int position) {
		ShareBiz shareBiz = new ShareBiz();
		// QQ and Qzone need no local bitmap, and an empty imageUrl is replaced by a default logo
		// address.
		if (position == 2) {
			shareBiz.shareToQQ(
					activity,
					tencent,
					TextUtils.isEmpty(imageUrl) ? "http://cdn.example/static/images/logo.png"
							: imageUrl, shareText, shareUrl, shareDesc,
					shareListener);
			return;
		} else if (position == 3) {
			shareBiz.shareToQzone(
					activity,
					tencent,
					TextUtils.isEmpty(imageUrl) ? "http://cdn.example/static/images/logo.png"
							: imageUrl, shareText, shareUrl, shareDesc,
					shareListener);
			return;
		}

		// Positions 0, 1, 4 and 5 need an image, so with an empty imageUrl nothing happens for
		// them.
		if (!StringUtil.isEmpty(imageUrl)) {
			// The file name keeps its leading slash: an image path ending in /img/a.png gives
			// /a.png, which File resolves as a child of the image directory.
			String imageName = imageUrl
					.substring(imageUrl.lastIndexOf("/"));
			File destFile = new File(StorageHelper.getInstance().getImageDir(),
					imageName);

			// 如果本地文件存在，则直接分享本地文件。
			if (destFile != null && destFile.exists()) {
				// The loaded bitmap is kept in shareBitmap, which shareToSina also reads.
				shareBitmap = StreamUtil.loadBitmap(destFile
						.getAbsolutePath());
				if (position == 0) {
					if (isWeChatAvailable(wxApi)) {
						Bitmap bmp = shareBitmap;
						// Position 0 passes 0 and position 1 passes 1 as the scene argument, along
						// with the bitmap converted to bytes.
						shareBiz.shareToWeChat(activity, shareDesc, shareUrl,
								BitmapUtil.toByteArray(bmp, true),
								0, shareText, wxApi);

					} else {

						// Without a usable WeChat client, only a toast is shown.
						ToastUtil.showToast((Context) activity, R.string.str_wetchat_install);

					}
				} else if (position == 1) {
					if (isWeChatAvailable(wxApi)) {
						Bitmap bmp = shareBitmap;
						shareBiz.shareToWeChat(activity, shareDesc, shareUrl,
								BitmapUtil.toByteArray(bmp,
										true), 1, shareText, wxApi);

					} else {

						ToastUtil.showToast((Context) activity, R.string.str_wetchat_install);

					}
				} else if (position == 4) {
					shareToSina(shareUrl);
				} else if (position == 5) {
					shareBiz.shareToTencentWeibo(activity, tencent, shareUrl, shareListener);
				}
			} else {
				// When the image is not yet on disk, PicLoader is asked to fetch it with this
				// dialog as listener. A callback reporting 0 then calls shareTo again for the same
				// position, where the file is looked up afresh.
				PicLoader loader = new PicLoader();
				loader.loadPic(activity, imageUrl, 0, position, this);
			}
		}

	}

}
