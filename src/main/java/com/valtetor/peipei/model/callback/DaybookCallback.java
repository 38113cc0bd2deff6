/*
 * Receives a return code, one list of ledger entries and the total count as a plain int.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfoList;

/**
 * One page of a coin ledger, with the ledger's total count.
 */
public interface DaybookCallback {
	void onDaybookResult(int retCode, GoGirlDaybookInfoList list, int totalCount);
}
