/*
 * Gets the name typed into the rename dialog. Returning true closes the dialog, and false keeps it
 * open.
 */
package com.lornelia.dlfileexplorer.widget;

public interface RenameCallback
{
    boolean onRename(String s);
}
