/*
 * Holds one compile-time constant identifying the cloud computer menu array.
 */
package com.lornelia.cloudtv;

public final class R$array
{
  public static final int cloud_computer_menu = 2131623954;
}
