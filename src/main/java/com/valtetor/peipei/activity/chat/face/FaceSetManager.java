/*
 * Builds the pages of face items for a face picker and turns a face name into an image span for
 * text. pages walks the indices from first and gives each item a drawable cycled from FACES, a
 * bracketed name and a prefixed code. It closes every full page of PAGE_SIZE items with a delete
 * item, and also closes a final partial page. getInstance creates one shared instance lazily under
 * the class lock.
 */
package com.valtetor.peipei.activity.chat.face;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.valtetor.peipei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The common faces: 2 pages of 20 faces and a delete key. A face is written into a message as
 * its name, e.g. "[f01]".
 */
public class FaceSetManager {

	private static final int PAGE_SIZE = 20;
	private static final int FACE_COUNT = 40;

	static final int[] FACES = { R.drawable.chat_face_1, R.drawable.chat_face_2, R.drawable.chat_face_3,
			R.drawable.chat_face_4 };

	private static FaceSetManager instance = null;

	public static synchronized FaceSetManager getInstance() {
		if (instance == null) {
			instance = new FaceSetManager();
		}
		return instance;
	}

	static String faceName(int index) {
		// The index is shown one-based and padded to two digits: index 0 gives "[f01]" and index
		// 39 gives "[f40]".
		return String.format("[f%02d]", index + 1);
	}

	public static int faceRes(int index) {
		// The drawables cycle through the four entries, so index 5 gives FACES[1]. A negative
		// index gives a negative remainder and an array index exception.
		return FACES[index % FACES.length];
	}

	public List<ArrayList<FaceItem>> getPages(Context context) {
		return pages(0, FACE_COUNT, "f");
	}

	static List<ArrayList<FaceItem>> pages(int first, int count, String prefix) {
		List<ArrayList<FaceItem>> pages = new ArrayList<ArrayList<FaceItem>>();
		ArrayList<FaceItem> page = null;
		// For pages(0, 40, "f"), items 0 to 19 fill the first page, which is closed with a delete
		// item for 21 entries. Items 20 to 39 fill the second page the same way, so page is null
		// after the loop.
		for (int i = first; i < first + count; i++) {
			if (page == null) {
				page = new ArrayList<FaceItem>();
			}
			page.add(new FaceItem(faceRes(i), faceName(i), prefix + (i + 1)));
			if (page.size() == PAGE_SIZE) {
				page.add(new FaceItem(R.drawable.message_img_cancel_selector, "", ""));
				pages.add(page);
				page = null;
			}
		}
		// A partial last page also gets its delete item: a count of 45 ends with 5 faces plus
		// delete. A count of 0 or less returns an empty list.
		if (page != null) {
			page.add(new FaceItem(R.drawable.message_img_cancel_selector, "", ""));
			pages.add(page);
		}
		return pages;
	}

	/**
	 * The face's name shown as its picture.
	 */
	public SpannableString createSpannable(Context context, int resId, String name) {
		SpannableString spannable = new SpannableString(name);
		Drawable drawable = context.getResources().getDrawable(resId);
		// Gives a 24 dp square in pixels; at density 2 that is 48 by 48.
		int size = (int) (24 * context.getResources().getDisplayMetrics().density);
		drawable.setBounds(0, 0, size, size);
		// The span covers the whole name, so the text still holds the name but draws the picture
		// in its place.
		spannable.setSpan(new ImageSpan(drawable), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}
}
