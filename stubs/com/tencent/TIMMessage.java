// Stand-in for the Tencent TIM (IM) SDK: a message made of elements.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

	private final List<TIMElem> elements = new ArrayList<TIMElem>();

	public int addElement(TIMElem elem) {
		elements.add(elem);
		return 0;
	}

	public int getElementCount() {
		return elements.size();
	}

	public TIMElem getElement(int i) {
		return elements.get(i);
	}
}
