/*
 * A lazily created singleton that builds four pages of eight harem smile items, each with its
 * preview text taken from SmileTable.
 */
package com.valtetor.peipei.activity.chat.face;

import android.content.Context;

import com.valtetor.peipei.activity.chat.emoji.SmileTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The harem smiles: 4 pages of 8, each sent as its code (see SmileTable).
 */
public class ThirdFaceSetManager {

	private static ThirdFaceSetManager instance = null;

	public static synchronized ThirdFaceSetManager getInstance() {
		if (instance == null) {
			instance = new ThirdFaceSetManager();
		}
		return instance;
	}

	public List<ArrayList<FaceItem>> getPages(Context context) {
		List<ArrayList<FaceItem>> pages = new ArrayList<ArrayList<FaceItem>>();
		for (int p = 0; p < 4; p++) {
			ArrayList<FaceItem> page = new ArrayList<FaceItem>();
			for (int i = 0; i < 8; i++) {
				// n runs from 1 to 32 across the pages, and the code wraps at 16. So n = 17 gives
				// smile_1, and the last two pages repeat the codes of the first two.
				int n = p * 8 + i % 16 + 1;
				String code = "smile_" + ((n - 1) % 16 + 1);
				page.add(new FaceItem(FaceSetManager.faceRes(n), SmileTable.smileTexts.get(code), code));
			}
			pages.add(page);
		}
		return pages;
	}
}
