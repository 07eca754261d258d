package com.lornelia.dlfileexplorer.widget;

/**
 * Reports the menu type and the chosen item id. The default onItemClick turns that into the
 * named actions below, by the item order of LongClickMenuView's two menus; a listener overrides
 * the actions it offers.
 */
public interface OnMenuItemListener {
    default void onItemClick(int menuType, int itemId) {
        if (menuType == 1) {
            // 粘贴, 新建文件夹
            switch (itemId) {
                case 0: onPaste(); break;
                case 1: onCreateFolder(); break;
            }
        } else if (menuType == 2) {
            // 分享, 剪切, 复制, 粘贴, 删除, 重命名, 详情
            switch (itemId) {
                case 0: onShare(); break;
                case 1: onCut(); break;
                case 2: onCopy(); break;
                case 3: onPaste(); break;
                case 4: onDelete(); break;
                case 5: onRename(); break;
                case 6: onProperties(); break;
            }
        }
    }

    default void onCreateFolder() {}

    default void onRefresh() {}

    default void onPaste() {}

    default void onDelete() {}

    default void onCopy() {}

    default void onCut() {}

    default void onRename() {}

    default void onProperties() {}

    default void onShare() {}

    default void onBackup() {}
}
