/*
 * A lazily created singleton that draws the face names in chat text as pictures, looking each one
 * up in the pages FaceSetManager builds. Its own getPages makes a five-page panel by repeating the
 * common pages in turn.
 */
package com.valtetor.peipei.activity.chat.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.chat.face.FaceSetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat text with its face names ("[f01]") shown as pictures; also the faces of the second panel
 * set (5 pages).
 */
public class ChatTextFilter {

	private static final Pattern FACE = Pattern.compile("\\[f(\\d{2})\\]");

	private static ChatTextFilter instance = null;

	public static synchronized ChatTextFilter getInstance() {
		if (instance == null) {
			instance = new ChatTextFilter();
		}
		return instance;
	}

	public List<ArrayList<FaceItem>> getPages(Context context) {
		List<ArrayList<FaceItem>> pages = new ArrayList<ArrayList<FaceItem>>();
		List<ArrayList<FaceItem>> common = FaceSetManager.getInstance().getPages(context);
		for (int i = 0; i < 5; i++) {
			// With two common pages this gives pages 0, 1, 0, 1, 0, reusing the same list objects.
			pages.add(common.get(i % common.size()));
		}
		return pages;
	}

	/**
	 * text with every face name drawn as its picture, sizeDp high.
	 */
	public SpannableString buildSpannable(Context context, String text, int sizeDp) {
		SpannableString spannable = new SpannableString(text == null ? "" : text);
		Matcher matcher = FACE.matcher(spannable);
		// The size in pixels; for example, 20 dp at density 3.0 is 60.
		int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
		List<ArrayList<FaceItem>> pages = FaceSetManager.getInstance().getPages(context);
		while (matcher.find()) {
			// The two digits pick a face by page (index / 20) and slot (index % 20), which never
			// reaches the delete key in slot 20; [f23] gives page 1, slot 2. Names such as [f00]
			// or [f41], which fall outside the built pages, keep their text.
			int index = Integer.parseInt(matcher.group(1)) - 1;
			if (index < 0 || index / 20 >= pages.size()) {
				continue;
			}
			Drawable drawable = context.getResources().getDrawable(pages.get(index / 20).get(index % 20).getResId());
			drawable.setBounds(0, 0, size, size);
			spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}
}
