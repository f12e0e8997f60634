/*
 * Stores items with a num, a remark and a sort position in LitePal, and getList returns all of
 * them ordered by sort ascending. The class is Parcelable: writeToParcel writes id, sort, num,
 * remark, and the Parcel constructor reads them back in that same order, which both must keep.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class ExpressItem extends LitePalSupport implements Parcelable {
    private long id;
    private String num;
    private String remark;
    private int sort;

    public ExpressItem(Parcel parcel) {
        id = parcel.readLong();
        sort = parcel.readInt();
        num = parcel.readString();
        remark = parcel.readString();
    }

    public static List<ExpressItem> getList() {
        // There is no where clause, so every row is returned; rows with equal sort come back in
        // the database's own order.
        return LitePal.order("sort asc").find(ExpressItem.class);
    }

    public long getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public ExpressItem setId(long id) {
        this.id = id;
        return this;
    }

    public ExpressItem setNum(String num) {
        this.num = num;
        return this;
    }

    public ExpressItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ExpressItem setSort(int sort) {
        this.sort = sort;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeInt(sort);
        parcel.writeString(num);
        parcel.writeString(remark);
    }

    /**
     * LitePal needs this to instantiate rows, because declaring the Parcel constructor removes
     * Java's implicit one.
     */
    public ExpressItem() {}

    public static final Creator<ExpressItem> CREATOR = new Creator<ExpressItem>() {
        @Override
        public ExpressItem createFromParcel(Parcel parcel) {
            return new ExpressItem(parcel);
        }

        @Override
        public ExpressItem[] newArray(int i) {
            return new ExpressItem[i];
        }
    };

}
