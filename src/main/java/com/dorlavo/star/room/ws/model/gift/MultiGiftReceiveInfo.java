/*
 * Gift-receive record for several recipients, adding their uids and per-target data to
 * GiftReceiveInfo.
 */
package com.dorlavo.star.room.ws.model.gift;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MultiGiftReceiveInfo extends GiftReceiveInfo {

	private List<Long> targetUids;
	private List<TargetData> targets;


	public List<Long> getTargetUids() {
		return targetUids;
	}

	public List<TargetData> getTargets() {
		return targets;
	}

	/**
	 * fastjson's JSON.toJSON builds a JSONObject from this bean's getters, inherited ones
	 * included, so targetUids and targets ride along.
	 */
	@Override
	public JSONObject packData() {
		return (JSONObject) JSON.toJSON(this);
	}

	public void setTargetUids(List<Long> targetUids) {
		this.targetUids = targetUids;
	}

	public void setTargets(List<TargetData> targets) {
		this.targets = targets;
	}
}
