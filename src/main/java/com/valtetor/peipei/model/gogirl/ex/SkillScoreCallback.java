/*
 * Single-method callback, so a lambda can implement it.
 */
package com.valtetor.peipei.model.gogirl.ex;

/**
 * The result of marking a skill with a score: the server's return code (0 on success).
 */
public interface SkillScoreCallback {
	void onSkillScoreResult(int retCode);
}
