// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that names its own view type,
// which BaseMultiItemQuickAdapter maps to a row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
