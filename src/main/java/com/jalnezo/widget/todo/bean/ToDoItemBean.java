package com.jalnezo.widget.todo.bean;

import java.io.Serializable;

import unnamed.TodoStore;
import unnamed.StringUtils;

public class ToDoItemBean implements Serializable, TodoStore.Keyed<String> {
	private String id;
	private String title;
	private int status = 0;
	private int sort;
	/**
	 * Stamped from StringUtils.now() on each construction, and setCreateTime replaces it.
	 */
	private long createTime = StringUtils.now();
	private long calendarTime;
	private long finishTime;

	public long getCalendarTime() {
		return calendarTime;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getFinishTime() {
		return finishTime;
	}

	@Override
	public String getId() {
		return id;
	}

	public int getSort() {
		return sort;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setCalendarTime(long calendarTime) {
		this.calendarTime = calendarTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Unlike the other setters it returns this, so a sort value can be set inline, as in
	 * list.add(item.setSort(3)).
	 */
	public ToDoItemBean setSort(int sort) {
		this.sort = sort;
		return this;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("ToDoItem{");
		sb.append("id=").append(id);
		sb.append(", title='").append(title).append('\'');
		sb.append(", status=").append(status);
		sb.append(", sort=").append(sort);
		sb.append(", createTime=").append(createTime);
		sb.append(", calendarTime=").append(calendarTime);
		sb.append(", finishTime=").append(finishTime);
		sb.append('}');
		return sb.toString();
	}
}
