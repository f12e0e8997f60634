package com.allenliu.sidebar;

/**
 * Stand-in for AllenCoder/SuspensionIndexBar-style SideBar's selection callback (com.allenliu.sidebar,
 * not served here): the index and text of the letter touched.
 */
public interface ISideBarSelectCallBack {
    void onSelectStr(int index, String selectStr);
}
