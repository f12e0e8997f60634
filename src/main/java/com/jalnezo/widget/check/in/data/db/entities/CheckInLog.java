/*
 * One per-year record in check_in_log. Each new instance gets a generated uid and starts its log
 * from initLog.
 */
package com.jalnezo.widget.check.in.data.db.entities;

import java.io.Serializable;

import unnamed.IdGenerator;

public class CheckInLog implements Serializable {
	/**
	 * 0未签到 1签到
	 * 初始给12个月每月各存32个
	 */
	public static String initLog = "00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000,00000000000000000000000000000000";
	/**
	 * These are the two characters a log string holds; initLog contains only NO_CHECK_IN.
	 */
	public static char NO_CHECK_IN = '0';
	public static char CHECK_IN = '1';

	public String uid = IdGenerator.generateId();

	public String guid;

	public int year;

	/**
	 * Every new log shares the initLog string. Strings are immutable, so recording a day means
	 * assigning a new string.
	 */
	public String log = initLog;
}
