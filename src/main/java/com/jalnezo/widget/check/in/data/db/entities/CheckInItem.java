/*
 * One check-in row; each new instance gets a generated uid, which is the primary key.
 */
package com.jalnezo.widget.check.in.data.db.entities;

import java.io.Serializable;

import unnamed.IdGenerator;

public class CheckInItem implements Serializable {
	public String uid = IdGenerator.generateId();

	public String title;

	public int status;

	public int sort;

	public long createTime;

	public long finishTime;
}
