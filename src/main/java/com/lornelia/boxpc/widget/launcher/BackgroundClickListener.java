/*
 * Confirm action of the wallpaper picker: it reads BackgroundPicker.selectedIndex, reports the
 * choice to the callback and dismisses the popup in every branch.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.View;

import com.lornelia.utils.common.LogUtil;

class BackgroundClickListener implements View.OnClickListener
{

    private final BackgroundCallback callback;

    BackgroundClickListener(BackgroundCallback callback)
    {
        this.callback = callback;
    }
    /**
     * An index below 0 keeps the current key. The custom slot (index equal to the list size)
     * reports customBitmap and saves it on a worker thread; with no bitmap it resets the index to
     * -1 and keeps the current key. Any other index reports that entry's large picture.
     */
    public void onClick(View v) {

        // 使用默认壁纸的情况
        if ( BackgroundPicker.selectedIndex < 0 ) {
            callback.onPathSelected(BackgroundPicker.currentBgKey);
            BackgroundPicker.popup.dismiss();

        }
        //选择了最后一项 自定义的时候
        else if (BackgroundPicker.selectedIndex == BackgroundPicker.backgrounds.size())
        {

            if ( BackgroundPicker.customBitmap != null ) {

                LogUtil.log("Dev", BackgroundPicker.customBitmap == null ? "空" : "非空");

                callback.onBitmapSelected(BackgroundPicker.customBitmap);
                BackgroundPicker.saveBitmapAsync(BackgroundPicker.customBitmap);
                BackgroundPicker.popup.dismiss();
            }
            //没有自定义的选项的时候
            else {
                BackgroundPicker.selectedIndex = -1;
                callback.onPathSelected(BackgroundPicker.currentBgKey);
                BackgroundPicker.popup.dismiss();
            }
        }  else {
            callback.onPathSelected(BackgroundPicker.backgrounds.get(BackgroundPicker.selectedIndex).getLargepic());
            BackgroundPicker.popup.dismiss();
        }

    }
}
