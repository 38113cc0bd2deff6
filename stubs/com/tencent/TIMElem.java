// Stand-in for the Tencent TIM (IM) SDK: a message element.
package com.tencent;

public class TIMElem {
}
