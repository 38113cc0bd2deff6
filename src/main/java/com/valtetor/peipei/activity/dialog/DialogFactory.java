/*
 * Builds the app's dialogs: a MessageDialog for text prompts, BaseDialog subclasses that wrap a
 * caller's view, and a LoadingDialog for progress messages. Every creator first returns null when
 * the context is null or is an Activity that is finishing, so callers must handle a null result.
 * The short creators are presets over createDialog or createLoadingDialog. Text and view dialogs
 * are shown at once, while loading dialogs are returned unshown. showSafely and dismissSafely then
 * switch any of them on or off, allowing for null and for the current showing state.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public class DialogFactory {
	
	/**
	 * Copies every text and styling argument onto a new MessageDialog, applies the visibility
	 * flags, then shows the dialog and returns it.
	 */
	public static Dialog createDialog(Context context, String titleText, int titleColor, int titleSize, int titleGravity, boolean titleVisibility, String messageText, int messageColor, int messageSize, int messageGravity, String confirmText, int confirmTextColor, int confirmTextSize, String cancelText, int cancelTextColor, int cancelTextSize, boolean dismissable, View.OnClickListener confirmListener, View.OnClickListener cancelListener, boolean isCancelVisiable) {
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		MessageDialog mMessageDialog = new MessageDialog(context);
		mMessageDialog.setTitleText(titleText);
		mMessageDialog.setTitleColor(titleColor);
		mMessageDialog.setTitleSize(titleSize);
		mMessageDialog.setTitleGravity(titleGravity);
		mMessageDialog.setMessage(messageText);
		mMessageDialog.setMessageColor(messageColor);
		mMessageDialog.setMessageSize(messageSize);
		mMessageDialog.setMessageGravity(messageGravity);
		mMessageDialog.setCancelText(cancelText);
		mMessageDialog.setCancelTextSize(cancelTextSize);
		mMessageDialog.setCancelTextColor(cancelTextColor);
		mMessageDialog.setConfirmText(confirmText);
		mMessageDialog.setConfirmTextSize(confirmTextSize);
		mMessageDialog.setConfirmTextColor(confirmTextColor);
		mMessageDialog.setDismissable(dismissable);
		mMessageDialog.setCancelListener(cancelListener);
		mMessageDialog.setConfirmListener(confirmListener);
		// This hides the title for null or empty text, but titleVisibility is applied afterwards
		// and decides the final title state.
		if ("".equals(titleText) || titleText == null) {
			mMessageDialog.setTitleVisibility(View.GONE);
		}
		// A true isCancelVisiable hides the cancel button; false leaves it as MessageDialog set
		// it.
		if (isCancelVisiable) {
			mMessageDialog.setCancelVisibility(View.GONE);
		}
		if (titleVisibility) {
			mMessageDialog.setTitleVisibility(View.VISIBLE);
		} else {
			mMessageDialog.setTitleVisibility(View.GONE);
		}
		mMessageDialog.show();
		return mMessageDialog;
	}
	
	public static Dialog createEmptyDialog(Context context) {
		// The empty message goes through the loading path with dismissable false, and the dialog
		// comes back unshown.
		return createMessageDialog(context, "");
	}
	
	public static Dialog createMessageDialog(Context context, String messageText) {
		return createLoadingDialog(context, messageText, false);
	}

	public static Dialog createSimpleDialog(Context context, String title, String text, View.OnClickListener confirmListener) {
		// This preset and the ones below pass 0 for every color, size and gravity. This one also
		// passes null button texts and no cancel listener.
		return createDialog(context, title, 0, 0, 0, true, text, 0, 0, 0, null, 0, 0, null, 0, 0, false, confirmListener, null, false);
	}

	public static Dialog createConfirmDialog(Context context, String title, String text, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		return createDialog(context, title, 0, 0, 0, true, text, 0, 0, 0, null, 0, 0, null, 0, 0, false, confirmListener, cancelListener, false);
	}

	public static Dialog createTextDialog(Context context, String title, String text, String confirmText) {
		// Passing true as the last argument hides the cancel button, leaving one confirm button
		// labeled confirmText with no listener.
		return createDialog(context, title, 0, 0, 0, true, text, 0, 0, 0, confirmText, 0, 0, null, 0, 0, false, null, null, true);
	}

	public static Dialog createTitledDialog(Context context, String title, String text, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		return createDialog(context, title, 0, 0, 0, true, text, 0, 0, 0, confirmText, 0, 0, cancelText, 0, 0, false, confirmListener, cancelListener, false);
	}
	
	/**
	 * The left button maps to confirm and the right button to cancel, and the anonymous BaseDialog
	 * supplies customView as its content.
	 */
	public static Dialog createCustomViewDialog(Context context, String title, final View customView, String leftButtonText, String rightButtonText, View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener) {
		BaseDialog baseDialog = null;
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		baseDialog = new BaseDialog(context) {
			@Override
			public View createContentView() {
				return customView;
			}
		};
		baseDialog.setTitleText(title);
		baseDialog.setCancelText(rightButtonText);
		baseDialog.setConfirmText(leftButtonText);
		baseDialog.setConfirmListener(leftButtonListener);
		baseDialog.setCancelListener(rightButtonListener);
		baseDialog.show();
		return baseDialog;
	}
	
	public static Dialog createCustomViewDialogWithFlag(Context context, String title, final View customView, boolean cancel, String leftButtonText, String rightButtonText, View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener) {
		BaseDialog baseDialog = null;
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		baseDialog = new BaseDialog(context) {
			@Override
			public View createContentView() {
				return customView;
			}
		};
		baseDialog.setTitleText(title);
		baseDialog.setCancelText(rightButtonText);
		baseDialog.setConfirmText(leftButtonText);
		baseDialog.setConfirmListener(leftButtonListener);
		baseDialog.setCancelListener(rightButtonListener);
		// With cancel false, only the confirm (left) button stays visible.
		if (!cancel) {
            baseDialog.setCancelVisibility(View.GONE);
        }
		baseDialog.show();
		return baseDialog;
	}
	
	public static Dialog createViewOnlyDialog(Context context, final View view) {
		BaseDialog baseDialog = null;
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		baseDialog = new BaseDialog(context) {
			@Override
			public View createContentView() {
				return view;
			}
		};
		// The title and both buttons are hidden, leaving only the caller's view.
		baseDialog.setConfirmVisibility(View.GONE);
		baseDialog.setCancelVisibility(View.GONE);
		baseDialog.setTitleVisibility(View.GONE);
		baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// swallow the back key so the dialog cannot be closed by it
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					// Only events with repeat count 0 are consumed; held-down repeats and every
					// other key return false.
					return true;
				}
				return false;
			}
		});
		baseDialog.show();
		return baseDialog;
	}
	
	public static Dialog createMessageDialogById(Context context, int messageResId) {
		return createLoadingDialogById(context, messageResId, false);
	}

	/**
	 * canTouchOutSide goes to setDismissable. The dialog is returned unshown, so pass it to
	 * showSafely.
	 */
	public static Dialog createLoadingDialog(Context context, String message, boolean canTouchOutSide) {
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.setDismissable(canTouchOutSide);
		loadingDialog.setMessage(message);
		return loadingDialog;
	}

	public static Dialog createLoadingDialogById(Context context, int messageResId, boolean canTouchOutSide) {
		if (context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
			return null;
		}
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.setDismissable(canTouchOutSide);
		loadingDialog.setMessage(messageResId); 
		return loadingDialog;
	}

	/**
	 * Skips null and already-showing dialogs, so a repeat call, or a call with a creator's null,
	 * has no effect.
	 */
	public static void showSafely(Dialog dialog) {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}
	/**
	 * Mirrors showSafely: it acts only on a non-null dialog that is currently showing.
	 */
	public static void dismissSafely(Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
