/*
 * Holds one row's text view plus the adapter passed at construction.
 */
package com.lornelia.browser.adapter;

import android.widget.TextView;

class SearchEngineAdapter$ViewHolder {
   final SearchEngineAdapter adapter;
   TextView mText;

   SearchEngineAdapter$ViewHolder(SearchEngineAdapter adapter) {
      this.adapter = adapter;
   }
}
