/*
 * Maps each to-do state to a fixed integer id, NO to 0 and OK to 1.
 */
package com.example.raccoon.dialogwidget.app.constant;

public enum  ToDoStatus {

    NO(0), OK(1);

    public int getId() {
        return id;
    }

    private final int id;

    ToDoStatus(int id) {
        this.id = id;
    }

}
