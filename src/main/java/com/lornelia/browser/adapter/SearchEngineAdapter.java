/*
 * Lists search engine names and marks one position as checked, giving it colour blue_button and a
 * check icon, while the other rows get black_txt and no icon. Row views are reused through a
 * holder stored as the view's tag. setCheckItem changes the mark and redraws.
 */
package com.lornelia.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.R;

import java.util.List;

public class SearchEngineAdapter extends BaseAdapter {
   /**
    * Starts at 0, so the first entry shows as checked until setCheckItem is called. With -1,
    * fillValue leaves styling untouched, so recycled rows keep their previous colour and icon.
    */
   private int checkItemPosition = 0;
   private Context mContext;
   private List<String> mDatas;

   public SearchEngineAdapter(Context context, List<String> datas) {
      this.mContext = context;
      // Keeps the caller's list itself, not a copy, so its changes appear after a redraw.
      this.mDatas = datas;
   }

   /**
    * Every row gets its text. For example, with position 2 checked, row 2 gets the icon at its
    * right end and rows 0, 1 and 3 lose it.
    */
   private void fillValue(int i, ViewHolder holder) {
      holder.mText.setText(this.mDatas.get(i));
      if (checkItemPosition != -1) {
         if (checkItemPosition == i) {
            holder.mText.setTextColor(this.mContext.getResources().getColor(R.color.blue_button));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                     this.mContext.getResources().getDrawable(R.drawable.ic_small_checked), null);
         } else {
            holder.mText.setTextColor(this.mContext.getResources().getColor(R.color.black_txt));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
         }
      }

   }

   public int getCount() {
      return this.mDatas.size();
   }

   public Object getItem(int i) {
      return this.mDatas.get(i);
   }

   public long getItemId(int i) {
      return (long) i;
   }

   public View getView(int i, View view, ViewGroup parent) {
      ViewHolder holder;
      if (view == null) {
         view = LayoutInflater.from(this.mContext).inflate(R.layout.item_search_engine, null);
         holder = new ViewHolder(this);
         holder.mText = (TextView) view.findViewById(R.id.tv_search_engine);
         view.setTag(holder);
      } else {
         holder = (ViewHolder) view.getTag();
      }

      this.fillValue(i, holder);
      // Pressing up from the first row moves focus to the view whose id is ibtn_back.
      if (i == 0) {
         view.setNextFocusUpId(R.id.ibtn_back);
      }

      return view;
   }

   public void setCheckItem(int position) {
      this.checkItemPosition = position;
      this.notifyDataSetChanged();
   }

   static class ViewHolder {
      final SearchEngineAdapter adapter;
      TextView mText;

      ViewHolder(SearchEngineAdapter adapter) {
         this.adapter = adapter;
      }
   }
}
