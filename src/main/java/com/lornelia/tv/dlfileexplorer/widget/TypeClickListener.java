package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;

import com.lornelia.tv.dlfileexplorer.R;

class TypeClickListener implements View.OnClickListener {
	final SelectTypeDialog dialog;

	TypeClickListener(SelectTypeDialog selectType) {
		dialog = selectType;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Each type opens the viewer first, then closes the dialog. Clicks from other ids are
		// ignored.
		if(id == R.id.fileexp_select_type_text){
			dialog.openFileWithType("text/plain");
			dialog.dismiss();
		}else if(id == R.id.fileexp_select_type_audio){
			dialog.openFileWithType("audio/*");
			dialog.dismiss();
		}else if(id == R.id.fileexp_select_type_video){
			dialog.openFileWithType("video/*");
			dialog.dismiss();
		}else if(id == R.id.fileexp_select_type_image){
			dialog.openFileWithType("image/*");
			dialog.dismiss();
		}
	}
}
