/*
 * Shows the apps-center screen by inflating its layout without attaching it to the container; it
 * has no behavior of its own.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornelia.cloudtv.R;

public class FragmentAppsCenter extends Fragment
{
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.frag_apps_center, container, false);
  }
}
