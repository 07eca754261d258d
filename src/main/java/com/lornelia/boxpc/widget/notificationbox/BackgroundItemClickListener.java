/*
 * Records the clicked grid position as the picker's selection and loads that background's large
 * picture into the preview, without confirming it.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;
import android.widget.AdapterView;

import com.lornelia.utils.common.ImageLoader;

class BackgroundItemClickListener
  implements AdapterView.OnItemClickListener
{
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    BackgroundPicker.selectedIndex = position;
    ImageLoader.getInstance().display(BackgroundPicker.appContext, BackgroundPicker.previewImage, BackgroundPicker.backgrounds.get(position).getLargepic());
  }
}
