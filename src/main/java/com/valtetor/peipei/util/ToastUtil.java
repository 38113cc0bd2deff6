/*
 * Keeps static state for the whole process. An application context set by init is used when a
 * caller passes none. There is one current toast that each new toast replaces, and one progress
 * dialog that each show replaces and dismissProgress closes. The rest are stateless helpers:
 * opening screens with slide or scale transitions, dp conversion, hiding the keyboard, sizing
 * compound drawables, building stroked rounded drawables, and checking amount strings and grade
 * badge bytes.
 */
package com.valtetor.peipei.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.valtetor.peipei.R;

/**
 * Small UI helpers the screens share: toasts, the progress dialog, opening screens, dp to px,
 * the soft keyboard and a few drawables.
 */
public class ToastUtil {

	private static final String TAG = "ToastUtil";

	/**
	 * The application context from init, so the fallback toast never keeps an activity alive.
	 */
	private static Context appContext;
	private static boolean debugMode;
	/**
	 * The toast on screen now, kept so that the next toast can cancel it first.
	 */
	private static Toast toast;
	/**
	 * The single progress dialog, tied to the context of the last showProgress call. The field is
	 * cleared on dismiss.
	 */
	private static ProgressDialog progressDialog;

	public static void init(Context context) {
		appContext = context.getApplicationContext();
	}

	/** In debug mode every toast text is also logged. */
	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void showToast(Context context, String text) {
		// Null or empty text shows nothing and leaves any visible toast in place.
		if (TextUtils.isEmpty(text)) {
			return;
		}
		if (context == null) {
			context = appContext;
		}
		// If init was never called, a null context means the toast is dropped.
		if (context == null) {
			return;
		}
		if (debugMode) {
			Logger.debug(TAG, text);
		}
		// Cancelling first makes quick successive toasts replace each other instead of queueing
		// up.
		cancelToast();
		// The application context is used so the toast does not hold on to the calling activity.
		toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showToast(Context context, int resId) {
		if (context == null) {
			context = appContext;
		}
		if (context == null) {
			return;
		}
		showToast(context, context.getString(resId));
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	/** Shows the one progress dialog; any message that reaches a screen dismisses it. */
	public static void showProgress(Context context, String text) {
		// Any dialog from an earlier call is closed first, so at most one is ever tracked.
		dismissProgress();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(text);
		// A touch outside does not close the dialog. The back key is not blocked, because
		// setCancelable is left at its default.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	public static void showProgress(Context context, int resId) {
		showProgress(context, context.getString(resId));
	}

	public static void dismissProgress() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (IllegalArgumentException e) {
				// the window is already gone with its activity
			}
			// The field is cleared even when dismiss failed, so the next show starts fresh.
			progressDialog = null;
		}
	}

	public static void dismissPopup(PopupWindow popup) {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	public static void startActivity(Context context, Class<?> cls) {
		startActivity(context, cls, null);
	}

	/** Opens a screen with the given extras, sliding in from the right. */
	public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start a screen and has
		// no transition to override, so it returns early.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return;
		}
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
	}

	public static void startActivityWithScaleAnim(Activity activity, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.fragment_slide_right_scale_enter, R.anim.activity_alpha_out);
	}

	public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivityForResult(intent, requestCode);
		// overridePendingTransition must come right after the start call, because it applies to
		// the transition that call just requested.
		activity.overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
	}

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel. At density 1.5, 10 dp is 15 px,
		// and 11 dp is 16.5, which becomes 17.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics()) + 0.5f);
	}

	public static void hideSoftInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/** Sets the text's compound drawables at their own size; null leaves a side empty. */
	public static void setCompoundDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
		Drawable[] drawables = { left, top, right, bottom };
		for (Drawable d : drawables) {
			if (d != null) {
				// setCompoundDrawables draws nothing for a drawable without bounds, so each
				// drawable is first sized to its intrinsic width and height.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			}
		}
		view.setCompoundDrawables(left, top, right, bottom);
	}

	/** A rounded rectangle with a stroke, as the labels and badges use. */
	public static GradientDrawable createStrokeDrawable(int strokeWidth, int strokeColor, int radius, int fillColor) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		// Radius and stroke width are in pixels, so convert dp values with dipToPx first.
		drawable.setCornerRadius(radius);
		drawable.setStroke(strokeWidth, strokeColor);
		drawable.setColor(fillColor);
		return drawable;
	}

	/** True when both amounts are numbers above 0, e.g. a red packet paid in gold rather than silver. */
	public static boolean isValid(String amount, String total) {
		// Each string is parsed as a long, with 0 for null or non-numeric text. So "10" and "5"
		// give true, while "0" or "abc" in either gives false.
		return IntParser.parseLong(amount, 0) > 0 && IntParser.parseLong(total, 0) > 0;
	}

	/** The grade badge key ("level,badge"), or null when the user has none. */
	public static String getGradeBadge(byte[] gradeInfo) {
		if (gradeInfo == null) {
			return null;
		}
		// The bytes are decoded with the platform's default charset.
		String badge = new String(gradeInfo);
		// Splitting on commas must give exactly two parts, so "3,gold" passes while "3" and
		// "3,gold,x" give null.
		if (badge.split(",").length != 2) {
			return null;
		}
		return badge;
	}
}
