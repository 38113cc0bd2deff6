// Stand-in for the Tencent QQ open SDK: the QQ login/share entry. QQ is never installed here, so no
// result ever comes back.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
